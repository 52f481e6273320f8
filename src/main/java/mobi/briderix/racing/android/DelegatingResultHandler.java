/*
 * A result listener that passes each result, with the presenter it was built with, to
 * TransactionPanel.onRefresh, and sends dispatch calls through EventDispatch with itself as the
 * listener.
 */
package mobi.briderix.racing.android;

public final class DelegatingResultHandler implements ResultListener5 {

    public final PagedItemsPresenter delegate;

    public DelegatingResultHandler(PagedItemsPresenter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void dispatch(Object data, int direction) {
        EventDispatch.dispatch(this, data, direction);
    }

    @Override
    public final void onResult(Object data) {
        TransactionPanel.onRefresh(delegate, data);
    }
}
