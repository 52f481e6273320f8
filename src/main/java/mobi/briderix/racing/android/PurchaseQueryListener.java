/*
 * Callback that receives a billing result together with the purchases that a purchase query
 * returned.
 */
package mobi.briderix.racing.android;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseQueryListener {
	void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
