/* Stand-in for a filter of the GPU filter library: no GPU runs here; it only keeps the value(s) it is given. */
package jp.co.cyberagent.android.gpuimage;

public class ad extends l {
    private int aValue;

    public ad() {
    }

    public void a(int value) {
        aValue = value;
    }
}
