/*
 * Tests ThumbnailLoader, ImageProcessor and MaskImageView in Robolectric's native graphics mode,
 * using bitmaps split into a LEFT half and a RIGHT half.
 */
package calmelor.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToolsTest {
    private static final int LEFT = 0xFFC8503C, RIGHT = 0xFF3C5ABE;

    private static Bitmap halves(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Columns with x < width / 2 take LEFT, which for width 40 is x 0..19.
                bitmap.setPixel(x, y, x < width / 2 ? LEFT : RIGHT);
            }
        }
        return bitmap;
    }

    @Test
    public void noTwoThumbnailsAlike() {
        ThumbnailLoader loader = new ThumbnailLoader(RuntimeEnvironment.getApplication(), halves(8, 4));
        for (int i = 0; i < 20; i++) {
            for (int j = 0; j < i; j++) {
                // Compares every pair with j < i, 190 in all, and also checks applyFilter against
                // getFilteredBitmap.
                assertFalse(i + " and " + j, loader.applyFilter(i).sameAs(loader.getFilteredBitmap(j)));
            }
        }
    }

    @Test
    public void blurKeepsEvenAreasAndSpreadsEdges() {
        // 40 x 30 at scale 0.5 gives 20 x 15, whose left half is x 0..9, blurred with radius 3.
        Bitmap blurred = new ImageProcessor().process(halves(40, 30), 0.5f, 3);
        assertEquals(20, blurred.getWidth());
        assertEquals(15, blurred.getHeight());
        // Pixel 0 averages the clamped columns 0..3, all LEFT, and the column pass leaves uniform
        // columns unchanged, so it stays exact. Pixels 8 and 11 have windows 5..11 and 8..14,
        // which cross the split.
        assertEquals(LEFT, blurred.getPixel(0, 7));
        assertEquals(RIGHT, blurred.getPixel(19, 14));
        assertNotEquals(LEFT, blurred.getPixel(8, 7));
        assertNotEquals(RIGHT, blurred.getPixel(11, 7));
    }

    @Test
    public void photoMovesInsideShapeOnlyWhileTransforming() {
        MaskImageView view = new MaskImageView(RuntimeEnvironment.getApplication(), null);
        // The view is 100 x 100. The white 10 x 10 frame fits the whole view, so the mask keeps
        // all of the photo, and the 40 x 30 photo fits to 100 x 75.
        view.layout(0, 0, 100, 100);
        Bitmap frame = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        view.setBitmaps(halves(40, 30), Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), frame);
        // x = 70 maps to photo column 28, in the RIGHT half; after a 30 px drag it maps to column
        // (70 - 30) / 2.5 = 16, which is LEFT.
        assertEquals(RIGHT, pixel(view, 70));
        drag(view, 30);
        assertEquals(RIGHT, pixel(view, 70));
        view.setTransformation(true);
        drag(view, 30);
        assertEquals(LEFT, pixel(view, 70));
        view.setTransformation(false);
        // Dragging back with transformation off leaves the offset in place, so the pixel stays
        // LEFT.
        drag(view, -30);
        assertEquals(LEFT, pixel(view, 70));
    }

    private static int pixel(MaskImageView view, int x) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, 50);
    }

    private static void drag(MaskImageView view, int dx) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50 + dx, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50 + dx, 50, 0));
    }
}
