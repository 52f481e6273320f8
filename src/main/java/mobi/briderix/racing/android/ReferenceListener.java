/*
 * Binds a VinylMarketFilter2 to ResultListener5: each result goes to onUserSelectionChanged for
 * this filter, and dispatch hands itself, the value and code to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ReferenceListener implements ResultListener5 {
    public final VinylMarketFilter2 filter;

    public ReferenceListener(VinylMarketFilter2 filter) {
        this.filter = filter;
    }

    @Override
    public void dispatch(Object value, int code) {
        EventDispatch.dispatch(this, value, code);
    }

    @Override
    public final void onResult(Object value) {
        VinylMarketFilter2.onUserSelectionChanged(this.filter, value);
    }
}
