// Stand-in for the Ads SDK's RequestConfiguration (obfuscated e.f.b.c.a.m_2): child-directed and under-age tags (-1 unset), rating, test devices.
package e.f.b.c.a;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;
    public final String e;

    public m_2(int a, int b, String c, List<String> d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d == null ? new ArrayList<>() : d;
        this.e = e;
    }
}
