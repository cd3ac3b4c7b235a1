// Stand-in for the Ads SDK's UnifiedNativeAd implementation (obfuscated m4): a is its engine.
package e.f.b.c.h.a;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class m4 extends UnifiedNativeAd {
    public final o3 a;

    public m4(o3 engine) { this.a = engine; }

    @Override
    public String getHeadline() { return a.headline; }

    @Override
    public String getBody() { return a.body; }

    @Override
    public String getCallToAction() { return a.callToAction; }

    // The test ad has no icon.
    @Override
    public NativeAd.Image getIcon() { return null; }
}
