/*
 * Adapts an OpponentPanel to ResultListener5. onResult passes each result to
 * OpponentPanel.handleResult along with the panel, and dispatch hands this adapter to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ObjectListenerAdapter implements ResultListener5 {
    public final OpponentPanel target;

    public ObjectListenerAdapter(OpponentPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object result, int flags) {
        EventDispatch.dispatch(this, result, flags);
    }

    @Override
    public final void onResult(Object result) {
        OpponentPanel.handleResult(target, result);
    }
}
