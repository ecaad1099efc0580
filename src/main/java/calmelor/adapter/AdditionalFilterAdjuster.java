/*
 * Scales a 0..100 slider percentage into 0..1 with interpolateFloat and passes the float to the
 * held filter's a method, while the owner goes straight to FilterAdjuster.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.as;

class AdditionalFilterAdjuster extends FilterAdjuster<as> {
	@Override
	public void adjust(final int percentage) {
		// 0..100 maps to 0..1, so 10 gives 0.1.
		this.getFilter().a(interpolateFloat(percentage, 0.0f, 1.0f));
	}

	AdditionalFilterAdjuster(final FilterController owner) {
		super(owner);
	}
}
