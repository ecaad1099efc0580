/* Stand-in for the GPU filter library's saturation filter: no GPU runs here, so it filters on the CPU. */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Color;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class am extends GPUImageFilter {
    private float value;

    public am() {
    }

    public void a(float value) {
        this.value = value;
    }

    @Override
    protected int pixel(int color) {
        float s = 1f + value / 4f;
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        float y = 0.299f * red + 0.587f * green + 0.114f * blue;
        return rgb(color, y + (red - y) * s, y + (green - y) * s, y + (blue - y) * s);
    }
}
