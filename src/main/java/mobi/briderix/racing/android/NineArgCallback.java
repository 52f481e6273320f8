/*
 * Nine-argument, one-result type signature on FunctionBase2, adding no methods.
 */
package mobi.briderix.racing.android;

public interface NineArgCallback<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends  FunctionBase2<R> {

}
