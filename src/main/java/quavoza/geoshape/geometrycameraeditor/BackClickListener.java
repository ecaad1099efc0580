/*
 * Passes any click on its view to the privacy policy activity's back-press handling, as if the
 * back key were pressed.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final GeoCamPrivacyPolicyActivity activity;

    BackClickListener(GeoCamPrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
