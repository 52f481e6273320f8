/*
 * Supplier of TransportEventScheduler objects built from five injected suppliers for the executor,
 * item lookup, slot listener, record store and runner. get pulls one value from each supplier at
 * call time and passes them, in that order, to the scheduler's constructor, so each call builds a
 * new scheduler.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

public final class ProviderFactory implements Observer<TransportEventScheduler> {
    public final ValueSupplier3<Executor> executorProvider;

    public final ValueSupplier3<ItemLookup> repositoryProvider;

    public final ValueSupplier3<InventorySlotListener> schedulerProvider;

    public final ValueSupplier3<RecordStore> settingsProvider;

    public final ValueSupplier3<Runner> networkProvider;

    public ProviderFactory(ValueSupplier3<Executor> executorProvider, ValueSupplier3<ItemLookup> repositoryProvider, ValueSupplier3<InventorySlotListener> schedulerProvider, ValueSupplier3<RecordStore> settingsProvider, ValueSupplier3<Runner> networkProvider) {
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Static entry point equal to calling the constructor with the same five suppliers.
     */
    public static ProviderFactory create(ValueSupplier3<Executor> executorProvider, ValueSupplier3<ItemLookup> repositoryProvider, ValueSupplier3<InventorySlotListener> schedulerProvider, ValueSupplier3<RecordStore> settingsProvider, ValueSupplier3<Runner> networkProvider) {
        return new ProviderFactory(executorProvider, repositoryProvider, schedulerProvider, settingsProvider, networkProvider);
    }

    /**
     * Builds a scheduler from ready values with no factory needed; arguments are passed in the
     * constructor's order.
     */
    public static TransportEventScheduler newInstance(Executor executor, ItemLookup dataRepository, InventorySlotListener client, RecordStore settings, Runner runner) {
        return new TransportEventScheduler(executor, dataRepository, client, settings, runner);
    }

    @Override
    public TransportEventScheduler get() {
        return newInstance(executorProvider.get(), repositoryProvider.get(), schedulerProvider.get(), settingsProvider.get(), networkProvider.get());
    }
}
