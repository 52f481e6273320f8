/*
 * Forwards results to ParameterTable.handleRefresh for the owning table, and routes dispatch calls
 * through EventDispatch with this adapter passed along.
 */
package mobi.briderix.racing.android;

public final class SessionListenerAdapter implements ResultListener5 {
    public final ParameterTable owner;

    public SessionListenerAdapter(ParameterTable owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object data) {
        ParameterTable.handleRefresh(owner, data);
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }
}
