/*
 * Reads a value from a receiver and can expose itself as a Getter.
 */
package mobi.briderix.racing.android;

public interface PropertyAccessor<T, V>
extends ValueSource<V>,
UnaryFunction<T, V> {
    public Getter<T, V> asGetter();

    public V get(T receiver);

    public static interface Getter<T, V>
    extends FunctionKindInfo<V>,
    UnaryFunction<T, V> {
    }

}
