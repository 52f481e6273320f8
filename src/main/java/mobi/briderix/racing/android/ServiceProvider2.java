/*
 * Returns a provider for the requested dependency, typed by its class.
 */
package mobi.briderix.racing.android;

public interface ServiceProvider2 {
    <T> Provider4<T> provide(Class<T> dependency);
}
