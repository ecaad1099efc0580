/* Stand-in for a filter of the GPU filter library: no GPU runs here; it only keeps the value(s) it is given. */
package jp.co.cyberagent.android.gpuimage;

public class j extends l {
    private float bValue;

    public j() {
    }

    public void b(float value) {
        bValue = value;
    }
}
