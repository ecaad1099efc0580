/*
 * Each click builds a PopupMenu from geocammenu_main, anchored to the tapped view, and hands item
 * clicks to a MenuItemClickListener that receives this handler.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.view.View;
import android.widget.PopupMenu;

/**
 * Opens the start screen's menu; MenuItemClickListener handles the chosen item.
 */
class MenuHandler implements View.OnClickListener {

    final GeoCamMainActivity activity;

    MenuHandler(GeoCamMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(activity, v);
        popup.getMenuInflater().inflate(R.menu.geocammenu_main, popup.getMenu());
        popup.setOnMenuItemClickListener(new MenuItemClickListener(this));
        popup.show();
    }
}
