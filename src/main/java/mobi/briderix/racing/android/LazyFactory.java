/*
 * Creates lazy values from a ResultSupplier and chooses the lazy implementation according to the
 * LazyMode given.
 */
package mobi.briderix.racing.android;

public class LazyFactory {

  public static <T> zT0<T> lazy(ResultSupplier<? extends T> initializer) {
    Checks2.checkNotNullParameter(initializer, "initializer");
    // With no mode given, the same implementation as SYNCHRONIZED is used.
    return new SafeLazy<>(initializer, null, 2, null);
  }

  public static <T> zT0<T> lazy(LazyMode mode, ResultSupplier<? extends T> initializer) {
    Checks2.checkNotNullParameter(mode, "mode");
    Checks2.checkNotNullParameter(initializer, "initializer");
    switch (mode) {
      case SYNCHRONIZED:
        return new SafeLazy<>(initializer, null, 2, null);
      case PUBLICATION:
        return new SafeLazy2<>(initializer);
      case NONE:
        return new UnsafeLazy<>(initializer);
    }
    // Reached only for a mode that none of the cases handle.
    throw new GameException();
  }
}
