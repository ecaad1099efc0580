/* Stand-in for the GPU filter library's image holder: no GPU runs here, so it filters on the CPU. */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class a_2 {
    private l filter = new l();

    public a_2(Context context) {
    }

    public void a(l filter) {
        this.filter = filter;
    }

    public void a() {
        // There is no GL surface in this stand-in, so there is nothing to redraw.
    }

    public Bitmap a(Bitmap bitmap) {
        return filter.apply(bitmap);
    }
}
