// Stand-in for ExoPlayer's source.ExtractorMediaSource (the older name of a progressive media source).
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource extends ProgressiveMediaSource {
    public interface EventListener {
    }

    // The event handler and listener are only for load events, which this stand-in never has.
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        super(uri, dataSourceFactory, extractorsFactory);
    }
}
