/*
 * Dismisses the privacy activity's progress dialog when a page finishes loading and shows each
 * load error's description as a short toast.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PrivacyWebViewClient extends WebViewClient {

    final GeoCamPrivacyPolicyActivity activity;
    private final Activity context;

    PrivacyWebViewClient(GeoCamPrivacyPolicyActivity activity, Activity context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The activity's progressDialog must be set before the first page finishes, or this
        // dereference fails.
        activity.progressDialog.dismiss();
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        Toast.makeText(context, description, Toast.LENGTH_SHORT).show();
    }
}
