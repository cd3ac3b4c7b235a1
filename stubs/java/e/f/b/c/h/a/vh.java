// Stand-in for the Ads SDK's RewardedAdCallback wrapper (obfuscated vh).
package e.f.b.c.h.a;

public final class vh {
    final e.f.b.c.a.z.b callback;

    public vh(e.f.b.c.a.z.b callback) { this.callback = callback; }

    void a() { callback.a(); }

    void b() { callback.b(); }

    void c(String type, int amount) { callback.c(type, amount); }
}
