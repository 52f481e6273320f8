/*
 * Extends ResultSink with invoke(), which produces a value of type R.
 */
package mobi.briderix.racing.android;

public interface ResultSupplier<R> extends ResultSink<R> {
    R invoke();
}
