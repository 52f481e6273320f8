/*
 * Builds and holds a fixed graph of value suppliers rooted in one Android Context, then exposes
 * two entry points: getSession reads the record store supplier and getResult reads the transport
 * runtime supplier. The constructor calls initialize, which assigns every supplier field in
 * dependency order. Each later supplier is created from fields already set above it plus shared
 * factory singletons. Five suppliers are wrapped with ScopedProvider.of and the rest are kept as
 * their factories return them. Instances come from the nested Builder, which must receive a
 * context before build.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import java.util.concurrent.Executor;

@SuppressWarnings("unchecked")
public final class AppComponent extends Session {
    public ValueSupplier3<Context> contextProvider;
    public ValueSupplier3 storeProvider;
    public ValueSupplier3<Executor> executorProvider;
    public ValueSupplier3 contextServiceProvider;
    public ValueSupplier3 serviceProvider;
    public ValueSupplier3<String> stringProvider;
    /**
     * Declared as TimedService yet returned by getSession as a RecordStore. It is passed into the
     * scheduler, backend and batch-runner factories in more than one argument position each.
     */
    public ValueSupplier3<TimedService> recordStoreProvider;
    public ValueSupplier3<TimeSourceAdapter> queueProvider;
    public ValueSupplier3<InventorySlotListener> inventoryListenerProvider;
    public ValueSupplier3<TransportEventScheduler> schedulerProvider;
    public ValueSupplier3<TransportConfig> backendProvider;
    public ValueSupplier3<ScheduledBatchRunner> batchRunnerProvider;
    public ValueSupplier3<TransportRuntimeComponent> runtimeProvider;

    public AppComponent(Context contextParam) {

        initialize(contextParam);
    }

    /**
     * Get a builder for AppComponent.
     */
    public static Session.Builder builder() {

        return new Builder();
    }

    /**
     * Calls get on the supplier each time; whether repeated calls return one shared object depends
     * on the ScopedProvider wrapper, not on this method.
     */
    @Override
    public RecordStore getSession() {

        return recordStoreProvider.get();
    }

    @Override
    public TransportRuntimeComponent getResult() {

        return runtimeProvider.get();
    }

    @SuppressWarnings("rawtypes")
    public final void initialize(Context contextParam) {

        // Order matters: each factory call reads the fields at the moment it runs, so moving an
        // assignment below a line that uses it would pass null into that factory.
        this.contextProvider = InstanceFactory.create(contextParam);
        this.storeProvider =
                StoreFactory.create(
                        contextProvider,
                        ProvidedValueFactory.create(),
                        CnProvider.getInstance());
        this.contextServiceProvider =
                ScopedProvider.of(ContextServiceFactory.create(contextProvider, storeProvider));
        this.serviceProvider =
                ServiceFactory3.create(
                        contextProvider, NonNullStringFactory.getInstance(), SharedIntegerSupplier.getInstance());
        this.stringProvider = ScopedProvider.of(ContextStringFactory.create(contextProvider));
        this.recordStoreProvider =
                ScopedProvider.of(
                        TimedServiceProvider.create(
                                ProvidedValueFactory.create(),
                                CnProvider.getInstance(),
                                StoreConfigFactory.getInstance(),
                                serviceProvider,
                                stringProvider));
        this.queueProvider =
                ProvidedItemFactory.create(ProvidedValueFactory.create());
        this.inventoryListenerProvider =
                ContextServiceFactory2.create(
                        contextProvider, recordStoreProvider, queueProvider, CnProvider.getInstance());
        this.executorProvider = ScopedProvider.of(ExecutorFactory2.create());
        // The record store supplier fills both of the last two parameters here.
        this.schedulerProvider =
                ProviderFactory.create(
                        executorProvider, contextServiceProvider, inventoryListenerProvider, recordStoreProvider, recordStoreProvider);
        // The record store supplier appears in three argument positions of this factory.
        this.backendProvider =
                BackendWorkerFactory.create(
                        contextProvider,
                        contextServiceProvider,
                        recordStoreProvider,
                        inventoryListenerProvider,
                        executorProvider,
                        recordStoreProvider,
                        ProvidedValueFactory.create(),
                        CnProvider.getInstance(),
                        recordStoreProvider);
        this.batchRunnerProvider =
                ProviderFactory4.create(
                        executorProvider, recordStoreProvider, inventoryListenerProvider, recordStoreProvider);
        // Assigned last because it reads the scheduler, backend and batch-runner fields, which
        // must already be set.
        this.runtimeProvider =
                ScopedProvider.of(
                        ProviderFactory2.create(
                                ProvidedValueFactory.create(),
                                CnProvider.getInstance(),
                                schedulerProvider,
                                backendProvider,
                                batchRunnerProvider));
    }

    public static final class Builder implements Session.Builder {
        public Context context;

        public Builder() {}

        @Override
        public Builder withContext(Context context) {
            // The context goes through Checks.requireObject before it is stored in the field that
            // build reads.
            this.context = Checks.requireObject(context);
            return this;
        }

        @Override
        public Session build() {
            // Checks that a context was supplied before constructing the component, so calling
            // build without withContext reaches Checks.requireSet with a null field.
            Checks.requireSet(context, Context.class);
            return new AppComponent(context);
        }
    }
}
