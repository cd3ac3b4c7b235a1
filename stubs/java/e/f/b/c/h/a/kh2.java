// Stand-in for the Ads SDK's client-side singleton (obfuscated kh2): j.b ad-client factory, j.f flag reader; a(r) runs an SDK callback on the main thread.
package e.f.b.c.h.a;

import android.os.Handler;
import android.os.Looper;

public final class kh2 {
    public static final kh2 j = new kh2();
    public final xg2 b = new xg2();
    public final q f = new q();

    private kh2() {}

    public static void a(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
