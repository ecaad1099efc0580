/* Stand-in for the GPU filter library's filter group: no GPU runs here, so it filters on the CPU. */
package jp.co.cyberagent.android.gpuimage;

import java.util.List;

public class r extends l {
    private final List<l> filters;

    public r(List<l> filters) {
        this.filters = filters;
    }

    @Override
    protected void filter(int[] pixels, int width, int height) {
        for (l filter : filters) {
            filter.filter(pixels, width, height);
        }
    }
}
