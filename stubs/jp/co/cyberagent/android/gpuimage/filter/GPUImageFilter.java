/* Stand-in for the GPU filter library's base filter: no GPU runs here, so it filters on the CPU. */
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Maps copied bitmap pixels on the CPU; the library's filters render them with OpenGL ES shaders
 * instead.
 */
public class GPUImageFilter {
    public GPUImageFilter() {
    }

    public Bitmap apply(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        filter(pixels, width, height);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    protected void filter(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = pixel(pixels[i]);
        }
    }

    protected int pixel(int color) {
        return color;
    }

    protected static int rgb(int color, float red, float green, float blue) {
        return Color.argb(Color.alpha(color), clamp(red), clamp(green), clamp(blue));
    }

    private static int clamp(float value) {
        return Math.round(Math.max(0f, Math.min(255f, value)));
    }
}
