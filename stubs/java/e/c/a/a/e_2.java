// Stand-in for Play Billing's BillingClientStateListener (obfuscated e.c.a.a.e_2): e(result) setup finished, j() disconnected.
package e.c.a.a;

public interface e_2 {
    void e(g_2 billingResult);

    void j();
}
