/*
 * Result handler that passes each onResult value to ListenerTarget.handle with its stored target,
 * and routes dispatch calls through EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingCallback implements ResultHandler {
    public final ListenerTarget target;

    public ForwardingCallback(ListenerTarget listenerTarget) {
        this.target = listenerTarget;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        ListenerTarget.handle(this.target, obj);
    }
}
