/*
 * Exercises SubscriptionBillingClientLifecycle and the purchase screens under Robolectric. Each
 * test calls d.addSkuDetails and d.addPurchase before the lifecycle starts or before a button is
 * tapped. It then checks what the lifecycle publishes in its skuDetails, purchases and
 * purchaseEvents LiveData, the stored SubscriptionStatus flag, and the screens' texts, checked
 * plans and results. The rule tests set up a SplashActivity first so that the static lifecycle
 * instance exists. They then call processPurchases or the response callback q directly with
 * hand-built BillingResult codes and l_2 values from sku().
 */
package com.evnetor.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;


import com.android.billingclient.api.BillingResult;
import com.evnetor.billing.core.subs.SubscriptionBillingClientLifecycle;
import com.evnetor.live.wallpapers.billing.ui.MonthlySubscriptionPurchaseActivity;
import com.evnetor.live.wallpapers.billing.ui.SubscriptionPurchaseActivity;
import com.evnetor.live.wallpapers.home.HomeActivity;
import com.evnetor.live.wallpapers.splash.SplashActivity;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.billing.subscription.SubscriptionStatus;
import e.c.a.a.d;
import e.c.a.a.j_2;
import e.c.a.a.l_2;

public class SubscriptionTest extends AppTest {

    /**
     * Product ids for the three plans; the seed calls and sku() use them so the screens can match
     * details to the yearly, monthly and weekly rows.
     */
    static final String Y = "livewalls_yearly_subscription", M = "livewalls_monthly_subscription",
            W = "livewalls_weekly_subscription";

    /** Job 1: registered on the splash screen, the lifecycle connects, publishes, stores, acknowledges; destroy disconnects. */
    @Test
    public void lifecycleStoresTheSubscriptionAndAcknowledgesIt() {
        d.addSkuDetails("subs", Y, "$23.99", 23_990_000);
        d.addPurchase("subs", Y, "sub-1", false);
        // Setting up the splash starts the lifecycle; the checks that follow run with no idling,
        // so connection, details and purchases are already in place when setup returns.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        SubscriptionBillingClientLifecycle billing = SubscriptionBillingClientLifecycle.instance;
        assertEquals(Collections.singleton(Y), billing.skuDetails.getValue().keySet());
        assertTrue(SubscriptionStatus.Companion.getInstance(app).isSubscribed());
        assertTrue(billing.billingClient.d("subs").a.get(0).b());
        List<Object> events = new ArrayList<>();
        billing.purchaseEvents.observe(splash.get(), events::add);
        // The second observer adds nothing, leaving one event in total: purchaseEvents delivered
        // the event to the first observer and did not replay it to the second.
        billing.purchaseEvents.observe(splash.get(), events::add);
        assertEquals(1, events.size());
        assertEquals("sub-1", ((j_2) ((List<?>) events.get(0)).get(0)).a());
        // Destroying the splash makes billingClient.b() return false.
        splash.destroy();
        assertFalse(billing.billingClient.b());
    }

    /** Job 2: plans, prices from the details, and a purchase of the selected plan. */
    @Test
    public void subscriptionScreenSelectsAPlanAndBuysIt() {
        d.addSkuDetails("subs", Y, "$23.99", 23_990_000);
        d.addSkuDetails("subs", M, "$4.99", 4_990_000);
        d.addSkuDetails("subs", W, "$1.99", 1_990_000);
        SubscriptionPurchaseActivity a = Robolectric.buildActivity(SubscriptionPurchaseActivity.class).setup().get();
        // The yearly plan is checked by default, with its trial wording and button text.
        assertEquals("100", plans(a));
        assertEquals("Free for 3 days, then $23.99 per year", text(a, R.id.free_trial_description));
        assertEquals("Start my free trial", text(a, R.id.purchaseSubscription));
        // Yearly per month: 23_990_000 micros / 12 = 1_999_166 micros, or 1.999166, which floors
        // to 1.99 at two decimals.
        assertEquals("$23.99 That's 1.99 per month $4.99 $1.99", text(a, R.id.yearlyAmount) + " "
                + text(a, R.id.yearlyPerMonthText) + " " + text(a, R.id.monthlyAmount) + " " + text(a, R.id.weeklyTextAmount));
        // Tapping a row checks only that row; the monthly plan hides the trial and cancel lines
        // and relabels the button.
        a.findViewById(R.id.monthlySubLayout).performClick();
        assertEquals("010", plans(a));
        assertEquals(View.GONE, a.findViewById(R.id.free_trial_description).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.cancel_any_time).getVisibility());
        assertEquals("Continue", text(a, R.id.purchaseSubscription));
        a.findViewById(R.id.weeklySubLayout).performClick();
        assertEquals("001", plans(a));

        d.addPurchase("subs", W, "week-1", false);
        a.findViewById(R.id.purchaseSubscription).performClick();
        // The purchase result arrives through the main looper, so idling lets the toast, RESULT_OK
        // and finish happen before the checks.
        idle(0);
        assertEquals("You are Premium now", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    /** Job 2: no flow before the details arrive; close and back end the screen with their events. */
    @Test
    public void subscriptionScreenWithoutDetailsBuysNothingAndCloses() throws Exception {
        SubscriptionPurchaseActivity a = Robolectric.buildActivity(SubscriptionPurchaseActivity.class).setup().get();
        SubscriptionPurchaseActivity b = Robolectric.buildActivity(SubscriptionPurchaseActivity.class).setup().get();
        d.addPurchase("subs", Y, "year-1", false);
        // No details were added for either screen, so this tap starts no flow and the screen stays
        // open even though a purchase was added.
        a.findViewById(R.id.purchaseSubscription).performClick();
        idle(0);
        assertFalse(a.isFinishing());
        a.findViewById(R.id.closeButton).performClick();
        assertTrue(a.isFinishing());
        b.onBackPressed();
        assertTrue(b.isFinishing());
        // Both events are logged off the main thread, so awaitEvent polls; the yearly screen logs
        // them under YearlySubscriptionPurchaseScreen names.
        awaitEvent("YearlySubscriptionPurchaseScreen_CloseButton");
        awaitEvent("YearlySubscriptionPurchaseScreen_BackPressed");
    }

    /** Job 3: with SHOW_MONTHLY on, home opens the monthly screen, which buys the monthly plan. */
    @Test
    public void monthlyScreenOpensWhenShowMonthlyIsOn() {
        // With this property set, the home screen starts the monthly screen for result with
        // request code 5001, the same code the set-wallpaper screen uses for its premium screen.
        System.setProperty("SHOW_MONTHLY", "true");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets the splash delay pass so that the splash starts home.
        idle(3500);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MonthlySubscriptionPurchaseActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(5001, opened.requestCode);
        // Details are added only after home has run, so the monthly screen must pick them up
        // during its own setup.
        d.addSkuDetails("subs", M, "$4.99", 4_990_000);
        MonthlySubscriptionPurchaseActivity m = Robolectric.buildActivity(MonthlySubscriptionPurchaseActivity.class, opened.intent).setup().get();
        assertEquals("Free for 3 days, then $4.99 per month", text(m, R.id.free_trial_description));
        d.addPurchase("subs", M, "month-1", false);
        m.findViewById(R.id.purchaseSubscription).performClick();
        idle(0);
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
        assertTrue(m.isFinishing());
    }

    /** Job 4: a subscriber (bought earlier) gets the premium header and drawer, no prompt. */
    @Test
    public void subscriberSeesPremiumHomeWithoutPrompts() throws Exception {
        d.addPurchase("subs", Y, "sub-1", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(3500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // A subscriber's home screen starts no other activity, shows the premium icon instead of
        // the diamonds icon, and hides both purchase entries in the drawer.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(View.VISIBLE, home.findViewById(R.id.premiumHeaderIcon).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.availableDiamondsViewHeaderIcon).getVisibility());
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_drawer)).getMenu();
        assertFalse(drawer.findItem(R.id.nav_premium).isVisible());
        assertFalse(drawer.findItem(R.id.nav_get_diamonds).isVisible());
    }

    /** Rule: null keeps the stored flag, empty clears it, any purchase sets it; only unacknowledged ones get acknowledged. */
    @Test
    public void processPurchasesStoresTheFlagAndAcknowledges() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        SubscriptionBillingClientLifecycle billing = SubscriptionBillingClientLifecycle.instance;
        SubscriptionStatus status = SubscriptionStatus.Companion.getInstance(app);
        d.addPurchase("subs", M, "old", true);
        // Any non-empty list sets the stored flag.
        billing.processPurchases(billing.billingClient.d("subs").a);
        assertTrue(status.isSubscribed());
        // null leaves both the flag and the purchases LiveData as they were.
        billing.processPurchases(null);
        assertTrue(status.isSubscribed());
        assertNull(billing.purchases.getValue());
        // An empty list clears the flag.
        billing.processPurchases(Collections.<j_2>emptyList());
        assertFalse(status.isSubscribed());
        d.addPurchase("subs", Y, "new", false);
        List<j_2> both = billing.billingClient.d("subs").a;
        // Both the old and the new purchase are passed; idling lets the follow-up work finish
        // before every entry's b() is asserted, with its a() as the failure message.
        billing.processPurchases(both);
        idle(0);
        assertTrue(status.isSubscribed());
        // assertSame shows that the exact list passed in is published.
        assertSame(both, billing.purchases.getValue());
        for (j_2 p : billing.billingClient.d("subs").a) assertTrue(p.a(), p.b());
    }

    /** Rule: details are published (by SKU, or empty for none) only on an OK response. */
    @Test
    public void skuDetailsArePublishedOnlyOnOk() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        SubscriptionBillingClientLifecycle billing = SubscriptionBillingClientLifecycle.instance;
        // Before any callback with details arrives, the published map is empty, not null.
        assertTrue(billing.skuDetails.getValue().isEmpty());
        // Code 0 publishes the details as a map keyed by product id, so published.get(M) finds the
        // monthly entry.
        billing.q(new BillingResult(0, ""), Arrays.asList(sku(Y, 1), sku(M, 1)));
        Map<String, l_2> published = billing.skuDetails.getValue();
        assertEquals(M, published.get(M).b());
        assertEquals(2, published.size());
        // Each non-OK code from -3 to 8 is passed with a weekly detail; the same map object must
        // still be published afterwards, so none of those calls replaced it.
        for (int code = -3; code <= 8; code++) {
            if (code != 0) billing.q(new BillingResult(code, ""), Collections.singletonList(sku(W, 1)));
        }
        assertSame(published, billing.skuDetails.getValue());
        // An OK response with a null list publishes an empty map instead of keeping the old one.
        billing.q(new BillingResult(0, ""), null);
        assertTrue(billing.skuDetails.getValue().isEmpty());
    }

    /** Rule: the yearly price per month, floored to two decimals. */
    @Test
    public void yearlyPricePerMonthIsFloored() throws Exception {
        SubscriptionPurchaseActivity a = Robolectric.buildActivity(SubscriptionPurchaseActivity.class).setup().get();
        // Divided by 12: 1_999_166 gives 1.99 (floored, not rounded up to 2), 2_490_000 gives
        // 2.49, 1_100_000 gives 1.1, 1_000_000 gives 1, and 999_166 gives 0.99; trailing zeros are
        // not shown.
        long[] micros = {23_990_000, 29_880_000, 13_200_000, 12_000_000, 11_990_000};
        String[] perMonth = {"1.99", "2.49", "1.1", "1", "0.99"};
        for (int i = 0; i < micros.length; i++) {
            // Each call takes the same OK path as a real response, so the screen's text updates
            // from the newly published details.
            a.billingClientLifecycle.q(new BillingResult(0, ""), Collections.singletonList(sku(Y, micros[i])));
            assertEquals("That's " + perMonth[i] + " per month", text(a, R.id.yearlyPerMonthText));
        }
    }

    /**
     * Passes l_2's constructor a JSON string with the product id, type subs, a fixed price text p
     * and the given micros.
     */
    static l_2 sku(String sku, long micros) throws Exception {
        return new l_2(new JSONObject().put("productId", sku).put("type", "subs").put("price", "p")
                .put("price_amount_micros", micros).toString());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Which of yearly, monthly, weekly is checked, as 1/0. */
    static String plans(Activity a) {
        // Builds a three-character string in yearly, monthly, weekly order, for example 010 when
        // only monthly is checked; each row view must implement Checkable or the cast fails.
        String s = "";
        for (int id : new int[] {R.id.yearlySubLayout, R.id.monthlySubLayout, R.id.weeklySubLayout}) {
            s += ((Checkable) a.findViewById(id)).isChecked() ? "1" : "0";
        }
        return s;
    }

    /** Waits (bounded) for the analytics event of this tap, logged from a background coroutine. */
    static void awaitEvent(String name) throws InterruptedException {
        // The expected entry is TAPPED with the tap's name as its NAME param; if logged returns
        // false, the test fails and names the missing tap.
        if (!logged("name=TAPPED, params={NAME=" + name + "}")) fail("no TAPPED event " + name);
    }
}
