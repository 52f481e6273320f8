package mobi.briderix.racing.android;

/**
 * A function that returns a value and can throw an exception.
 *
 * @param <TInput> the type of the input values
 * @param <TResult> the type of the resulting value
 * @param <TException> the type of the {@link Throwable} that can be thrown
 */
public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
  /**
   * Applies this function to the given arguments.
   *
   * @param argument the function argument
   * @return the result of the function.
   */
  TResult apply(TInput argument) throws TException;
}
