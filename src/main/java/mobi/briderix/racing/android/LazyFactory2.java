/*
 * Builds LazyValue instances backed by a ThreadLocalDelegate that wraps the given non-null
 * factory.
 */
package mobi.briderix.racing.android;

public final class LazyFactory2 {
  public static final <T> LazyValue<T> create(ResultSupplier<? extends T> factory) {
    Checks2.requireParameterNotNull(factory, "factory");
    return new ThreadLocalDelegate<>(factory);
  }
}
