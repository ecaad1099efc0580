/* Stand-in for the GPU filter library's warmth filter: no GPU runs here, so it filters on the CPU. */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Color;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ak extends GPUImageFilter {
    private float warmth;

    public ak(float warmth) {
        this.warmth = warmth;
    }

    public void a(float warmth) {
        this.warmth = warmth;
    }

    @Override
    protected int pixel(int color) {
        float shift = (warmth - 1f) * 60f;
        return rgb(color, Color.red(color) + shift, Color.green(color), Color.blue(color) - shift);
    }
}
