package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

/**
 * Dependency factory: each get() resolves all five providers and builds a new
 * TransportEventScheduler.
 */
public final class ProviderFactory implements Observer<TransportEventScheduler> {
    public final ProtoParam<Executor> executorProvider;

    public final ProtoParam<ItemLookup> repositoryProvider;

    public final ProtoParam<InventorySlotListener> schedulerProvider;

    public final ProtoParam<RecordStore> settingsProvider;

    public final ProtoParam<Runner> networkProvider;

    public ProviderFactory(ProtoParam<Executor> executorProvider, ProtoParam<ItemLookup> repositoryProvider, ProtoParam<InventorySlotListener> schedulerProvider, ProtoParam<RecordStore> settingsProvider, ProtoParam<Runner> networkProvider) {
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Same as calling the constructor. Nothing is resolved until get().
     */
    public static ProviderFactory create(ProtoParam<Executor> executorProvider, ProtoParam<ItemLookup> repositoryProvider, ProtoParam<InventorySlotListener> schedulerProvider, ProtoParam<RecordStore> settingsProvider, ProtoParam<Runner> networkProvider) {
        return new ProviderFactory(executorProvider, repositoryProvider, schedulerProvider, settingsProvider, networkProvider);
    }

    /**
     * Builds a scheduler straight from dependencies that are already resolved, without any
     * providers.
     */
    public static TransportEventScheduler newInstance(Executor executor, ItemLookup dataRepository, InventorySlotListener client, RecordStore settings, Runner runner) {
        return new TransportEventScheduler(executor, dataRepository, client, settings, runner);
    }

    @Override
    public TransportEventScheduler get() {
        // Nothing is cached, so every call resolves the providers again and returns a new
        // scheduler.
        return newInstance(executorProvider.get(), repositoryProvider.get(), schedulerProvider.get(), settingsProvider.get(), networkProvider.get());
    }
}
