/*
 * Adapter that passes each result to SwapPanel.onTakeApartClicked along with its owning panel, and
 * routes dispatch calls to EventDispatch with itself.
 */
package mobi.briderix.racing.android;

public final class ObjectListenerAdapter2 implements ResultListener5 {
    public final SwapPanel owner;

    public ObjectListenerAdapter2(SwapPanel owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object eventType, int phase) {
        EventDispatch.dispatch(this, eventType, phase);
    }

    @Override
    public final void onResult(Object result) {
        SwapPanel.onTakeApartClicked(owner, result);
    }
}
