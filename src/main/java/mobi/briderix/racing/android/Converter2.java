package mobi.briderix.racing.android;

/**
 * A function that turns an input of one type into a result of another.
 *
 * @param <T> the input type
 * @param <U> the output type
 */
public interface Converter2<T, U> {
    /**
     * Evaluates the function on the given input and returns a result.
     *
     * @param input the input
     * @return the result
     */
    U apply(T input);
}
