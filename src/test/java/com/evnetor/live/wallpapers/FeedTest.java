/*
 * Tests the All feed, the trending page, interstitial pacing, and where premium cards go. serve()
 * starts a MockWebServer that answers every path with a small PNG and points SERVER_URL at it.
 * home() fetches the config so the properties take effect, builds the home screen, runs the
 * database queries and drains the subscription offer that home starts. paths() then reports which
 * images were requested since its last call. The server is shut down after each test that started
 * one.
 */
package com.evnetor.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnetor.live.wallpapers.billing.ui.SubscriptionPurchaseActivity;
import com.evnetor.live.wallpapers.category.CategoryActivity;
import com.evnetor.live.wallpapers.data.WallpaperEntity;
import com.evnetor.live.wallpapers.home.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AdCounter;
import app.ads.InterstitialAdManager;
import app.feed.actions.FeedAdapter;
import app.home.photos.PhotoSpanSizeLookup;
import app.walls.config.RemoteConfigManager;
import e.f.b.c.h.a.lt1;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class FeedTest extends AppTest {

    private MockWebServer server;

    @After
    public void stopServer() throws Exception {
        // Only the tests that called serve() have a server to shut down.
        if (server != null) server.shutdown();
    }

    /** Serves a small PNG for every path and points SERVER_URL at it. */
    protected void serve() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The body only needs to decode as a bitmap, so that a loaded thumbnail ends up with a
        // BitmapDrawable.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(new Buffer().write(png.toByteArray()));
            }
        });
        server.start();
        String url = server.url("").toString();
        System.setProperty("SERVER_URL", url.substring(0, url.length() - 1));
    }

    /** The paths requested from the server since the last call. */
    protected List<String> paths() throws Exception {
        // Waiting for Glide's loads first means every request has reached the server. Polling with
        // a 50 ms timeout then stops at the first quiet gap.
        assertTrue(Glide.awaitLoads(5000));
        idle(0);
        List<String> paths = new ArrayList<>();
        for (RecordedRequest r; (r = server.takeRequest(50, TimeUnit.MILLISECONDS)) != null; ) paths.add(r.getPath());
        return paths;
    }

    /** The home screen after the splash's config fetch, with the start's subscription offer taken off. */
    protected HomeActivity home() throws Exception {
        // The fetch must run before the activity is built, so that system properties set earlier
        // are part of the config home reads.
        RemoteConfigManager.Companion.getInstance(app).fetchConfig();
        idle(0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitQueries();
        // This drains every queued for-result start, including the offer home starts at launch.
        // assertPreview then reads only starts made later.
        while (shadowOf(home).getNextStartedActivityForResult() != null) { }
        return home;
    }

    protected static View cell(RecyclerView grid, int row, int column) {
        return ((ViewGroup) ((ViewGroup) grid.getChildAt(0)).getChildAt(row)).getChildAt(column);
    }

    /** The preview asked for (request 1001) of this wallpaper. */
    private static void assertPreview(HomeActivity home, String id) {
        IntentForResult preview = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(id, preview.intent.getStringExtra("vid_id"));
        assertEquals(1001, preview.requestCode);
    }

    /** Job 1: thumbnails of every wallpaper, two columns, a full-row go-premium card after every 6. */
    @Test
    public void allPageShowsThumbnailsAndPremiumCards() throws Exception {
        serve();
        HomeActivity home = home();
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        ViewGroup rows = (ViewGroup) grid.getChildAt(0);
        // The 12 wallpapers plus 2 cards make 14 items. Rows 0 to 2 hold six wallpapers, row 3 the
        // first card, rows 4 to 6 six more, and row 7 the second card, giving 8 rows. A card row
        // has one child.
        assertEquals(14, items(grid));
        assertEquals(8, rows.getChildCount());
        assertEquals(1, ((ViewGroup) rows.getChildAt(3)).getChildCount());
        List<String> paths = paths();
        // There is one request per wallpaper thumbnail; the cards request no image.
        assertEquals(12, paths.size());
        assertTrue(paths.contains("/i/MTAwMQ==.jpg"));
        ImageView thumbnail = cell(grid, 0, 0).findViewById(R.id.wallpaperImage);
        assertTrue(thumbnail.getDrawable() instanceof BitmapDrawable);

        // Row 3 is the first premium card, and a tap on it asks for the subscription offer.
        cell(grid, 3, 0).performClick();
        IntentForResult offer = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SubscriptionPurchaseActivity.class.getName(), offer.intent.getComponent().getClassName());
        assertEquals(5001, offer.requestCode);
    }

    /** Job 2: no ad loaded yet, then too soon, then the third tap shows it and the preview waits for its close. */
    @Test
    public void tapOpensPreviewThroughPacedInterstitial() throws Exception {
        // There is no serve() here, because thumbnails play no part in pacing.
        HomeActivity home = home();
        View first = cell(home.findViewById(R.id.recyclerView), 0, 0);
        // The first tap comes before the interstitial has loaded, so the preview opens at once.
        first.performClick();
        assertPreview(home, "1001");
        // The second tap is too soon after the last ad, so the preview again opens at once.
        first.performClick();
        assertPreview(home, "1001");
        first.performClick();
        // The third tap shows the interstitial, so nothing starts until its close is handled on
        // the looper by idle(0).
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        idle(0);
        assertPreview(home, "1001");
    }

    /** Jobs 1-2 for a subscriber: no cards, and the preview opens at once without the ad manager. */
    @Test
    public void subscriberGetsNoCardsAndNoAd() throws Exception {
        // Adding the monthly subscription purchase before home is built makes the app treat the
        // user as a subscriber.
        e.c.a.a.d.addPurchase("subs", "livewalls_monthly_subscription", "token", true);
        HomeActivity home = home();
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        // The count is 12 wallpapers and no premium cards.
        assertEquals(12, items(grid));
        cell(grid, 0, 1).performClick();
        assertPreview(home, "1002");
        // The base reset the ad manager singleton to null, and the subscriber's path to the
        // preview never creates it.
        assertNull(InterstitialAdManager.instance);
    }

    /** Job 5: today's trending image from the server; a tap opens its preview. */
    @Test
    public void trendingShowsTodaysImageAndOpensItsPreview() throws Exception {
        // Before the fetch there is no trending wallpaper yet, not the server's address.
        assertEquals("", RemoteConfigManager.Companion.getInstance(app).getTrendingToday());
        serve();
        // This must be set before home() fetches the config.
        System.setProperty("TRENDING_TODAY", "1007");
        HomeActivity home = home();
        // This drains the All page's thumbnail requests, so the next paths() call shows only what
        // the trending page asked for.
        paths();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_trending);
        // Opening the trending tab makes exactly one request, for the trending image.
        assertEquals(List.of("/i/MTAwNw==.jpg"), paths());
        ImageView image = home.findViewById(R.id.trendingImageView);
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        home.findViewById(R.id.trendingRoot).performClick();
        assertPreview(home, "1007");
    }

    /** Unless forced, an ad shows at least 10 s after the last one; the callback runs on every path. */
    @Test
    public void interstitialPacing() {
        InterstitialAdManager ads = InterstitialAdManager.Companion.getInstance(app);
        int[] runs = {0};
        e.h.a.a.a.a.a callback = () -> runs[0]++;
        ads.loadAd();
        AdCounter.shownCount = 3;
        // The last ad was 9000 ms ago, under the 10 s gap. The call shows nothing, runs the
        // callback at once, and a() stays true.
        ads.lastShownTime = System.currentTimeMillis() - 9000;
        ads.showAd(false, callback);
        assertEquals(1, runs[0]);
        assertTrue(ads.interstitialAd.a());

        // Another 1000 ms makes the gap 10 s, which is enough. a() turns false and the callback is
        // deferred to the looper until the ad closes.
        ads.lastShownTime -= 1000;
        ads.showAd(false, callback);
        assertFalse(ads.interstitialAd.a());
        assertEquals(1, runs[0]);
        // idle(0) runs the deferred callback, bringing the count to 2.
        idle(0);
        assertEquals(2, runs[0]);

        // Mask 1 defaults force alone: not shown, and the given callback runs.
        InterstitialAdManager.showAdWithDefaults(ads, true, callback, 1);
        assertTrue(ads.interstitialAd.a());
        assertEquals(3, runs[0]);
        // A forced show ignores the 10 s rule. a() turns false and the callback again waits for
        // idle(0).
        ads.showAd(true, callback);
        assertFalse(ads.interstitialAd.a());
        idle(0);
        assertEquals(4, runs[0]);
    }

    /** Cards after every gap-th wallpaper (none for gap 0); they span both columns of either grid. */
    @Test
    public void feedCardPositionsAndSpans() {
        List<WallpaperEntity> walls = new ArrayList<>();
        // Five wallpapers whose other fields are neutral values; only their count matters here.
        for (int i = 0; i < 5; i++) walls.add(new WallpaperEntity("w" + i, 1, false, false, false, 0, ""));
        // Gap 0 gives no cards.
        assertEquals("", cards(lt1.feedWithPremiumCards(walls, 0, app)));
        // Gap 1 puts a card after every wallpaper, including the last: w0 C w1 C w2 C w3 C w4 C
        // gives cards at 1, 3, 5, 7 and 9.
        assertEquals("1 3 5 7 9 ", cards(lt1.feedWithPremiumCards(walls, 1, app)));
        // Gap 2 gives w0 w1 C w2 w3 C w4, with cards at 2 and 5. No card follows the lone fifth
        // wallpaper.
        assertEquals("2 5 ", cards(lt1.feedWithPremiumCards(walls, 2, app)));

        // With the gap-2 feed of 7 items in the adapter, both grid lookups must give span 2 at the
        // card positions 2 and 5, and span 1 elsewhere.
        FeedAdapter adapter = new FeedAdapter(app, null);
        adapter.m(lt1.feedWithPremiumCards(walls, 2, app));
        PhotoSpanSizeLookup all = new PhotoSpanSizeLookup(adapter);
        CategoryActivity.CategorySpanSizeLookup category = new CategoryActivity.CategorySpanSizeLookup(adapter);
        for (int i = 0; i < 7; i++) {
            int span = i == 2 || i == 5 ? 2 : 1;
            assertEquals(span, all.f(i));
            assertEquals(span, category.getSpanSize(i));
        }
    }

    /**
     * Returns the card positions joined with a trailing space, or "" when the feed has no card.
     */
    private static String cards(List<WallpaperEntity> feed) {
        StringBuilder positions = new StringBuilder();
        for (int i = 0; i < feed.size(); i++) if (FeedAdapter.isPremiumCard(feed.get(i))) positions.append(i).append(' ');
        return positions.toString();
    }
}
