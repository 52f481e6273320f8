/*
 * Adapts a value callback to ResultListener5 by binding it to a PlayerStatsTable: each result goes
 * with both to PlayerStatsTable.invokeCallback, and dispatch defers to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class BoundDispatcher implements ResultListener5 {
    public final Callbacks.ValueCallback handler;
    public final PlayerStatsTable owner;

    public BoundDispatcher(PlayerStatsTable owner, Callbacks.ValueCallback handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void onResult(Object item) {
        PlayerStatsTable.invokeCallback(this.owner, this.handler, item);
    }

    @Override
    public void dispatch(Object value, int invocation) {
        EventDispatch.dispatch(this, value, invocation);
    }
}
