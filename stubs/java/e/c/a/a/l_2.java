// Stand-in for Play Billing's SkuDetails (obfuscated e.c.a.a.l_2): a() price, b() sku, field b the JSON.
package e.c.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class l_2 {
    public final String a;
    public final JSONObject b;

    public l_2(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
    }

    // price
    public String a() { return b.optString("price"); }

    // sku
    public String b() { return b.optString("productId"); }

    // type (inapp or subs)
    public String c() { return b.optString("type"); }

    @Override
    public String toString() { return "SkuDetails: " + a; }
}
