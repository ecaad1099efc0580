/*
 * Maps a percentage onto 1 to 100 (50 gives 50.5) and passes it to the filter's method a.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.ac;

class PercentAdjuster extends FilterAdjuster<ac> {
	@Override
	public void adjust(final int percentage) {
		this.getFilter().a(interpolateFloat(percentage, 1.0f, 100.0f));
	}

	PercentAdjuster(final FilterController owner) {
		super(owner);
	}
}
