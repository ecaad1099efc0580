/*
 * On create it posts LayoutBackgroundRunnable to the container so that the work runs once sizes
 * are known; the tests show drawingView then holding the final picture fitted to the container.
 * Save writes FilterType.finalBitmap, which the editor must already have set, to a new file, and
 * reports either the path or the error in a toast.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import calmelor.adapter.FilterType;

/**
 * Shows FilterType.finalBitmap fitted to the screen and saves it as a PNG in the app's pictures
 * folder.
 */
public class GeoCamSaveActivity extends Activity {

    RelativeLayout containerLayout;
    FittedImageView drawingView, previewView;
    int layoutWidth, layoutHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geocamactivity_save);
        containerLayout = (RelativeLayout) findViewById(R.id.container);
        drawingView = (FittedImageView) findViewById(R.id.drawingview);
        previewView = (FittedImageView) findViewById(R.id.previewview);
        // Runs after layout, when the container has its size.
        containerLayout.post(new LayoutBackgroundRunnable(this, new ColorDrawable(Color.DKGRAY)));
        findViewById(R.id.btnsave).setOnClickListener(v -> save());
    }

    void save() {
        // The millisecond timestamp gives each save its own file name.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "GeoCam_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect and the decoded file
            // matches the bitmap.
            FilterType.finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
