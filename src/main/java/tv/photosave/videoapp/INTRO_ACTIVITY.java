/*
 * Splash screen that checks connectivity and fills the ad unit ids from string resources when a
 * network is active, then fades out its layout and hands off to WEB_ACTIVITY. Both branches of
 * onCreate start the same fade with no delay, so the hand-off happens with or without a
 * connection; only the preload text and the ad ids differ. The end of the fade calls
 * startWebActivity, which finishes this activity so that back navigation does not return to it.
 */
package tv.photosave.videoapp;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class INTRO_ACTIVITY extends AppCompatActivity {

    private ConstraintLayout containerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        containerLayout = findViewById(R.id.containerLayout);
        TextView txtLoad = findViewById(R.id.preloadText);
        // The ids are assigned before the fade starts, so they are already in place when
        // WEB_ACTIVITY launches.
        if (netConnect()) {
            txtLoad.setText(getResources().getString(R.string.preload_2));
            ADS_ACTIVITY.adMob_id = getResources().getString(R.string.ab_inter);
            ADS_ACTIVITY.adMob_banner_id = getResources().getString(R.string.ab_banner);
            fadeOut(containerLayout, 0);
        } else {
            fadeOut(containerLayout, 0);
        }
    }

    /**
     * Returns true only for an active network that is connected or connecting; a null
     * ConnectivityManager or no active network gives false.
     */
    private boolean netConnect() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    private void startWebActivity() {
        containerLayout.setVisibility(View.GONE);
        startActivity(new Intent(this, WEB_ACTIVITY.class));
        finish();
    }


    public void fadeOut(View view, long delay) {
        Animation animFade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.out);
        // The delay is a start offset in milliseconds, so 0 starts the fade at once.
        animFade.setStartOffset(delay);
        animFade.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Navigation happens when the fade ends, not when it starts.
                startWebActivity();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animFade);
    }

}
