package mobi.briderix.racing.android;

/**
 * Receives the result of a scheduled task once it is done.
 */
public interface TaskCallback<T> {

    void complete(T result);
}
