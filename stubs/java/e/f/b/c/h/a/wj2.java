// Stand-in for the Ads SDK's initialization status used when initialization is unavailable (obfuscated wj2).
package e.f.b.c.h.a;

public final class wj2 {
    public final tj2 a;

    public wj2(tj2 manager) { this.a = manager; }
}
