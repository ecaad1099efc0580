/*
 * Drives the app as a user would, for tests: a two-colour PNG is written to disk, the main
 * screen's pick request is answered with that file, and the editor is built from the intent the
 * main screen starts next. The wait helpers pump the main looper until background work is seen as
 * done. The last two helpers read back the pixels a view holds or draws, so tests can compare them
 * with the two colours.
 */
package quavoza.geoshape.geometrycameraeditor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** Helpers that take the app's own way: the start screen, a picked photo, the editor. */
final class TestPhotos {
    /**
     * Opaque ARGB colours (alpha byte FF) that differ from each other, so any pixel read back
     * shows which half it came from.
     */
    static final int LEFT = 0xFFC8503C;
    static final int RIGHT = 0xFF3C5ABE;

    /** A 40 x 30 photo, its left half LEFT and its right half RIGHT, written as a PNG. */
    static Uri writePhoto(File dir) throws Exception {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                // Columns 0-19 get LEFT and columns 20-39 get RIGHT, on all 30 rows.
                photo.setPixel(x, y, x < 20 ? LEFT : RIGHT);
            }
        }
        File file = new File(dir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so decoding the file gives back the
            // exact two colours.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Starts the launcher, picks the photo and opens the editor that the start screen starts. */
    static GeoCamPhotoEditActivity openEditor() throws Exception {
        GeoCamMainActivity main = Robolectric.setupActivity(GeoCamMainActivity.class);
        main.findViewById(R.id.btnpick).performClick();
        ShadowActivity shadow = shadowOf(main);
        // The picker's own intent is passed back so the shadow can match the result to the request
        // that started it.
        Intent pick = shadow.getNextStartedActivity();
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(writePhoto(main.getCacheDir())));
        // This second started intent is the one the main screen sends after taking the result, so
        // the editor receives whatever that intent carries.
        return Robolectric.buildActivity(GeoCamPhotoEditActivity.class, shadow.getNextStartedActivity())
                .setup().get();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 1000 rounds of a 10 ms sleep plus idling; if the condition still fails
        // after that, the assert below fails the test.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Runnables posted to the main looper from other threads run only here, between
            // sleeps.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits until the progress dialog of the latest task is dismissed. */
    static void awaitTask() throws InterruptedException {
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only the latest dialog counts, and null means none has been shown yet, so the task
            // must show its dialog before this can pass.
            return dialog != null && !dialog.isShowing();
        });
    }

    static Bitmap bitmapOf(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static Bitmap draw(View view) {
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private TestPhotos() {
    }
}
