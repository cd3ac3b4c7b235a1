// Stand-in for Play Billing's PurchasesUpdatedListener (clear name of e.c.a.a.k_2): f(..) forwards to onPurchasesUpdated.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener extends e.c.a.a.k_2 {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);

    @Override
    @SuppressWarnings("unchecked")
    default void f(e.c.a.a.g_2 billingResult, List<e.c.a.a.j_2> purchases) {
        onPurchasesUpdated((BillingResult) billingResult, (List) purchases);
    }
}
