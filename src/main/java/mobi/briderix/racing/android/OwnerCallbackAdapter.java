/*
 * Result listener that hands each result to TuningMenuBase.fireSelectedValue together with the
 * menu and the value callback it was built with; dispatch routes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class OwnerCallbackAdapter implements ResultListener5 {

    public final TuningMenuBase owner;

    public final Callbacks.ValueCallback callback;

    public OwnerCallbackAdapter(TuningMenuBase owner, Callbacks.ValueCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void dispatch(Object result, int id) {
        EventDispatch.dispatch(this, result, id);
    }

    /**
     * Passes the owner and the callback along with the result.
     */
    @Override
    public final void onResult(Object result) {
        TuningMenuBase.fireSelectedValue(this.owner, this.callback, result);
    }
}
