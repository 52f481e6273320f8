/*
 * Turns any result into a mail click on the stored HeaderNavBar. The result item itself is
 * ignored.
 */
package mobi.briderix.racing.android;

public final class HeaderNavBarForwarder implements ResultListener5 {
    public final HeaderNavBar target;

    public HeaderNavBarForwarder(HeaderNavBar target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object param, int id) {
        EventDispatch.dispatch(this, param, id);
    }

    @Override
    public final void onResult(Object item) {
        target.onMailClicked();
    }
}
