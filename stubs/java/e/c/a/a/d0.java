// Stand-in for Play Billing's SKU details request body (obfuscated e.c.a.a.d0): looks the SKUs up and answers the listener.
package e.c.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class d0 implements Callable<Void> {
    final d client;
    final String skuType;
    final List<String> skus;
    final n_2 listener;

    public d0(d client, String skuType, List<String> skus, String unused, n_2 listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = new ArrayList<>(skus);
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<l_2> found = client.skuDetails(skuType, skus);
        client.post(() -> listener.q(y.k, found));
        return null;
    }
}
