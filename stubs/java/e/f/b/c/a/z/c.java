// Stand-in for the Ads SDK's RewardedAdLoadCallback (obfuscated e.f.b.c.a.z.c): a(code) failed, b() loaded.
package e.f.b.c.a.z;

public abstract class c {
    public void a(int errorCode) {}

    public void b() {}
}
