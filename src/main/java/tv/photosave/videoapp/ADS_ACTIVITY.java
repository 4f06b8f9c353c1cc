/*
 * Loads and shows AdMob ads for whatever context it is handed: a smart banner placed in
 * AdBannerContainer once it loads, and an interstitial that reloads after each close.
 * ADS_ACTIVITY_SET_CONTEXT and the static unit ids must be set before initialBanner or
 * initialFullAds runs, because both build their ad views from them. Either outcome of an
 * interstitial load calls WEB_ACTIVITY.webInitial.
 */
package tv.photosave.videoapp;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ADS_ACTIVITY extends AppCompatActivity {

    private Context context;
    public LinearLayout AdBannerContainer;
    public static String start_id = "";
    private InterstitialAd mInterstitialAd_AdMob;
    private AdView AdMob_Banner;
    private AdRequest adRequest;
    /**
     * INTRO_ACTIVITY fills these ad unit ids from string resources only when a network is present;
     * otherwise they keep their empty default.
     */
    public static String adMob_id = "", adMob_banner_id = "";

    public void ADS_ACTIVITY_SET_CONTEXT(Context context) {
        this.context = context;
    }

    public void initialBanner() {
        AdMob_Banner = new AdView(context);
        AdMob_Banner.setAdSize(AdSize.SMART_BANNER);
        AdMob_Banner.setAdUnitId(adMob_banner_id);
        AdMob_Banner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The banner is added only to an empty container, so a later onAdLoaded for the
                // same view does not add it a second time.
                if (AdBannerContainer.getChildCount() == 0) {
                    AdBannerContainer.addView(AdMob_Banner);
                }
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
        AdMob_Banner.loadAd(new AdRequest.Builder().build());
    }


    public void initialFullAds() {
        mInterstitialAd_AdMob = new InterstitialAd(context);
        mInterstitialAd_AdMob.setAdUnitId(adMob_id);
        mInterstitialAd_AdMob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloads after each close so that the next DisplayInterAds call can find a loaded
                // ad.
                getNewFullAds();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                WEB_ACTIVITY.webInitial();
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                WEB_ACTIVITY.webInitial();
                super.onAdLoaded();
            }
        });
        // The request is built once and reused by every getNewFullAds call.
        adRequest = new AdRequest.Builder().build();
        getNewFullAds();
    }

    private void getNewFullAds() {
        // Any exception from loadAd is logged and swallowed, so it never reaches the listener or
        // the caller.
        try {
            mInterstitialAd_AdMob.loadAd(adRequest);
        } catch (Exception exception) {
            Log.e("TAG", "getNewFullAds: " + exception);
        }
    }



    public void DisplayInterAds() {
        // Acts only when the counter is a multiple of 3 (for example 0, 3 or 6), and does nothing
        // on 1, 2 or 4. If no ad is ready on such a call, it starts a load instead of showing one.
        if (WEB_ACTIVITY.adsInt % 3 == 0) {
            if (mInterstitialAd_AdMob.isLoaded()) {
                mInterstitialAd_AdMob.show();
            } else {
                getNewFullAds();
            }
        }
    }


}
