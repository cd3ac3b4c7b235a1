// Stand-in for the Ads SDK's RewardedAdLoadCallback wrapper (obfuscated ai).
package e.f.b.c.h.a;

public final class ai {
    final e.f.b.c.a.z.c callback;

    public ai(e.f.b.c.a.z.c callback) { this.callback = callback; }

    void a(int errorCode) { callback.a(errorCode); }

    void b() { callback.b(); }
}
