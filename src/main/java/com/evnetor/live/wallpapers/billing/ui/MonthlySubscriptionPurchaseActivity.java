/*
 * Presents a monthly subscription offer with a free-trial text and a purchase button. onCreate
 * gets the shared SubscriptionBillingClientLifecycle for the application and registers two
 * observers against this activity: one copies each delivered map into skuDetailsMap and updates
 * the trial description, the other closes the screen with RESULT_OK once a non-empty purchase list
 * arrives. ButtonClickListener either starts the billing flow from the entry stored under the
 * monthly key or logs and finishes, so a purchase tap before the first map arrives only logs.
 * Analytics events go out through lt1.launch with k0.e and b0.b_3.
 */
package com.evnetor.live.wallpapers.billing.ui;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evnetor.billing.core.subs.SubscriptionBillingClientLifecycle;
import com.evnetor.live.wallpapers.R;
import app.analytics.ItemTappedEvent;
import com.evnetor.live.wallpapers.base.BaseActivity;

import e.c.a.a.f;
import e.c.a.a.l_2;
import e.f.b.c.h.a.lt1;

import g.a.b0;
import g.a.k0;
import g.a.r;

import i.q.t;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MonthlySubscriptionPurchaseActivity extends BaseActivity {
    /**
     * Set in onCreate; the click listener reads it, so clicks rely on onCreate having run.
     */
    public SubscriptionBillingClientLifecycle billingLifecycle;
    public HashMap viewCache;
    /**
     * Mirrors the latest map from billingLifecycle.skuDetails, keeping insertion order, and is
     * replaced wholesale on each update.
     */
    public final Map<String, l_2> skuDetailsMap = new LinkedHashMap<>();

    public View getViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        j.a();
        r dispatcher = b0.b_3;
        lt1.launch(k0.e, dispatcher, null, new ItemTappedEvent("MonthlySubscriptionPurchaseScreen_BackPressed", null), 2, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_monthly_subscription_purchase);
        SubscriptionBillingClientLifecycle.Factory companion = SubscriptionBillingClientLifecycle.FACTORY;
        Application application = this.getApplication();
        // Fetched before any observer is added, because both observers are attached to this
        // instance's skuDetails and purchases.
        SubscriptionBillingClientLifecycle lifecycle = this.billingLifecycle = companion.getInstance(application);
        f_3.a(lifecycle);
        this.billingLifecycle.skuDetails.e(this, new t() {
            @Override
            public void a(Object value) {
                Map map = (Map) value;
                // Clearing first drops entries missing from the new map, so after putAll the field
                // matches the latest delivery.
                MonthlySubscriptionPurchaseActivity.this.skuDetailsMap.clear();
                Map<String, l_2> skuDetailsMap = MonthlySubscriptionPurchaseActivity.this.skuDetailsMap;
                skuDetailsMap.putAll(map);
                // Only the entry stored under the monthly key is examined, and its b() value picks
                // the weekly, monthly or yearly text; with no such entry the description is left
                // as it was.
                l_2 skuDetails = MonthlySubscriptionPurchaseActivity.this.skuDetailsMap.get("livewalls_monthly_subscription");
                if (skuDetails != null) {
                    MonthlySubscriptionPurchaseActivity activity = MonthlySubscriptionPurchaseActivity.this;
                    String sku = skuDetails.b();
                    if (sku != null) {
                        // The hash comparison narrows the candidates and equals confirms the
                        // match, so a different string that shares a hash still falls through to
                        // hiding the text.
                        int hashCode = sku.hashCode();
                        TextView description;
                        if (hashCode != -76132368) {
                            if (hashCode != 935149713) {
                                if (hashCode == 2009854809 && sku.equals("livewalls_weekly_subscription")) {
                                    // Each branch makes the description visible before setting its
                                    // text, so a view hidden by an earlier update appears again.
                                    View descriptionView = (AppCompatTextView) activity.getViewById(R.id.free_trial_description);
                                    // The text offers a 3-day trial with the price taken from a().
                                    descriptionView.setVisibility(View.VISIBLE);
                                    description = (AppCompatTextView) activity.getViewById(R.id.free_trial_description);
                                    description.setText(activity.getString(R.string.free_3_days_then_xx_per_week, skuDetails.a()));
                                    return;
                                }
                            } else if (sku.equals("livewalls_monthly_subscription")) {
                                View descriptionView = (AppCompatTextView) activity.getViewById(R.id.free_trial_description);
                                descriptionView.setVisibility(View.VISIBLE);
                                description = (AppCompatTextView) activity.getViewById(R.id.free_trial_description);
                                description.setText(activity.getString(R.string.free_3_days_then_xx_per_month, skuDetails.a()));
                                return;
                            }
                        } else if (sku.equals("livewalls_yearly_subscription")) {
                            View descriptionView = (AppCompatTextView) activity.getViewById(R.id.free_trial_description);
                            descriptionView.setVisibility(View.VISIBLE);
                            description = (AppCompatTextView) activity.getViewById(R.id.free_trial_description);
                            description.setText(activity.getString(R.string.free_3_days_then_xx_per_year, skuDetails.a()));
                            return;
                        }
                    }
                    // Reached when b() is null or matches none of the three strings.
                    View descriptionView = (AppCompatTextView) activity.getViewById(R.id.free_trial_description);
                    // GONE also removes the view from layout, so the space it took collapses.
                    descriptionView.setVisibility(View.GONE);
                }
            }
        });
        ((AppCompatButton) this.getViewById(R.id.purchaseSubscription))
                .setOnClickListener(new ButtonClickListener(0, this));
        this.billingLifecycle.purchases.e(this, new t() {
            @Override
            public void a(Object value) {
                // A null or empty list leaves the screen open; only the list's size is checked,
                // not its contents.
                Collection collection = (List) value;
                // Any active purchase unlocks premium and closes the screen.
                if (collection != null && !collection.isEmpty()) {
                    lt1.toastWithIcon(MonthlySubscriptionPurchaseActivity.this, R.string.premium, R.drawable.ic_crown_lines);
                    MonthlySubscriptionPurchaseActivity.this.setResult(RESULT_OK);
                    MonthlySubscriptionPurchaseActivity.this.finish();
                }
            }
        });
        // The bounce starts on the purchase button after its click listener is set, and the close
        // button then gets index 1.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.button_bounce);
        ((AppCompatButton) this.getViewById(R.id.purchaseSubscription)).startAnimation(animation);
        ((AppCompatImageView) this.getViewById(R.id.closeButton)).setOnClickListener(new ButtonClickListener(1, this));
    }

    // Click handler shared by the buttons: 0 starts the trial purchase, 1 closes the screen.
    public static final class ButtonClickListener implements View.OnClickListener {
        public final int index;
        /**
         * Cast to MonthlySubscriptionPurchaseActivity when a click is handled, on both the close
         * and the purchase paths.
         */
        public final Object owner;

        public ButtonClickListener(int index, Object owner) {
            this.index = index;
            this.owner = owner;
        }

        @Override
        public final void onClick(View view) {
            int index = this.index;
            // Index 1 closes, 0 falls through to the purchase path below, and any other value
            // reaches throw null, a NullPointerException.
            if (index != 0) {
                if (index != 1) {
                    throw null;
                }
                r dispatcher = b0.b_3;
                // The close event is logged before finish, so it is sent even though the activity
                // then ends.
                lt1.launch(k0.e, dispatcher, null, new ItemTappedEvent("MonthlySubscriptionPurchaseScreen_CloseButton", null), 2, null);
                ((MonthlySubscriptionPurchaseActivity) this.owner).finish();
                return;
            }
            r dispatcher = b0.b_3;
            lt1.launch(k0.e, dispatcher, null, new ItemTappedEvent("MonthlySubscriptionPurchaseScreen_StartTrial", null), 2, null);
            // Reads the map filled by the skuDetails observer; before the first delivery this is
            // null and the tap only logs StartTrial.
            l_2 skuDetails = ((MonthlySubscriptionPurchaseActivity) this.owner).skuDetailsMap.get("livewalls_monthly_subscription");
            if (skuDetails != null) {
                // The flow parameters are built from this entry and handed, together with the
                // activity, to the lifecycle's launchBillingFlow.
                f.a builder = f.a();
                builder.b(skuDetails);
                f billingFlowParams = builder.a();
                MonthlySubscriptionPurchaseActivity activity = (MonthlySubscriptionPurchaseActivity) this.owner;
                SubscriptionBillingClientLifecycle lifecycle = activity.billingLifecycle;
                lifecycle.launchBillingFlow(activity, billingFlowParams);
            }
        }
    }
}
