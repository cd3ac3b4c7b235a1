// Stand-in for ExoPlayer's SimpleExoPlayer under its obfuscated name e.f.b.b.s0 (real work in SimpleExoPlayer).
package e.f.b.b;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

public class s0 extends SimpleExoPlayer {
    public s0(Context context) {
        super(context);
    }

    public void k0(boolean playWhenReady) { setPlayWhenReady(playWhenReady); }

    public void p0(int windowIndex, long positionMs) { seekTo(windowIndex, positionMs); }

    public void b(MediaSource mediaSource, boolean resetPosition, boolean resetState) { prepare(mediaSource, resetPosition, resetState); }

    public void w0(int repeatMode) { setRepeatMode(repeatMode); }

    public void l(boolean reset) { stop(reset); }

    public void c() { release(); }
}
