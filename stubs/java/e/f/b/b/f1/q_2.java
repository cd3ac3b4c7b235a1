// Stand-in for ExoPlayer's DefaultDataSourceFactory under its obfuscated name e.f.b.b.f1.q_2.
package e.f.b.b.f1;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class q_2 extends DefaultDataSourceFactory {
    public q_2(Context context, String userAgent) {
        super(context, userAgent);
    }
}
