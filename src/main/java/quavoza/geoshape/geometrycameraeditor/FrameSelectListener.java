/*
 * Loads the picked frame image and its matching overlay from the app's assets and stores both
 * decoded bitmaps on the editing activity. It then shows them over the source bitmap in
 * maskImageView and starts a MaskGenerationTask. The overlay is found by name, for example item
 * "shape1.png" gives prefix "shape1" and the asset "mask/overlay/shape1-overlay.png".
 */
package quavoza.geoshape.geometrycameraeditor;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;
import java.io.InputStream;

import calmelor.adapter.FilterType;

class FrameSelectListener implements AdapterView.OnItemClickListener {

    final GeoCamPhotoEditActivity activity;

    FrameSelectListener(GeoCamPhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        try {
            String frname = parent.getItemAtPosition(position).toString();

            InputStream ims = activity.getAssets().open(
                    "mask/frame/" + frname);
            // Both streams close when the block ends, also when the overlay fails to open.
            try (ims) {
                // Item names need a dot; without one lastIndexOf returns -1 and substring throws,
                // which the IOException handler does not catch.
                String prename = frname.substring(0, frname.lastIndexOf("."));

                String ovrnam = prename + "-overlay.png";
                InputStream imsOvr = activity.getAssets().open(
                        "mask/overlay/" + ovrnam);

                try (imsOvr) {
                    activity.frameBitmap = BitmapFactory.decodeStream(ims);
                    activity.overlayBitmap = BitmapFactory.decodeStream(imsOvr);
                }
            }
            activity.overlayImage.setImageBitmap(activity.overlayBitmap);
            activity.maskImageView.setBitmaps(FilterType.sourceBitmap,
                    activity.overlayBitmap, activity.frameBitmap);
            activity.maskImageView.setTransformation(true);

            new MaskGenerationTask(this).execute();

        } catch (IOException e) {
            // If either asset fails to open, the activity's bitmaps and views stay as they were
            // and no mask task starts.
            e.printStackTrace();
        }
    }

}
