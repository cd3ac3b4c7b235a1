// Stand-in for the Ads SDK's AdListener wrapper (obfuscated jg2): b() closed, c(code) failed.
package e.f.b.c.h.a;

public final class jg2 {
    final e.f.b.c.a.b listener;

    public jg2(e.f.b.c.a.b listener) { this.listener = listener; }

    public void b() { listener.b(); }

    public void c(int errorCode) { listener.c(errorCode); }
}
