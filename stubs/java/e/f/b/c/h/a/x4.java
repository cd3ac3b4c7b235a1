// Stand-in for the Ads SDK's native-ad-loaded listener wrapper (obfuscated x4).
package e.f.b.c.h.a;

import e.f.b.c.a.r.j_2;

public final class x4 {
    final j_2.a listener;

    public x4(j_2.a listener) { this.listener = listener; }

    void a(m4 ad) { listener.a(ad); }
}
