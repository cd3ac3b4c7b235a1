// Stand-in for ExoPlayer's extractor.ExtractorsFactory (a type only).
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
