/*
 * Shows a subscription screen with a randomly chosen background video, three plan rows and a
 * purchase button. onCreate sets up the player and gets the billing lifecycle from its factory. It
 * observes SKU details, which fill skuDetailsMap and the price texts, and observes purchase
 * events, which close the screen with RESULT_OK once a non-empty list arrives. Taps go through
 * ClickHandler: plan rows call updateSubscriptionUi to change selectedSku and the checked row, and
 * the purchase button later reads selectedSku and skuDetailsMap to launch billing. onDestroy
 * releases the player and clears its field.
 */
package com.evnetor.live.wallpapers.billing.ui;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evnetor.billing.core.subs.SubscriptionBillingClientLifecycle;
import com.evnetor.live.wallpapers.R;
import app.analytics.ItemTappedEvent;
import com.evnetor.live.wallpapers.base.BaseActivity;
import com.evnetor.live.wallpapers.video.VideoSources;
import com.evnetor.live.wallpapers.widget.CheckableLinearLayout;

import e.c.a.a.l_2;
import e.f.b.b.b1.s;
import e.f.b.b.f1.q_2;
import e.f.b.b.f1.t;
import e.f.b.b.s0;
import e.f.b.c.h.a.lt1;

import g.a.b0;
import g.a.k0;
import g.a.r;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import m.q.b.e_2;
import m.r.c;

public final class SubscriptionPurchaseActivity extends BaseActivity {
    /**
     * Assigned in onCreate from the factory. ClickHandler reaches it through the accessor below,
     * which throws while the field is still null.
     */
    public SubscriptionBillingClientLifecycle billingClientLifecycle;
    /**
     * Set in onCreate and cleared in onDestroy after its release calls, so a null here means no
     * player is active.
     */
    public s0 player;
    /**
     * Created lazily by findCachedViewById; maps a view id to whatever findViewById returned for
     * it.
     */
    public HashMap viewCache;
    /**
     * Keyed by SKU id and emptied then refilled each time the billing details observer fires.
     * ClickHandler reads it at purchase time, so it stays empty until the first callback.
     */
    public final Map<String, l_2> skuDetailsMap = new LinkedHashMap<>();
    /**
     * Chosen once per activity instance in the constructor, before any view exists, and parsed as
     * a Uri in onCreate.
     */
    public final String selectedVideo;
    /**
     * Only the three known ids are ever stored: the constructor sets yearly, and
     * updateSubscriptionUi assigns only those constants.
     */
    public String selectedSku;

    /**
     * Accessor ClickHandler uses for the billing lifecycle. It returns the field, or throws when
     * onCreate has not assigned it yet.
     */
    public static final SubscriptionBillingClientLifecycle access$getBillingClientLifecycle$p(
            SubscriptionPurchaseActivity subscriptionPurchaseActivity) {
        SubscriptionBillingClientLifecycle subscriptionBillingClientLifecycle = subscriptionPurchaseActivity.billingClientLifecycle;
        if (subscriptionBillingClientLifecycle != null) {
            return subscriptionBillingClientLifecycle;
        }
        e_2.g("subscriptionBillingClientLifecycle");
        throw null;
    }

    /**
     * Bridge for ClickHandler's plan-row codes; all the selection logic lives in
     * updateSubscriptionUi.
     */
    public static final void access$selectSubscription(
            SubscriptionPurchaseActivity subscriptionPurchaseActivity, String str) {
        subscriptionPurchaseActivity.updateSubscriptionUi(str);
    }

    public SubscriptionPurchaseActivity() {
        List<String> videoSources = VideoSources.sources;
        // A null source list throws here, so the activity cannot even be constructed without it.
        if (videoSources == null) {
            e_2.f("$this$shuffled");
            throw null;
        }
        // pick one background video at random
        List shuffled = m.l.e_2.m(videoSources);
        Collections.shuffle(shuffled);
        this.selectedVideo = (String) m.l.e_2.j(shuffled, c.b_3);
        // Default plan before any tap. onCreate also calls updateSubscriptionUi with this id so
        // the views match it.
        this.selectedSku = "livewalls_yearly_subscription";
    }

    /**
     * Stores the chosen SKU and sets the three rows, the button text and the trial texts to match.
     * For example, the monthly id checks only monthlySubLayout, hides both trial texts and sets
     * the button to str_continue. The yearly id, or any unknown string, runs the block at the end
     * instead: only the yearly row is checked, both texts are shown and the button reads
     * start_my_free_trial.
     */
    public final void updateSubscriptionUi(String skuId) {
        int hashCode = skuId.hashCode();
        // Hash codes are tested first and equals confirms them. Any id that fails its equals check
        // drops past these branches into the yearly block below.
        if (hashCode != -76132368) {
            if (hashCode != 935149713) {
                if (hashCode == 2009854809 && skuId.equals("livewalls_weekly_subscription")) {
                    this.selectedSku = "livewalls_weekly_subscription";
                    AppCompatTextView free_trial_description = (AppCompatTextView) findCachedViewById(R.id.free_trial_description);
                    e_2.b(free_trial_description, "free_trial_description");
                    // Only yearly shows the trial and cancel text.
                    free_trial_description.setVisibility(View.GONE);
                    AppCompatTextView cancel_any_time = (AppCompatTextView) findCachedViewById(R.id.cancel_any_time);
                    e_2.b(cancel_any_time, "cancel_any_time");
                    cancel_any_time.setVisibility(View.GONE);
                    AppCompatButton purchaseSubscription = (AppCompatButton) findCachedViewById(R.id.purchaseSubscription);
                    e_2.b(purchaseSubscription, "purchaseSubscription");
                    purchaseSubscription.setText(getString(R.string.str_continue));
                    CheckableLinearLayout yearlySubLayout = (CheckableLinearLayout) findCachedViewById(R.id.yearlySubLayout);
                    e_2.b(yearlySubLayout, "yearlySubLayout");
                    // Exactly one row is left checked on each path, so the three setChecked calls
                    // in a branch must stay together.
                    yearlySubLayout.setChecked(false);
                    ((CheckableLinearLayout) findCachedViewById(R.id.monthlySubLayout)).setChecked(false);
                    ((CheckableLinearLayout) findCachedViewById(R.id.weeklySubLayout)).setChecked(true);
                    return;
                }
            } else if (skuId.equals("livewalls_monthly_subscription")) {
                this.selectedSku = "livewalls_monthly_subscription";
                AppCompatTextView free_trial_description = (AppCompatTextView) findCachedViewById(R.id.free_trial_description);
                e_2.b(free_trial_description, "free_trial_description");
                free_trial_description.setVisibility(View.GONE);
                AppCompatTextView cancel_any_time = (AppCompatTextView) findCachedViewById(R.id.cancel_any_time);
                e_2.b(cancel_any_time, "cancel_any_time");
                cancel_any_time.setVisibility(View.GONE);
                AppCompatButton purchaseSubscription = (AppCompatButton) findCachedViewById(R.id.purchaseSubscription);
                e_2.b(purchaseSubscription, "purchaseSubscription");
                purchaseSubscription.setText(getString(R.string.str_continue));
                CheckableLinearLayout yearlySubLayout = (CheckableLinearLayout) findCachedViewById(R.id.yearlySubLayout);
                e_2.b(yearlySubLayout, "yearlySubLayout");
                yearlySubLayout.setChecked(false);
                ((CheckableLinearLayout) findCachedViewById(R.id.monthlySubLayout)).setChecked(true);
                ((CheckableLinearLayout) findCachedViewById(R.id.weeklySubLayout)).setChecked(false);
                return;
            }
        } else {
            skuId.equals("livewalls_yearly_subscription");
        }
        // anything else falls back to the yearly plan
        this.selectedSku = "livewalls_yearly_subscription";
        // Visible again, undoing the GONE set when monthly or weekly was picked.
        AppCompatTextView free_trial_description = (AppCompatTextView) findCachedViewById(R.id.free_trial_description);
        e_2.b(free_trial_description, "free_trial_description");
        free_trial_description.setVisibility(View.VISIBLE);
        AppCompatTextView cancel_any_time = (AppCompatTextView) findCachedViewById(R.id.cancel_any_time);
        e_2.b(cancel_any_time, "cancel_any_time");
        cancel_any_time.setVisibility(View.VISIBLE);
        AppCompatButton purchaseSubscription = (AppCompatButton) findCachedViewById(R.id.purchaseSubscription);
        e_2.b(purchaseSubscription, "purchaseSubscription");
        purchaseSubscription.setText(getString(R.string.start_my_free_trial));
        ((CheckableLinearLayout) findCachedViewById(R.id.yearlySubLayout)).setChecked(true);
        ((CheckableLinearLayout) findCachedViewById(R.id.monthlySubLayout)).setChecked(false);
        ((CheckableLinearLayout) findCachedViewById(R.id.weeklySubLayout)).setChecked(false);
    }

    /**
     * Looks the id up in viewCache and calls findViewById only on a miss, storing the result. If
     * findViewById returns null, that null is stored too, but get then returns null again, so a
     * missing view is searched for on every call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        j.a();
        r dispatcher = b0.b_3;
        if (dispatcher == null) {
            e_2.f("dispatcher");
            throw null;
        }
        // The back press is logged with the yearly screen label, whichever plan is selected. This
        // runs after j.a(); a null dispatcher throws before the event is handed off.
        lt1.launch(k0.e, dispatcher, null, new ItemTappedEvent("YearlySubscriptionPurchaseScreen_BackPressed", null), 2, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every findCachedViewById call below depends on this layout being in place first.
        setContentView(R.layout.activity_subscription_purchase);
        PlayerView playerView = (PlayerView) findCachedViewById(R.id.playerView);
        e_2.b(playerView, "playerView");
        playerView.setVisibility(View.VISIBLE);
        // The player from q0 is attached to the view before any media is given to it.
        this.player = h.a.a.a.a.q0(this);
        playerView.setPlayer(this.player);
        Uri uri = Uri.parse(this.selectedVideo);
        e_2.b(uri, "Uri.parse(selectedVideo)");
        // Built from the Uri parsed from selectedVideo and handed to the player in the block
        // below.
        s mediaSource = new s(uri, new q_2(this, "Exoplayer"), new e.f.b.b.y0.e_2(), new t(), null, 1048576, null);
        e_2.b(mediaSource, "mediaSourceFactory.createMediaSource(uri)");
        s0 exoPlayer = this.player;
        // If q0 returned null, this block is skipped and the view gets no media.
        if (exoPlayer != null) {
            exoPlayer.k0(true);
            exoPlayer.p0(0, 0L);
            exoPlayer.b(mediaSource, false, false);
            exoPlayer.w0(1);
        }
        SubscriptionBillingClientLifecycle.Factory factory = SubscriptionBillingClientLifecycle.FACTORY;
        Application application = getApplication();
        e_2.b(application, "application");
        // Obtained from the factory using the Application rather than this activity.
        this.billingClientLifecycle = factory.getInstance(application);
        f_3.a(this.billingClientLifecycle);
        SubscriptionBillingClientLifecycle subscriptionBillingClientLifecycle = this.billingClientLifecycle;
        // The local copy is checked once here and then reused to register both observers below.
        if (subscriptionBillingClientLifecycle == null) {
            e_2.g("subscriptionBillingClientLifecycle");
            throw null;
        }
        subscriptionBillingClientLifecycle.skuDetails.e(this, new i.q.t() {
            @Override
            public void a(Object value) {
                Map map = (Map) value;
                // Clearing before putAll makes the map match the latest delivered Map exactly. A
                // SKU missing from a later delivery then has no entry, and a purchase tap for it
                // returns without launching billing.
                SubscriptionPurchaseActivity.this.skuDetailsMap.clear();
                Map<String, l_2> skuDetailsMap = SubscriptionPurchaseActivity.this.skuDetailsMap;
                e_2.b(map, "it");
                skuDetailsMap.putAll(map);
                // Each plan's texts are set only when its details are present; plans without
                // details keep what the layout already shows.
                l_2 yearlyDetails = SubscriptionPurchaseActivity.this.skuDetailsMap.get("livewalls_yearly_subscription");
                if (yearlyDetails != null) {
                    SubscriptionPurchaseActivity subscriptionPurchaseActivity = SubscriptionPurchaseActivity.this;
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    // FLOOR rounding, both here and in divide, keeps the per-month figure from
                    // exceeding the true share. Example: price_amount_micros 29990000 becomes
                    // 29.990000; divided by 12 at two decimals it is 2.49 and formats as "2.49".
                    // 12000000 gives 1.00, which "#.##" formats as "1".
                    decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                    // yearly price spread over twelve months
                    String format = decimalFormat.format(BigDecimal.valueOf(yearlyDetails.b.optLong("price_amount_micros"), 6).divide(BigDecimal.valueOf(12), 2, RoundingMode.FLOOR));
                    TextView freeTrialDescription = (AppCompatTextView) subscriptionPurchaseActivity.findCachedViewById(R.id.free_trial_description);
                    e_2.b(freeTrialDescription, "free_trial_description");
                    // The same yearlyDetails.a() text fills both the trial description and the
                    // yearly amount.
                    freeTrialDescription.setText(subscriptionPurchaseActivity.getString(R.string.free_3_days_then_xx_per_year, new Object[]{yearlyDetails.a()}));
                    TextView yearlyAmount = (TextView) subscriptionPurchaseActivity.findCachedViewById(R.id.yearlyAmount);
                    e_2.b(yearlyAmount, "yearlyAmount");
                    yearlyAmount.setText(yearlyDetails.a());
                    TextView yearlyPerMonthText = (TextView) subscriptionPurchaseActivity.findCachedViewById(R.id.yearlyPerMonthText);
                    e_2.b(yearlyPerMonthText, "yearlyPerMonthText");
                    yearlyPerMonthText.setText(subscriptionPurchaseActivity.getString(R.string.thats_x_per_month, new Object[]{format}));
                }
                l_2 monthlyDetails = SubscriptionPurchaseActivity.this.skuDetailsMap.get("livewalls_monthly_subscription");
                if (monthlyDetails != null) {
                    TextView monthlyAmount = (TextView) SubscriptionPurchaseActivity.this.findCachedViewById(R.id.monthlyAmount);
                    e_2.b(monthlyAmount, "monthlyAmount");
                    monthlyAmount.setText(monthlyDetails.a());
                }
                l_2 weeklyDetails = SubscriptionPurchaseActivity.this.skuDetailsMap.get("livewalls_weekly_subscription");
                if (weeklyDetails != null) {
                    TextView weeklyTextAmount = (TextView) SubscriptionPurchaseActivity.this.findCachedViewById(R.id.weeklyTextAmount);
                    e_2.b(weeklyTextAmount, "weeklyTextAmount");
                    weeklyTextAmount.setText(weeklyDetails.a());
                }
            }
        });
        ((AppCompatButton) findCachedViewById(R.id.purchaseSubscription)).setOnClickListener(new ClickHandler(0, this));
        subscriptionBillingClientLifecycle.purchaseEvents.e(this, new i.q.t() {
            @Override
            public void a(Object value) {
                // The value is cast to List; a null value leaves the screen open, just as an empty
                // list does.
                Collection collection = (List) value;
                // a non-empty purchase list means the subscription is active
                if (collection != null && !collection.isEmpty()) {
                    lt1.toastWithIcon(SubscriptionPurchaseActivity.this, R.string.premium, R.drawable.ic_crown_lines);
                    // RESULT_OK tells the caller the purchase went through
                    // before the screen closes.
                    SubscriptionPurchaseActivity.this.setResult(RESULT_OK);
                    SubscriptionPurchaseActivity.this.finish();
                }
            }
        });
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.button_bounce);
        e_2.b(loadAnimation, "AnimationUtils.loadAnima\u2026is, R.anim.button_bounce)");
        ((AppCompatButton) findCachedViewById(R.id.purchaseSubscription)).startAnimation(loadAnimation);
        ((AppCompatImageView) findCachedViewById(R.id.closeButton)).setOnClickListener(new ClickHandler(1, this));
        // Runs after setContentView so the rows and texts exist. It brings the views in line with
        // the yearly default set in the constructor, before the row listeners are attached.
        updateSubscriptionUi("livewalls_yearly_subscription");
        ((CheckableLinearLayout) findCachedViewById(R.id.yearlySubLayout)).setOnClickListener(new ClickHandler(2, this));
        ((CheckableLinearLayout) findCachedViewById(R.id.monthlySubLayout)).setOnClickListener(new ClickHandler(3, this));
        ((CheckableLinearLayout) findCachedViewById(R.id.weeklySubLayout)).setOnClickListener(new ClickHandler(4, this));
    }

    @Override
    public void onDestroy() {
        s0 exoPlayer = this.player;
        if (exoPlayer != null) {
            // The player is released before super.onDestroy, and the field is cleared afterwards
            // so this block runs only once.
            exoPlayer.l(false);
            exoPlayer.c();
            this.player = null;
        }
        super.onDestroy();
    }
}
