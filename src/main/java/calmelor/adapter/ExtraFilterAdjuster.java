/*
 * Turns a percentage setting into a 0-to-1 float and passes it to the at filter that getFilter
 * returns.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.at;

class ExtraFilterAdjuster extends FilterAdjuster<at> {
	@Override
	public void adjust(final int percentage) {
		// 0..100 maps to 0..1, so 60 gives 0.6.
		this.getFilter().a(interpolateFloat(percentage, 0.0f, 1.0f));
	}

	ExtraFilterAdjuster(final FilterController owner) {
		super(owner);
	}
}
