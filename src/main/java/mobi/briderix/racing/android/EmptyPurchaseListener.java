/*
 * Purchase listener whose update callback does nothing, so billing results passed to it are
 * dropped.
 */
package mobi.briderix.racing.android;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public class EmptyPurchaseListener implements PurchaseListener {
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
    }
}
