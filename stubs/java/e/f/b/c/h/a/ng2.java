// Stand-in for the Ads SDK's request parcel (obfuscated ng2): a(ctx, request) binds a request to the app's package.
package e.f.b.c.h.a;

import android.content.Context;

public final class ng2 {
    public final String b;
    public final qj2 c;

    private ng2(String packageName, qj2 request) {
        this.b = packageName;
        this.c = request;
    }

    public static ng2 a(Context context, qj2 request) {
        return new ng2(context.getPackageName(), request);
    }
}
