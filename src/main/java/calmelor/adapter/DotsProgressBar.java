/*
 * Draws a row of dots and relies on DotsTicker, posted on a main-thread handler, to change which
 * dot is marked. Attaching to a window starts the timer and detaching cancels it.
 */
package calmelor.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one of them marked, that DotsTicker moves back and forth every 300 ms while the
 * view is attached to a window.
 */
public class DotsProgressBar extends View {
	/**
	 * These fields are package-visible so that DotsTicker, built with this view, can read and
	 * change them.
	 */
	int dotCount = 3;
	int currentDot;
	int direction = 1;
	final Handler handler = new Handler(Looper.getMainLooper());
	final DotsTicker ticker = new DotsTicker(this);
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public DotsProgressBar(Context context) {
		super(context);
	}

	public DotsProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Each dot gets an equal slot: a view 300 px wide and 40 px high has step 100 and radius
		// min(100, 40) / 4 = 10, with centres at 50, 150 and 250.
		float step = (float) getWidth() / dotCount;
		float radius = Math.min(step, getHeight()) / 4;
		for (int i = 0; i < dotCount; i++) {
			paint.setColor(i == currentDot ? Color.WHITE : Color.GRAY);
			canvas.drawCircle(step * i + step / 2, getHeight() / 2f, radius, paint);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		handler.postDelayed(ticker, 300L);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancelling before super stops a post that is still queued from moving a view that is no
		// longer attached.
		handler.removeCallbacks(ticker);
		super.onDetachedFromWindow();
	}
}
