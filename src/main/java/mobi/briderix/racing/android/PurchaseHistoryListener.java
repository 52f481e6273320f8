/*
 * Callback that receives a billing result and the purchase history records returned with it.
 */
package mobi.briderix.racing.android;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface PurchaseHistoryListener {
    void onPurchaseHistoryResponse(final BillingResult billingResult,
                                   final List<PurchaseHistoryRecord> records);
}
