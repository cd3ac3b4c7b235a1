// Stand-in for Firebase Analytics KTX's holder (obfuscated e.f.c.g.b.a): `a` shared instance, `b` its lock.
package e.f.c.g.b;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a() {
    }
}
