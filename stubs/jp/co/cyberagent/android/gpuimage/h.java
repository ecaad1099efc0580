/* Stand-in for the GPU filter library's contrast filter: no GPU runs here, so it filters on the CPU. */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Color;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class h extends GPUImageFilter {
    private float contrast;

    public h(float contrast) {
        this.contrast = contrast;
    }

    public void a(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected int pixel(int color) {
        return rgb(color, scale(Color.red(color)), scale(Color.green(color)), scale(Color.blue(color)));
    }

    private float scale(int channel) {
        return (channel - 127.5f) * contrast + 127.5f;
    }
}
