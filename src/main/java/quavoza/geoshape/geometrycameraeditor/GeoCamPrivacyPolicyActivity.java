/*
 * Shows the privacy policy in a WebView with JavaScript enabled, loading the online page when
 * ConnectionDetector reports a connection and otherwise a bundled asset copy with a toast. A
 * non-cancelable progress dialog is shown before either load, and this class dismisses it only
 * when loadUrl throws.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import calmelor.adapter.ConnectionDetector;

public class GeoCamPrivacyPolicyActivity extends Activity {

    ImageView backButton;
    WebView webView;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.geocamactivity_privacy_policy);

        // The dialog cannot be cancelled by the user, so it stays up until code dismisses it.
        progressDialog = new ProgressDialog(GeoCamPrivacyPolicyActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        backButton = (ImageView) findViewById(R.id.fback);
        webView = (WebView) findViewById(R.id.webView1);

        backButton.setOnClickListener(new BackClickListener(this));
        webView.getSettings().setJavaScriptEnabled(true);
        // The client receives this activity twice, as both arguments.
        webView.setWebViewClient(new PrivacyWebViewClient(this, GeoCamPrivacyPolicyActivity.this));
        if (ConnectionDetector.getInstance(getApplicationContext())
                .isConnected(getApplicationContext())) {
            progressDialog.show();
            try {
                webView.loadUrl("http://policy.example/privacy_policy.html");
            } catch (Exception e) {
                progressDialog.dismiss();
            }

        } else {
            // The offline path shows the same dialog and loads the packaged HTML, then tells the
            // user to connect.
            progressDialog.show();
            try {
                webView.loadUrl("file:///android_asset/Privacypolicy.html");
            } catch (Exception e) {
                progressDialog.dismiss();
            }
            Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_LONG).show();
        }
    }
}
