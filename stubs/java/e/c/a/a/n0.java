// Stand-in for Play Billing's acknowledge timeout body (obfuscated e.c.a.a.n0).
package e.c.a.a;

public final class n0 implements Runnable {
    final b listener;

    public n0(b listener) { this.listener = listener; }

    @Override
    public void run() { listener.a(y.n); }
}
