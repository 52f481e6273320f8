/*
 * Passes each result to the static ResultTarget.accept with the stored owner, and routes dispatch
 * calls to EventDispatch with itself as listener.
 */
package mobi.briderix.racing.android;

// Bound method reference holder: target method + bound receiver
public final class ConsumerAdapter6 implements ResultListener5 {
    public final ResultTarget owner;

    public ConsumerAdapter6(ResultTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        ResultTarget.accept(owner, result);
    }

    @Override
    public void dispatch(Object fn, int errorCode) {
        EventDispatch.dispatch(this, fn, errorCode);
    }
}
