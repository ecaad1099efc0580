/* Stand-in for a filter of the GPU filter library: no GPU runs here; it only keeps the value(s) it is given. */
package jp.co.cyberagent.android.gpuimage;

public class ab extends l {
    private float aValue;

    public ab() {
    }

    public void a(float value) {
        aValue = value;
    }
}
