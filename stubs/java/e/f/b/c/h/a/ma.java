// Stand-in for the Ads SDK's app-level initializer (obfuscated ma): b is the instance, b(ctx, appId) records the app.
package e.f.b.c.h.a;

import android.content.Context;

public final class ma {
    public static ma b;
    Context context;
    String appId;

    public void b(Context ctx, String appId) {
        this.context = ctx.getApplicationContext();
        this.appId = appId;
    }
}
