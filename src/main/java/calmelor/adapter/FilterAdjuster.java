package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * 각각 자신의 control기능을 담당하는 클래스가 상속해야할 추상클래스이다.
 * adjust함수를 구현하여 필터마다 다른 범위로 조절값을 적용하도록 한다.
 * @param <T> 조절할 필터 타입
 */
abstract class FilterAdjuster<T extends GPUImageFilter> {
	/**
	 * Set only through setFilter. Until then getFilter returns null, and adjust would throw.
	 */
	private T filter;

	final FilterController owner;
	 FilterAdjuster(final FilterController owner) {
		this.owner = owner;
	}

	
	public abstract void adjust(int percentage);

	/**
	 * Linear mapping: 0 gives start and 100 gives end. Values outside 0..100 extrapolate and are
	 * not clamped.
	 */
	protected float interpolateFloat(final int percentage, final float start, final float end) {
		return (percentage * (end - start) / 100.0f) + start;
	}

	/**
	 * Integer division truncates, so for 1..50, a percentage of 33 gives 49*33/100 = 16, plus 1 =
	 * 17.
	 */
	protected int interpolateInt(final int percentage, final int start, final int end) {
		return (end - start) * percentage / 100 + start;
	}

	public T getFilter() {
		return filter;
	}

	/**
	 * The cast is unchecked, so a wrong filter type only fails with ClassCastException when adjust
	 * uses it.
	 */
	@SuppressWarnings("unchecked")
	public FilterAdjuster<T> setFilter(final GPUImageFilter filter) {
		this.filter = (T) filter;
		return this;
	}
}
