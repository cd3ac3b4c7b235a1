package app.billing.subscription;

import app.log.LogHub;

import e.c.a.a.b;
import e.c.a.a.g_2;

/**
 * Receives the result of acknowledging a subscription purchase; it only logs it.
 */
public final class AcknowledgeResponseListener implements b {

    public static final AcknowledgeResponseListener INSTANCE = new AcknowledgeResponseListener();

    private AcknowledgeResponseListener() {
    }

    @Override
    public final void a(g_2 billingResult) {
        LogHub.log("acknowledgePurchase: " + billingResult.a + " " + billingResult.b);
    }
}
