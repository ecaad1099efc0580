/*
 * Scales the photo, reads its pixels into an array and runs a sliding-window box blur twice, first
 * the rows into a scratch array and then the columns back, before packing the result into a new
 * ARGB_8888 bitmap.
 */
package calmelor.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Makes the blurred copy of the photo that lies behind the shape.
 */
public class ImageProcessor {

	/**
	 * Returns a copy of bitmap scaled by scale and box-blurred with the given radius, first along
	 * the rows, then along the columns.
	 */
	public Bitmap process(Bitmap bitmap, float scale, int radius) {
		// Math.round sets the output size, so 40 x 30 at scale 0.5 gives 20 x 15.
		int width = Math.round(bitmap.getWidth() * scale);
		int height = Math.round(bitmap.getHeight() * scale);
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
		int[] pixels = new int[width * height];
		scaled.getPixels(pixels, 0, width, 0, 0, width, height);
		int[] rows = new int[pixels.length];
		blurLines(pixels, rows, width, height, 1, width, radius);
		// The column pass swaps the roles of the row pass: pixels step by width, lines start 1
		// apart, and the result lands back in pixels.
		blurLines(rows, pixels, height, width, width, 1, radius);
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		result.setPixels(pixels, 0, width, 0, 0, width, height);
		return result;
	}

	/**
	 * Sets each pixel of out to the mean of the 2 * radius + 1 pixels of in around it on its line,
	 * repeating the edge pixels past the ends. A line starts at line * lineStep and its pixels are
	 * step apart.
	 */
	private void blurLines(int[] in, int[] out, int length, int lines, int step, int lineStep,
			int radius) {
		int count = 2 * radius + 1;
		for (int line = 0; line < lines; line++) {
			int start = line * lineStep;
			int a = 0, r = 0, g = 0, b = 0;
			// Fills the window for k = 0 using clamped indices, so radius 3 reads pixels 0, 0, 0,
			// 0, 1, 2 and 3.
			for (int d = -radius; d <= radius; d++) {
				int c = in[start + Math.max(0, Math.min(length - 1, d)) * step];
				a += Color.alpha(c);
				r += Color.red(c);
				g += Color.green(c);
				b += Color.blue(c);
			}
			for (int k = 0; k < length; k++) {
				out[start + k * step] = Color.argb(a / count, r / count, g / count, b / count);
				// Moving the window from k to k + 1 drops pixel k - radius and adds pixel k +
				// radius + 1, both clamped, so each output costs the same fixed work. The integer
				// division above truncates each channel's mean.
				int leaving = in[start + Math.max(0, k - radius) * step];
				int entering = in[start + Math.min(length - 1, k + radius + 1) * step];
				a += Color.alpha(entering) - Color.alpha(leaving);
				r += Color.red(entering) - Color.red(leaving);
				g += Color.green(entering) - Color.green(leaving);
				b += Color.blue(entering) - Color.blue(leaving);
			}
		}
	}
}
