/*
 * Combines ValueSource and ResultSupplier with a get accessor and a nested Builder.
 */
package mobi.briderix.racing.android;

public interface ValueHolder<V> extends ValueSource<V>, ResultSupplier<V>
{
   V get();

   Builder<V> builder();

   interface Builder<V> extends FunctionKindInfo, ResultSupplier<V> {}
}
