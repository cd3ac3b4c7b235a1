// Stand-in for the Ads SDK's request configuration parcel (obfuscated pk2): the two tags of a RequestConfiguration.
package e.f.b.c.h.a;

import e.f.b.c.a.m_2;

public final class pk2 {
    public final int a;
    public final int b;

    public pk2(m_2 configuration) {
        this.a = configuration.a;
        this.b = configuration.b;
    }
}
