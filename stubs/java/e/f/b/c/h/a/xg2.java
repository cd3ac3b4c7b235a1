// Stand-in for the Ads SDK's ad-client factory (obfuscated xg2): makes native ad loader builders.
package e.f.b.c.h.a;

import android.content.Context;

public final class xg2 {
    public sh2 a(Context context, String adUnitId, ra adapterCreator) { return new sh2(context, adUnitId); }
}
