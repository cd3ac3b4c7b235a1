// Stand-in for Play Billing's canned BillingResults (obfuscated e.c.a.a.y).
package e.c.a.a;

import com.android.billingclient.api.BillingResult;

public final class y {
    public static final g_2 k = new BillingResult(0, "");                                              // OK
    public static final g_2 m = new BillingResult(1, "User canceled.");                                 // USER_CANCELED
    public static final g_2 b = new BillingResult(-2, "Client does not support this feature.");         // FEATURE_NOT_SUPPORTED
    public static final g_2 g = new BillingResult(5, "SKU type can't be empty.");                       // DEVELOPER_ERROR
    public static final g_2 i = new BillingResult(5, "Invalid purchase token.");                        // DEVELOPER_ERROR
    public static final g_2 l = new BillingResult(-1, "Service disconnected.");                         // SERVICE_DISCONNECTED
    public static final g_2 n = new BillingResult(-3, "Timeout communicating with service.");           // SERVICE_TIMEOUT
    public static final g_2 o = new BillingResult(8, "Item not owned.");                                // ITEM_NOT_OWNED
    public static final g_2 p = new BillingResult(5, "Client was already closed and can't be reused."); // DEVELOPER_ERROR
    public static final g_2 q = new BillingResult(6, "An internal error occurred.");                   // ERROR

    private y() {}
}
