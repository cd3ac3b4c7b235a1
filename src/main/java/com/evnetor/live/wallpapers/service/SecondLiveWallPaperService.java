/*
 * Runs a second live wallpaper that plays a looping, silent video from the cache directory. It
 * uses wallpaper2.mp4 for the applied wallpaper and the same preview.mp4 as the first service in
 * preview mode. Each engine creates its ExoPlayer in onSurfaceCreated and releases it in
 * onSurfaceDestroyed. That player field links the two callbacks, so a surface must be created
 * before it is destroyed.
 */
package com.evnetor.live.wallpapers.service;

import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class SecondLiveWallPaperService extends WallpaperService {

    @Override
    public WallpaperService.Engine onCreateEngine() {
        // Each engine is new and owns its own player, so preview and applied instances never share
        // playback state.
        return new VideoEngine();
    }

    public final class VideoEngine extends WallpaperService.Engine {
        public SimpleExoPlayer player;

        public VideoEngine() {
            super();
        }

        // The surface's player goes with it; a new surface gets a new one.
        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // Expects player to have been set by this engine's onSurfaceCreated.
            player.release();
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);

            // Only the applied file differs from the other service; in preview mode both services
            // read the same preview.mp4.
            String fileName = isPreview()
                    ? getCacheDir().getAbsolutePath() + "/preview.mp4"
                    : getCacheDir().getAbsolutePath() + "/wallpaper2.mp4";

            // Create Player
            player = ExoPlayerFactory.newSimpleInstance(getApplicationContext());
            // Produces DataSource instances through which media data is loaded.
            DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(
                    getApplicationContext(), "Exoplayer");
            // Produces Extractor instances for parsing the media data.
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // The MediaSource represents the media to be played.
            MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(fileName), dataSourceFactory,
                    extractorsFactory, null, null);
            // Prepare the player with the source.
            player.setPlayWhenReady(true);
            // Looping, fit-to-surface scaling and zero volume make the clip an endless, silent
            // background.
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            player.setVolume(0f);
            player.seekTo(0, 0L);
            player.prepare(mediaSource, false, false);
            // The video is bound to the engine's surface; play-when-ready set earlier starts
            // playback once preparation completes.
            player.setVideoSurface(holder.getSurface());
        }

    }

}
