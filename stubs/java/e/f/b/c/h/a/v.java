// Stand-in for the Ads SDK's flag registry (obfuscated v): a(ctx) loads the flags; r2 = SDK initialization enabled.
package e.f.b.c.h.a;

import android.content.Context;

public final class v {
    public static final i_2<Boolean> r2 = new i_2<>("gads:sdk_initialization:enabled", Boolean.TRUE);
    static Context context;

    private v() {}

    public static synchronized void a(Context ctx) {
        if (context == null) context = ctx.getApplicationContext();
    }
}
