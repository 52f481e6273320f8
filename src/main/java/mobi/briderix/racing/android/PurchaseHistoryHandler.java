/*
 * Handles one purchase history response for a single SKU type. On workExecutor it turns the
 * records into PurchaseInfo entries keyed by SKU and asks the update policy which entries to
 * report. It then either writes the cache at once or first queries SKU details through a
 * PurchaseUpdater, which is given the cache write as a callable. Each handler and updater is added
 * to taskRegistry before its asynchronous step and removed once that step ends or the connection
 * is not ready.
 */
package mobi.briderix.racing.android;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class PurchaseHistoryHandler implements PurchaseHistoryListener {
    public final com.yandex.metrica.impl.ob.i config;
    public final Executor workExecutor;
    public final Executor uiExecutor;
    public final BillingConnection dataProvider;
    public final com.yandex.metrica.impl.ob.j updatePolicy;
    public final String skuType;
    public final TaskRegistry taskRegistry;
    public final NitroConstants timeProvider;

    public PurchaseHistoryHandler(com.yandex.metrica.impl.ob.i config,
                                  Executor workExecutor,
                                  Executor uiExecutor,
                                  BillingConnection dataProvider,
                                  com.yandex.metrica.impl.ob.j updatePolicy,
                                  String skuType,
                                  TaskRegistry taskSet,
                                  NitroConstants timeProvider) {
        this.config = config;
        this.workExecutor = workExecutor;
        this.uiExecutor = uiExecutor;
        this.dataProvider = dataProvider;
        this.updatePolicy = updatePolicy;
        this.skuType = skuType;
        this.taskRegistry = taskSet;
        this.timeProvider = timeProvider;
    }

    @Override
    public void onPurchaseHistoryResponse(final com.android.billingclient.api.a result, final List<PurchaseHistoryRecord> list) {
        // The billing response is handed to workExecutor, and this handler is deregistered only
        // after processHistory returns.
        workExecutor.execute(new SafeRunnable() {
            @Override
            public void runSafely() throws Throwable {
                processHistory(result, list);
                taskRegistry.remove(PurchaseHistoryHandler.this);
            }
        });
    }

    public final void processHistory(final com.android.billingclient.api.a result,
                                     final List<PurchaseHistoryRecord> history) throws Throwable {
        // A non-zero result code or a null list does nothing here, though the caller still removes
        // the handler.
        if (result.b() == 0 && history != null) {
            final Map<String, PurchaseInfo> purchaseMap = buildPurchaseMap(history);
            // The policy receives config, every entry built from history, and the storage from
            // updatePolicy.e(), and returns the entries it selects.
            final Map<String, PurchaseInfo> updates = updatePolicy.f().a(config, purchaseMap, updatePolicy.e());
            // With nothing selected, no SKU details query is made, and send times come only from
            // storage.
            if (updates.isEmpty()) {
                updateCache(purchaseMap, updates);
                return;
            }
            // The cache write is wrapped in a callable for the PurchaseUpdater, so with a
            // non-empty selection it is deferred to that updater.
            scheduleCacheUpdate(updates, new Callable() {
                @Override
                public Object call() throws Exception {
                    updateCache(purchaseMap, updates);
                    return null;
                }
            });
        }
    }

    public final Map<String, PurchaseInfo> buildPurchaseMap(final List<PurchaseHistoryRecord> list) {
        final HashMap<String, PurchaseInfo> purchaseMap = new HashMap<String, PurchaseInfo>();
        for (PurchaseHistoryRecord purchaseHistoryRecord : list) {
            final ProductType type = com.yandex.metrica.impl.ob.b.d(skuType);
            final String sku = purchaseHistoryRecord.getSku();
            final String purchaseToken = purchaseHistoryRecord.d();
            final long purchaseTime = purchaseHistoryRecord.c();
            // Keyed by SKU, so when two records share a SKU the later one in the list replaces the
            // earlier.
            purchaseMap.put(sku, new PurchaseInfo(type, sku, purchaseToken, purchaseTime, 0L));
        }
        return purchaseMap;
    }

    public final void scheduleCacheUpdate(final Map<String, PurchaseInfo> map, final Callable<Void> callable) {
        // Only the SKUs of the selected entries are put into the details query.
        final SkuParams params = SkuParams.builder().setType(skuType).setSkus(new ArrayList<String>(map.keySet())).build();
        final PurchaseUpdater updater = new PurchaseUpdater(skuType, workExecutor, dataProvider, updatePolicy, callable, map,
                taskRegistry);
        // Registered before posting, mirroring BillingSetupListener. The not-ready branch below
        // undoes the registration.
        taskRegistry.add(updater);
        uiExecutor.execute(new SafeRunnable() {
            @Override
            public void runSafely() throws Throwable {
                // Readiness is checked on uiExecutor when the task runs. If the connection is not
                // ready, the updater is dropped from the registry on workExecutor.
                if (dataProvider.isReady()) {
                    dataProvider.querySkuDetails(params, updater);
                } else {
                    workExecutor.execute(new SafeRunnable() {
                        @Override
                        public void runSafely() {
                            taskRegistry.remove(updater);
                        }
                    });
                }
            }
        });
    }

    public void updateCache(final Map<String, PurchaseInfo> map, final Map<String, PurchaseInfo> map2) {
        final com.yandex.metrica.impl.ob.l storage = updatePolicy.e();
        timeProvider.getClass();
        // One timestamp is taken for the whole pass, so every selected entry gets the same send
        // time.
        final long currentTimeMillis = System.currentTimeMillis();
        for (PurchaseInfo info : map.values()) {
            // Example: purchases {A, B} with updates {A}. A gets the current time; B copies the
            // stored send time for B, or keeps its built value if storage has no entry.
            if (map2.containsKey(info.sku)) {
                info.sendTime = currentTimeMillis;
            } else {
                final PurchaseInfo cached = storage.a(info.sku);
                if (cached == null) {
                    continue;
                }
                info.sendTime = cached.sendTime;
            }
        }
        // The whole purchase map is stored, not just the selected updates.
        storage.a(map);
        if (!storage.a() && "inapp".equals(skuType)) {
            storage.b();
        }
    }

}
