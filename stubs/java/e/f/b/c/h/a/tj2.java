// Stand-in for the Ads SDK's MobileAds settings manager (obfuscated tj2): lock a, service b, started c, configuration e_4.
package e.f.b.c.h.a;

import android.content.Context;

import java.util.ArrayList;

import e.f.b.c.a.m_2;

public final class tj2 {
    private static tj2 instance;

    public final Object a = new Object();
    public oi2 b;
    public boolean c;
    public boolean d; // initialization completed (set by vj2)
    public m_2 e_4 = new m_2(-1, -1, null, new ArrayList<>(), null);
    public wj2 f;

    private tj2() {}

    public static synchronized tj2 c() {
        if (instance == null) instance = new tj2();
        return instance;
    }

    // SDK version string
    public String a() { return "19.1.0"; }

    // Connects the settings service.
    public void b(Context context) {
        if (b == null) b = new oi2(context.getApplicationContext());
    }
}
