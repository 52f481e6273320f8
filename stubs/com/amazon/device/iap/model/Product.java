// Stand-in for com.amazon.device.iap.model.Product (Amazon In-App Purchasing SDK).
package com.amazon.device.iap.model;

/**
 * Carries only a SKU and a price, unlike the SDK's Product.
 */
public final class Product {
    private final String sku;
    private final String price;

    public Product(String sku, String price) {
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
