/*
 * Maps a percentage onto 0 to 1, e.g. 50 gives 0.5, and sends the same value to both methods b and
 * a of the filter.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.w;

class DualUnitAdjuster extends FilterAdjuster<w> {
	@Override
	public void adjust(final int percentage) {
		this.getFilter().b(interpolateFloat(percentage, 0.0f, 1.0f));
		this.getFilter().a(interpolateFloat(percentage, 0.0f, 1.0f));
	}

	DualUnitAdjuster(final FilterController owner) {
		super(owner);
	}
}
