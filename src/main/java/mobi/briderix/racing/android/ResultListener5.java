package mobi.briderix.racing.android;

/**
 * Receives a result.
 */
public interface ResultListener5 extends Dispatcher5 {
    /**
     * Receives the produced result; no type is enforced on it.
     */
    void onResult(Object result);
}
