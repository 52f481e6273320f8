package mobi.briderix.racing.android;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Purchase listener whose update callback has an empty body, so every billing result and purchase
 * list passed to it is dropped.
 */
public final class BillingListener2 implements PurchaseListener {

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Обновления покупок здесь не обрабатываются
    }
}
