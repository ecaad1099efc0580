/*
 * Maps a percentage onto 0 to 3, so 50 gives 1.5, and passes it to the filter's method a.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.s;

class TripleScaleAdjuster extends FilterAdjuster<s> {
	@Override
	public void adjust(final int percentage) {
		this.getFilter().a(interpolateFloat(percentage, 0.0f, 3.0f));
	}

	TripleScaleAdjuster(final FilterController owner) {
		super(owner);
	}
}
