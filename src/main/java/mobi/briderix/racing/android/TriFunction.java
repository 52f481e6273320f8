/*
 * A three-argument function returning R that is also a ResultSink of R.
 */
package mobi.briderix.racing.android;

public interface TriFunction<P1, P2, P3, R> extends ResultSink<R> {

    R invoke(P1 arg1, P2 arg2, P3 arg3);
}
