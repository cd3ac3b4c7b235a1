// Stand-in for the Ads SDK's AdRequest (obfuscated e.f.b.c.a.d): field a is the request the SDK loads with.
package e.f.b.c.a;

import e.f.b.c.h.a.qj2;

public class d {
    public final qj2 a;

    protected d() { this.a = new qj2(); }

    // AdRequest.Builder: a() builds.
    public static class a {
        public d a() { return new d(); }
    }
}
