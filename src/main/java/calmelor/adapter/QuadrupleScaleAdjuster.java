/*
 * Maps a percentage onto 0 to 4 (50 gives 2.0) and passes it to the filter's method b, not a.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.j;

class QuadrupleScaleAdjuster extends FilterAdjuster<j> {
	@Override
	public void adjust(final int percentage) {
		this.getFilter().b(interpolateFloat(percentage, 0.0f, 4.0f));
	}

	QuadrupleScaleAdjuster(final FilterController owner) {
		super(owner);
	}
}
