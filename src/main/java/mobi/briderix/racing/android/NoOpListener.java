/*
 * ResultListener5 with no target. onResult passes the data to the static
 * StatsRequestTable.onResetStats, and dispatch routes through EventDispatch with this listener.
 */
package mobi.briderix.racing.android;

public final class NoOpListener implements ResultListener5 {

    @Override
    public void dispatch(Object data, int id) {
        EventDispatch.dispatch(this, data, id);
    }

    @Override
    public final void onResult(Object data) {
        StatsRequestTable.onResetStats(data);
    }
}
