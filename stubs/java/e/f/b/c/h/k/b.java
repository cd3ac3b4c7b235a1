// Stand-in for the billing library's log helper (obfuscated e.f.b.c.h.k.b).
package e.f.b.c.h.k;

import android.util.Log;

public final class b {
    private b() {}

    // warning
    public static void h(String tag, String msg) { Log.w(tag, msg); }
}
