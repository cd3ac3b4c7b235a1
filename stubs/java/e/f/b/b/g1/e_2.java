// Stand-in for the Ads SDK's log and precondition helpers (obfuscated e.f.b.b.g1.e_2).
package e.f.b.b.g1;

import android.util.Log;

public final class e_2 {
    static final String TAG = "Ads";

    private e_2() {}

    // error
    public static void m2(String msg, Throwable t) { Log.e(TAG, msg, t); }

    // warning
    public static void o2(String msg, Throwable t) { Log.w(TAG, msg, t); }

    // warning for a failed remote call
    public static void t2(String msg, Throwable t) { Log.w(TAG, msg, t); }

    // info
    public static void C2(String msg) { Log.i(TAG, msg); }

    // checkArgument
    public static void g(boolean condition, String msg) {
        if (!condition) throw new IllegalArgumentException(msg);
    }

    // checkNotNull
    public static <T> T q(T value, String msg) {
        if (value == null) throw new NullPointerException(msg);
        return value;
    }
}
