/*
 * Generic marker interface with no methods, parameterized by result type R.
 */
package mobi.briderix.racing.android;

public interface ResultSink<R> {
}
