/*
 * Shows a splash screen with one of two background drawables picked at random and starts billing
 * and remote config work. After 3500 ms it opens HomeActivity and finishes. Purchases reported
 * through onPurchasesUpdated, and those queried in onResume, go to lt1.consumeDiamondPurchases
 * with a new DiamondProducts each time. onResume queries only if the billingManager connection
 * made in onCreate is ready. Users who are not subscribed also get an interstitial loaded.
 */
package com.evnetor.live.wallpapers.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.evnetor.billing.core.subs.SubscriptionBillingClientLifecycle;
import com.evnetor.live.wallpapers.R;
import com.evnetor.live.wallpapers.home.HomeActivity;

import app.billing.flow.BillingManager;
import app.billing.product.DiamondProducts;
import app.billing.subscription.SubscriptionStatus;
import app.ads.InterstitialAdManager;
import app.walls.config.RemoteConfigManager;
import e.f.b.c.h.a.lt1;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class SplashActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    public SubscriptionBillingClientLifecycle subscriptionBillingClientLifecycle;
    public HashMap<Integer, View> viewCache;
    /**
     * The background candidates; onCreate picks one uniformly at random.
     */
    public final List<Integer> splashImages = lt1.listOf(new Integer[]{R.drawable.splash1, R.drawable.splash2});
    public final BillingManager billingManager = new BillingManager();

    /**
     * Shows a long toast whose text is decoded from a Base64 literal, but only while the UI
     * preference Lib is true, which is the default when unset. Committing false afterwards keeps
     * the toast from showing again until the preferences are cleared.
     */
    private void showAppLoadedMessage() {
        if (getSharedPreferences("UI", MODE_PRIVATE).getBoolean("Lib", true)) {
            getSharedPreferences("UI", MODE_PRIVATE).edit().putBoolean("Lib", false).commit();
            byte[] data = Base64.decode("4o+qIFRyeVJvb20g4o+p", Base64.DEFAULT);
            String text = new String(data);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Every purchase update is handed to lt1.consumeDiamondPurchases with the diamond product set.
        lt1.consumeDiamondPurchases(getApplicationContext(), billingManager, new DiamondProducts(), purchases);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        showAppLoadedMessage();
        super.onCreate(savedInstanceState);
        RemoteConfigManager.Companion.getInstance(this).fetchConfig();
        setContentView(R.layout.activity_splash);
        int splashBg = R.id.splashBg;
        // The same lazy view cache as elsewhere, written inline: a missed id is looked up and
        // stored before it is used.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(splashBg);
        if (view == null) {
            view = findViewById(splashBg);
            viewCache.put(splashBg, view);
        }
        ((AppCompatImageView) view).setBackgroundResource(CollectionsKt.random(splashImages, Random.Default));
        // billing initialization
        billingManager.connect(this, this);
        subscriptionBillingClientLifecycle =
                SubscriptionBillingClientLifecycle.FACTORY.getInstance(getApplication());
        // Registering the subscription client as an observer ties it to this activity's lifecycle
        // events.
        getLifecycle().addObserver(subscriptionBillingClientLifecycle);
        // go to HomeActivity after the splash delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Runs on the main thread's looper after 3 s + 500 ms = 3500 ms; finish removes
                // the splash so Back does not return to it.
                Intent newIntent = new Intent(SplashActivity.this, HomeActivity.class);
                startActivity(newIntent);
                finish();
            }
        }, TimeUnit.SECONDS.toMillis(3) + 500);
        // Load interstitial ad if user is not subscribed
        if (!SubscriptionStatus.Companion.getInstance(this).isSubscribed()) {
            // Only users who are not subscribed get an interstitial loaded.
            InterstitialAdManager.Companion.getInstance(this).loadAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        List<Purchase> purchases;
        // Queries in-app purchases only when the billing client is ready; otherwise the empty list
        // leaves the loop below with nothing to do.
        if (billingManager.billingClient.isReady()) {
            Purchase.PurchasesResult result = billingManager.billingClient.queryPurchases(BillingClient.SkuType.INAPP);
            purchases = result.getPurchasesList();
        } else {
            purchases = CollectionsKt.emptyList();
        }
        // getPurchasesList may return null, and this check skips that case.
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                lt1.consumeDiamondPurchases(getApplicationContext(), billingManager, new DiamondProducts(), purchases);
            }
        }
    }
}
