/*
 * Adapts a result callback to OpponentPanel's static handler, passing the panel fixed at
 * construction and the received result unchanged.
 */
package mobi.briderix.racing.android;

public final class EventForwarder implements ResultListener5 {
    public final OpponentPanel target;

    public EventForwarder(OpponentPanel target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        OpponentPanel.handleResult(target, result);
    }
}
