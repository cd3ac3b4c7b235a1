// Stand-in for Play Billing's SkuDetailsResponseListener (obfuscated e.c.a.a.n_2).
package e.c.a.a;

import java.util.List;

public interface n_2 {
    void q(g_2 billingResult, List<l_2> skuDetailsList);
}
