/*
 * Receives a billing product-details response with its list of ProductInfo entries.
 */
package mobi.briderix.racing.android;

import java.util.List;

public interface ProductDetailsListener {
   void onProductDetailsResponse(com.android.billingclient.api.a productDetailsResponse, List<ProductInfo> productDetailsList);
}
