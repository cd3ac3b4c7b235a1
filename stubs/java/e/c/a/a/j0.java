// Stand-in for Play Billing's acknowledge request body (obfuscated e.c.a.a.j0).
package e.c.a.a;

import java.util.concurrent.Callable;

public final class j0 implements Callable<Void> {
    final d client;
    final a params;
    final b listener;

    public j0(d client, a params, b listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // Marks only the in-memory test purchase acknowledged.
        g_2 result = client.acknowledge(params.a);
        client.post(() -> listener.a(result));
        return null;
    }
}
