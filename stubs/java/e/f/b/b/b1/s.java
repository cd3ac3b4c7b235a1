// Stand-in for ExoPlayer's ProgressiveMediaSource under its obfuscated name e.f.b.b.b1.s.
package e.f.b.b.b1;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public class s extends ProgressiveMediaSource {
    // The error policy, cache key, loading interval and tag only tune loading, which this stand-in never does.
    public s(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
             e.f.b.b.f1.t loadErrorHandlingPolicy, String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        super(uri, dataSourceFactory, extractorsFactory);
    }
}
