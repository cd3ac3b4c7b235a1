/*
 * Checks four secondary screens under Robolectric: the home exit dialog, the settings links into
 * WebActivity, More apps and GoodBye. Each test builds an activity with setup and inspects
 * dialogs, started intents, finishing state and the static ad state in AdCounter and
 * InterstitialAdManager. The static ad fields are set directly before the activity starts, so each
 * test sets what it needs first.
 */
package com.evnetor.live.wallpapers;

import static com.evnetor.live.wallpapers.HomeTest.STORE;
import static com.evnetor.live.wallpapers.HomeTest.install;
import static com.evnetor.live.wallpapers.HomeTest.next;
import static com.evnetor.live.wallpapers.HomeTest.subscribe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.evnetor.live.wallpapers.goodbye.GoodByeActivity;
import com.evnetor.live.wallpapers.home.HomeActivity;
import com.evnetor.live.wallpapers.moreApps.MoreAppsActivity;
import com.evnetor.live.wallpapers.settings.SettingsActivity;
import com.evnetor.live.wallpapers.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdCounter;
import app.ads.InterstitialAdManager;

/**
 * Reuses the subscribe, install, next and STORE helpers from HomeTest through static imports.
 */
public class ScreensTest extends AppTest {

    /** Exit dialog: the loaded ad (hidden after a failed load); No stays; Yes opens More apps, closes home. */
    @Test
    public void exitDialogShowsTheAdAndYesOpensMoreApps() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Takes the intent that home starts during its own setup, so that next(home) later returns
        // the intent started by Yes.
        shadowOf(home).getNextStartedActivity();
        home.onBackPressed();
        // idle(10) lets the dialog and its ad run before the latest dialog is read.
        idle(10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.nativeAdView).isShown());
        assertTrue(((TextView) dialog.findViewById(R.id.ad_headline)).length() > 0);
        dialog.findViewById(R.id.no).performClick();
        idle(10);
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // Clearing nativeAd makes the next dialog take the no-ad path, as after a failed load.
        home.nativeAd = null;
        home.onBackPressed();
        idle(10);
        dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog.findViewById(R.id.nativeAdView).isShown());
        dialog.findViewById(R.id.yes).performClick();
        assertEquals(MoreAppsActivity.class.getName(), next(home));
        assertTrue(home.isFinishing());
    }

    /** Settings links open WebActivity with their URLs (logged); it loads the URL, or closes without one. */
    @Test
    public void settingsLinksOpenTheirPagesInWebActivity() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        int[] links = {R.id.terms_and_conditions, R.id.privacy_policy, R.id.credits};
        String[] pages = {"terms-and-conditions", "privacy-policy", "credits"};
        String[] events = {"TermsAndCond", "PrivacyPolicy", "Credits"};
        Intent web = null;
        // Each link is checked for its URL extra and its Settings_ event. web keeps the last
        // intent, the credits one, for the WebActivity check below.
        for (int i = 0; i < 3; i++) {
            settings.findViewById(links[i]).performClick();
            web = shadowOf(settings).getNextStartedActivity();
            assertEquals("https://wallpaper-apps.example/2020/04/" + pages[i] + ".html", web.getStringExtra("URL_KEY"));
            // The trailing brace marks where the name ends, so a longer event name would not
            // match.
            assertTrue(logged("NAME=Settings_" + events[i] + "}"));
        }
        assertTrue(logged("NAME=SettingsActivity}"));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        WebView view = page.findViewById(R.id.webview);
        assertEquals("https://wallpaper-apps.example/2020/04/credits.html", shadowOf(view).getLastLoadedUrl());
        // Built without an intent, so there is no URL extra and the activity must already be
        // finishing.
        assertTrue(Robolectric.buildActivity(WebActivity.class).setup().get().isFinishing());
    }

    /** More apps: ads for a non-subscriber only; cards open store pages (store app, else web); close ends it. */
    @Test
    public void moreAppsOpensStorePagesAndShowsAds() {
        // Sets the counter to 3 and loads an ad. The test expects opening More apps to show the
        // interstitial, which lastShownTime > 0 confirms.
        AdCounter.shownCount = 3;
        InterstitialAdManager.Companion.getInstance(app).loadAd();
        MoreAppsActivity more = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        assertTrue(InterstitialAdManager.instance.lastShownTime > 0);
        assertTrue(more.findViewById(R.id.nativeAdView).isShown());
        shadowOf(app).checkActivities(true);
        // With only a browser handling https, the store link opens with no package set.
        install(app, "com.android.chrome", "https");
        more.findViewById(R.id.app_gps).performClick();
        Intent store = shadowOf(more).getNextStartedActivity();
        assertEquals(STORE + "gps.brasil.mapas.directions.online", store.getDataString());
        assertNull(store.getPackage());
        // Once the store app also handles https, the link is tied to its package.
        install(app, "com.android.vending", "https");
        more.findViewById(R.id.app_translation).performClick();
        store = shadowOf(more).getNextStartedActivity();
        assertEquals(STORE + "translation.text.image.voice.all.languages", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        more.findViewById(R.id.closeButton).performClick();
        assertTrue(more.isFinishing());

        subscribe(app);
        // Cleared so the assertion below shows that a subscriber's More apps screen creates no ad
        // manager.
        InterstitialAdManager.instance = null;
        more = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        assertFalse(more.findViewById(R.id.nativeAdView).isShown());
        assertNull(InterstitialAdManager.instance);
    }

    /** GoodBye: the interstitial, then closing 1.5 s after it closes; a subscriber's screen stays. */
    @Test
    public void goodByeClosesAfterTheInterstitialUnlessSubscribed() {
        AdCounter.shownCount = 3;
        InterstitialAdManager.Companion.getInstance(app).loadAd();
        GoodByeActivity bye = Robolectric.buildActivity(GoodByeActivity.class).setup().get();
        assertTrue(InterstitialAdManager.instance.lastShownTime > 0);
        // At 1499 ms the screen is still open. One more ms reaches 1500, when it must be
        // finishing.
        idle(1499);
        assertFalse(bye.isFinishing());
        idle(1);
        assertTrue(bye.isFinishing());

        subscribe(app);
        bye = Robolectric.buildActivity(GoodByeActivity.class).setup().get();
        // 5000 ms is far past 1500, yet the subscriber's screen must not finish.
        idle(5000);
        assertFalse(bye.isFinishing());
    }
}
