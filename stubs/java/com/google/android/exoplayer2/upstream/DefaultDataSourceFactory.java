// Stand-in for ExoPlayer's upstream.DefaultDataSourceFactory (also the obfuscated e.f.b.b.f1.q_2).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final String userAgent;

    /**
     * Offers no createDataSource; the arguments are only kept.
     */
    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
