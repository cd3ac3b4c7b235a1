/*
 * Opens the categories page on the home screen, taps a category, and checks the category screen
 * that opens: its title, banner, grid and interstitial pacing. It also checks how results returned
 * to that screen drive the pacing. FEED_AD_GAP is set as a system property and the config is
 * fetched before any activity is built, so the category feed places its premium card after every
 * third wallpaper.
 */
package com.evnetor.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetor.live.wallpapers.category.CategoryActivity;
import com.evnetor.live.wallpapers.home.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import app.ads.AdCounter;
import app.ads.InterstitialAdManager;
import app.walls.config.RemoteConfigManager;

public class CategoryTest extends AppTest {

    /**
     * The grid's first child holds the rows, and each row holds its cells in column order. This is
     * the same layout that items() in the base counts through.
     */
    private static View cell(RecyclerView grid, int row, int column) {
        return ((ViewGroup) ((ViewGroup) grid.getChildAt(0)).getChildAt(row)).getChildAt(column);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Job 3: the categories page lists walls.db's categories; a tap opens that category's screen with its
     * wallpapers only, a banner, and an interstitial asked for on return from a preview or an unpaid offer.
     */
    @Test
    public void categoryPageOpensTheCategoryScreen() throws Exception {
        // This must come before fetchConfig so that the fetched gap is 3. The base's @After clears
        // the property again.
        System.setProperty("FEED_AD_GAP", "3");
        RemoteConfigManager.Companion.getInstance(app).fetchConfig();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_categories);
        RecyclerView categories = home.findViewById(R.id.categoriesGrid);
        // walls.db has four categories, two per row. Row 1, column 1 is therefore the fourth
        // category, and row 1, column 0 is the third.
        assertEquals(4, items(categories));
        assertEquals("City", text(cell(categories, 1, 1), R.id.categoryItemText));
        View animals = cell(categories, 1, 0);
        assertNotNull(((ImageView) animals.findViewById(R.id.categoryItemImage)).getDrawable());
        animals.performClick();

        CategoryActivity screen = Robolectric.buildActivity(CategoryActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The category screen loads its wallpapers through Room queries. The grid has no rows
        // until awaitQueries has run them and delivered the results on the main looper.
        awaitQueries();
        assertEquals("Animals", text(screen.getWindow().getDecorView(), R.id.category_text));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adView).getVisibility());
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // 1007-1009 of category 3, then a card on a row of its own (FEED_AD_GAP 3)
        assertEquals(4, items(grid));
        // Cells run left to right: row 0 holds 1007 and 1008, and row 1 starts with 1009. The
        // premium card therefore sits alone in row 2.
        assertEquals("1009", cell(grid, 1, 0).findViewById(R.id.wallpaperImage).getTransitionName());

        cell(grid, 0, 1).performClick();
        IntentForResult preview = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("1008", preview.intent.getStringExtra("vid_id"));
        // With shownCount at 3 before the preview returns, the return asks for an interstitial. A
        // non-zero lastShownTime afterwards shows that one was shown.
        AdCounter.shownCount = 3;
        shadowOf(screen).receiveResult(preview.intent, Activity.RESULT_OK, null);
        assertTrue(InterstitialAdManager.instance.lastShownTime > 0);

        // Row 2, column 0 is the premium card. Tapping it starts the subscription offer with
        // request code 5001.
        cell(grid, 2, 0).performClick();
        IntentForResult offer = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(5001, offer.requestCode);
        shadowOf(screen).receiveResult(offer.intent, Activity.RESULT_OK, null);
        // A RESULT_OK return from the offer leaves the counter at 1. The RESULT_CANCELED return
        // below moves it to 2, so only an unpaid return counts toward the next interstitial.
        assertEquals(1, AdCounter.shownCount);
        cell(grid, 2, 0).performClick();
        offer = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(offer.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, AdCounter.shownCount);
    }
}
