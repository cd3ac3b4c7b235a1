package com.evnetor.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetor.live.wallpapers.home.HomeActivity;
import com.evnetor.live.wallpapers.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class StartTest extends AppTest {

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

}
