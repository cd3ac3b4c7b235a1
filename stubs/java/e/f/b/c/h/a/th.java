// Stand-in for the Ads SDK's RewardedAd implementation (obfuscated th): a engine, b context.
package e.f.b.c.h.a;

import android.content.Context;

public final class th {
    public final ph a;
    public final Context b;

    public th(Context context, String adUnitId) {
        this.b = context;
        this.a = new ph(adUnitId);
    }
}
