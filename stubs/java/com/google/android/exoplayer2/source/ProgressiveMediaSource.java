// Stand-in for ExoPlayer's source.ProgressiveMediaSource (also the obfuscated e.f.b.b.b1.s): keeps what it would play.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public class ProgressiveMediaSource implements MediaSource {
    private final Uri uri;
    /**
     * The factories are only kept; no data is ever read through them, unlike ExoPlayer, which
     * loads and extracts the media once the player is prepared.
     */
    private final DataSource.Factory dataSourceFactory;
    private final ExtractorsFactory extractorsFactory;

    protected ProgressiveMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory());
        }
    }
}
