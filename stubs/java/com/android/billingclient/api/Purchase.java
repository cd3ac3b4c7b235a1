// Stand-in for Play Billing's Purchase and Purchase.PurchasesResult (clear names of e.c.a.a.j_2 and j_2.a).
package com.android.billingclient.api;

import org.json.JSONException;

import java.util.List;

public final class Purchase extends e.c.a.a.j_2 {
    public Purchase(String json) throws JSONException { super(json); }

    public String getPurchaseToken() { return a(); }

    public static final class PurchasesResult extends e.c.a.a.j_2.a {
        public PurchasesResult(e.c.a.a.g_2 result, List<Purchase> purchases) { super(result, (List) purchases); }

        @SuppressWarnings("unchecked")
        public List<Purchase> getPurchasesList() { return (List) a; }
    }
}
