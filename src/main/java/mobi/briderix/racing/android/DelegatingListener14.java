/*
 * Adapts a ListenerOwner to ResultListener5. Results go to ListenerOwner.deliverResult for the
 * target, and dispatch calls go through EventDispatch with this listener.
 */
package mobi.briderix.racing.android;

public final class DelegatingListener14 implements ResultListener5 {
    public final ListenerOwner target;

    public DelegatingListener14(ListenerOwner target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object value) {
        ListenerOwner.deliverResult(target, value);
    }

    @Override
    public void dispatch(Object action, int result) {
        EventDispatch.dispatch(this, action, result);
    }
}
