// Stand-in for Play Billing's Purchase (obfuscated e.c.a.a.j_2): a() token, b() acknowledged, c() sku; j_2.a the query result.
package e.c.a.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class j_2 {
    public final String d;        // original JSON
    public final JSONObject e;

    protected j_2(String json) throws JSONException {
        this.d = json;
        this.e = new JSONObject(json);
    }

    // purchase token
    public String a() { return e.optString("purchaseToken"); }

    // acknowledged
    public boolean b() { return e.optBoolean("acknowledged", true); }

    // sku
    public String c() { return e.optString("productId"); }

    @Override
    public String toString() { return "Purchase. Json: " + d; }

    // PurchasesResult: a the purchases (null on error), b the result
    public static class a {
        public final List<j_2> a;
        public final g_2 b;

        protected a(g_2 result, List<j_2> purchases) {
            this.b = result;
            this.a = purchases;
        }
    }
}
