/*
 * Singleton supplier whose invoke() returns a new StateObservable on every call; GameServices2
 * wraps INSTANCE in its lazy store.
 */
package mobi.briderix.racing.android;

public final class StoreFactory extends Lambda<StateObservable> implements ResultSupplier<StateObservable> {
  public static final StoreFactory INSTANCE = new StoreFactory();

  public StoreFactory() {
    super(0);
  }

  @Override
  public final StateObservable invoke() {
    return new StateObservable();
  }
}
