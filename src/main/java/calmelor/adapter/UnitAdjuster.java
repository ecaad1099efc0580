/*
 * Maps a percentage onto 0 to 1 (50 gives 0.5) and passes it to the filter's method a.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.i;

class UnitAdjuster extends FilterAdjuster<i> {
	@Override
	public void adjust(final int percentage) {
		this.getFilter().a(interpolateFloat(percentage, 0.0f, 1.0f));
	}

	UnitAdjuster(final FilterController owner) {
		super(owner);
	}
}
