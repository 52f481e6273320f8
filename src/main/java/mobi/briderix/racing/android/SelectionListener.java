/*
 * Routes each result to SelectionScreen.onBackClicked with the stored screen instance. dispatch
 * passes the result and index to EventDispatch together with this listener.
 */
package mobi.briderix.racing.android;

public final class SelectionListener implements ResultListener5 {

    public final SelectionScreen enclosingInstance;

    public SelectionListener(SelectionScreen aEnclosingInstance) {
        enclosingInstance = aEnclosingInstance;
    }

    @Override
    public void dispatch(Object result, int index) {
        EventDispatch.dispatch(this, result, index);
    }

    /** {@inheritDoc} */
    @Override
    public final void onResult(Object result) {
        SelectionScreen.onBackClicked(enclosingInstance,result);
    }

}
