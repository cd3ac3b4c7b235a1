/*
 * Drives SetWallpaperActivity and PreviewActivity under Robolectric against a MockWebServer that
 * answers paths under /i/ with a small PNG and every other path with the mp4 bytes. Each test
 * first writes cache/preview.mp4 (or leaves it absent) and opens a screen. It then reads the
 * live-wallpaper picker intent that the screen started for result and feeds a result back with
 * receiveResult. The wallet balance, the unlocked flag, toasts and views are checked only after
 * the screen's coroutines drain. Setup must finish first: the server URL goes into a system
 * property, and the Remote Config fetch must complete before any screen opens.
 */
package com.evnetor.live.wallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleScopeKt;

import com.bumptech.glide.Glide;
import com.evnetor.billing.core.subs.SubscriptionBillingClientLifecycle;
import com.evnetor.live.wallpapers.billing.ui.SubscriptionPurchaseActivity;
import com.evnetor.live.wallpapers.db.WallpaperDatabase;
import com.evnetor.live.wallpapers.detail.PreviewActivity;
import com.evnetor.live.wallpapers.detail.SetWallpaperActivity;
import com.evnetor.live.wallpapers.service.LiveWallPaperService;
import com.evnetor.live.wallpapers.service.SecondLiveWallPaperService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import app.ads.AdCounter;
import app.ads.InterstitialAdManager;
import app.walls.config.DiamondWallet;
import app.walls.config.RemoteConfigManager;
import e.e.a.a.b;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** Setting the wallpaper: SetWallpaperActivity, the live-wallpaper picker and its result on both screens. */
public class SetWallpaperTest extends AppTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, started
     * in serveMedia and shut down in stopServer.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * These bytes are served for every non-image path and written as the cached preview; the tests
     * compare the copied wallpaper files byte for byte against this array.
     */
    private final byte[] mp4 = {0, 0, 0, 24, 'f', 't', 'y', 'p'};

    /**
     * Runs before each test; the steps must come in order: start the server, publish its URL, then
     * fetch the config.
     */
    @Before
    public void serveMedia() throws Exception {
        // A real 4x6 PNG is encoded at runtime so that Glide can decode the preview image that the
        // first test expects to see drawn.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Routes only by path: anything under /i/ gets the PNG, every other request gets the mp4
        // bytes, and no request gets an error response.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(new Buffer().write(
                        request.getPath().startsWith("/i/") ? png.toByteArray() : mp4));
            }
        });
        server.start();
        // As at the app's start: Remote Config points the app at the server (and names 1001 today's wallpaper).
        System.setProperty("SERVER_URL", server.url("").toString().replaceAll("/$", ""));
        // The fetch completes asynchronously, so the next line polls until trendingToday reads
        // 1001; the price test for 1001 would otherwise race it.
        RemoteConfigManager.Companion.getInstance(app).fetchConfig();
        waitUntil(() -> "1001".equals(RemoteConfigManager.Companion.getInstance(app).trendingToday));
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Waits for the screen's lifecycleScope work (the charge runs there on IO). */
    private static void awaitScope(LifecycleOwner owner) throws InterruptedException {
        // The lifecycleScope's Job is the parent of every coroutine launched in that scope, so
        // waiting until it has no children also waits for work still running on other dispatchers.
        Job job = JobKt.getJob(LifecycleScopeKt.getLifecycleScope(owner).getCoroutineContext());
        waitUntil(() -> !job.getChildren().iterator().hasNext());
    }

    private File cache(String name) {
        // Tests write preview.mp4 here before opening a screen and read wallpaper.mp4 or
        // wallpaper2.mp4 back from here.
        return new File(app.getCacheDir(), name);
    }

    /** The screen as PreviewActivity opens it, with the preview's video in the cache; its animation runs in setup. */
    private SetWallpaperActivity open(String id) {
        // vid_id is the only extra given, so the screen must resolve the wallpaper from this id
        // alone.
        Intent intent = new Intent(app, SetWallpaperActivity.class).putExtra("vid_id", id);
        // setup() runs create, start, resume and visible, so anything the screen triggers
        // synchronously while opening has already run when this returns.
        return Robolectric.buildActivity(SetWallpaperActivity.class, intent).setup().get();
    }

    /**
     * Fails unless the intent carries the change-live-wallpaper action and request code 2001;
     * otherwise returns the service component it targets, for callers to compare.
     */
    private static ComponentName service(IntentForResult picker) {
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.intent.getAction());
        assertEquals(2001, picker.requestCode);
        return picker.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
    }

    /**
     * Returns true only when the container's last child is a b.ConfettiView; a container with no
     * children gives getChildAt(-1), which returns null, so the result is false.
     */
    private static boolean confetti(View container) {
        ViewGroup group = (ViewGroup) container;
        return group.getChildAt(group.getChildCount() - 1) instanceof b.ConfettiView;
    }

    /**
     * Runs the DAO query on the database's query executor rather than the test thread, and blocks
     * on the Future; a failed query surfaces as an ExecutionException from get().
     */
    private boolean unlocked(String id) throws Exception {
        WallpaperDatabase db = WallpaperDatabase.Companion.getInstance(app);
        return db.queryExecutor.submit(() -> db.getWallpaperDao().getUnlocked(id)).get();
    }

    @Test
    public void showsImageAndAdThenOpensThePickerAndGoPremium() throws Exception {
        Files.write(cache("preview.mp4").toPath(), mp4);
        SetWallpaperActivity activity = open("1002");
        assertTrue(Glide.awaitLoads(5000));
        idle(0);
        assertNotNull(((ImageView) activity.findViewById(R.id.previewImage)).getDrawable());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nativeAdView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.goPremiumView).getVisibility());
        // Past 0.85 of the animation: the video is copied and the picker opens, once, for the first service.
        assertEquals(View.GONE, activity.findViewById(R.id.loadingAnimation).getVisibility());
        assertEquals(new ComponentName(app, LiveWallPaperService.class),
                service(shadowOf(activity).getNextStartedActivityForResult()));
        // A second poll returns null, which shows the picker was started exactly once.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // With no live wallpaper set, the preview is copied to wallpaper.mp4, the file that goes
        // with the first service.
        assertArrayEquals(mp4, Files.readAllBytes(cache("wallpaper.mp4").toPath()));

        activity.findViewById(R.id.goPremiumView).performClick();
        IntentForResult premium = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SubscriptionPurchaseActivity.class.getName(), premium.intent.getComponent().getClassName());
        assertEquals(5001, premium.requestCode);
        AdCounter.shownCount = 3; // the interstitial pacing allows one now
        // A cancelled purchase still leads to an interstitial, which shows up as lastShownTime
        // becoming positive.
        shadowOf(activity).receiveResult(premium.intent, Activity.RESULT_CANCELED, null);
        assertTrue(InterstitialAdManager.instance.lastShownTime > 0);
    }

    @Test
    public void pickerGetsTheSecondServiceAndWallpaper2WhileTheFirstIsLive() throws Exception {
        Files.write(cache("preview.mp4").toPath(), mp4);
        // setWallpaperComponent needs this permission; granting it through the shadow lets the
        // test make the first service live.
        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER_COMPONENT);
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, LiveWallPaperService.class));
        SetWallpaperActivity activity = open("1002");
        assertEquals(new ComponentName(app, SecondLiveWallPaperService.class),
                service(shadowOf(activity).getNextStartedActivityForResult()));
        assertArrayEquals(mp4, Files.readAllBytes(cache("wallpaper2.mp4").toPath()));
        // Only the target file is written; wallpaper.mp4 stays absent.
        assertFalse(cache("wallpaper.mp4").exists());
        // While the second one is live, the first service takes the next wallpaper.
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, SecondLiveWallPaperService.class));
        assertEquals(new ComponentName(app, LiveWallPaperService.class),
                service(shadowOf(open("1003")).getNextStartedActivityForResult()));
    }

    @Test
    public void setTakes25OnceAndUnlocksCancelledSaysNotSet() throws Exception {
        Files.write(cache("preview.mp4").toPath(), mp4);
        DiamondWallet wallet = DiamondWallet.Companion.getInstance(app);
        // Starting at 100 means a 25-diamond charge leaves 75.
        wallet.setBalance(100);
        SetWallpaperActivity activity = open("1002");
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // RESULT_OK from the picker triggers the charge and the unlock; awaitScope waits for both
        // before the balance and the database are read.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, null);
        awaitScope(activity);
        assertEquals(app.getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast());
        assertTrue(confetti(activity.findViewById(R.id.setWallPaperContainer)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.confirmationText).getVisibility());
        assertEquals(75, wallet.getBalance());
        assertTrue(unlocked("1002"));

        // The same picker result is replayed as cancelled: the toast changes but the balance stays
        // 75, so this cancel neither charges nor refunds.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.wallpaper_not_set), ShadowToast.getTextOfLatestToast());
        assertEquals(75, wallet.getBalance());
    }

    @Test
    public void todaysWallpaperCosts15AndIsChargedOnlyTheFirstTime() throws Exception {
        Files.write(cache("preview.mp4").toPath(), mp4);
        DiamondWallet wallet = DiamondWallet.Companion.getInstance(app);
        wallet.setBalance(100);
        // Two visits to 1001, each ending in RESULT_OK: 100 - 15 = 85 after the first, and still
        // 85 after the second, because the unlock from the first visit skips the charge.
        for (int i = 0; i < 2; i++) {
            SetWallpaperActivity activity = open("1001");
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
            awaitScope(activity);
            assertEquals(85, wallet.getBalance());
        }
    }

    @Test
    public void missingPreviewSaysErrorAndNoPickerShowsTheClosableErrorDialog() throws Exception {
        // Without preview.mp4 in the cache the copy cannot happen, so the screen shows an error
        // toast and starts no picker.
        SetWallpaperActivity activity = open("1002");
        assertEquals(app.getString(R.string.error_changing_wallpaper), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        Files.write(cache("preview.mp4").toPath(), mp4);
        // checkActivities(true) makes starting an intent that no activity resolves throw, as on a
        // device without a live-wallpaper picker; the screen then shows its error dialog.
        shadowOf(app).checkActivities(true);
        open("1002");
        // Runs queued main-looper work so that the dialog is showing before it is looked up.
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.closeButton).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void previewScreenForASubscriberCelebratesWithoutChargeOrShowsTheErrorDialog() throws Exception {
        e.c.a.a.d.addPurchase("subs", "livewalls_monthly_subscription", "token", true);
        // The billing lifecycle is created before the preview opens, so the subscription is
        // already known when the diamond button is tapped.
        SubscriptionBillingClientLifecycle.FACTORY.getInstance(app).create();
        DiamondWallet wallet = DiamondWallet.Companion.getInstance(app);
        wallet.setBalance(100);
        Intent intent = new Intent(app, PreviewActivity.class).putExtra("vid_id", "1002");
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        // The post-load views appear only after the preview's data arrives asynchronously; a tap
        // before that would hit a hidden button.
        waitUntil(() -> preview.findViewById(R.id.postLoadViews).getVisibility() == View.VISIBLE);
        // Unlike SetWallpaperActivity, the preview starts the picker only when this button is
        // tapped.
        preview.findViewById(R.id.circularDiamondView).performClick();
        IntentForResult picker = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(new ComponentName(app, LiveWallPaperService.class), service(picker));

        shadowOf(preview).receiveResult(picker.intent, Activity.RESULT_OK, null);
        awaitScope(preview);
        assertEquals(app.getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast());
        assertTrue(confetti(preview.findViewById(R.id.previewRoot)));
        // The balance is still 100: the subscriber was not charged.
        assertEquals(100, wallet.getBalance());
        shadowOf(preview).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.wallpaper_not_set), ShadowToast.getTextOfLatestToast());
        // No picker on the device: this screen shows the error dialog too.
        shadowOf(app).checkActivities(true);
        preview.findViewById(R.id.circularDiamondView).performClick();
        idle(0);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.closeButton).isShown());
    }
}
