package mobi.briderix.racing.android;

public final class RefreshListener implements ResultListener5 {

    public final ContractTabs enclosingInstance;

    public RefreshListener(ContractTabs aEnclosingInstance) {
        enclosingInstance = aEnclosingInstance;
    }

    @Override
    public void onIndexedResult(Object result, int index) {
        ResultListenerDefaults.forward(this, result, index);
    }

    @Override
    public final void onResult(Object result) {
        ContractTabs.onRefreshResult(enclosingInstance, result);
    }

}
