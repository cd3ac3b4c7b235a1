// Stand-in for Play Billing's BillingFlowParams (obfuscated e.c.a.a.f): g the SKU details to buy, c the old SKU; f.a() builder.
package e.c.a.a;

import java.util.ArrayList;

public final class f {
    public ArrayList<l_2> g;
    public String c;

    public static a a() { return new a(); }

    public static final class a {
        private l_2 skuDetails;

        // setSkuDetails
        public a b(l_2 details) {
            this.skuDetails = details;
            return this;
        }

        // build
        public f a() {
            if (skuDetails == null) throw new IllegalArgumentException("SkuDetails must be set");
            f params = new f();
            params.g = new ArrayList<>();
            params.g.add(skuDetails);
            return params;
        }
    }
}
