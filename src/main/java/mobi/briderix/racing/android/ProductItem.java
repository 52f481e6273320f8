package mobi.briderix.racing.android;

/**
 * A store product as the bank lists it: its SKU and the store's formatted price, filled from the
 * store's SKU details by BillingManager.toProductList.
 */
public class ProductItem {
    public String sku;
    public String price;

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
