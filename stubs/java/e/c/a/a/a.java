// Stand-in for Play Billing's AcknowledgePurchaseParams (obfuscated e.c.a.a.a): a is the purchase token.
package e.c.a.a;

public final class a {
    public String a;

    // The argument is the shrunk build's unused synthetic marker.
    public a(Object unused) {}
}
