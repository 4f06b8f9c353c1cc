package tv.photosave.videoapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String SITE = "https://photosave.tv/";
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherIntroMovesOnToWebScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(INTRO_ACTIVITY.class.getName(), launch.getComponent().getClassName());
        // Online runs first because the null network set for the offline pass is not undone inside
        // this test.
        for (boolean online : new boolean[] {true, false}) {
            // Clearing the ids shows the intro itself sets them from resources, and only when
            // online.
            ADS_ACTIVITY.adMob_id = ADS_ACTIVITY.adMob_banner_id = "";
            if (!online) {
                shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            }
            INTRO_ACTIVITY intro = Robolectric.buildActivity(INTRO_ACTIVITY.class, launch).setup().get();
            TextView text = intro.findViewById(R.id.preloadText);
            assertEquals(online ? app.getString(R.string.preload_2) : "", "" + text.getText());
            assertEquals(online ? app.getString(R.string.ab_inter) + app.getString(R.string.ab_banner) : "",
                    ADS_ACTIVITY.adMob_id + ADS_ACTIVITY.adMob_banner_id);
            // Online or offline, the intro must start the web screen and finish itself.
            assertEquals(WEB_ACTIVITY.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
            assertTrue(intro.isFinishing());
        }
    }

    @Test
    public void webScreenLoadsSiteWhenInterstitialLoadsOrFails() {
        for (boolean online : new boolean[] {true, false}) {
            WebView view = web(online).findViewById(R.id.webView);
            // The site loads whether the stub interstitial loaded (online) or failed for an empty
            // id (offline).
            assertEquals(SITE, shadowOf(view).getLastLoadedUrl());
            assertTrue(view.getSettings().getJavaScriptEnabled());
        }
    }

    @Test
    public void loadedBannerGoesIntoContainerOnce() {
        WEB_ACTIVITY web = web(true);
        ((AdView) web.AdBannerContainer.getChildAt(0)).loadAd(new AdRequest.Builder().build());
        shadowOf(getMainLooper()).idle();
        assertEquals(1, web.AdBannerContainer.getChildCount());
    }

    @Test
    public void everyThirdPageShowsLoadedInterstitialElseStartsLoad() throws Exception {
        Field field = ADS_ACTIVITY.class.getDeclaredField("mInterstitialAd_AdMob");
        field.setAccessible(true);
        for (boolean online : new boolean[] {true, false}) {
            WebView view = web(online).findViewById(R.id.webView);
            // The view's context is the activity, whose private interstitial field is read through
            // reflection.
            InterstitialAd ad = (InterstitialAd) field.get(view.getContext());
            for (int page = 1; page <= 3; page++) {
                // Loading about:blank lets the last check tell whether the site was loaded again.
                view.loadUrl("about:blank");
                assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, SITE + page));
                // Online, the ad stays loaded on pages 1 and 2 and is shown on page 3, which
                // clears loaded in the stub.
                assertEquals(online && page < 3, ad.isLoaded());
                shadowOf(getMainLooper()).idle();
                assertEquals(page < 3 ? "about:blank" : SITE, shadowOf(view).getLastLoadedUrl());
            }
        }
    }

    private WEB_ACTIVITY web(boolean online) {
        ADS_ACTIVITY.adMob_id = online ? app.getString(R.string.ab_inter) : "";
        ADS_ACTIVITY.adMob_banner_id = online ? app.getString(R.string.ab_banner) : "";
        // adsInt is static, so a count left by an earlier test would shift which page shows the
        // ad.
        WEB_ACTIVITY.adsInt = 0;
        WEB_ACTIVITY web = Robolectric.buildActivity(WEB_ACTIVITY.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return web;
    }
}
