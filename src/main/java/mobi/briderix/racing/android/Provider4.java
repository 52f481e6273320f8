/*
 * Generic interface whose single method returns a value of type T.
 */
package mobi.briderix.racing.android;

public interface Provider4<T> {
    public T provide();
}
