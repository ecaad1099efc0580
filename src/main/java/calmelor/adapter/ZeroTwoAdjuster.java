/*
 * Maps a percentage onto 0 to 2 (25 gives 0.5) and passes it to the filter's method a.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.ak;

class ZeroTwoAdjuster extends FilterAdjuster<ak> {
	@Override
	public void adjust(final int percentage) {
		this.getFilter().a(interpolateFloat(percentage, 0.0f, 2.0f));
	}

	ZeroTwoAdjuster(final FilterController owner) {
		super(owner);
	}
}
