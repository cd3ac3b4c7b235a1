// Stand-in for the Ads SDK's UnifiedNativeAd (obfuscated e.f.b.c.a.r.j_2): the ad's texts; j_2.a is the loaded listener.
package e.f.b.c.a.r;

import com.google.android.gms.ads.formats.NativeAd;

public abstract class j_2 {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    // null when the ad has no icon
    public abstract NativeAd.Image getIcon();

    // OnUnifiedNativeAdLoadedListener
    public interface a {
        void a(j_2 ad);
    }
}
