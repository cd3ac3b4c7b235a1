// Stand-in for ExoPlayer's SimpleExoPlayer (also the obfuscated e.f.b.b.s0): a renderer that keeps its state, no decoding.
package com.google.android.exoplayer2;

import android.content.Context;
import android.view.Surface;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer implements Player {
    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private boolean released;

    public SimpleExoPlayer(Context context) {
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

    // Nothing is drawn, so the scaling mode, the position and the surface are not kept.
    public void setVideoScalingMode(int videoScalingMode) {
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return volume;
    }

    public void seekTo(int windowIndex, long positionMs) {
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) throw new IllegalStateException("player released");
        this.mediaSource = mediaSource;
        // Ready at once with nothing loaded, where ExoPlayer buffers the media first.
        this.playbackState = STATE_READY;
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void setVideoSurface(Surface surface) {
    }

    public void stop(boolean reset) {
        playbackState = STATE_IDLE;
        // Nothing plays, so setPlayWhenReady changes no position or state here.
        if (reset) mediaSource = null;
    }

    public void release() {
        stop(true);
        released = true;
    }
}
