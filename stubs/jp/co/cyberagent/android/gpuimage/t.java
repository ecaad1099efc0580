/* Stand-in for the GPU filter library's blur filter: no GPU runs here, so it filters on the CPU. */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Color;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Box-blurs rows then columns on the CPU with radius size times four, rounded; the library's blurs
 * run as GPU shaders.
 */
public class t extends GPUImageFilter {
    private float size;

    public t() {
    }

    public void a(float size) {
        this.size = size;
    }

    @Override
    protected void filter(int[] pixels, int width, int height) {
        int radius = Math.round(size * 4f);
        if (radius == 0) {
            return;
        }
        int[] tmp = new int[pixels.length];
        pass(pixels, tmp, height, width, width, 1, radius);
        pass(tmp, pixels, width, height, 1, width, radius);
    }

    private static void pass(int[] in, int[] out, int lines, int length, int lineStep, int step, int radius) {
        float n = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int red = 0;
                int green = 0;
                int blue = 0;
                for (int k = -radius; k <= radius; k++) {
                    int c = in[base + Math.min(length - 1, Math.max(0, i + k)) * step];
                    red += Color.red(c);
                    green += Color.green(c);
                    blue += Color.blue(c);
                }
                int at = base + i * step;
                out[at] = rgb(in[at], red / n, green / n, blue / n);
            }
        }
    }
}
