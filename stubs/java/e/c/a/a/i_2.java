// Stand-in for Play Billing's ConsumeResponseListener (obfuscated e.c.a.a.i_2).
package e.c.a.a;

public interface i_2 {
    void a(g_2 billingResult, String purchaseToken);
}
