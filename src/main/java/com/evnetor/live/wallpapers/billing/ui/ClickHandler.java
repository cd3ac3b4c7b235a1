/*
 * Routes taps on the subscription screen to SubscriptionPurchaseActivity, using an integer code
 * fixed at construction. The activity creates one instance per view in onCreate and passes itself
 * as the target. Plan-row codes call back into the activity through its static bridge, so the
 * activity updates selectedSku and the checked rows. The purchase code then reads that selectedSku
 * and the skuDetailsMap the activity filled from billing, builds billing flow parameters, and asks
 * the activity's billing lifecycle to launch the flow. The close and purchase paths first hand an
 * ItemTappedEvent to lt1.launch, using the dispatcher read from b0.b_3.
 */
package com.evnetor.live.wallpapers.billing.ui;

import android.view.View;

import com.evnetor.billing.core.subs.SubscriptionBillingClientLifecycle;
import app.analytics.ItemTappedEvent;

import e.c.a.a.f;
import e.c.a.a.l_2;
import e.f.b.c.h.a.lt1;

import g.a.b0;
import g.a.k0;
import g.a.r;

import m.q.b.e_2;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects which branch onClick runs. Only 0 to 4 are handled; any other value ends in throw
     * null, which raises a NullPointerException.
     */
    public final int type;
    /**
     * Every branch of onClick casts this to SubscriptionPurchaseActivity, so it must be that
     * activity or the tap throws ClassCastException.
     */
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // type 0 starts the purchase, 1 closes the screen, 2-4 select yearly, monthly or weekly
    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type == 4) {
                            SubscriptionPurchaseActivity.access$selectSubscription((SubscriptionPurchaseActivity) this.target, "livewalls_weekly_subscription");
                        } else {
                            // Reached for any code outside 0 to 4; throw null raises a
                            // NullPointerException, so the tap does nothing else.
                            throw null;
                        }
                    } else {
                        SubscriptionPurchaseActivity.access$selectSubscription((SubscriptionPurchaseActivity) this.target, "livewalls_monthly_subscription");
                    }
                } else {
                    SubscriptionPurchaseActivity.access$selectSubscription((SubscriptionPurchaseActivity) this.target, "livewalls_yearly_subscription");
                }
            } else {
                // The dispatcher is a static field read on every tap, not captured when the
                // handler is built.
                r dispatcher = b0.b_3;
                if (dispatcher != null) {
                    // The close tap is logged with the yearly screen label whichever plan is
                    // selected. The event is handed off before finish, while the activity is still
                    // alive.
                    lt1.launch(k0.e, dispatcher, null, new ItemTappedEvent("YearlySubscriptionPurchaseScreen_CloseButton", null), 2, null);
                    ((SubscriptionPurchaseActivity) this.target).finish();
                    return;
                }
                // Only reached when the dispatcher is null; the throw that follows means finish is
                // never called on this path.
                e_2.f("dispatcher");
                throw null;
            }
        } else {
            l_2 skuDetails;
            // Reads the SKU last stored by updateSubscriptionUi. The constructor sets it to the
            // yearly id, so a purchase tap before any plan tap uses the yearly details.
            String str = ((SubscriptionPurchaseActivity) this.target).selectedSku;
            // Hash codes are compared first and equals confirms them. A different string that
            // shares one of these hashes takes the second block of that case. Each known id logs
            // its own StartTrial label and looks up its own details. Every unconfirmed or
            // unmatched id logs the Unknown label and looks up the yearly details instead.
            switch (str.hashCode()) {
                case -76132368: {
                    if (str.equals("livewalls_yearly_subscription")) {
                        r dispatcher = b0.b_3;
                        if (dispatcher != null) {
                            lt1.launch(k0.e, dispatcher, null, new ItemTappedEvent("YearlySubscriptionPurchaseScreen_StartTrial", null), 2, null);
                            skuDetails = ((SubscriptionPurchaseActivity) this.target).skuDetailsMap.get("livewalls_yearly_subscription");
                            // No details are present yet, for example before the activity's
                            // billing observer has filled skuDetailsMap. The tap then ends here
                            // with only the analytics event handed off and no billing flow.
                            if (skuDetails == null) {
                                return;
                            }
                            // Leaves the switch with skuDetails non-null and goes on to build the
                            // billing flow parameters.
                            break;
                        } else {
                            e_2.f("dispatcher");
                            throw null;
                        }
                    }
                    // Hash matched the yearly id but equals did not, so the text is some other
                    // string.
                    r dispatcher = b0.b_3;
                    if (dispatcher != null) {
                        lt1.launch(k0.e, dispatcher, null, new ItemTappedEvent("UnknownSubscriptionPurchaseScreen_StartTrial", null), 2, null);
                        skuDetails = ((SubscriptionPurchaseActivity) this.target).skuDetailsMap.get("livewalls_yearly_subscription");
                        if (skuDetails == null) {
                            return;
                        }
                        break;
                    } else {
                        e_2.f("dispatcher");
                        throw null;
                    }
                }
                case 935149713: {
                    if (str.equals("livewalls_monthly_subscription")) {
                        r dispatcher = b0.b_3;
                        if (dispatcher != null) {
                            lt1.launch(k0.e, dispatcher, null, new ItemTappedEvent("MonthlySubscriptionPurchaseScreen_StartTrial", null), 2, null);
                            skuDetails = ((SubscriptionPurchaseActivity) this.target).skuDetailsMap.get("livewalls_monthly_subscription");
                            if (skuDetails == null) {
                                return;
                            }
                            break;
                        } else {
                            e_2.f("dispatcher");
                            throw null;
                        }
                    }
                    r dispatcher = b0.b_3;
                    if (dispatcher != null) {
                        lt1.launch(k0.e, dispatcher, null, new ItemTappedEvent("UnknownSubscriptionPurchaseScreen_StartTrial", null), 2, null);
                        skuDetails = ((SubscriptionPurchaseActivity) this.target).skuDetailsMap.get("livewalls_yearly_subscription");
                        if (skuDetails == null) {
                            return;
                        }
                        break;
                    } else {
                        e_2.f("dispatcher");
                        throw null;
                    }
                }
                case 2009854809: {
                    if (str.equals("livewalls_weekly_subscription")) {
                        r dispatcher = b0.b_3;
                        if (dispatcher != null) {
                            lt1.launch(k0.e, dispatcher, null, new ItemTappedEvent("WeeklySubscriptionPurchaseScreen_StartTrial", null), 2, null);
                            skuDetails = ((SubscriptionPurchaseActivity) this.target).skuDetailsMap.get("livewalls_weekly_subscription");
                            if (skuDetails == null) {
                                return;
                            }
                            break;
                        } else {
                            e_2.f("dispatcher");
                            throw null;
                        }
                    }
                    r dispatcher = b0.b_3;
                    if (dispatcher != null) {
                        lt1.launch(k0.e, dispatcher, null, new ItemTappedEvent("UnknownSubscriptionPurchaseScreen_StartTrial", null), 2, null);
                        skuDetails = ((SubscriptionPurchaseActivity) this.target).skuDetailsMap.get("livewalls_yearly_subscription");
                        if (skuDetails == null) {
                            return;
                        }
                        break;
                    } else {
                        e_2.f("dispatcher");
                        throw null;
                    }
                }
                // Any id whose hash matches none of the three known ids ends here.
                default: {
                    r dispatcher = b0.b_3;
                    if (dispatcher != null) {
                        lt1.launch(k0.e, dispatcher, null, new ItemTappedEvent("UnknownSubscriptionPurchaseScreen_StartTrial", null), 2, null);
                        skuDetails = ((SubscriptionPurchaseActivity) this.target).skuDetailsMap.get("livewalls_yearly_subscription");
                        if (skuDetails == null) {
                            return;
                        }
                        break;
                    } else {
                        e_2.f("dispatcher");
                        throw null;
                    }
                }
            }
            // Only reached with a non-null skuDetails. The builder takes those details and
            // produces the params handed to the billing lifecycle.
            f.a builder = f.a();
            builder.b(skuDetails);
            f billingFlowParams = builder.a();
            // The bridge throws if the activity's billingClientLifecycle is still null. onCreate
            // assigns it before attaching this handler to the purchase button.
            SubscriptionBillingClientLifecycle lifecycle = SubscriptionPurchaseActivity.access$getBillingClientLifecycle$p((SubscriptionPurchaseActivity) this.target);
            SubscriptionPurchaseActivity activity = (SubscriptionPurchaseActivity) this.target;
            e_2.b(billingFlowParams, "billingFlowParams");
            // The activity itself is passed as the host for the billing flow, together with the
            // params built above.
            lifecycle.launchBillingFlow(activity, billingFlowParams);
        }
    }
}
