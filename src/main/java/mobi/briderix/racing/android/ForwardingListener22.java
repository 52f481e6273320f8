/*
 * Result listener that forwards each result, together with its stored host and Callbacks, to
 * CallbackHost.onCallbackResult. dispatch hands events to EventDispatch with this object as the
 * listener.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener22 implements ResultListener5 {

    public final CallbackHost owner;
    public final Callbacks listener;

    public ForwardingListener22(
            CallbackHost owner, Callbacks listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void dispatch(final Object object, final int flag) {
        EventDispatch.dispatch(this, object, flag);
    }

    @Override
    public final void onResult(final Object object) {
        CallbackHost.onCallbackResult(owner, listener, object);
    }
}
