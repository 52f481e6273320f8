/*
 * Declares a generic interface over ten parameter types and a result type that adds no members to
 * ResultSink.
 */
package mobi.briderix.racing.android;

public interface Function10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends ResultSink<R> {

}
