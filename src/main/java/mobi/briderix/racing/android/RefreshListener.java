/*
 * Forwards each result to ContractTabs.onRefreshResult with the stored ContractTabs instance.
 * dispatch passes the result and index to EventDispatch together with this listener.
 */
package mobi.briderix.racing.android;

public final class RefreshListener implements ResultListener5 {

    public final ContractTabs enclosingInstance;

    public RefreshListener(ContractTabs aEnclosingInstance) {
        enclosingInstance = aEnclosingInstance;
    }

    @Override
    public void dispatch(Object result, int index) {
        EventDispatch.dispatch(this, result, index);
    }

    @Override
    public final void onResult(Object result) {
        ContractTabs.onRefreshResult(enclosingInstance, result);
    }

}
