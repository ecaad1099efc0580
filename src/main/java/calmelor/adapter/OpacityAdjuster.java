/*
 * Maps a percentage onto 0 to 1 (25 gives 0.25) and passes it to the filter's method a.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.aa;

class OpacityAdjuster extends FilterAdjuster<aa> {
	@Override
	public void adjust(final int percentage) {
		this.getFilter().a(interpolateFloat(percentage, 0.0f, 1.0f));
	}

	OpacityAdjuster(final FilterController owner) {
		super(owner);
	}
}
