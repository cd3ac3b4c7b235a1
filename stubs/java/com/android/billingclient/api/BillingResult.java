// Stand-in for Play Billing's BillingResult (clear name of e.c.a.a.g_2).
package com.android.billingclient.api;

public final class BillingResult extends e.c.a.a.g_2 {
    public BillingResult(int responseCode, String debugMessage) { super(responseCode, debugMessage); }
}
