/*
 * Sizes the save screen's drawingView and previewView to the container's current size and loads
 * the final bitmap into both at that size with the same background. It reads getWidth and
 * getHeight, which stay 0 until the container has been laid out, so running it earlier gives
 * zero-size views. The measured size is also stored on the activity.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.RelativeLayout;

import calmelor.adapter.FilterType;

class LayoutBackgroundRunnable implements Runnable {

    final GeoCamSaveActivity activity;
    private final Drawable background;

    LayoutBackgroundRunnable(GeoCamSaveActivity activity, Drawable drawable) {
        this.activity = activity;
        background = drawable;
    }

    @SuppressLint("NewApi")
    @Override
    public void run() {
        activity.layoutHeight = activity.containerLayout.getHeight();
        activity.layoutWidth = activity.containerLayout.getWidth();

        // One params object is used for both views, so they get identical width and height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(activity.layoutWidth, activity.layoutHeight);
        activity.drawingView.setLayoutParams(params);
        activity.previewView.setLayoutParams(params);
        activity.drawingView.setImage(FilterType.finalBitmap, activity.layoutWidth, activity.layoutHeight);

        // setBackground exists from API 16 on; older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.drawingView.setBackground(background);
        } else {
            activity.drawingView.setBackgroundDrawable(background);
        }

        activity.previewView.setImage(FilterType.finalBitmap, activity.layoutWidth, activity.layoutHeight);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.previewView.setBackground(background);
        } else {
            activity.previewView.setBackgroundDrawable(background);
        }
    }
}
