/*
 * Acts as an Observer that assembles a TimedService on demand from five stored suppliers. create
 * is a static factory with the same arguments as the constructor. get pulls values from four
 * suppliers and hands them, with the fifth supplier itself, to build. build casts the config and
 * state to their store types before constructing the service.
 */
package mobi.briderix.racing.android;

/**
 * Supplies {@link TimedService} instances built from the given providers.
 */
public final class TimedServiceProvider implements Observer<TimedService> {
  public final ValueSupplier3<TimeSource2> primaryProvider;
  public final ValueSupplier3<TimeSource2> secondaryProvider;
  public final ValueSupplier3<ConfigStore> configProvider;
  public final ValueSupplier3<StateStore> stateProvider;
  public final ValueSupplier3<String> labelProvider;

  public TimedServiceProvider(ValueSupplier3<TimeSource2> primaryProvider, ValueSupplier3<TimeSource2> secondaryProvider, ValueSupplier3<ConfigStore> configProvider, ValueSupplier3<StateStore> stateProvider, ValueSupplier3<String> labelProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.configProvider = configProvider;
    this.stateProvider = stateProvider;
    this.labelProvider = labelProvider;
  }

  public static TimedServiceProvider create(
      ValueSupplier3<TimeSource2> primaryProvider, ValueSupplier3<TimeSource2> secondaryProvider, ValueSupplier3<ConfigStore> configProvider, ValueSupplier3<StateStore> stateProvider, ValueSupplier3<String> labelProvider) {
    return new TimedServiceProvider(primaryProvider, secondaryProvider, configProvider, stateProvider, labelProvider);
  }

  @Override
  public TimedService get() {
    // Each call reads the current values of four suppliers and builds a new TimedService.
    // labelProvider is passed as the supplier itself, so its value is not read here.
    return build(primaryProvider.get(), secondaryProvider.get(), configProvider.get(), stateProvider.get(), labelProvider);
  }

  /**
   * config and state arrive as Object and are cast. A supplier returning another type fails here
   * with ClassCastException.
   */
  public static TimedService build(TimeSource2 primary, TimeSource2 secondary, Object config, Object state, ValueSupplier3<String> label) {
    return new TimedService(primary, secondary, (ConfigStore) config, (StateStore) state, label);
  }
}
