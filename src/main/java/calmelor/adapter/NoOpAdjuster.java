package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.y;

/**
 * Exists so this filter type still gets a non-null adjuster. It never changes the filter.
 */
class NoOpAdjuster extends FilterAdjuster<y> {
	@Override
	public void adjust(final int percentage) {
		// 이 필터는 조절값을 사용하지 않음
	}

	NoOpAdjuster(final FilterController owner) {
		super(owner);
	}
}
