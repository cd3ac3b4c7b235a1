package com.evnetor.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetor.live.wallpapers.db.WallpaperDatabase;
import com.evnetor.live.wallpapers.home.HomeActivity;
import com.evnetor.live.wallpapers.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The launcher moves on to the home screen after its 3.5 s delay; the All page shows walls.db's grid. */
    @Test
    public void splashOpensHomeWithTheWallpaperGrid() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        awaitQueries();
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        // 12 wallpapers with a go-premium card after every 6 of them (FEED_AD_GAP), two to a row.
        assertEquals(14, items(grid));
    }

    /** The views the grid shows, row by row. */
    static int items(RecyclerView grid) {
        ViewGroup rows = (ViewGroup) grid.getChildAt(0);
        int count = 0;
        for (int i = 0; i < rows.getChildCount(); i++) count += ((ViewGroup) rows.getChildAt(i)).getChildCount();
        return count;
    }

    static void awaitQueries() throws Exception {
        for (int i = 0; i < 3; i++) {
            WallpaperDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).queryExecutor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
