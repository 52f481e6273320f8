/*
 * Result listener bound to one StatsRequestTable. dispatch goes through EventDispatch, and
 * onResult passes the owner and the result to the table's static onEconomyRequest.
 */
package mobi.briderix.racing.android;

public final class OwnerListener implements ResultListener5 {

    public final StatsRequestTable owner;

    public OwnerListener(StatsRequestTable owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void dispatch(final Object result, final int requestId) {
        EventDispatch.dispatch(this, result, requestId);
    }

    @Override
    public final void onResult(final Object result) {
        StatsRequestTable.onEconomyRequest(owner, result);
    }

}
