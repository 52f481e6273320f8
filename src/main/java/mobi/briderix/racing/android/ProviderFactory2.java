/*
 * Supplies TransportRuntimeComponent instances. It holds one ValueSupplier3 per dependency, and
 * each get call pulls a current value from every supplier and builds a new component from them.
 * create and the constructor only store the suppliers, so nothing is resolved until get is called.
 * build is the static step that can also be called with values already in hand.
 */
package mobi.briderix.racing.android;

public final class ProviderFactory2 implements Observer<TransportRuntimeComponent> {
    public final ValueSupplier3<TimeSource2> wallClock;
    public final ValueSupplier3<TimeSource2> monotonicClock;
    public final ValueSupplier3<ResultHandler> backendRegistry;
    public final ValueSupplier3<TransportConfig> config;
    public final ValueSupplier3<ScheduledBatchRunner> uploader;

    public ProviderFactory2(
            ValueSupplier3<TimeSource2> wallClock,
            ValueSupplier3<TimeSource2> monotonicClock,
            ValueSupplier3<ResultHandler> backendRegistry,
            ValueSupplier3<TransportConfig> config,
            ValueSupplier3<ScheduledBatchRunner> uploader) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendRegistry = backendRegistry;
        this.config = config;
        this.uploader = uploader;
    }

    public static ProviderFactory2 create(
            ValueSupplier3<TimeSource2> wallClock,
            ValueSupplier3<TimeSource2> monotonicClock,
            ValueSupplier3<ResultHandler> backendRegistry,
            ValueSupplier3<TransportConfig> config,
            ValueSupplier3<ScheduledBatchRunner> uploader) {
        return new ProviderFactory2(
                wallClock, monotonicClock, backendRegistry, config, uploader);
    }

    public static TransportRuntimeComponent build(
            TimeSource2 wallClock,
            TimeSource2 monotonicClock,
            ResultHandler backendRegistry,
            TransportConfig config,
            ScheduledBatchRunner uploader) {
        // Arguments pass through in the same order: wall clock, monotonic clock, backend registry,
        // config, uploader; swapping the two TimeSource2 clocks would still compile.
        return new TransportRuntimeComponent(
                wallClock, monotonicClock, backendRegistry, config, uploader);
    }

    @Override
    public TransportRuntimeComponent get() {
        return build(
                wallClock.get(),
                monotonicClock.get(),
                backendRegistry.get(),
                config.get(),
                uploader.get());
    }
}
