/* Stand-in for the GPU filter library's brightness filter: no GPU runs here, so it filters on the CPU. */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Color;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class f extends GPUImageFilter {
    private float brightness;

    public f(float brightness) {
        this.brightness = brightness;
    }

    public void a(float brightness) {
        this.brightness = brightness;
    }

    @Override
    protected int pixel(int color) {
        float add = brightness * 255f;
        return rgb(color, Color.red(color) + add, Color.green(color) + add, Color.blue(color) + add);
    }
}
