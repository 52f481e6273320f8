package core.common.lib.util;

/**
 * Receives the result of an operation (for example the new fuel amount for Fuel's listeners).
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
