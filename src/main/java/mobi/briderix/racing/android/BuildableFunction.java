/*
 * Pairs a two-argument compute with the ValueSource and FoldFunction contracts, and can create a
 * builder of the same kind.
 */
package mobi.briderix.racing.android;

public interface BuildableFunction<D, E, V> extends ValueSource<V>, FoldFunction<D, E, V> {

  interface FunctionBuilder<D, E, V> extends FunctionKindInfo, FoldFunction<D, E, V> {
  }

  V compute(D first, E second);

  FunctionBuilder<D, E, V> createBuilder();
}
