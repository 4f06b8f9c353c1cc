/*
 * Shows the site in a JavaScript-enabled WebView on top of the inherited ad screen: each followed
 * link raises a static counter and calls the inherited interstitial check, while webInitial loads
 * the site into the static view kept from the latest onCreate.
 */
package tv.photosave.videoapp;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WEB_ACTIVITY extends ADS_ACTIVITY {

    public static int adsInt = 0;
    private static WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each page the user opens counts towards the next interstitial.
                adsInt++;
                DisplayInterAds();
                // Returning false lets the WebView load the link itself.
                return false;
            }
        });
        AdBannerContainer = findViewById(R.id.AdBannerContainer);
        ADS_ACTIVITY_SET_CONTEXT(this);
        initialBanner();
        initialFullAds();
    }

    static void webInitial() {
        // Only valid after onCreate, which sets webView.
        webView.loadUrl(webView.getContext().getString(R.string.site_url));
    }
}
