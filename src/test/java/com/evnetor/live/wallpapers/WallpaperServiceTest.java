/*
 * Drives each wallpaper service through the binder calls the system makes: Robolectric builds it,
 * its binder is attached with a proxy connection that captures the engine handed back, and the
 * player that engine makes is checked. A shadow of ExoPlayerFactory stores each player made
 * through newSimpleInstance(Context) in the static player field, which is how play(..) reaches it;
 * instrumentedPackages lets Robolectric apply that shadow to ExoPlayer's classes. play(..) returns
 * the path of the file being played. assertReleasedWithItsSurface() must follow a play(..), since
 * it destroys the engine that call captured and expects that same player to end idle.
 */
package com.evnetor.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Binder;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.IWallpaperService;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.WindowManager;

import com.evnetor.live.wallpapers.service.LiveWallPaperService;
import com.evnetor.live.wallpapers.service.SecondLiveWallPaperService;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

/** The two live-wallpaper services, attached the way the system's wallpaper manager attaches them. */
@Config(shadows = WallpaperServiceTest.KeepPlayer.class, instrumentedPackages = "com.google.android.exoplayer2")
public class WallpaperServiceTest extends AppTest {

    /**
     * Static because the shadow's static method sets it; play(..) clears it first, so an attach
     * that makes no player fails at the first check rather than reusing the last one.
     */
    private static SimpleExoPlayer player;
    /**
     * Captured by the proxy connection when the service calls attachEngine, then destroyed by
     * assertReleasedWithItsSurface().
     */
    private IWallpaperEngine engine;

    /** Keeps the player an engine makes. */
    @Implements(ExoPlayerFactory.class)
    public static class KeepPlayer {
        @Implementation
        public static SimpleExoPlayer newSimpleInstance(Context context) {
            return player = new SimpleExoPlayer(context);
        }
    }

    /** Binds the service and attaches an engine; the engine's surface is created, and its player returned. */
    private String play(Class<? extends WallpaperService> type, boolean preview) throws Exception {
        player = null;
        WallpaperService service = Robolectric.buildService(type).create().get();
        // Only attachEngine is acted on; every other call on the connection does nothing and
        // returns null.
        IWallpaperConnection connection = (IWallpaperConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IWallpaperConnection.class}, (proxy, method, args) -> {
                    if (method.getName().equals("attachEngine")) engine = (IWallpaperEngine) args[0];
                    return null;
                });
        IWallpaperService.Stub.asInterface(service.onBind(new Intent(WallpaperService.SERVICE_INTERFACE)))
                .attach(connection, new Binder(), WindowManager.LayoutParams.TYPE_WALLPAPER, preview, 1080, 1920,
                        new Rect(), Display.DEFAULT_DISPLAY, WallpaperManager.FLAG_SYSTEM, null);
        idle(0);
        assertTrue(player.getPlayWhenReady());
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
        assertEquals(0f, player.getVolume(), 0f);
        return player.getMediaSource().getUri().getPath();
    }

    /** The system destroys the engine: its surface goes, and the player with it. */
    private void assertReleasedWithItsSurface() throws Exception {
        engine.destroy();
        idle(0);
        // STATE_IDLE is where ExoPlayer sits after stop or release, so destroying the engine must
        // have stopped its player.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }

    @Test
    public void theEngineLoopsWallpaperMp4MutedAndReleasesItsPlayerWithItsSurface() throws Exception {
        assertEquals(app.getCacheDir() + "/wallpaper.mp4", play(LiveWallPaperService.class, false));
        assertReleasedWithItsSurface();
    }

    @Test
    public void theSecondServicePlaysWallpaper2ReleasesItAndPreviewsPlayPreviewMp4() throws Exception {
        assertEquals(app.getCacheDir() + "/wallpaper2.mp4", play(SecondLiveWallPaperService.class, false));
        assertReleasedWithItsSurface();
        // Preview attaches of either service play preview.mp4, while non-preview ones play the
        // service's own file.
        assertEquals(app.getCacheDir() + "/preview.mp4", play(LiveWallPaperService.class, true));
        assertEquals(app.getCacheDir() + "/preview.mp4", play(SecondLiveWallPaperService.class, true));
    }
}
