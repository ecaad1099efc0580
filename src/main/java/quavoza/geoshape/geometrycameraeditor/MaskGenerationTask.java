/*
 * Runs ImageProcessor.process on the shared source bitmap with 1.0f and 40 off the UI thread.
 * Then, on the UI thread, it shows the result in stickerView and switches the screen from the
 * frame grid and main icons to the mask editing views. It also applies contrast and requests a GPU
 * render, with a non-cancelable dialog up until done.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import calmelor.adapter.FilterType;
import calmelor.adapter.ImageProcessor;

class MaskGenerationTask extends AsyncTask<Void, Void, Void> {

    ProgressDialog progressDialog;
    final FrameSelectListener parent;
    ImageProcessor processor;
    Bitmap result;

    MaskGenerationTask(FrameSelectListener parent) {
        this.parent = parent;
    }

    @SuppressLint("NewApi")
    @Override
    protected Void doInBackground(Void... params) {
        processor = new ImageProcessor();
        result = processor.process(FilterType.sourceBitmap, 1.0f, 40);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        parent.activity.useAdjustSeek = false;
        // this.result is the processed bitmap field; plain result would be the always-null Void
        // parameter.
        parent.activity.stickerView.setImageBitmap(this.result);
        parent.activity.maskViewFrame.setVisibility(View.VISIBLE);
        parent.activity.maskGridFrame.setVisibility(View.GONE);
        parent.activity.seekPanel.setVisibility(View.VISIBLE);
        parent.activity.maskImageView.setVisibility(View.VISIBLE);
        parent.activity.overlayImage.setVisibility(View.VISIBLE);
        parent.activity.mainIconPanel.setVisibility(View.GONE);
        parent.activity.editableLayout.setVisibility(View.VISIBLE);
        parent.activity.finalLayout.setVisibility(View.GONE);
        parent.activity.applyContrast();
        parent.activity.gpuImage.requestRender();
        // With adjustDirty false the next ApplyEffectTask renders from the source bitmap into
        // maskImageView.
        parent.activity.adjustDirty = false;
        progressDialog.dismiss();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(parent.activity, "", "Processing...", true, false);
    }
}
