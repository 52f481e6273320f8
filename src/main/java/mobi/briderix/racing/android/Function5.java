/*
 * Generic interface that adds nothing to ResultSink; only R is passed on.
 */
package mobi.briderix.racing.android;

public interface Function5<P1, P2, P3, P4, R> extends ResultSink<R> {
}
