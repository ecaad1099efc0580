/*
 * Maps a percentage onto -10 to 10, so 25 gives -5, and passes it to the filter's method a.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.k;

class TenUnitSignedAdjuster extends FilterAdjuster<k> {
	@Override
	public void adjust(final int percentage) {
		this.getFilter().a(interpolateFloat(percentage, -10.0f, 10.0f));
	}

	TenUnitSignedAdjuster(final FilterController owner) {
		super(owner);
	}
}
