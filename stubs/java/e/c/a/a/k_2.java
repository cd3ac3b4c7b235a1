// Stand-in for Play Billing's PurchasesUpdatedListener (obfuscated e.c.a.a.k_2).
package e.c.a.a;

import java.util.List;

public interface k_2 {
    void f(g_2 billingResult, List<j_2> purchases);
}
