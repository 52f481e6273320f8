/*
 * Function type that also reports how many arguments it takes.
 */
package mobi.briderix.racing.android;

public interface ArityFunction<R> extends FunctionBase2<R> {
    int getArity();
}
