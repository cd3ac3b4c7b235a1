package com.evnetor.live.wallpapers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetor.billing.core.subs.SubscriptionBillingClientLifecycle;
import com.evnetor.live.wallpapers.db.WallpaperDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads.AdCounter;
import app.ads.InterstitialAdManager;
import app.billing.subscription.SubscriptionStatus;
import app.walls.config.ApiClient;
import app.walls.config.AppRatingStore;
import app.walls.config.DiamondWallet;
import app.walls.config.RemoteConfigManager;

/**
 * Base of the app's tests: Robolectric keeps static fields from one test to the next while each test
 * gets a new Application and data folder, so the app's singletons and the billing stand-in's test
 * data start afresh for every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Application app;

    @Before
    public void resetSingletons() {
        app = RuntimeEnvironment.getApplication();
        RemoteConfigManager.instance = null;
        ApiClient.instance = null;
        DiamondWallet.instance = null;
        AppRatingStore.instance = null;
        SubscriptionStatus.instance = null;
        InterstitialAdManager.instance = null;
        SubscriptionBillingClientLifecycle.instance = null;
        WallpaperDatabase.INSTANCE = null;
        AdCounter.shownCount = 1;
        e.c.a.a.d.clearTestData();
    }

    /** Remote Config settings a test set as system properties end with it. */
    @After
    public void clearSettings() {
        for (String key : "SERVER_URL FEED_AD_GAP TRENDING_TODAY SHOW_MONTHLY showAdInstead".split(" ")) System.clearProperty(key);
    }

    /** Runs the main looper until the condition holds (background work posts its results there); 10 s at most. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Waits (5 s at most) for the analytics stand-in to log an event ending so. */
    protected static boolean logged(String params) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
                if (item.msg.endsWith(params)) return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** Runs the main looper for the given time. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the database's queries and delivers their results on the main looper. */
    protected void awaitQueries() throws Exception {
        for (int i = 0; i < 3; i++) {
            WallpaperDatabase.Companion.getInstance(app).queryExecutor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The views the grid shows, row by row. */
    protected static int items(RecyclerView grid) {
        ViewGroup rows = (ViewGroup) grid.getChildAt(0);
        int count = 0;
        for (int i = 0; i < rows.getChildCount(); i++) count += ((ViewGroup) rows.getChildAt(i)).getChildCount();
        return count;
    }
}
