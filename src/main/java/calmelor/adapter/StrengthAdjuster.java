/*
 * Maps a percentage onto 0 to 1 (75 gives 0.75) and passes it to the filter's method a.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.ab;

class StrengthAdjuster extends FilterAdjuster<ab> {
	@Override
	public void adjust(final int percentage) {
		this.getFilter().a(interpolateFloat(percentage, 0.0f, 1.0f));
	}

	StrengthAdjuster(final FilterController owner) {
		super(owner);
	}
}
