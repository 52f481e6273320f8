/*
 * Supplies ScheduledBatchRunner instances from four suppliers: on every get it reads each
 * supplier's current value and builds a new runner. create only wraps the constructor, and
 * newInstance builds a runner directly from values without any suppliers. No runner is cached, so
 * two get calls return two separate instances.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

public final class ProviderFactory4 implements Observer<ScheduledBatchRunner> {

    public final ValueSupplier3<Executor> executorProvider;

    public final ValueSupplier3<RecordStore> bgProvider;

    public final ValueSupplier3<InventorySlotListener> settingsProvider;

    public final ValueSupplier3<Runner> networkProvider;

    public ProviderFactory4(
      ValueSupplier3<Executor> executorProvider,
      ValueSupplier3<RecordStore> bgProvider,
      ValueSupplier3<InventorySlotListener> settingsProvider,
      ValueSupplier3<Runner> networkProvider) {
        this.executorProvider = executorProvider;
        this.bgProvider = bgProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
    }

    public static ProviderFactory4 create(
            ValueSupplier3<Executor> executorProvider,
            ValueSupplier3<RecordStore> bgProvider,
            ValueSupplier3<InventorySlotListener> settingsProvider,
            ValueSupplier3<Runner> networkProvider) {
        return new ProviderFactory4(
                executorProvider, bgProvider, settingsProvider, networkProvider);
    }

    public static ScheduledBatchRunner newInstance(
            Executor executor, RecordStore bg, InventorySlotListener settings, Runner network) {
        return new ScheduledBatchRunner(executor, bg, settings, network);
    }

    @Override
    public ScheduledBatchRunner get() {
        // The suppliers are read in the constructor's argument order: executor, record store, slot
        // listener, then runner.
        return newInstance(
                executorProvider.get(), bgProvider.get(), settingsProvider.get(),
                networkProvider.get());
    }
}
