// Stand-in for ExoPlayer's source.MediaSource.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();
}
