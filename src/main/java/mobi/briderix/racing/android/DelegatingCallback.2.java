/*
 * Adapts an EventHandler to ResultListener5. onResult passes the stored handler and the result to
 * EventHandler.handleResult, and dispatch forwards this object, the value and the mask to
 * EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class DelegatingCallback implements ResultListener5 {
    public final EventHandler handler;

    public DelegatingCallback(EventHandler eventHandler) {
        this.handler = eventHandler;
    }

    @Override
    public void dispatch(Object value, int eventMask) {
        EventDispatch.dispatch(this, value, eventMask);
    }

    @Override
    public final void onResult(Object obj) {
        EventHandler.handleResult(this.handler, obj);
    }
}
