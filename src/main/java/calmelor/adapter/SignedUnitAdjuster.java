/*
 * Maps a percentage onto -1 to 1 (50 gives 0) and passes it to the filter's method a.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.f;

class SignedUnitAdjuster extends FilterAdjuster<f> {
	@Override
	public void adjust(final int percentage) {
		getFilter().a(interpolateFloat(percentage, -1.0f, 1.0f));
	}

	SignedUnitAdjuster(final FilterController owner) {
		super(owner);
	}
}
