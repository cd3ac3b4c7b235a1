package app.billing.flow;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;

import app.log.LogHub;

import e.c.a.a.d;
import e.c.a.a.e_2;
import e.c.a.a.f;
import e.c.a.a.g_2;
import e.c.a.a.k_2;
import e.c.a.a.l_2;

/**
 * Holds the billing client of one screen: connect makes it and starts its connection,
 * launchBillingFlow starts the purchase of one product.
 */
public final class BillingManager {

    /**
     * Null until connect (or the screen) sets it.
     */
    public BillingClient billingClient;

    public final void connect(Activity activity, k_2 purchasesUpdatedListener) {
        billingClient = new d(true, activity, purchasesUpdatedListener);
        billingClient.f(new e_2() {
            @Override
            public void e(g_2 billingResult) {
                LogHub.log("onBillingSetupFinished: " + billingResult.a + " " + billingResult.b);
            }

            @Override
            public void j() {
                LogHub.log("onBillingServiceDisconnected");
            }
        });
    }

    /**
     * The result arrives at the purchases listener given to the client.
     */
    public final void launchBillingFlow(Activity activity, l_2 skuDetails) {
        f.a builder = f.a();
        builder.b(skuDetails);
        f params = builder.a();
        g_2 result = billingClient.c(activity, params);
        LogHub.log("launchBillingFlow: sku: " + skuDetails.b() + ", BillingResponse " + result.a + " " + result.b);
    }
}
