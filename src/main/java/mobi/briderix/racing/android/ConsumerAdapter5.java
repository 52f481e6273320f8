/*
 * Adapts a ConfirmDialog3 to ResultListener5. onResult passes the status to Dispatcher3 together
 * with the wrapped dialog, while dispatch sends an indexed status through EventDispatch with this
 * adapter.
 */
package mobi.briderix.racing.android;

public final class ConsumerAdapter5 implements ResultListener5 {

    public final ConfirmDialog3 delegate;

    public ConsumerAdapter5(ConfirmDialog3 fragment) {
        this.delegate = fragment;
    }

    @Override
    public void dispatch(Object status, int index) {
        EventDispatch.dispatch(this, status, index);
    }

    @Override
    public final void onResult(Object status) {
        Dispatcher3.dispatch(this.delegate, status);
    }
}
