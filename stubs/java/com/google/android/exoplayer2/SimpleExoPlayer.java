// Stand-in for ExoPlayer's SimpleExoPlayer (also the obfuscated e.f.b.b.s0): a renderer that keeps its state, no decoding.
package com.google.android.exoplayer2;

import android.content.Context;
import android.view.Surface;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer implements Player {
    private final Context context;
    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private int videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    private float volume = 1f;
    private int windowIndex;
    private long positionMs;
    private Surface videoSurface;
    private boolean released;

    public SimpleExoPlayer(Context context) {
        this.context = context;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setVideoScalingMode(int videoScalingMode) {
        this.videoScalingMode = videoScalingMode;
    }


    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return volume;
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }


    public long getCurrentPosition() {
        return positionMs;
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) throw new IllegalStateException("player released");
        if (resetPosition) seekTo(0, 0L);
        this.mediaSource = mediaSource;
        this.playbackState = STATE_READY;
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void setVideoSurface(Surface surface) {
        this.videoSurface = surface;
    }


    public void stop(boolean reset) {
        playbackState = STATE_IDLE;
        if (reset) {
            mediaSource = null;
            seekTo(0, 0L);
        }
    }

    public void release() {
        stop(true);
        videoSurface = null;
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
