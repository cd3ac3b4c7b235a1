// Stand-in for Play Billing's SKU details timeout body (obfuscated e.c.a.a.f0).
package e.c.a.a;

public final class f0 implements Runnable {
    final n_2 listener;

    public f0(n_2 listener) { this.listener = listener; }

    @Override
    public void run() { listener.q(y.n, null); }
}
