// Stand-in for Inventory (the Google Play In-app Billing v3 helper, which talks to the Play Billing service).
package mobi.briderix.sr.android.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    private final Map<String, SkuDetails> skuMap = new HashMap<>();
    private final Map<String, Purchase> purchaseMap = new HashMap<>();

    public SkuDetails getSkuDetails(String sku) {
        return skuMap.get(sku);
    }

    void addSkuDetails(SkuDetails details) {
        skuMap.put(details.getSku(), details);
    }

    public Purchase getPurchase(String sku) {
        return purchaseMap.get(sku);
    }
}
