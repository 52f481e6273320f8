package mobi.briderix.racing.android;

public final class SelectionListener implements ResultListener5 {

    public final SelectionScreen enclosingInstance;

    public SelectionListener(SelectionScreen aEnclosingInstance) {
        enclosingInstance = aEnclosingInstance;
    }

    @Override
    public void onIndexedResult(Object result, int index) {
        ResultListenerDefaults.forward(this, result, index);
    }

    /** {@inheritDoc} */
    @Override
    public final void onResult(Object result) {
        SelectionScreen.onBackClicked(enclosingInstance,result);
    }

}
