/*
 * Maps a percentage onto 0 to 5 (20 gives 1.0) and passes it to the filter's method a.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.an;

class GammaAdjuster extends FilterAdjuster<an> {
	@Override
	public void adjust(final int percentage) {
		this.getFilter().a(interpolateFloat(percentage, 0.0f, 5.0f));
	}

	GammaAdjuster(final FilterController owner) {
		super(owner);
	}
}
