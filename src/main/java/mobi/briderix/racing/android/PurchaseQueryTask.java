/*
 * Callable that queries purchases of one type through BillingManager and delivers the response
 * code and purchase list to a listener; a null purchase list is replaced by an empty list before
 * delivery.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Callable;

/**
 * Асинхронно берет покупки
 */

public final class PurchaseQueryTask implements Callable {

    /**
     * billing
     */
    public final BillingManager billing;

    /**
     * Тип покупок
     */
    public final String type;

    /**
     * Обработчик покупок
     */
    public final PurchaseQueryListener listener;

    /**
     * Конструктор задачи
     *
     * @param type     Тип товара
     * @param listener Обработчик событий
     */
    public PurchaseQueryTask(BillingManager billing, String type, PurchaseQueryListener listener) {
        this.type = type;
        this.listener = listener;
        this.billing = billing;
    }

    @Override
    public Object call() throws Exception {
        PurchaseQueryResult pair = BillingManager.queryPurchases(billing, type, 9);

        if (pair.getPurchases() != null) {
            listener.onQueryPurchasesResponse(pair.getResponseCode(), pair.getPurchases());
        } else {
            listener.onQueryPurchasesResponse(pair.getResponseCode(), ListSource.emptyList());
        }

        // The result carries no data; callers learn the outcome only through the listener.
        return null;
    }

}
