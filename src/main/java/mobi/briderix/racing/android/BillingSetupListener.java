/*
 * Reacts to the end of billing setup by querying purchase history for the "inapp" and "subs" SKU
 * types. The setup callback hops to workExecutor, and queryPurchases runs there. For each type it
 * builds and registers a PurchaseHistoryHandler, then posts the history query to uiExecutor. If
 * the connection is not ready by then, the handler is removed from taskRegistry again on
 * workExecutor. Disconnects are ignored.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.concurrent.Executor;

public class BillingSetupListener implements BillingClientListener {
    public final com.yandex.metrica.impl.ob.i config;
    public final Executor workExecutor;
    public final Executor uiExecutor;
    public final BillingConnection dataProvider;
    public final com.yandex.metrica.impl.ob.j updatePolicy;
    public final TaskRegistry taskRegistry;

    public BillingSetupListener(final com.yandex.metrica.impl.ob.i config,
                                final Executor workExecutor,
                                final Executor uiExecutor,
                                final BillingConnection dataProvider,
                                final com.yandex.metrica.impl.ob.j updatePolicy,
                                final TaskRegistry taskSet) {
        this.config = config;
        this.workExecutor = workExecutor;
        this.uiExecutor = uiExecutor;
        this.dataProvider = dataProvider;
        this.updatePolicy = updatePolicy;
        taskRegistry = taskSet;
    }

    @Override
    public void onBillingSetupFinished(final com.android.billingclient.api.a result) {
        // Setup results are handled on workExecutor rather than on the billing callback thread, so
        // the registry additions below happen on that executor.
        workExecutor.execute(new SafeRunnable() {
            @Override
            public void runSafely() throws Throwable {
                queryPurchases(result);
            }
        });
    }

    public final void queryPurchases(final com.android.billingclient.api.a result) throws Throwable {
        // Only a zero result code goes on; any other code registers no handler and issues no
        // query.
        if (result.b() == 0) {
            for (final String s : Arrays.asList("inapp", "subs")) {

                final PurchaseHistoryHandler purchaseHistoryHandler = new PurchaseHistoryHandler(config,
                        workExecutor, BillingSetupListener.this.uiExecutor, BillingSetupListener.this.dataProvider,
                        BillingSetupListener.this.updatePolicy, s,
                        BillingSetupListener.this.taskRegistry, new NitroConstants());
                // The handler is registered before the query is posted. It stays tracked until
                // either its own response handling or the not-ready branch below removes it.
                taskRegistry.add(purchaseHistoryHandler);

                BillingSetupListener.this.uiExecutor.execute(new SafeRunnable() {
                    @Override
                    public void runSafely() throws Throwable {
                        // Readiness is checked when the task runs on uiExecutor, not when it is
                        // posted, since the connection state can change in between.
                        if (BillingSetupListener.this.dataProvider.isReady()) {
                            BillingSetupListener.this.dataProvider.queryPurchaseHistory(s, purchaseHistoryHandler);
                        } else {
                            // Removal is sent back to workExecutor, the same executor that added
                            // the handler, so registry changes stay on one executor.
                            BillingSetupListener.this.workExecutor.execute(new SafeRunnable() {
                                @Override
                                public void runSafely() {
                                    taskRegistry.remove(purchaseHistoryHandler);
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * Left empty: a lost connection triggers no retry or cleanup here.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }

}
