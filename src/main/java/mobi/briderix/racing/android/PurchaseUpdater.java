/*
 * Turns a billing SKU details response into SkuRecord entries and hands them on.
 * onSkuDetailsResponse moves the work onto the injected executor, runs processSkuDetails there,
 * and then notifies the listener with onPurchasesUpdated. Processing only happens when the
 * response code is 0 and the detail list is non-empty. It then queries current purchases for
 * accountId and builds one record for each SKU that skuMap knows. It passes the list to the object
 * returned by updatePolicy.d() and finally calls completionCallback.
 */
package mobi.briderix.racing.android;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.Purchase$PurchasesResult;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class PurchaseUpdater implements BillingListener {

    /**
     * Passed unchanged to billingClient.queryPurchases on each processing run.
     */
    public final String accountId;

    public final Executor executor;

    public final PurchaseUpdateListener listener;

    public final PurchaseQueryClient billingClient;

    public final com.yandex.metrica.impl.ob.j updatePolicy;

    public final Callable<Void> completionCallback;

    /**
     * Looked up by details.h(). SKUs missing from this map produce no record. The matching entry
     * supplies the purchaseToken and purchaseTime written into each record.
     */
    public final Map<String, SkuBillingInfo> skuMap;

    public PurchaseUpdater(String accountId,
                           Executor executor,
                           PurchaseQueryClient billingClient,
                           com.yandex.metrica.impl.ob.j updatePolicy,
                           Callable<Void> completionCallback,
                           Map<String, SkuBillingInfo> skuMap,
                           PurchaseUpdateListener listener) {
        this.accountId = accountId;
        this.executor = executor;
        this.billingClient = billingClient;
        this.updatePolicy = updatePolicy;
        this.completionCallback = completionCallback;
        this.skuMap = skuMap;
        this.listener = listener;
    }

    @Override
    public void onSkuDetailsResponse(final com.android.billingclient.api.a result,
                                     final List<SkuDetails> skuDetails) {
        // Only hands the work to the executor, so this callback returns without processing on the
        // calling thread.
        executor.execute(
                new ThrowingRunnable() {
                    @Override
                    public void runThrowing() throws Throwable {
                        processPurchases(PurchaseUpdater.this, result, skuDetails);

                        // Runs after processing even when it was skipped for a bad code or an
                        // empty list. If processing throws, this line is not reached.
                        getListener(PurchaseUpdater.this).onPurchasesUpdated(PurchaseUpdater.this);
                    }
                }
        );
    }

    /**
     * Uses a() when it is non-empty and d() otherwise, parsing either one with
     * BillingPeriod.parse.
     */
    public final BillingPeriod getPeriodType(SkuDetails details) {
        if (details.a().isEmpty()) {
            return BillingPeriod.parse(details.d());
        } else {
            return BillingPeriod.parse(details.a());
        }
    }

    /**
     * When a() is non-empty the result is always 1. Otherwise it tries c(), and if that throws, it
     * falls back to reflection.
     */
    public final int getTrialPeriodCycles(SkuDetails details) {
        if (details.a().isEmpty()) {
            try {
                return details.c();
            } catch (Throwable th1) {
                // Older billing library versions expose the cycle count only as a string
                try {
                    // The reflective result is cast to String. A missing method, a non-String
                    // return or text that is not a number is caught below and gives 0. For
                    // example, "3" gives 3 and null gives 0.
                    String value = (String) details
                            .getClass()
                            .getMethod("getIntroductoryPriceCycles")
                            .invoke(details);

                    return value == null ? 0 : Integer.parseInt(value);
                } catch (Throwable th2) {
                    return 0;
                }
            }
        } else {
            return 1;
        }
    }

    /**
     * Follows the same a() check as the two methods above: a non-empty a() gives price 0,
     * otherwise the value comes from b().
     */
    public final long getPriceMicros(SkuDetails details) {
        if (details.a().isEmpty()) {
            return details.b();
        } else {
            return 0L;
        }
    }

    /**
     * Maps each purchase by getSku. A later purchase with the same SKU overwrites an earlier one.
     * A non-zero response code or a null list returns an empty map, so records are then built
     * without a purchase.
     */
    public final Map<String, Purchase> queryPurchases() {
        Map<String, Purchase> purchaseMap = new HashMap<>();

        Purchase$PurchasesResult result = billingClient.queryPurchases(accountId);

        List<Purchase> purchases = result.getPurchasesList();

        if (result.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                purchaseMap.put(purchase.getSku(), purchase);
            }
        }

        return purchaseMap;
    }

    /**
     * skuInfo must be non-null because its fields are read directly; the caller guarantees this. A
     * null purchase gives the defaults "", false and "{}". The third argument is always the
     * constant 1.
     */
    public final SkuRecord buildSkuRecord(SkuDetails details,
                                          SkuBillingInfo skuInfo,
                                          Purchase purchase) {
        return new SkuRecord(
                com.yandex.metrica.impl.ob.b.d(details.k()),
                details.h(),
                1,
                details.f(),
                details.g(),
                getPriceMicros(details),
                getPeriodType(details),
                getTrialPeriodCycles(details),
                BillingPeriod.parse(details.i()),
                purchase != null ? purchase.h() : "",
                skuInfo.purchaseToken,
                skuInfo.purchaseTime,
                purchase != null ? purchase.k() : false,
                purchase != null ? purchase.b() : "{}"
        );
    }

    public final void processSkuDetails(com.android.billingclient.api.a result,
                                        List<SkuDetails> skuDetails) throws Throwable {
        // If any of these checks fail, nothing is built and completionCallback is not called.
        if (result.b() == 0 && skuDetails != null && !skuDetails.isEmpty()) {
            Map<String, Purchase> purchases = queryPurchases();

            List<SkuRecord> records = new ArrayList<>();

            for (SkuDetails details : skuDetails) {
                SkuBillingInfo skuData = skuMap.get(details.h());
                // Looked up with the same h() key as skuMap, so a purchase is paired only with
                // details whose h() equals its getSku.
                Purchase purchase = purchases.get(details.h());

                if (skuData != null) {
                    records.add(buildSkuRecord(details, skuData, purchase));
                }
            }

            ((com.yandex.metrica.impl.ob.b3) updatePolicy.d()).a(records);
            // Called only after the records have been handed on. Its exception, if any, propagates
            // out to the executor task and skips the listener call.
            completionCallback.call();
        }
    }

    /**
     * Static wrapper used by the anonymous runnable. It takes a raw List, which is passed
     * unchanged to processSkuDetails.
     */
    public static void processPurchases(PurchaseUpdater self,
                                        com.android.billingclient.api.a result,
                                        List skuDetails) throws Throwable {
        self.processSkuDetails(result, skuDetails);
    }

    /**
     * Static accessor the anonymous runnable uses to reach the listener.
     */
    public static PurchaseUpdateListener getListener(PurchaseUpdater self) {
        return self.listener;
    }
}
