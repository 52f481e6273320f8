/*
 * Routes each ResultListener5 result, together with the wrapped bar, to
 * HeaderBar.onTopChampionshipSetClick; dispatch delegates to ListenerHelper.
 */
package mobi.briderix.racing.android;

public final class HeaderBarForwarder
implements ResultListener5 {
    public final HeaderBar target;

    public HeaderBarForwarder(HeaderBar headerBar) {
        this.target = headerBar;
    }

    @Override
    public void dispatch(Object object, int n) {
        ListenerHelper.dispatch(this, object, n);
    }

    @Override
    public final void onResult(Object object) {
        HeaderBar.onTopChampionshipSetClick(this.target, object);
    }
}
