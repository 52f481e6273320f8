package mobi.briderix.sr.android.platform.v2.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import mobi.briderix.sr.android.R;

public class WebShopActivity extends Activity {
    public final String tag = "CustomWebViewFragment";

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.web_view_activity);
        // webView is assigned here and used later by onPostCreate and onDestroy, which both rely
        // on onCreate having run first.
        webView = (WebView) findViewById(R.id.webView);

        // setup webView here
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(false);
        // Force links and redirects to open in the WebView instead of in a
        // browser
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                             WebResourceRequest request) {
                String url = request.getUrl().toString();
                // the shop redirects here once the purchase flow is over
                if (url.contains("https://v-item")) {
                    finish();
                    return true;
                }
                view.loadUrl(url);
                // Returning true after loadUrl tells the WebView that the app has handled this
                // navigation itself.
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        // The clearing calls must come before destroy(), because the view cannot be used once it
        // is destroyed.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearMatches();
        webView.clearSslPreferences();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without the extra there is no page to show, so the activity closes instead of showing a
        // blank view.
        if (intent != null && intent.hasExtra("payment_link")) {
            String url = getIntent().getExtras().getString("payment_link");
            webView.loadUrl(url);
        } else {
            finish();
        }
    }
}
