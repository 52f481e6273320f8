/*
 * Runs one purchase-history query for the stored type through BillingConnection and passes its
 * billing result and purchase list straight to the listener, on whichever thread executes call.
 * call always returns null. If the query throws, the exception leaves call and the listener is not
 * invoked.
 */
package mobi.briderix.racing.android;

import java.util.List;
import java.util.concurrent.Callable;

public final class PurchaseHistoryTask implements Callable {
    public final String type;
    public final PurchaseHistoryListener listener;
    public final BillingConnection client;

    public PurchaseHistoryTask(BillingConnection client, String type, PurchaseHistoryListener listener) {
        this.type = type;
        this.listener = listener;
        this.client = client;
    }

    @Override
    public final Object call() throws Exception {
        PurchaseResult queryResult = BillingConnection.queryPurchaseHistory(this.client, this.type);
        com.android.billingclient.api.a result = queryResult.getBillingResult();
        List list = queryResult.getPurchases();
        listener.onPurchaseHistoryResponse(result, list);
        return null;
    }
}
