/*
 * Closes the photo edit screen after calling interstitialAd.b() only when interstitialAd.a()
 * returns true. Any exception from those calls is swallowed, so finish() is always reached.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final GeoCamPhotoEditActivity activity;

    CloseClickListener(GeoCamPhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            if (activity.interstitialAd.a()) {
                activity.interstitialAd.b();
            }
        } catch (Exception e) {

        }
        activity.finish();
    }
}
