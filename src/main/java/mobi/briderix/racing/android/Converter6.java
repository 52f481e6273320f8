/*
 * Generic one-method function from a T input to an R result.
 */
package mobi.briderix.racing.android;

public interface Converter6<T, R> {

    R apply(T t);
}
