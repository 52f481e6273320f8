/*
 * Exposes one shared GameServices2 through a volatile static field, holding a DelayTimer and a
 * StateObservable store read through a Lazy built from StoreFactory.INSTANCE. applyConfiguration
 * publishes a configuration to that store, while dispose only records a timestamp on the timer.
 */
package mobi.briderix.racing.android;

public final class GameServices2 {

  public static final Companion Companion = new Companion((EmptyHolderA2) null);
  public static volatile GameServices2 instance = new GameServices2();
  public final Lazy storeLazy$delegate = LazyFactory.lazy(StoreFactory.INSTANCE);
  public final DelayTimer dispatcher = new DelayTimer();

  public static final GameServices2 getInstance() {
    return instance;
  }

  public final DelayTimer getDispatcher() {
    return dispatcher;
  }

  public final StateObservable getStore() {
    Lazy storeLazy = storeLazy$delegate;
    return (StateObservable) storeLazy.getValue();
  }

  public final void dispose() {
    dispatcher.recordTimestamp();
  }

  public final void applyConfiguration(UtilityServiceConfig configuration) {
    // A null configuration fails here, before getStore() is reached.
    Checks2.checkNotNullParameter(configuration, "configuration");
    getStore().publish(configuration);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(EmptyHolderA2 marker) {
      this();
    }
  }
}
