/*
 * Rebuilds the editing activity's image filters off the UI thread and then shows the filtered
 * picture, with a progress dialog up while it works. onPreExecute puts the dialog on the activity,
 * doInBackground calls buildFilterChain, and onPostExecute renders through the activity's
 * gpuImage. When adjustDirty is false the source bitmap is filtered into maskImageView with the
 * overlay and frame bitmaps; when true, adjustBitmap is filtered into stickerViewFinal.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import calmelor.adapter.FilterType;

@SuppressWarnings("deprecation")
class ApplyEffectTask extends AsyncTask<Void, Void, Void> {

    final GeoCamPhotoEditActivity activity;

    ApplyEffectTask(GeoCamPhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs on a worker thread; onPostExecute reads its effect only through activity.gpuImage.
        activity.buildFilterChain();
        return null;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        if (!activity.adjustDirty) {
            if (activity.isInitial) {
                Bitmap filtered = activity.gpuImage.getBitmapWithFilterApplied(FilterType.sourceBitmap);
                activity.maskImageView.setBitmaps(filtered, activity.overlayBitmap, activity.frameBitmap);
            } else {
                Bitmap filtered = activity.gpuImage.getBitmapWithFilterApplied(FilterType.sourceBitmap);
                activity.maskImageView.setBitmaps(filtered, activity.overlayBitmap, activity.frameBitmap);
            }
        } else if (activity.isInitial) {
            Bitmap filtered = activity.gpuImage.getBitmapWithFilterApplied(activity.adjustBitmap);
            activity.stickerViewFinal.setImageBitmap(filtered);
        } else {
            Bitmap filtered = activity.gpuImage.getBitmapWithFilterApplied(activity.adjustBitmap);
            activity.stickerViewFinal.setImageBitmap(filtered);
        }
        // Cleared after every run, so each later run sees isInitial as false.
        activity.isInitial = false;
        // Dismisses whichever dialog the activity field holds, which onPreExecute set.
        activity.progressDialog.dismiss();

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is stored on the activity so onPostExecute can dismiss it.
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.show();

    }

}
