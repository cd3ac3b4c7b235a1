/*
 * Toggles one wallpaper's favorite flag through the DAO and checks that the Favorites page of the
 * home screen follows the change. setFavorite runs the write on Room's query executor and waits
 * for it to finish. awaitQueries then lets the observing query run again and post its result, so
 * the checks after each call see the updated page.
 */
package com.evnetor.live.wallpapers;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetor.live.wallpapers.db.WallpaperDatabase;
import com.evnetor.live.wallpapers.home.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FavoritesTest extends AppTest {

    private void setFavorite(String id, boolean favorite) throws Exception {
        WallpaperDatabase db = WallpaperDatabase.Companion.getInstance(app);
        // submit(...).get() blocks until the write has run, so awaitQueries starts only after the
        // flag has changed.
        db.queryExecutor.submit(() -> db.getWallpaperDao().setFavorite(id, favorite)).get();
        awaitQueries();
    }

    /** Job 4: the page follows the favorite flag: empty screen, then the favorite, then empty again. */
    @Test
    public void favoritesFollowTheFavoriteFlag() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_favorites);
        awaitQueries();
        View empty = home.findViewById(R.id.emptyText);
        // The grid is looked up under the empty text's parent. This picks the Favorites page's
        // list rather than another page's view with the same recyclerView id.
        RecyclerView grid = ((View) empty.getParent()).findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, items(grid));

        setFavorite("1005", true);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.emptyImage).getVisibility());
        assertEquals(1, items(grid));
        // The thumbnail's transition name carries the wallpaper id, which identifies the one
        // favorite shown.
        assertEquals("1005", grid.findViewById(R.id.wallpaperImage).getTransitionName());

        setFavorite("1005", false);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, items(grid));
    }
}
