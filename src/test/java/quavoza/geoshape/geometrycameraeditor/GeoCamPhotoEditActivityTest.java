/*
 * Runs GeoCamPhotoEditActivity end to end under Robolectric with native graphics, opening it
 * through TestPhotos.openEditor and reading pixels from its views. The helpers at the bottom
 * script repeated gestures. tapThumbnail and release each fire one action, wait for the background
 * work with awaitTask, and return the sticker view's bitmap. adjust checks that a bar returns to
 * its default picture, and openTextScreen and selectFrame open the text tool and a mask frame.
 */
package quavoza.geoshape.geometrycameraeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quavoza.geoshape.geometrycameraeditor.TestPhotos.await;
import static quavoza.geoshape.geometrycameraeditor.TestPhotos.awaitTask;
import static quavoza.geoshape.geometrycameraeditor.TestPhotos.bitmapOf;
import static quavoza.geoshape.geometrycameraeditor.TestPhotos.draw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import calmelor.adapter.FilterType;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeoCamPhotoEditActivityTest {

    @Test
    public void editorShowsPhotoFilterStripAndShapeGrid() throws Exception {
        GeoCamPhotoEditActivity editor = TestPhotos.openEditor();
        // Before any edit, the sticker view holds the picked bitmap object itself.
        assertSame(FilterType.photoBitmap, bitmapOf(editor.stickerViewFinal));

        editor.filterButton.performClick();
        assertEquals(View.VISIBLE, editor.filterLayout.getVisibility());
        // There is one child per ThumbnailLoader filter, indices 0..19.
        assertEquals(20, editor.filterLayout.getChildCount());
        // Back first closes an open panel and brings the main icons back; only when nothing is
        // open does it finish the editor.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.filterLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.mainIconPanel.getVisibility());

        editor.maskButton.performClick();
        assertEquals(View.VISIBLE, editor.maskGridFrame.getVisibility());
        // The grid has one cell per file in the assets mask/frame folder.
        assertEquals(editor.getAssets().list("mask/frame").length, editor.maskGrid.getAdapter().getCount());
        // Cells and their images load asynchronously, so the test polls until every cell exists
        // and shows a drawable.
        await(() -> editor.maskGrid.getChildCount() == editor.maskGrid.getAdapter().getCount());
        for (int i = 0; i < editor.maskGrid.getChildCount(); i++) {
            ImageView cell = editor.maskGrid.getChildAt(i).findViewById(R.id.grid_item);
            await(() -> cell.getDrawable() != null);
        }
        editor.onBackPressed();
        assertEquals(View.GONE, editor.maskGridFrame.getVisibility());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());

        // A fresh editor built straight from the FilterType statics, which still hold the photo,
        // also closes through its back button.
        GeoCamPhotoEditActivity second = Robolectric.setupActivity(GeoCamPhotoEditActivity.class);
        second.backButton.performClick();
        assertTrue(second.isFinishing());
    }

    @Test
    public void frameCutsPhotoOverBlurredCopyAndSeekBarChangesContrastInside() throws Exception {
        GeoCamPhotoEditActivity editor = TestPhotos.openEditor();
        selectFrame(editor, "circle.png");
        // Cancel drops the chosen frame and restores the icon panel; the frame is then picked
        // again for the checks that follow.
        editor.cancelButton.performClick();
        assertEquals(View.VISIBLE, editor.mainIconPanel.getVisibility());
        assertEquals(View.GONE, editor.seekPanel.getVisibility());

        selectFrame(editor, "circle.png");
        View layout = editor.editableLayout;
        int width = layout.getWidth(), height = layout.getHeight();
        // Positions scale with the smaller layout side over 300, so a 600 x 900 layout gives scale
        // 2 and insideX = 300 - 120 = 180.
        float scale = Math.min(width, height) / 300f;
        int insideX = width / 2 - Math.round(60 * scale), centreY = height / 2;
        Bitmap shown = draw(layout);
        // Inside the circle, left of centre, the sharp photo shows the LEFT colour unchanged.
        assertEquals(TestPhotos.LEFT, shown.getPixel(insideX, centreY));
        // A corner of the photo lies outside the circle, where the blurred copy mixes both halves.
        int corner = shown.getPixel(2, centreY - width * 30 / 40 / 2 + 2);
        // The corner's y uses width * 30 / 40, the fitted photo height, so it sits two pixels
        // inside the photo's top edge; for width 600 that height is 450 and y = centreY - 223.
        assertTrue(Color.red(corner) < Color.red(TestPhotos.LEFT) - 10);
        assertTrue(Color.blue(corner) > Color.blue(TestPhotos.LEFT) + 10);
        int outline = shown.getPixel(width / 2, centreY - Math.round(144 * scale));
        // OR with 0x0F0F0F ignores the low four bits of each colour channel, so a near-white
        // outline such as 0xFFF3F6F1 still equals WHITE.
        assertEquals(Color.WHITE, outline | 0x0F0F0F);

        editor.seekBar.setProgress(90);
        // setProgress alone does not signal a release, so the test calls onStopTrackingTouch
        // itself and then waits for the task.
        shadowOf(editor.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(editor.seekBar);
        awaitTask();
        int contrasted = draw(layout).getPixel(insideX, centreY);
        // Higher contrast raises red and lowers blue at the sampled point.
        assertTrue(Color.red(contrasted) > Color.red(TestPhotos.LEFT));
        assertTrue(Color.blue(contrasted) < Color.blue(TestPhotos.LEFT));

        editor.okButton.performClick();
        assertEquals(View.VISIBLE, editor.finalLayout.getVisibility());
        // The final layout shows the same contrasted pixel at the same coordinates, so OK keeps
        // the edit.
        assertEquals(contrasted, bitmapOf(editor.stickerViewFinal).getPixel(insideX, centreY));
    }

    @Test
    public void thumbnailsFilterThePhoto() throws Exception {
        GeoCamPhotoEditActivity editor = TestPhotos.openEditor();
        editor.filterButton.performClick();
        Bitmap photo = FilterType.sourceBitmap;
        // Filter 0 must match the source exactly, filter 5 must differ from it, and filter 12 must
        // keep only the alpha and red channels.
        Bitmap plain = tapThumbnail(editor, 0);
        Bitmap hue = tapThumbnail(editor, 5);
        Bitmap red = tapThumbnail(editor, 12);
        // For a photo 40 pixels wide, x takes 0, 13, 26 and 39 on row 7.
        for (int x = 0; x < photo.getWidth(); x += 13) {
            assertEquals(photo.getPixel(x, 7), plain.getPixel(x, 7));
            assertEquals(photo.getPixel(x, 7) & 0xFFFF0000, red.getPixel(x, 7));
            assertNotEquals(photo.getPixel(x, 7), hue.getPixel(x, 7));
            assertNotEquals(red.getPixel(x, 7), hue.getPixel(x, 7));
        }
    }

    private static Bitmap tapThumbnail(GeoCamPhotoEditActivity editor, int index) throws Exception {
        editor.filterLayout.getChildAt(index).performClick();
        awaitTask();
        return bitmapOf(editor.stickerViewFinal);
    }

    @Test
    public void adjustBarsChangeThePictureAsNamed() throws Exception {
        GeoCamPhotoEditActivity editor = TestPhotos.openEditor();
        editor.adjustButton.performClick();
        // The copy keeps a fixed reference picture while the bars change the editor's bitmap.
        Bitmap before = editor.adjustBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // x is a quarter of the way across, and edge is the middle column used for the blur check.
        int x = before.getWidth() / 4, edge = before.getWidth() / 2, y = before.getHeight() / 2;
        int c = before.getPixel(x, y);

        // Each bar moves from its default to the given progress; the default is 50 for brightness,
        // contrast, saturation and temperature, and 0 for blur and hue.
        int bright = adjust(editor, R.id.imgbrightness, 90, 50, before).getPixel(x, y);
        assertTrue(Color.red(bright) > Color.red(c) && Color.green(bright) > Color.green(c)
                && Color.blue(bright) > Color.blue(c));
        int contrast = adjust(editor, R.id.imgcontra, 90, 50, before).getPixel(x, y);
        assertTrue(Color.red(contrast) > Color.red(c) && Color.blue(contrast) < Color.blue(c));
        int saturated = adjust(editor, R.id.imgsaturation, 90, 50, before).getPixel(x, y);
        assertTrue(chroma(saturated) > chroma(c));
        int warm = adjust(editor, R.id.imgtemp, 90, 50, before).getPixel(x, y);
        assertTrue(Color.red(warm) > Color.red(c) && Color.blue(warm) < Color.blue(c));
        Bitmap blurred = adjust(editor, R.id.imgblur, 100, 0, before);
        // Blur must shrink the step in red across edge, measured two pixels on either side.
        assertTrue(Color.red(blurred.getPixel(edge - 2, y)) - Color.red(blurred.getPixel(edge + 2, y))
                < Color.red(before.getPixel(edge - 2, y)) - Color.red(before.getPixel(edge + 2, y)));
        int turned = adjust(editor, R.id.imghue, 50, 0, before).getPixel(x, y);
        // Turning the hue to 50 must leave blue above red at x.
        assertTrue(Color.blue(turned) > Color.red(turned));
    }

    /**
     * Spread between the largest and smallest channel; red 200, green 80 and blue 60 give 140.
     */
    private static int chroma(int color) {
        return Math.max(Color.red(color), Math.max(Color.green(color), Color.blue(color)))
                - Math.min(Color.red(color), Math.min(Color.green(color), Color.blue(color)));
    }

    /**
     * Opens the bar, releases it at progress and returns the picture; then releases it at its
     * default and checks that this gives back the picture as it was before.
     */
    private static Bitmap adjust(GeoCamPhotoEditActivity editor, int button, int progress, int rest,
                                 Bitmap before) throws Exception {
        editor.findViewById(button).performClick();
        assertEquals(View.VISIBLE, editor.adjustSeekPanel.getVisibility());
        // Opening a tool must put the bar at its default, whatever an earlier tool left.
        assertEquals(rest, editor.adjustSeekBar.getProgress());
        Bitmap moved = release(editor, progress);
        assertTrue(release(editor, rest).sameAs(before));
        // Back closes the bar, so the next adjust call starts from the adjust panel.
        editor.onBackPressed();
        return moved;
    }

    private static Bitmap release(GeoCamPhotoEditActivity editor, int progress) throws Exception {
        editor.adjustSeekBar.setProgress(progress);
        // Calling the listener directly matches what the seek bar does when a finger lifts.
        shadowOf(editor.adjustSeekBar).getOnSeekBarChangeListener()
                .onStopTrackingTouch(editor.adjustSeekBar);
        awaitTask();
        return bitmapOf(editor.stickerViewFinal);
    }

    @Test
    public void typedTextComesBackAsStickerAndCancelAddsNothing() throws Exception {
        GeoCamPhotoEditActivity editor = TestPhotos.openEditor();
        GeoCamEditTextActivity text = openTextScreen(editor);
        // The swatch tapped next, index 2, is RED in GeoCamEditTextActivity.COLORS, which is the
        // colour the pixel count below looks for.
        text.editText.setText("Hello\nworld");
        ((ViewGroup) text.findViewById(R.id.colors)).getChildAt(2).performClick();
        // Row 1 picks the second font, whose path the next check expects.
        text.fontList.performItemClick(null, 1, 1);
        text.findViewById(R.id.btndone).performClick();
        assertEquals("fonts/" + text.getAssets().list("fonts")[1], FilterType.fontPath);
        ShadowActivity shadow = shadowOf(text);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Bitmap before = draw(editor.stickerViewFinal);
        // The intent peeked in openTextScreen is taken now and passed back with the text screen's
        // result.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), shadow.getResultCode(),
                shadow.getResultIntent());
        Bitmap after = draw(editor.stickerViewFinal);
        int red = 0;
        for (int x = 0; x < after.getWidth(); x++) {
            for (int y = 0; y < after.getHeight(); y++) {
                // Only pixels that turned red are counted, so red already in the picture is
                // ignored; a count above 100 shows the text was drawn.
                if (after.getPixel(x, y) == Color.RED && before.getPixel(x, y) != Color.RED) {
                    red++;
                }
            }
        }
        assertTrue(red > 100);

        GeoCamEditTextActivity cancelled = openTextScreen(editor);
        cancelled.onBackPressed();
        // Back without Done leaves the default cancelled result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // A cancelled result must leave the sticker view the same, pixel for pixel.
        assertTrue(draw(editor.stickerViewFinal).sameAs(after));
    }

    private static GeoCamEditTextActivity openTextScreen(GeoCamPhotoEditActivity editor) {
        editor.textButton.performClick();
        // peekNextStartedActivityForResult leaves the entry queued, unlike getNextStartedActivity.
        Intent intent = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(GeoCamEditTextActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GeoCamEditTextActivity.class, intent).setup().get();
    }

    @Test
    public void flipMirrorsAndSaveWritesTheEditedPicture() throws Exception {
        GeoCamPhotoEditActivity editor = TestPhotos.openEditor();
        Bitmap photo = bitmapOf(editor.stickerViewFinal);
        editor.flipButton.performClick();
        Bitmap flipped = bitmapOf(editor.stickerViewFinal);
        // A horizontal flip swaps columns 0 and 39 of the 40-pixel-wide photo, and flipping twice
        // restores it exactly.
        assertEquals(photo.getPixel(0, 3), flipped.getPixel(39, 3));
        assertEquals(photo.getPixel(39, 3), flipped.getPixel(0, 3));
        editor.flipButton.performClick();
        assertTrue(bitmapOf(editor.stickerViewFinal).sameAs(photo));

        editor.nextButton.performClick();
        Bitmap edited = FilterType.finalBitmap;
        // Next stores the final layout's rendering in FilterType.finalBitmap before it opens the
        // save screen.
        assertTrue(edited.sameAs(draw(editor.finalLayout)));
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(GeoCamSaveActivity.class.getName(), next.getComponent().getClassName());
        GeoCamSaveActivity save = Robolectric.buildActivity(GeoCamSaveActivity.class, next).setup().get();
        // Idling runs the runnable that was posted to the container after layout.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = bitmapOf(save.drawingView);
        int width = save.containerLayout.getWidth(), height = save.containerLayout.getHeight();
        // Fitting keeps proportions, so one side fills the container and the other fits inside it.
        assertTrue(shown.getWidth() == width && shown.getHeight() <= height
                || shown.getHeight() == height && shown.getWidth() <= width);
        // Comparing a pixel a quarter across at mid height checks the content, not just the size.
        assertEquals(edited.getPixel(edited.getWidth() / 4, edited.getHeight() / 2),
                shown.getPixel(shown.getWidth() / 4, shown.getHeight() / 2));

        save.findViewById(R.id.btnsave).performClick();
        File[] files = save.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file means the click saved once.
        assertEquals(1, files.length);
        assertEquals(files[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // Decoding the file back must give exactly the edited bitmap.
        assertTrue(BitmapFactory.decodeStream(new FileInputStream(files[0])).sameAs(edited));
    }

    private static void selectFrame(GeoCamPhotoEditActivity editor, String frame) throws Exception {
        editor.maskButton.performClick();
        // The test takes the frame's index in the asset listing as its grid position.
        int position = Arrays.asList(editor.getAssets().list("mask/frame")).indexOf(frame);
        editor.maskGrid.performItemClick(null, position, position);
        awaitTask();
        // Choosing a frame opens the seek panel once the task finishes.
        assertEquals(View.VISIBLE, editor.seekPanel.getVisibility());
    }
}
