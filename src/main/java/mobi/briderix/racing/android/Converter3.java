/*
 * Declares a conversion from T to V that also receives a ValueSource.
 */
package mobi.briderix.racing.android;

public interface Converter3<T, V> {
    V convert(T t, ValueSource<?> valueSource);
}
