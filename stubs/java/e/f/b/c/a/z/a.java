// Stand-in for the Ads SDK's RewardedAd (obfuscated e.f.b.c.a.z.a): field a is its implementation.
package e.f.b.c.a.z;

import android.content.Context;

import e.f.b.c.h.a.th;

public final class a {
    public final th a;

    public a(Context context, String adUnitId) { this.a = new th(context, adUnitId); }
}
