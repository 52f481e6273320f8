/*
 * Routes each ResultListener5 result, together with the wrapped bar, to HeaderNavBar.onTopClicked;
 * dispatch delegates to ListenerHelper.
 */
package mobi.briderix.racing.android;

public final class HeaderNavBarForwarder
implements ResultListener5 {
    public final HeaderNavBar target;

    public HeaderNavBarForwarder(HeaderNavBar headerNavBar) {
        this.target = headerNavBar;
    }

    @Override
    public void dispatch(Object object, int n) {
        ListenerHelper.dispatch(this, object, n);
    }

    @Override
    public final void onResult(Object object) {
        HeaderNavBar.onTopClicked(this.target, object);
    }
}
