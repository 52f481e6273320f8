/*
 * Function that folds a result into an input, returning the updated input.
 */
package mobi.briderix.racing.android;

public interface Combiner<TInput, TResult> {
  TInput combine(TInput input, TResult result);
}
