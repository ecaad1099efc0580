/* Stand-in for a filter of the GPU filter library: no GPU runs here; it only keeps the value(s) it is given. */
package jp.co.cyberagent.android.gpuimage;

public class an extends l {
    private float aValue;

    public an() {
    }

    public void a(float value) {
        aValue = value;
    }
}
