/*
 * Maps a percentage onto -4 to 4, so 50 gives 0, and passes it to the filter's method a.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.am;

class SharpnessAdjuster extends FilterAdjuster<am> {
	
	@Override
	public void adjust(final int percentage) {
		this.getFilter().a(interpolateFloat(percentage, -4.0f, 4.0f));
	}

	SharpnessAdjuster(final FilterController owner) {
		super(owner);
	}
}
