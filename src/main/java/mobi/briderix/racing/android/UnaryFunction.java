/*
 * A one-argument function type that is also a ResultSink of its result type.
 */
package mobi.briderix.racing.android;

public interface UnaryFunction<P1, R> extends ResultSink<R> {

    R invoke(P1 param);

}
