/*
 * Passes results from this listener to ActionHandler.handleSoloTop for the held handler, and sends
 * dispatch calls through EventDispatch with their callback id.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class ForwardingListener47 implements ResultListener5 {
    public final ActionHandler owner;

    public ForwardingListener47(ActionHandler handler) {
        owner = handler;
    }

    @Override
    public void dispatch(Object result, int callbackId) {
        EventDispatch.dispatch(this, result, callbackId);
    }

    @Override
    public final void onResult(Object result) {
        ActionHandler.handleSoloTop(owner, result);
    }
}
