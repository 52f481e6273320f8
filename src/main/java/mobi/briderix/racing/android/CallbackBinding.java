/*
 * Binds a TransactionView to a value callback, so that a result delivered to onResult is passed
 * with both to TransactionView.onDropRequest, while dispatch hands the binding itself to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final
class CallbackBinding
    implements ResultListener5 {

    public final TransactionView target;
    public final Callbacks.ValueCallback callback;

    public CallbackBinding(TransactionView target, Callbacks.ValueCallback callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void dispatch(final Object handler, final int what) {
        EventDispatch.dispatch(this, handler, what);
    }

    @Override
    public final void onResult(final Object result) {
        TransactionView.onDropRequest(this.target, this.callback, result);
    }

}
