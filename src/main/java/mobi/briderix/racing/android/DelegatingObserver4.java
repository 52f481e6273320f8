/*
 * Result listener bound to one ListItemButton: each result goes to ListItemButton.notifySelected
 * for that button, and dispatch calls are handed to EventDispatch along with this observer.
 */
package mobi.briderix.racing.android;

public final class DelegatingObserver4 implements ResultListener5 {
    public final ListItemButton target;

    public DelegatingObserver4(ListItemButton target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object event, int nextState) {
        EventDispatch.dispatch(this, event, nextState);
    }

    @Override
    public final void onResult(Object v) {
        ListItemButton.notifySelected(this.target, v);
    }
}
