/*
 * Declares a generic interface with six parameter type variables and a result type R; it adds no
 * methods to ResultSink<R>.
 */
package mobi.briderix.racing.android;

public interface SixParamFunction<P1, P2, P3, P4, P5, P6, R> extends ResultSink<R> {
}
