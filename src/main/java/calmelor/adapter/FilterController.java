/*
 * Picks an adjuster from the runtime type of a GPUImage filter; the adjuster turns a slider
 * percentage into that filter's parameter range, and later adjust calls are forwarded to it. The
 * constructor checks types in a fixed order and takes the first match. Each adjuster gets this
 * controller as its owner and the filter cast to its own type. An unmatched filter leaves no
 * adjuster, and adjust then does nothing.
 */
package calmelor.adapter;

import jp.co.cyberagent.android.gpuimage.aa;
import jp.co.cyberagent.android.gpuimage.ab;
import jp.co.cyberagent.android.gpuimage.ac;
import jp.co.cyberagent.android.gpuimage.ad;
import jp.co.cyberagent.android.gpuimage.ae;
import jp.co.cyberagent.android.gpuimage.ak;
import jp.co.cyberagent.android.gpuimage.al;
import jp.co.cyberagent.android.gpuimage.am;
import jp.co.cyberagent.android.gpuimage.an;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.at;
import jp.co.cyberagent.android.gpuimage.e;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.h;
import jp.co.cyberagent.android.gpuimage.i;
import jp.co.cyberagent.android.gpuimage.j;
import jp.co.cyberagent.android.gpuimage.k;
import jp.co.cyberagent.android.gpuimage.s;
import jp.co.cyberagent.android.gpuimage.t;
import jp.co.cyberagent.android.gpuimage.w;
import jp.co.cyberagent.android.gpuimage.x;
import jp.co.cyberagent.android.gpuimage.y;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * UI에서 필터 조절을 담당할 필터조절자 클래스<br>
 * 필터마다 조절값의 범위가 다르므로, if-else + instance of 조건으로<br>
 * 필터 종류에 맞는 조절 클래스를 지정한다.
 */

public class FilterController{
	/**
	 * Null when the filter matched no branch; it is set once in the constructor and never
	 * replaced.
	 */
	private final FilterAdjuster<? extends GPUImageFilter> adjuster;

	public FilterController(final GPUImageFilter filter) {
		// Order matters: instanceof also matches subclasses, so a filter that fits several
		// branches gets the first one's range.
		if (filter instanceof am) {
			adjuster = new SharpnessAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof al) {
			adjuster = new AlphaAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof h) {
			adjuster = new DoubleScaleAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof s) {
			adjuster = new TripleScaleAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof f) {
			adjuster = new SignedUnitAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof an) {
			adjuster = new GammaAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof j) {
			adjuster = new QuadrupleScaleAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof e) {
			adjuster = new FiveScaleAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof x) {
			adjuster = new AngleAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof ad) {
			// This branch alone uses integer interpolation, from 1 to 50; e.g. 50 percent gives
			// (50-1)*50/100+1 = 25.
			adjuster = new IntRangeAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof ac) {
			adjuster = new PercentAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof ak) {
			adjuster = new ZeroTwoAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof k) {
			adjuster = new TenUnitSignedAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof w) {
			adjuster = new DualUnitAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof aa) {
			adjuster = new OpacityAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof ab) {
			adjuster = new StrengthAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof ae) {
			adjuster = new ContrastAdjuster(this) 
			.setFilter(filter);
		} else if (filter instanceof at) {
			adjuster = new ExtraFilterAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof as) {
			adjuster = new AdditionalFilterAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof i) {
			adjuster = new UnitAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof t) {
			adjuster = new UnitFractionAdjuster(this)
			.setFilter(filter);
		} else if (filter instanceof y) {
			// Matched, but bound to an adjuster whose adjust ignores the value, so this filter is
			// never changed.
			adjuster = new NoOpAdjuster(this)
			.setFilter(filter);
		} else {
			// Any other filter, including null, ends here.
			adjuster = null;
		}
	}

	/**
	 * 지원되는 필터이면 지정된 조절 클래스를 통해 조절값을 적용한다.
	 * @param value : contorl값 by SeekBar 
	 */
	public void adjust(final int value) {
		// Guards the unsupported case, so callers can pass any filter without checking support
		// first.
		if (adjuster != null) {
			adjuster.adjust(value);
		}
	}

	
}
