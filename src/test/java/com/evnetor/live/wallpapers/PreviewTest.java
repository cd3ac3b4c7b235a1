/*
 * Drives the preview activity under Robolectric against a MockWebServer that serves a generated
 * PNG for image paths and a seeded random byte block for every other path. Remote Config is made
 * to fetch a SERVER_URL pointing at that server before each test. Each test opens PreviewActivity
 * with a vid_id extra, waits on the looper or on database queries, and then checks views, dialogs,
 * started intents, toasts and the diamond wallet. The release latch and the shared video response
 * let a test delay, throttle or cut the video download. open, downloaded, subscribe and unlock set
 * up the state the assertions rely on.
 */
package com.evnetor.live.wallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.evnetor.billing.core.subs.SubscriptionBillingClientLifecycle;
import com.evnetor.live.wallpapers.db.WallpaperDatabase;
import com.evnetor.live.wallpapers.detail.PreviewActivity;
import com.evnetor.live.wallpapers.detail.SetWallpaperActivity;
import com.evnetor.live.wallpapers.service.LiveWallPaperService;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ui.rating.RatingDialog;
import app.walls.config.AppRatingStore;
import app.walls.config.DiamondWallet;
import app.walls.config.RemoteConfigManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/** The preview screen against a local media server: image, video download, price, favorite, big button, rating. */
public class PreviewTest extends AppTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server. It is started in
     * serveMedia and shut down in stopServer, and takeRequest reads its requests in arrival order.
     */
    protected final MockWebServer server = new MockWebServer();
    /**
     * 8192 bytes of video body, filled in serveMedia from a Random seeded with 1 so the content is
     * the same on every run. The first test compares the cached file against it byte for byte.
     */
    protected final byte[] mp4 = new byte[8192];
    /**
     * A real PNG encoded at setup so the image loader can decode it. Its height of 6 is what the
     * first test checks on the shown bitmap.
     */
    protected byte[] png;
    /** What the server answers for a video (a test may throttle it or cut it off), once released. */
    protected MockResponse video;
    /**
     * A count of 0 lets video requests pass straight through. A test that swaps in a latch of 1
     * holds every video request on the server's thread until countDown. It is volatile because the
     * dispatcher thread reads it while the test thread replaces it.
     */
    protected volatile CountDownLatch release = new CountDownLatch(0);

    @Before
    public void serveMedia() throws Exception {
        new Random(1).nextBytes(mp4);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bitmap is 4 wide and 6 high. The quality of 100 does not matter for PNG, which is
        // lossless.
        Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        png = out.toByteArray();
        // Built before the screen opens so a test can call throttleBody or setSocketPolicy on it
        // first. The dispatcher returns this same object for every video request.
        video = new MockResponse().setBody(new Buffer().write(mp4));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Only paths under /i/ get the image. Every other path, including the /v/ video
                // path, falls through to the latch and the shared video response.
                if (request.getPath().startsWith("/i/")) return new MockResponse().setBody(new Buffer().write(png));
                // Blocks a server thread, not the main looper, so the activity keeps running while
                // the download is held.
                release.await();
                return video;
            }
        });
        server.start();
        // As at the app's start (SplashActivity): Remote Config's SERVER_URL points the app at the server.
        System.setProperty("SERVER_URL", server.url("").toString().replaceAll("/$", ""));
        // Must run after the property is set. idle(0) then runs what the fetch posted to the main
        // looper, so the URL is in place before any preview opens.
        RemoteConfigManager.Companion.getInstance(app).fetchConfig();
        idle(0);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so loading has already
     * begun when this returns. The controller is returned so a test can pause, resume or destroy
     * the screen later.
     */
    protected ActivityController<PreviewActivity> open(String id) {
        Intent intent = new Intent(app, PreviewActivity.class).putExtra("vid_id", id);
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup();
    }

    /**
     * Treats the diamond button turning visible as the sign that the video download finished. The
     * preview is returned so calls can chain, as in downloaded(open(id).get()).
     */
    protected static PreviewActivity downloaded(PreviewActivity preview) throws InterruptedException {
        waitUntil(() -> preview.findViewById(R.id.circularDiamondView).getVisibility() == View.VISIBLE);
        return preview;
    }

    /**
     * Adds a purchase for the monthly subscription and recreates the billing client. idle(0) then
     * lets the result reach the main thread before the next screen is opened.
     */
    protected void subscribe() {
        e.c.a.a.d.addPurchase("subs", "livewalls_monthly_subscription", "token", true);
        SubscriptionBillingClientLifecycle.FACTORY.getInstance(app).create();
        idle(0);
    }

    /**
     * Writes through the database's own query executor and blocks on the Future's get(). The flag
     * is therefore stored before the next preview reads it, and any failure of the write surfaces
     * here as an exception.
     */
    private void unlock(String id) throws Exception {
        WallpaperDatabase db = WallpaperDatabase.Companion.getInstance(app);
        db.queryExecutor.submit(() -> db.getWallpaperDao().setUnlocked(id, true)).get();
    }

    /**
     * Returns the resource id that Robolectric records for the heart's drawable, so tests can
     * compare it against R.drawable ids instead of bitmaps.
     */
    private static int icon(PreviewActivity preview) {
        return shadowOf(((ImageView) preview.findViewById(R.id.favoriteWallPaperCta)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void previewShowsTheImageThenPlaysTheDownloadedVideoLooped() throws Exception {
        // Sends 1024 bytes every 20 ms, so the 8192-byte body arrives in about 8 steps and gives
        // the loading animation several in-between progress values.
        video.throttleBody(1024, 20, TimeUnit.MILLISECONDS);
        // Holds the video until the loading view has been looked up, so polling can begin before
        // any byte arrives.
        release = new CountDownLatch(1);
        PreviewActivity preview = open("1002").get();
        LottieAnimationView loading = preview.findViewById(R.id.loadingAnimation);
        release.countDown();
        List<Float> progress = new ArrayList<>();
        // Adding each sample is part of the condition. add always returns true, so the wait ends
        // only when the view is GONE, and every polled value is kept.
        waitUntil(() -> progress.add(loading.getProgress()) && loading.getVisibility() == View.GONE);
        // The animation follows the download and hides at 100.
        assertTrue(progress.stream().anyMatch(p -> p > 0f && p < 1f));
        // Progress may stay flat between polls but must never go backwards.
        for (int i = 1; i < progress.size(); i++) assertTrue(progress.get(i) >= progress.get(i - 1));
        assertEquals(1f, loading.getProgress(), 0f);

        downloaded(preview);
        File file = new File(preview.getCacheDir(), "preview.mp4");
        assertArrayEquals(mp4, Files.readAllBytes(file.toPath()));
        PlayerView playerView = preview.findViewById(R.id.playerView);
        assertEquals(View.VISIBLE, playerView.getVisibility());
        SimpleExoPlayer player = (SimpleExoPlayer) playerView.getPlayer();
        assertTrue(player.getPlayWhenReady());
        assertEquals(Player.REPEAT_MODE_ONE, player.getRepeatMode());
        // The player must play the cached file, not the server URL.
        assertEquals(file.getPath(), player.getMediaSource().getUri().getPath());

        // The image is read only after this call returns true within the 5000 limit and an idle
        // pass has run.
        assertTrue(Glide.awaitLoads(5000));
        idle(0);
        Bitmap image = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.previewImage)).getDrawable()).getBitmap();
        assertEquals(6, image.getHeight());
        // A set is used because the image and video requests run side by side and may arrive in
        // either order. Exactly two requests are taken.
        Set<String> paths = new HashSet<>();
        paths.add(server.takeRequest().getPath());
        paths.add(server.takeRequest().getPath());
        assertEquals(Set.of("/i/MTAwMg==.jpg", "/v/MTAwMg==.mp4"), paths);
    }

    @Test
    public void aFailedDownloadShowsTheToastAndNoPlayer() throws Exception {
        String failed = app.getString(R.string.failed_to_download_wallpaper);
        // The connection drops in the middle of the video.
        video.setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY);
        PreviewActivity preview = open("1002").get();
        // Waits for the failure toast instead of a fixed time, because the failure comes back from
        // the download.
        waitUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // Runs 100 ms of looper time so that any late player setup would already have happened
        // before the visibility check.
        idle(100);
        assertEquals(View.GONE, preview.findViewById(R.id.playerView).getVisibility());
        // No server at all.
        server.shutdown();
        // Clears the first toast so the wait below can match only the second screen's own toast.
        ShadowToast.reset();
        open("1003");
        waitUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // A download that completes after the screen is gone starts no player.
        ActivityController<PreviewActivity> gone = open("1004");
        // The screen is destroyed before its download can finish. Calling onComplete directly then
        // stands for the late callback.
        gone.pause().stop().destroy();
        gone.get().onComplete();
        assertNull(((PlayerView) gone.get().findViewById(R.id.playerView)).getPlayer());
    }

    @Test
    public void priceIs15ForTodaysWallpaper25OtherwiseHiddenWhenUnlockedOrSubscribed() throws Exception {
        // 1001 is today's wallpaper and 1002 an ordinary one. The price text is set as soon as the
        // screen opens.
        TextView daily = open("1001").get().findViewById(R.id.countView);
        TextView other = open("1002").get().findViewById(R.id.countView);
        assertEquals("15", daily.getText().toString());
        assertEquals("25", other.getText().toString());
        // Visibility depends on a database read, so it is checked only after the queries finish.
        awaitQueries();
        assertEquals(View.VISIBLE, other.getVisibility());

        // Stored before the preview opens, so its first lookup already sees the unlock.
        unlock("1003");
        TextView unlocked = open("1003").get().findViewById(R.id.countView);
        awaitQueries();
        assertEquals(View.GONE, unlocked.getVisibility());

        // The subscription is added after the earlier previews opened, and only the preview opened
        // next is checked.
        subscribe();
        TextView subscriber = open("1002").get().findViewById(R.id.countView);
        awaitQueries();
        assertEquals(View.GONE, subscriber.getVisibility());
    }

    @Test
    public void theHeartTogglesTheStoredFavorite() throws Exception {
        PreviewActivity first = open("1004").get();
        awaitQueries();
        // Checked after the queries finish, since the icon follows the stored flag.
        assertEquals(R.drawable.ic_fav_empty, icon(first));
        first.findViewById(R.id.favoriteWallPaperCta).performClick();
        // Polls because the icon may change only after asynchronous work, not on the click itself.
        waitUntil(() -> icon(first) == R.drawable.ic_favorite);
        // Another preview of the same wallpaper reads the stored flag; its heart clears it for both.
        PreviewActivity second = open("1004").get();
        waitUntil(() -> icon(second) == R.drawable.ic_favorite);
        second.findViewById(R.id.favoriteWallPaperCta).performClick();
        // Both hearts must end empty, so the first preview must follow a stored change it did not
        // make itself.
        waitUntil(() -> icon(first) == R.drawable.ic_fav_empty && icon(second) == R.drawable.ic_fav_empty);
    }

    @Test
    public void theBigButtonAsksForDiamondsOpensSetWallpaperOrThePicker() throws Exception {
        PreviewActivity preview = downloaded(open("1001").get());
        View button = preview.findViewById(R.id.circularDiamondView);
        // 5 diamonds: short of the daily wallpaper's 15.
        button.performClick();
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message takes the price and then the balance: 15, then 5.
        assertEquals(app.getString(R.string.load_ad_dialog_message, 15, 5),
                ((TextView) dialog.findViewById(R.id.loadAdMessage)).getText().toString());
        dialog.findViewById(R.id.loadAdWatchAd).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        // The rewarded-ad dialog: loads the ad, shows it, closes.
        Dialog rewarded = ShadowDialog.getLatestDialog();
        // Takes the first child of the dialog's content view, whose second child must hold the
        // loading-ad text.
        ViewGroup loader = (ViewGroup) ((ViewGroup) rewarded.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.loading_ad), ((TextView) loader.getChildAt(1)).getText().toString());
        assertFalse(rewarded.isShowing());

        // A second click reopens the diamonds dialog, this time to take the Rate us path, which
        // must lead to the rating dialog.
        button.performClick();
        idle(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.loadAdRateUs).performClick();
        idle(0);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar));

        // Exactly 15, the daily price, is enough to start SetWallpaperActivity for the same id.
        DiamondWallet.Companion.getInstance(app).setBalance(15);
        button.performClick();
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(SetWallpaperActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("vid_id"));

        // With a subscription, a zero balance still proceeds, now straight to the system live
        // wallpaper picker. It uses request code 2001 and names this app's service as the
        // component.
        subscribe();
        DiamondWallet.Companion.getInstance(app).setBalance(0);
        button.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(2001, picker.requestCode);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.intent.getAction());
        assertEquals(new ComponentName(preview, LiveWallPaperService.class),
                picker.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void canUseWallpaperNeeds15ForTodaysOne25ForOthersNoneWhenUnlocked() throws Exception {
        DiamondWallet wallet = DiamondWallet.Companion.getInstance(app);
        PreviewActivity daily = open("1001").get();
        PreviewActivity other = open("1002").get();
        // Checks the limits: for 1001, 15 passes and 14 fails; for 1002, 25 passes and 24 fails,
        // and 15 fails too.
        wallet.setBalance(15);
        assertTrue(PreviewActivity.canUseWallpaper(daily));
        assertFalse(PreviewActivity.canUseWallpaper(other));
        wallet.setBalance(14);
        assertFalse(PreviewActivity.canUseWallpaper(daily));
        wallet.setBalance(25);
        assertTrue(PreviewActivity.canUseWallpaper(other));
        wallet.setBalance(24);
        assertFalse(PreviewActivity.canUseWallpaper(other));

        unlock("1003");
        PreviewActivity unlocked = open("1003").get();
        awaitQueries();
        // A balance of 0 is set after the unlock has been read, showing that an unlocked wallpaper
        // needs no diamonds.
        wallet.setBalance(0);
        assertTrue(PreviewActivity.canUseWallpaper(unlocked));
    }

    /**
     * Shows a new RatingDialog on the preview, sets the stars and the feedback, and submits. It
     * then idles so the result is on the main thread before the caller checks it.
     */
    private static void rate(PreviewActivity preview, float stars, String feedback) {
        new RatingDialog().show(preview.getSupportFragmentManager(), "RatingDialog");
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        ((EditText) dialog.findViewById(R.id.ratingFeedback)).setText(feedback);
        dialog.findViewById(R.id.ratingSubmit).performClick();
        idle(0);
    }

    @Test
    public void aPositiveRatingOpensTheStoreAndTheRewardShowsOnceBackFromIt() throws Exception {
        String details = "details?id=" + app.getPackageName();
        // Only a browser: the market link has no app, the web link opens.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + details)), browser);
        ActivityController<PreviewActivity> controller = open("1002");
        PreviewActivity preview = controller.get();
        DiamondWallet wallet = DiamondWallet.Companion.getInstance(app);
        // 9 + 5 = 14 once the reward for the positive rating is credited.
        wallet.setBalance(9);
        rate(preview, 5, "");
        assertEquals("https://play.google.com/store/apps/" + details, shadowOf(preview).getNextStartedActivity().getDataString());
        waitUntil(() -> wallet.getBalance() == 14);
        assertTrue(AppRatingStore.Companion.getInstance(app).isRated());
        // The credit comes first. The toast waits until the preview resumes after the store.
        assertEquals(0, ShadowToast.shownToastCount());
        controller.pause().resume();
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(app.getString(R.string.you_earned_5_diamonds), ShadowToast.getTextOfLatestToast());
        // A second resume must not show the toast again, so the count stays at 1.
        controller.pause().resume();
        idle(0);
        assertEquals(1, ShadowToast.shownToastCount());
        // Coming back or opening the preview again credits nothing more.
        open("1002");
        idle(0);
        assertEquals(14, wallet.getBalance());

        // With the store app the market link goes to it.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        // Registered only for the market intent tied to this package, so the next rating must pick
        // it over the browser.
        store.activityInfo.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + details)).setPackage("com.android.vending"), store);
        // 4 stars also counts as positive and reopens the store, now through the market link.
        rate(preview, 4, "");
        Intent market = shadowOf(preview).getNextStartedActivity();
        assertEquals("market://" + details, market.getDataString());
        assertEquals("com.android.vending", market.getPackage());
    }

    @Test
    public void aNegativeRatingLogsTheFeedbackAndShowsTheRewardAtOnce() throws Exception {
        ActivityController<PreviewActivity> controller = open("1002");
        DiamondWallet wallet = DiamondWallet.Companion.getInstance(app);
        // 4 + 5 = 9, credited right after a negative rating, with the toast shown without any
        // resume.
        wallet.setBalance(4);
        rate(controller.get(), 2, "too dark");
        assertEquals(app.getString(R.string.you_earned_5_diamonds), ShadowToast.getTextOfLatestToast());
        // The feedback must appear as a FEEDBACK event whose TEXT parameter is the typed text,
        // found in the FirebaseAnalytics log tag.
        waitUntil(() -> ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.contains("name=FEEDBACK, params={TEXT=too dark}")));
        waitUntil(() -> wallet.getBalance() == 9);
        assertTrue(AppRatingStore.Companion.getInstance(app).isRated());
        // Resuming must neither show the toast again nor credit again.
        controller.pause().resume();
        idle(0);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(9, wallet.getBalance());
        // Rated: the diamonds dialog no longer offers Rate us.
        controller.get().findViewById(R.id.circularDiamondView).performClick();
        idle(0);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.loadAdRateUs).getVisibility());
    }
}
