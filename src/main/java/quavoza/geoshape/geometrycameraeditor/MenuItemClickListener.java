/*
 * Handles three popup menu item ids. privacy opens the privacy policy activity, rateus opens the
 * store listing for this app's package, and tellfriend shares a plain-text message through a
 * chooser. Any other id does nothing, yet true is still returned, so the menu treats each click as
 * handled.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final MenuHandler owner;

    MenuItemClickListener(MenuHandler owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.privacy) {
            Intent i = new Intent(owner.activity, GeoCamPrivacyPolicyActivity.class);
            owner.activity.startActivity(i);
        } else if (item.getItemId() == R.id.rateus) {
            try {
                // The market scheme needs an installed app to handle it; without one startActivity
                // throws and the catch shows a toast.
                Intent viewIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id="
                                + owner.activity.getPackageName()));
                owner.activity.startActivity(viewIntent);
            } catch (Exception e) {
                Toast.makeText(owner.activity.getApplicationContext(),
                        "Playstore is Not Installed...!", 2)
                        .show();
            }

        } else if (item.getItemId() == R.id.tellfriend) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Take a look at:");
            // The package name is appended directly to the tellafriend string, with no separator
            // added here.
            sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    owner.activity.getResources().getString(R.string.tellafriend)
                            + owner.activity.getPackageName());

            sendIntent.setType("text/plain");
            owner.activity.startActivity(Intent.createChooser(sendIntent, "Share using"));

        }
        return true;
    }

}
