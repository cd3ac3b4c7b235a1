// Stand-in for Play Billing's BillingResult (obfuscated e.c.a.a.g_2): a response code, b debug message.
package e.c.a.a;

public class g_2 {
    public final int a;
    public final String b;

    protected g_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    @Override
    public String toString() { return "BillingResult(" + a + ", " + b + ")"; }
}
