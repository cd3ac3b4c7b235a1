// Stand-in for ExoPlayer's extractor.DefaultExtractorsFactory (also the obfuscated e.f.b.b.y0.e_2).
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory implements ExtractorsFactory {
    public DefaultExtractorsFactory() {
    }
}
