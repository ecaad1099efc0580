/* Stand-in for the GPU filter library's filter group: no GPU runs here, so it filters on the CPU. */
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    private final List<GPUImageFilter> filters;

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        // A null list stays null here, whereas the library's constructor replaces it with an empty
        // list.
        this.filters = filters;
    }

    @Override
    protected void filter(int[] pixels, int width, int height) {
        for (GPUImageFilter filter : filters) {
            filter.filter(pixels, width, height);
        }
    }
}
