/*
 * Maps a percentage onto 0 to 1, so 10 gives 0.1, and passes it to the filter's method a.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.t;

class UnitFractionAdjuster extends FilterAdjuster<t> {
	@Override
	public void adjust(final int percentage) {
		this.getFilter().a(interpolateFloat(percentage, 0.0f, 1.0f));
	}

	UnitFractionAdjuster(final FilterController owner) {
		super(owner);
	}
}
