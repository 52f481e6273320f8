/*
 * Returns a value of type T on each call to get, which takes no arguments.
 */
package mobi.briderix.racing.android;

public interface ValueSupplier5<T> {
    T get();
}
