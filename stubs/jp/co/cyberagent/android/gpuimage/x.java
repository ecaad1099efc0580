/* Stand-in for the GPU filter library's hue filter: no GPU runs here, so it filters on the CPU. */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Color;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class x extends GPUImageFilter {
    private float degrees;

    public x() {
    }

    public void a(float degrees) {
        this.degrees = degrees;
    }

    @Override
    protected int pixel(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[0] = (hsv[0] + degrees) % 360f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
