/*
 * Callback receiving the billing result and the purchase list from a Google Play Billing update.
 */
package mobi.briderix.racing.android;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> list);
}
