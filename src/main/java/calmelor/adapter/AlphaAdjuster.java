/*
 * Maps a percentage onto 0 to 2 (50 gives 1.0) and hands it to the filter's method a.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.al;

class AlphaAdjuster extends FilterAdjuster<al> {
	@Override
	public void adjust(final int percentage) {
		this.getFilter().a(interpolateFloat(percentage, 0.0f, 2.0f));
	}

	AlphaAdjuster(final FilterController owner) {
		super(owner);
	}
}
