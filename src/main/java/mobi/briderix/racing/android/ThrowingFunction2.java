/*
 * Function from T to R whose apply may throw any checked Exception.
 */
package mobi.briderix.racing.android;

public interface ThrowingFunction2<T, R> {
   R apply(T t) throws Exception;
}
