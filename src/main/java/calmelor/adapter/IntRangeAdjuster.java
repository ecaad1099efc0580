/*
 * Maps a percentage onto whole numbers 1 to 50 using integer division (50 gives 25) for the
 * filter's method a.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.ad;

class IntRangeAdjuster extends FilterAdjuster<ad> {
	@Override
	public void adjust(final int percentage) {
		this.getFilter().a(interpolateInt(percentage, 1, 50));
	}

	IntRangeAdjuster(final FilterController owner) {
		super(owner);
	}
}
