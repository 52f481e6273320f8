/*
 * Supplies an ObjectSerializer2 for a given class, typed to match that class.
 */
package mobi.briderix.racing.android;

public interface TypeProvider {

    <T> ObjectSerializer2<T> provide(Class<T> clazz);

}
