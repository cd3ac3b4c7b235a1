/*
 * Shows a screen of other apps, with two app entries and a close button each wired to a
 * MoreAppsClickListener that gets its own index and this activity. For users who are not
 * subscribed, creating the screen also shows an interstitial and requests a native ad.
 * openPlayStore opens a store details page. findCachedViewById memoizes the view lookups used
 * while wiring the listeners.
 */
package com.evnetor.live.wallpapers.moreApps;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.evnetor.live.wallpapers.R;
import com.evnetor.live.wallpapers.widget.NoTintGridMenuItem;

import app.billing.subscription.SubscriptionStatus;
import app.ads.InterstitialAdManager;
import app.moreapps.MoreAppsAdListener;

import java.util.HashMap;

import unnamed.MoreAppsClickListener;

public final class MoreAppsActivity extends AppCompatActivity {
    /**
     * Map from view id to view, created lazily and still null until the first lookup.
     */
    public HashMap<Integer, View> viewCache;

    /**
     * Aims the intent at the Play Store app with setPackage first; if nothing handles it, the
     * ActivityNotFoundException branch resends the same details URL without a package so any app
     * that views URLs can open it.
     */
    public static final void openPlayStore(MoreAppsActivity activity, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A miss, including a cached null from an id absent in the layout, runs findViewById
        // again, so such ids are searched on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        // All ad work is skipped for subscribed users; the view wiring below runs either way.
        if (!SubscriptionStatus.Companion.getInstance(this).isSubscribed()) {
            InterstitialAdManager.Companion.getInstance(this).showAd(false, null);
            // The native ad unit id comes from the feed_native string resource, and loaded ads are
            // handed to MoreAppsAdListener.
            AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.feed_native))
                    .forUnifiedNativeAd(new MoreAppsAdListener(this))
                    .build();
            AdRequest adLR = new AdRequest.Builder().build();
            adLoader.loadAd(adLR);
        }

        ((NoTintGridMenuItem) findCachedViewById(R.id.app_gps)).setOnClickListener(new MoreAppsClickListener(0, this));

        ((NoTintGridMenuItem) findCachedViewById(R.id.app_translation)).setOnClickListener(new MoreAppsClickListener(1, this));

        ((AppCompatImageView) findCachedViewById(R.id.closeButton)).setOnClickListener(new MoreAppsClickListener(2, this));
    }

}
