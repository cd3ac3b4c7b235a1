// Stand-in for the Ads SDK's RewardedAdCallback (obfuscated e.f.b.c.a.z.b): a() opened, b() closed, c(type, amount) reward earned.
package e.f.b.c.a.z;

public abstract class b {
    public void a() {}

    public void b() {}

    public abstract void c(String rewardType, int rewardAmount);
}
