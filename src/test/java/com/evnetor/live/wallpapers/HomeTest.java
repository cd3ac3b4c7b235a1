/*
 * Covers the splash start, the home screen's toolbar, drawer, header, pager and back handling, and
 * how home reacts when the subscription status changes. The helpers tap buttons by their text,
 * make a returning subscriber by setting both a subscription purchase and the saved
 * SubscriptionStatus flag, and read the class of the next started activity. install registers an
 * app that handles a link scheme, so Rate us can choose between the store app and the web page.
 * Logged analytics events are checked through logged() on the FirebaseAnalytics log tag.
 */
package com.evnetor.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.evnetor.live.wallpapers.billing.ui.DiamondsPurchaseActivity;
import com.evnetor.live.wallpapers.billing.ui.SubscriptionPurchaseActivity;
import com.evnetor.live.wallpapers.home.HomeActivity;
import com.evnetor.live.wallpapers.moreApps.MoreAppsActivity;
import com.evnetor.live.wallpapers.splash.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.ads.AdCounter;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdBinder;
import app.billing.subscription.SubscriptionStatus;

public class HomeTest extends AppTest {

    /**
     * This is the store's web link prefix. The share text and the Rate us web fallback both end it
     * with the app's package name.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    /** Taps the shown menu button with this title. */
    protected static void tap(View root, String title) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // Only Buttons are clicked. Other views whose text matches, such as labels, are skipped.
        for (View view : found) if (view instanceof Button) view.performClick();
    }

    /** A returning subscriber: the saved status, and the purchase billing reports. */
    protected static void subscribe(Context app) {
        e.c.a.a.d.addPurchase("subs", "livewalls_monthly_subscription", "token", true);
        // Both the purchase and the saved flag are set, so either check reads subscriber. commit()
        // writes synchronously, so the next activity built sees the flag.
        app.getSharedPreferences(SubscriptionStatus.PREFS_NAME, 0).edit().putBoolean(SubscriptionStatus.PURCHASE_STATUS_KEY, true).commit();
    }

    /** The class of the next activity started. */
    protected static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing started, so callers can assert on it directly.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Start: ads with the test devices, billing, the interstitial preloaded (not for a subscriber),
     *  a splash picture; a toast on the first launch only. */
    @Test
    public void startPreparesTheAppAndToastsOnTheFirstLaunchOnly() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 10 ms of looper time lets the splash's posted start-up work run.
        idle(10);
        assertEquals(NativeAdBinder.AD_IDS, e.f.b.c.h.a.tj2.c().e_4.d);
        assertTrue(splash.billingManager.billingClient.isReady());
        assertTrue(InterstitialAdManager.instance.interstitialAd.a());
        // The splash background may be either of the two splash drawables; both are accepted.
        assertTrue(Arrays.asList(R.drawable.splash1, R.drawable.splash2).contains(
                shadowOf(splash.findViewById(R.id.splashBg).getBackground()).getCreatedFromResId()));
        // The first launch shows exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount());

        // The singleton is cleared so the second, subscriber start can prove it creates no ad
        // manager. The toast count staying at 1 shows that a later launch does not toast.
        InterstitialAdManager.instance = null;
        subscribe(app);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(InterstitialAdManager.instance);
    }

    /** Fetched showAdInstead: home shows an interstitial instead of the subscription offer. */
    @Test
    public void showAdInsteadShowsAnInterstitialInsteadOfTheOffer() {
        // This must be set before the splash, so that its config fetch reads it.
        System.setProperty("showAdInstead", "true");
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(10);
        // A shownCount of 3 makes the interstitial due when home opens, so a non-zero
        // lastShownTime shows it appeared.
        AdCounter.shownCount = 3;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(next(home));
        assertTrue(InterstitialAdManager.instance.lastShownTime > 0);
    }

    /** Home: toolbar title and menu icon, the offer, header diamonds, the exit ad, bottom navigation and pager in
     *  step; the screen view and taps logged. */
    @Test
    public void homeShowsToolbarPagesAndOffers() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        android.widget.Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertEquals("Live Wallpapers", toolbar.getTitle());
        // startActivityForResult is recorded in both Robolectric lists. The offer is read once as
        // a plain start and once with its request code, 5001.
        assertEquals(SubscriptionPurchaseActivity.class.getName(), next(home));
        assertEquals(5001, shadowOf(home).getNextStartedActivityForResult().requestCode);
        View drawer = home.findViewById(R.id.nav_drawer);
        assertFalse(drawer.isShown());
        // Clicking every ImageButton child of the toolbar hits the menu icon, which opens the
        // drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(drawer.isShown());

        home.findViewById(R.id.availableDiamondsViewHeaderIcon).performClick();
        assertEquals(DiamondsPurchaseActivity.class.getName(), next(home));
        // The exit ad's native ad is already loaded once setup ends.
        assertNotNull(home.nativeAd);

        ((ViewPager2) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        BottomNavigationView bottom = home.findViewById(R.id.bottomNavigationView);
        // With categories shown, page 2 is Favorites, so moving the pager must check that tab.
        assertTrue(bottom.getMenu().findItem(R.id.navigation_favorites).isChecked());
        // logged polls for up to 5 s, because analytics events may arrive after the click.
        assertTrue(logged("NAME=HomeActivity}"));
        assertTrue(logged("NAME=Home_HeaderDiamond}"));
    }

    /** An app in the package that views links of the scheme. */
    protected static void install(Context app, String pkg, String scheme) {
        // The component only needs a name. The VIEW, DEFAULT and scheme filter is what makes a
        // link of that scheme resolve to it.
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** Each drawer item and the header's Go premium open what they name, close the drawer, log the tap; Rate us
     *  opens the store app, or the web page without one. */
    @Test
    public void drawerItemsOpenWhatTheyName() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // This drains the offer that home starts on launch.
        shadowOf(home).getNextStartedActivity();
        DrawerLayout drawerLayout = home.findViewById(R.id.drawerLayout);
        View drawer = home.findViewById(R.id.nav_drawer);
        String[][] items = {{"Go Premium", "SubscriptionPurchaseActivity", "Premium"},
                {"Get diamonds", "DiamondsPurchaseActivity", "GetDiamonds"}, {"Settings", "SettingsActivity", "Settings"},
                {"Share app", "android.intent.action.CHOOSER", "Share"}};
        Intent started = null;
        for (String[] item : items) {
            // Each tap closes the drawer, so this call is repeated before every item.
            drawerLayout.o(drawer, false);
            tap(drawer, item[0]);
            assertFalse(drawer.isShown());
            started = shadowOf(home).getNextStartedActivity();
            // The intent's text holds the target class name, or for Share the chooser action.
            assertTrue(started.toString().contains(item[1]));
            assertTrue(logged("NAME=Home_NavDrawer_" + item[2] + "}"));
        }
        // The chooser wraps the share intent in EXTRA_INTENT, and its text ends with the store
        // link.
        assertEquals("Try these beautiful live wallpapers: " + STORE + app.getPackageName(),
                started.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        drawerLayout.o(drawer, false);
        home.findViewById(R.id.goPremium).performClick();
        assertFalse(drawer.isShown());
        assertEquals(SubscriptionPurchaseActivity.class.getName(), next(home));
        assertTrue(logged("NAME=Home_NavDrawer_GoPremium}"));
        drawerLayout.o(drawer, false);
        tap(drawer, "More apps");
        assertEquals(MoreAppsActivity.class.getName(), next(home));

        // With checkActivities(true), a start that no activity resolves throws instead of being
        // recorded. The Rate us target therefore depends on which apps are installed.
        shadowOf(app).checkActivities(true);
        install(app, "com.android.chrome", "https");
        tap(drawer, "Rate us");
        // With only an https handler installed, Rate us opens the store's web page.
        assertEquals(STORE + app.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(logged("NAME=Home_NavDrawer_RateUs}"));
        install(app, "com.android.vending", "market");
        tap(drawer, "Rate us");
        Intent rate = shadowOf(home).getNextStartedActivity();
        // Once a market handler exists, the market link is used and is aimed at that package. Data
        // and package are joined so that one assert checks both.
        assertEquals("market://details?id=" + app.getPackageName() + " com.android.vending", rate.getDataString() + " " + rate.getPackage());
    }

    /** Back: drawer, then first page, then the exit dialog (non-subscriber) or leaving (subscriber). */
    @Test
    public void backClosesDrawerThenGoesToFirstPageThenExits() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DrawerLayout drawerLayout = home.findViewById(R.id.drawerLayout);
        View drawer = home.findViewById(R.id.nav_drawer);
        ViewPager2 pager = home.findViewById(R.id.viewPager);
        // The pager is moved to page 2 before the drawer opens, so the first back only closes the
        // drawer and leaves the page.
        pager.setCurrentItem(2);
        drawerLayout.o(drawer, false);
        home.onBackPressed();
        assertFalse(drawer.isShown());
        assertEquals(2, pager.getCurrentItem());
        home.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertNull(ShadowDialog.getLatestDialog());
        home.onBackPressed();
        // The exit dialog appears only after its posted work runs, and the activity keeps running.
        idle(10);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(home.isFinishing());

        subscribe(app);
        // A subscriber's home starts on the first page with no drawer open, so one back finishes
        // the activity.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** Favorites and Trending are pages 2 and 3 with categories, 1 and 2 without; the subscription observer acts
     *  once per state change: one offer, one rebuild of the pages per new state. */
    @Test
    public void bottomNavigationPagesAndSubscriptionChanges() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager2 pager = home.findViewById(R.id.viewPager);
        View bottom = home.findViewById(R.id.bottomNavigationView);
        String[] tabs = {"All", "Categories", "Favorites", "Trending"};
        // Going from Trending down to All, each tab's pager index equals its place in the tabs
        // array while categories are shown.
        for (int page = 3; page >= 0; page--) {
            tap(bottom, tabs[page]);
            assertEquals(page, pager.getCurrentItem());
        }
        tap(bottom, "Trending");
        // After the call with false on statusLiveData, the page stays at 3 and exactly one
        // activity, the offer, is started.
        SubscriptionStatus.instance.statusLiveData.j(false);
        idle(10);
        assertEquals(3, pager.getCurrentItem());
        assertNotNull(shadowOf(home).getNextStartedActivity());
        assertNull(shadowOf(home).getNextStartedActivity());

        // categoriesVisible is turned off before the status changes, so the rebuilt pages leave
        // categories out: Favorites moves to 1 and Trending to 2.
        home.categoriesVisible = false;
        subscribe(app);
        // The saved flag written by subscribe changes the status. The pages are rebuilt and the
        // pager goes back to 0.
        idle(10);
        assertEquals(0, pager.getCurrentItem());
        tap(bottom, "Favorites");
        assertEquals(1, pager.getCurrentItem());
        tap(bottom, "Trending");
        assertEquals(2, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.trendingRoot).isShown());
        // The header's diamond count is hidden for a subscriber.
        assertFalse(home.findViewById(R.id.availableDiamondsViewHeaderIcon).isShown());

        // Clearing the flag through the singleton's own prefs returns home to non-subscriber. The
        // pages are rebuilt to page 0 and the diamond count shows again, but no second offer
        // starts.
        SubscriptionStatus.instance.prefs.edit().putBoolean(SubscriptionStatus.PURCHASE_STATUS_KEY, false).commit();
        idle(10);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.availableDiamondsViewHeaderIcon).isShown());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
