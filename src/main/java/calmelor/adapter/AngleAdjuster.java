/*
 * Maps a percentage onto 0 to 360 (50 gives 180) and passes it to the filter's method a.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.x;

class AngleAdjuster extends FilterAdjuster<x> {
	@Override
	public void adjust(final int percentage) {
		this.getFilter().a(interpolateFloat(percentage, 0.0f, 360.0f));
	}

	AngleAdjuster(final FilterController owner) {
		super(owner);
	}
}
