/*
 * Starts a FilterThumbnailTask for the clicked view on each click; the view's tag picks the filter
 * and the task updates the activity.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.view.View;

class FilterClickListener implements View.OnClickListener {

    final GeoCamPhotoEditActivity activity;

    FilterClickListener(GeoCamPhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new FilterThumbnailTask(this, v).execute();
    }
}
