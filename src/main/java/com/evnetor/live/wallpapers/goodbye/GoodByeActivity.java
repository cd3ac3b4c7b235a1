/*
 * Farewell screen that shows an interstitial to non-subscribers, passing itself as the
 * AdFinishListener. When the ad manager calls finishAfterDelay, the activity closes 1.5 seconds
 * later. Subscribers get no ad, so this screen does not close itself by this path.
 */
package com.evnetor.live.wallpapers.goodbye;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.adtools.ads.interstitial.ui.listener.AdFinishListener;
import app.billing.subscription.SubscriptionStatus;
import com.evnetor.live.wallpapers.R;
import app.ads.InterstitialAdManager;

public final class GoodByeActivity extends AppCompatActivity implements AdFinishListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_bye);
        if (!SubscriptionStatus.Companion.getInstance(this).isSubscribed()) {
            InterstitialAdManager.Companion.getInstance(this).showAd(false, this);
        }
    }

    @Override
    public void finishAfterDelay() {
        // Posts the finish 1500 ms later on the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                GoodByeActivity.this.finish();
            }
        }, 1500L);
    }
}
