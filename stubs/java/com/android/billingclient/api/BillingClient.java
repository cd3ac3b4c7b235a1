// Stand-in for Play Billing's BillingClient (clear name of e.c.a.a.c; the work is in e.c.a.a.d).
package com.android.billingclient.api;

public abstract class BillingClient extends e.c.a.a.c {
    public final boolean isReady() { return b(); }

    public final Purchase.PurchasesResult queryPurchases(String skuType) { return (Purchase.PurchasesResult) d(skuType); }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {}
    }
}
