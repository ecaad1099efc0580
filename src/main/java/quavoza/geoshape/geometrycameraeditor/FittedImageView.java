/*
 * Scales the bitmap itself before showing it, so the view displays it pixel for pixel.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a bitmap scaled to fit a given size, keeping its proportions.
 */
public class FittedImageView extends ImageView {

    public FittedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CENTER shows the pre-scaled bitmap at its own size, centred, without the view scaling it
        // again.
        setScaleType(ScaleType.CENTER);
    }

    public void setImage(Bitmap bitmap, int width, int height) {
        // A 40 x 30 bitmap fitted to 100 x 100 gets scale 2.5 and becomes 100 x 75.
        float scale = Math.min((float) width / bitmap.getWidth(),
                (float) height / bitmap.getHeight());
        setImageBitmap(Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true));
    }
}
