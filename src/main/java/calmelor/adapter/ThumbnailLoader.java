/*
 * applyFilter picks the effect by counting through the three tables in order, and
 * getFilteredBitmap makes the same call.
 */
package calmelor.adapter;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Gives the loader's bitmap with one of 20 filters (0..19) applied. Filter 0 leaves it as it is;
 * the others are BitmapEffects with their own arguments, so no two look alike.
 */
public class ThumbnailLoader {
	/** Contrast values for filters 1..4. */
	private static final double[] CONTRASTS = {-50, -25, 25, 50};
	/** Hue angles for filters 5..11. */
	private static final int[] HUES = {45, 90, 135, 180, 225, 270, 315};
	/** ARGB masks for filters 12..19. */
	private static final int[] MASKS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00,
			0xFFFF00FF, 0xFF00FFFF, 0xFFF0F0F0, 0xFFC0C0C0};

	final Bitmap bitmap;
	final BitmapEffects effects = new BitmapEffects();

	public ThumbnailLoader(Context context, Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/**
	 * Worked mapping: i = 5 is above 4, so it takes HUES[0] = 45; i = 12 is above 11, so it takes
	 * MASKS[0]. Indices below 0 or above 19 throw ArrayIndexOutOfBoundsException.
	 */
	public Bitmap applyFilter(int i) {
		// Filter 0 returns the held bitmap object itself, not a copy.
		if (i == 0) {
			return bitmap;
		} else if (i <= CONTRASTS.length) {
			return effects.adjustContrast(bitmap, CONTRASTS[i - 1]);
		} else if (i <= CONTRASTS.length + HUES.length) {
			return effects.adjustHue(bitmap, HUES[i - 1 - CONTRASTS.length]);
		}
		return effects.applyMask(bitmap, MASKS[i - 1 - CONTRASTS.length - HUES.length]);
	}

	public Bitmap getFilteredBitmap(int i) {
		return applyFilter(i);
	}
}
