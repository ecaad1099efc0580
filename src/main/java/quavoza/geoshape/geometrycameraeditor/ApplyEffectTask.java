package quavoza.geoshape.geometrycameraeditor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import calmelor.adapter.FilterType;

/**
 * Shared by every adjustment bar. It rebuilds the filter chain off the UI thread, then renders
 * into the view that matches the current mode.
 */
@SuppressWarnings("deprecation")
class ApplyEffectTask extends AsyncTask<Void, Void, Void> {

    final GeoCamPhotoEditActivity activity;

    ApplyEffectTask(GeoCamPhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        activity.buildFilterChain();
        return null;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        // When adjustDirty is false, the filtered source bitmap goes to maskImageView together
        // with the current overlay and frame bitmaps. When it is true, filtered adjustBitmap goes
        // to stickerViewFinal.
        if (!activity.adjustDirty) {
            if (activity.isInitial) {
                Bitmap tmp;
                tmp = activity.gpuImage.getBitmapWithFilterApplied(FilterType.sourceBitmap);
                Bitmap finalBitmap = ((BitmapDrawable) (new BitmapDrawable(activity.getResources(), tmp))).getBitmap();
                activity.maskImageView.setBitmaps(finalBitmap, activity.overlayBitmap, activity.frameBitmap);
            } else {
                Bitmap tmp;
                tmp = activity.gpuImage.getBitmapWithFilterApplied(FilterType.sourceBitmap);
                Bitmap finalBitmap = ((BitmapDrawable) (new BitmapDrawable(activity.getResources(), tmp))).getBitmap();
                activity.maskImageView.setBitmaps(finalBitmap, activity.overlayBitmap, activity.frameBitmap);
            }
        } else if (activity.isInitial) {
            Bitmap tmp;
            tmp = activity.gpuImage.getBitmapWithFilterApplied(activity.adjustBitmap);
            Bitmap finalBitmap = ((BitmapDrawable) (new BitmapDrawable(activity.getResources(), tmp))).getBitmap();
            activity.stickerViewFinal.setImageBitmap(finalBitmap);
        } else {
            Bitmap tmp;
            tmp = activity.gpuImage.getBitmapWithFilterApplied(activity.adjustBitmap);
            Bitmap finalBitmap = ((BitmapDrawable) (new BitmapDrawable(activity.getResources(), tmp))).getBitmap();
            activity.stickerViewFinal.setImageBitmap(finalBitmap);
        }
        // isInitial is cleared after the first completed run, whichever branch ran.
        activity.isInitial = false;
        activity.progressDialog.dismiss();

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is stored on the activity so onPostExecute can dismiss it. The second
        // argument is passed as the dialog theme.
        activity.progressDialog = new ProgressDialog(activity, 5);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.show();

    }

}
