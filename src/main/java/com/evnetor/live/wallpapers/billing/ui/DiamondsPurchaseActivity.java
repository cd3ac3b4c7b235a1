/*
 * Shows a screen for buying diamond packs or watching a rewarded ad, over a video from the app
 * assets played in a PlayerView. onCreate builds the player and its media source, creates the
 * billing client with this activity passed twice, and starts a connection through
 * BillingConnectionListener, which also gets billingHelper, products and this activity. Results
 * come back through q, which stores the list in skuDetails and writes prices into the three pack
 * views, and through f, which hands purchases to lt1.consumeDiamondPurchases. Taps go through
 * ButtonClickListener, which looks entries up in skuDetails, so a purchase tap before q has filled
 * the list only logs.
 */
package com.evnetor.live.wallpapers.billing.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evnetor.billing.core.inapp.BillingConnectionListener;
import app.billing.flow.BillingManager;
import app.billing.product.DiamondProducts;
import com.evnetor.live.wallpapers.R;
import app.ads.RewardedAdDialogFragment;
import app.analytics.AnalyticsLogger;
import com.evnetor.live.wallpapers.base.BaseActivity;

import e.c.a.a.c;
import e.c.a.a.d;
import e.c.a.a.g_2;
import e.c.a.a.j_2;
import e.c.a.a.k_2;
import e.c.a.a.l_2;
import e.c.a.a.n_2;
import e.f.b.b.b1.s;
import e.f.b.b.f1.q_2;
import e.f.b.b.f1.t;
import e.f.b.b.s0;
import e.f.b.c.h.a.lt1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import m.q.b.e_2;

public final class DiamondsPurchaseActivity extends BaseActivity implements k_2, n_2 {
    /**
     * Holds the billing client assigned in onCreate; onDestroy reads it back without a null check,
     * so onCreate must have reached that assignment.
     */
    public final BillingManager billingHelper = new BillingManager();
    public final DiamondProducts products = new DiamondProducts();
    /**
     * Filled only by q; until then it is empty, findSkuDetails returns null and purchase taps
     * launch nothing.
     */
    public final List<l_2> skuDetails = new ArrayList<>();
    public final AnalyticsLogger analytics = new AnalyticsLogger(null, 1);
    /**
     * Created in onCreate, then released and set to null in onDestroy; the null checks guard every
     * use of it.
     */
    public s0 player;
    /**
     * Lazily created cache of views found by id, kept for the activity's lifetime.
     */
    public HashMap viewCache;

    @Override
    public void f(g_2 billingResult, List<j_2> purchases) {
        // Every delivered purchase list goes to lt1.consumeDiamondPurchases together with
        // billingHelper and products; billingResult is not examined here.
        Context applicationContext = getApplicationContext();
        lt1.consumeDiamondPurchases(applicationContext, this.billingHelper, this.products, purchases);
    }

    public View getViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // A view that is not found is cached as null, so it is searched for again on the next
        // call; found views come straight from the map.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public final l_2 findSkuDetails(String itemSku) {
        // Linear scan in list order: returns the first entry for which e_2.a(b(), itemSku) holds,
        // or null for an empty list or no match.
        Iterator<l_2> iterator = this.skuDetails.iterator();
        while (iterator.hasNext()) {
            l_2 details = iterator.next();
            if (e_2.a(details.b(), itemSku)) {
                return details;
            }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Any throwable from setup leaves unchanged through sneakyThrow, so checked exceptions
        // need no declaration; the throw keyword marks the end of the catch block for the
        // compiler.
        try {
            super.onCreate(bundle);
            this.setContentView(R.layout.activity_diamonds_purchase);
            this.player = h.a.a.a.a.q0(this);
            // The player has to exist before the view takes it, because PlayerView.setPlayer
            // attaches it for display.
            PlayerView view = (PlayerView) getViewById(R.id.playerView);
            view.setPlayer(this.player);
            // The media source reads def1.mp4 from the app assets; it is handed to the player
            // below only when the player is non-null.
            Uri uri = Uri.parse("asset:///def1.mp4");
            q_2 dataSourceFactory = new q_2(this, "Exoplayer");
            e.f.b.b.y0.e_2 extractorsFactory = new e.f.b.b.y0.e_2();
            t loadErrorHandlingPolicy = new t();
            s mediaSource = new s(uri, dataSourceFactory, extractorsFactory, loadErrorHandlingPolicy, null, 1048576, null);
            s0 player = this.player;
            if (player != null) {
                player.k0(true);
                player.p0(0, 0L);
                player.b(mediaSource, false, false);
                player.w0(1);
            }
            BillingManager billingManager = this.billingHelper;
            // Stored on billingManager, where onDestroy later reads it back, and only then is the
            // connection started by passing BillingConnectionListener to f.
            billingManager.billingClient = new d(true, this, this);
            c billingClient = billingManager.billingClient;
            billingClient.f(new BillingConnectionListener(billingManager, this.products, this));
            // Only the 1000 pack bounces; the indexes 0 to 3 given to ButtonClickListener select
            // its branch.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.button_bounce);
            ((InAppItemView) this.getViewById(R.id.buy1000)).startAnimation(animation);
            ((WatchAdView) this.getViewById(R.id.watchAd)).setOnClickListener(new ButtonClickListener(0, this));
            ((InAppItemView) this.getViewById(R.id.buy100)).setOnClickListener(new ButtonClickListener(1, this));
            ((InAppItemView) this.getViewById(R.id.buy300)).setOnClickListener(new ButtonClickListener(2, this));
            ((InAppItemView) this.getViewById(R.id.buy1000)).setOnClickListener(new ButtonClickListener(3, this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        // Calls a() on the client made in onCreate, then l(false) and c() on the player, and drops
        // the reference so a later pass skips the player.
        c billingClient = this.billingHelper.billingClient;
        billingClient.a();
        s0 player = this.player;
        if (player != null) {
            player.l(false);
            player.c();
            this.player = null;
        }
        super.onDestroy();
    }

    @Override
    public void q(g_2 billingResult, List<l_2> skuDetailsList) {
        // A null list keeps the previously stored entries, but the three views are still refreshed
        // from them.
        if (skuDetailsList != null) {
            this.skuDetails.clear();
            this.skuDetails.addAll(skuDetailsList);
        }
        // Each pack's view gets its entry's a() text; a pack with no entry keeps whatever amount
        // its view last showed.
        l_2 details100 = this.findSkuDetails("livewalls_100_diamonds");
        if (details100 != null) {
            InAppItemView view = (InAppItemView) this.getViewById(R.id.buy100);
            view.setAmount(details100.a());
        }
        l_2 details300 = this.findSkuDetails("livewalls_300_diamonds");
        if (details300 != null) {
            InAppItemView view = (InAppItemView) this.getViewById(R.id.buy300);
            view.setAmount(details300.a());
        }
        l_2 details1000 = this.findSkuDetails("livewalls_1000_diamonds");
        if (details1000 != null) {
            InAppItemView view = (InAppItemView) this.getViewById(R.id.buy1000);
            view.setAmount(details1000.a());
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the call site infers RuntimeException and the original
        // throwable, checked or not, propagates as is.
        throw (T) thrown;
    }

    // Click handler shared by the buttons: 0 watches an ad, 1 to 3 buy the 100, 300 and 1000 diamond packs.
    public static final class ButtonClickListener implements View.OnClickListener {
        public final int index;
        /**
         * Held as Object and cast to DiamondsPurchaseActivity on each click, so any other owner
         * type throws ClassCastException.
         */
        public final Object owner;

        public ButtonClickListener(int index, Object owner) {
            this.index = index;
            this.owner = owner;
        }

        @Override
        public final void onClick(View view) {
            DiamondsPurchaseActivity activity = (DiamondsPurchaseActivity) this.owner;
            // Any index outside 0 to 3 reaches throw null, which raises a NullPointerException.
            switch (this.index) {
                case 0: {
                    new RewardedAdDialogFragment().o0(activity.x(), "RewardedAdLoadFragment");
                    activity.analytics.logItemTapped("DiamondsPurchaseScreen_WatchAd");
                    return;
                }
                case 1: {
                    // The tap is logged before the lookup, so it is recorded even when no entry is
                    // loaded and no billing flow starts; cases 2 and 3 keep the same order.
                    activity.analytics.logItemTapped("DiamondsPurchaseScreen_Buy100");
                    l_2 details = activity.findSkuDetails("livewalls_100_diamonds");
                    if (details != null) {
                        activity.billingHelper.launchBillingFlow(activity, details);
                    }
                    return;
                }
                case 2: {
                    activity.analytics.logItemTapped("DiamondsPurchaseScreen_Buy300");
                    l_2 details = activity.findSkuDetails("livewalls_300_diamonds");
                    if (details != null) {
                        activity.billingHelper.launchBillingFlow(activity, details);
                    }
                    return;
                }
                case 3: {
                    activity.analytics.logItemTapped("DiamondsPurchaseScreen_Buy1000");
                    l_2 details = activity.findSkuDetails("livewalls_1000_diamonds");
                    if (details != null) {
                        activity.billingHelper.launchBillingFlow(activity, details);
                    }
                    return;
                }
                default: {
                    throw null;
                }
            }
        }
    }
}
