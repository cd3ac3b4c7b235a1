// Stand-in for Play Billing's BillingClient (obfuscated e.c.a.a.c): a end, b ready, c launch flow, d(type) purchases, f start; consumeAsync.
package e.c.a.a;

import android.app.Activity;

public abstract class c {
    public abstract void a();

    public abstract boolean b();

    public abstract g_2 c(Activity activity, f params);

    public abstract j_2.a d(String skuType);

    public abstract void f(e_2 listener);

    // Consumes the purchase with this token; the listener gets the result on the main thread.
    public abstract void consumeAsync(String purchaseToken, i_2 listener);
}
