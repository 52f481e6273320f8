/*
 * Supplies a value from run(), which may throw the checked CarIdException.
 */
package mobi.briderix.racing.android;

public interface ThrowingSupplier<T> {

    T run() throws CarIdException;

}
