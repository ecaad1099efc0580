/*
 * Scales a percentage onto 0 to 2, so 50 gives 1.0, and passes the result to the filter's method
 * a.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.h;

class DoubleScaleAdjuster extends FilterAdjuster<h> {
	@Override
	public void adjust(final int percentage) {
		this.getFilter().a(interpolateFloat(percentage, 0.0f, 2.0f));
	}

	DoubleScaleAdjuster(final FilterController owner) {
		super(owner);
	}
}
