/*
 * Applies the filter picked by a clicked view's tag off the UI thread and shows the result in the
 * activity's stickerViewFinal, with a modal dialog up meanwhile. Without an edited image the
 * shared source bitmap is filtered. With one, the edited bitmap is filtered for display, and the
 * source bitmap is also filtered into placeholderBitmap.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import calmelor.adapter.FilterType;
import calmelor.adapter.ThumbnailLoader;

class FilterThumbnailTask extends AsyncTask<Void, Void, Void> {

    ProgressDialog progressDialog;
    final FilterClickListener clickListener;
    private final View view;

    FilterThumbnailTask(FilterClickListener clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
    }

    @SuppressLint("NewApi")
    @Override
    protected Void doInBackground(Void... params) {

        // The tag is read as its string form and parsed as an int, so a null tag (giving "null")
        // or a non-numeric tag throws NumberFormatException here.
        if (!clickListener.activity.hasEditedImage) {


            clickListener.activity.filteredBitmap = new ThumbnailLoader(clickListener.activity.getApplicationContext(),
                    FilterType.sourceBitmap).applyFilter(Integer.parseInt(view.getTag() + ""));

        } else {
            clickListener.activity.filteredBitmap = new ThumbnailLoader(clickListener.activity.getApplicationContext(),
                    clickListener.activity.editedBitmap).applyFilter(Integer.parseInt(view.getTag() + ""));

            // Same filter on the untouched source, kept on the activity but not shown by this
            // task.
            clickListener.activity.placeholderBitmap = new ThumbnailLoader(clickListener.activity.
                    getApplicationContext(), FilterType.sourceBitmap).
                    applyFilter(Integer.parseInt(view.getTag() + ""));
        }

        return null;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPostExecute(Void result) {
        progressDialog.dismiss();
        clickListener.activity.stickerViewFinal.setImageBitmap(clickListener.activity.filteredBitmap);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Indeterminate and not cancelable, so the user cannot dismiss it before onPostExecute
        // does.
        progressDialog = ProgressDialog.show(clickListener.activity, "", "loading...", true, false);
    }
}
