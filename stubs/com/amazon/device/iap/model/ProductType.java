// Stand-in for com.amazon.device.iap.model.ProductType (Amazon In-App Purchasing SDK).
package com.amazon.device.iap.model;

public enum ProductType {
    CONSUMABLE,
    ENTITLED,
    SUBSCRIPTION
}
