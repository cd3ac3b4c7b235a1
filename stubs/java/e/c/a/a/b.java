// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (obfuscated e.c.a.a.b).
package e.c.a.a;

public interface b {
    void a(g_2 billingResult);
}
