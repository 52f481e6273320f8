/*
 * Declares a single conversion from a value of type A to a result of type T.
 */
package mobi.briderix.racing.android;

public interface Converter7<A, T> {
	public T convert(A arg);
}
