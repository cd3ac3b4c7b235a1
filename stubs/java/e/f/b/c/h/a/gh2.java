// Stand-in for the Ads SDK's "create ad loader builder" call (obfuscated gh2): b(ctx, remote) gives the builder.
package e.f.b.c.h.a;

import android.content.Context;

public final class gh2 {
    final xg2 client;
    final String adUnitId;
    final ra adapterCreator;

    public gh2(xg2 client, Context context, String adUnitId, ra adapterCreator) {
        this.client = client;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public sh2 b(Context context, boolean remote) { return client.a(context, adUnitId, adapterCreator); }
}
