/*
 * Launches a content picker for any image, decodes the returned stream into a Bitmap, stores it in
 * FilterType, and starts GeoCamPhotoEditActivity, which reads it from there.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;

import calmelor.adapter.FilterType;

/**
 * Start screen: picks a photo and opens the editor with it; its menu button opens MenuHandler's
 * menu.
 */
public class GeoCamMainActivity extends Activity {

    /**
     * onActivityResult matches this request code to recognise the picker's answer.
     */
    static final int PICK_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geocamactivity_main);
        findViewById(R.id.btnpick).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_PHOTO);
        });
        findViewById(R.id.btnmenu).setOnClickListener(new MenuHandler(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the start screen as it is.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK) {
            // try-with-resources closes the stream even when decoding fails.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                // decodeStream gives null for data it cannot decode, and that null is stored as it
                // is.
                Bitmap photo = BitmapFactory.decodeStream(in);
                FilterType.photoBitmap = photo;
                // Both fields point at the same decoded bitmap, not at two copies.
                FilterType.sourceBitmap = photo;
                startActivity(new Intent(getApplicationContext(), GeoCamPhotoEditActivity.class));
            } catch (IOException e) {
                // A read failure is only logged; no editor opens and the start screen stays.
                e.printStackTrace();
            }
        }
    }
}
