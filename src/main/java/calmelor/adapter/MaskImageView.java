/*
 * Each draw fits the frame and the photo to the view, shifts the photo by the accumulated drag,
 * masks it with the frame inside an offscreen layer, and then paints the overlay without a mask.
 * Touch events change offsetX and offsetY only while transformation is true. setBitmaps must have
 * run before the first draw, because fit reads each bitmap's size.
 */
package calmelor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows the photo cut to the frame's shape, with the frame's overlay on top. The frame's alpha is
 * the mask. While transformation is on, dragging moves the photo inside the shape.
 */
public class MaskImageView extends ImageView {
	private Bitmap photo, overlay, frame;
	private boolean transformation;
	private float offsetX, offsetY, lastX, lastY;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public MaskImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// DST_IN keeps what is already in the layer, the photo, only where the frame is opaque.
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	}

	public void setBitmaps(Bitmap photo, Bitmap overlay, Bitmap frame) {
		this.photo = photo;
		this.overlay = overlay;
		this.frame = frame;
		invalidate();
	}

	public void setTransformation(boolean transformation) {
		this.transformation = transformation;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The photo lies where the picture behind it shows it, moved by the drag offset.
		RectF shape = fit(frame);
		RectF picture = fit(photo);
		picture.offset(offsetX, offsetY);
		// The layer limits the mask to the photo. Without it, DST_IN would also cut away anything
		// already on the canvas.
		int layer = canvas.saveLayer(null, null);
		canvas.drawBitmap(photo, null, picture, paint);
		canvas.drawBitmap(frame, null, shape, maskPaint);
		canvas.restoreToCount(layer);
		canvas.drawBitmap(overlay, null, shape, paint);
	}

	/**
	 * The bitmap's bounds scaled to fit the view and centred in it, as FIT_CENTER shows them.
	 */
	private RectF fit(Bitmap bitmap) {
		// A 40 x 30 bitmap in a 100 x 100 view gets scale min(2.5, 3.33) = 2.5, which gives 100 x
		// 75 with its top at 12.5.
		float scale = Math.min((float) getWidth() / bitmap.getWidth(),
				(float) getHeight() / bitmap.getHeight());
		float width = bitmap.getWidth() * scale;
		float height = bitmap.getHeight() * scale;
		return new RectF((getWidth() - width) / 2, (getHeight() - height) / 2,
				(getWidth() + width) / 2, (getHeight() + height) / 2);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!transformation) {
			return super.onTouchEvent(event);
		}
		// DOWN and UP only record the position, so the first MOVE is measured from the point where
		// the touch went down.
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			offsetX += event.getX() - lastX;
			offsetY += event.getY() - lastY;
			invalidate();
		}
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}
}
