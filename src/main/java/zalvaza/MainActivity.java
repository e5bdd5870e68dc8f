/*
 * Gates the activity behind a one-time consent dialog. onCreate reads a boolean from the
 * activity's private preferences. When the flag is unset, it shows the dialog with the agreement
 * and privacy asset pages, finishing the activity on refusal and saving the flag on acceptance so
 * that later launches skip the dialog. showUrlView opens any URL in a full-screen WebView dialog.
 */
package zalvaza;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

import zalvaza.privacy.ZSPrivacyDialog;

public class MainActivity extends Activity {
    static final String AGREE_URL = "file:///android_asset/agreement.html";
    static final String PRIVACY_URL = "file:///android_asset/privacy.html";
    private static final String KEY_AGREED = "privacy_agreed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        if (preferences.getBoolean(KEY_AGREED, false)) {
            return;
        }
        new ZSPrivacyDialog(this, AGREE_URL, PRIVACY_URL, new ZSPrivacyDialog.PrivacyListener() {
            @Override
            public void onNotAgree() {
                finish();
            }

            @Override
            public void onAgree() {
                // apply writes in the background, and the flag is read back only on a later
                // onCreate.
                preferences.edit().putBoolean(KEY_AGREED, true).apply();
            }
        }).show();
    }

    /**
     * Shows url in a full-screen WebView over the privacy dialog; back closes it.
     */
    public void showUrlView(String url) {
        WebView webView = new WebView(this);
        webView.loadUrl(url);
        Dialog dialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        dialog.setContentView(webView);
        dialog.show();
    }
}
