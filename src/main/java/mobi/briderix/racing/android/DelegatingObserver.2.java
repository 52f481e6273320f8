/*
 * A ResultListener5 bound to one HeaderBar. Each result goes to HeaderBar.onCustomRotationClick
 * with that bar, and dispatch is delegated to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class DelegatingObserver implements ResultListener5 {
    public final HeaderBar owner;

    public DelegatingObserver(HeaderBar headerBar) {
        this.owner = headerBar;
    }

    @Override
    public void dispatch(Object value, int eventMask) {
        EventDispatch.dispatch(this, value, eventMask);
    }

    @Override
    public final void onResult(Object obj) {
        HeaderBar.onCustomRotationClick(this.owner, obj);
    }
}
