package mobi.briderix.racing.android;

/**
 * Receives a result.
 */
public interface ResultListener5 extends Dispatcher5 {
    /**
     * Receives the produced result; no type is enforced on it.
     */
    void onResult(Object result);

    /**
     * As every implementer writes it: code 1 hands the item to onResult (EventDispatch).
     */
    @Override
    default void dispatch(Object item, int position) {
        EventDispatch.dispatch(this, item, position);
    }
}
