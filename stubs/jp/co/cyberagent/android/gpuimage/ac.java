/* Stand-in for a filter of the GPU filter library: no GPU runs here; it only keeps the value(s) it is given. */
package jp.co.cyberagent.android.gpuimage;

public class ac extends l {
    private float aValue;

    public ac() {
    }

    public void a(float value) {
        aValue = value;
    }
}
