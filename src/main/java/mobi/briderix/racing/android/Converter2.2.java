/*
 * Declares a generic interface whose single method creates a T from an ObjectProvider.
 */
package mobi.briderix.racing.android;

public interface Converter2<T> {
    public T create(ObjectProvider objectProvider);
}
