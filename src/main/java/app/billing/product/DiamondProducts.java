package app.billing.product;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The in-app diamond packs. A pack's tier is its index in skus: 0, 1 and 2 credit 100, 300 and
 * 1000 diamonds (see unnamed.PurchaseReward).
 */
public final class DiamondProducts {

    public static final String SKU_TYPE = "inapp";

    public final List<String> skus = Collections.unmodifiableList(Arrays.asList(
            "livewalls_100_diamonds",
            "livewalls_300_diamonds",
            "livewalls_1000_diamonds"));

    /**
     * The tier of the pack with this sku, or -1 when the sku is not a diamond pack.
     */
    public final int tierOf(String sku) {
        return skus.indexOf(sku);
    }
}
