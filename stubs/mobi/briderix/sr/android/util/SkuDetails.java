// Stand-in for SkuDetails (the Google Play In-app Billing v3 helper, which talks to the Play Billing service).
package mobi.briderix.sr.android.util;

public class SkuDetails {
    private final String sku;
    private final String price;

    public SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
