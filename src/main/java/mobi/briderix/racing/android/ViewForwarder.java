/*
 * Forwards results to a LogPagerTable: onResult calls LogPagerTable.onNextClicked with the table
 * and the result, and dispatch hands this object to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ViewForwarder implements ResultListener5 {
    public final LogPagerTable view;

    public ViewForwarder(LogPagerTable view) {
        this.view = view;
    }

    @Override
    public void dispatch(Object object, int flags) {
        EventDispatch.dispatch(this, object, flags);
    }

    @Override
    public final void onResult(Object object) {
        LogPagerTable.onNextClicked(this.view, object);
    }
}
