// Stand-in for ExoPlayer's DefaultExtractorsFactory under its obfuscated name e.f.b.b.y0.e_2.
package e.f.b.b.y0;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

public class e_2 extends DefaultExtractorsFactory {
    public e_2() {
    }
}
