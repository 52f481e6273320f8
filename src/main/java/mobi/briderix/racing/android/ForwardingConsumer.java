/*
 * Adapts a MapSelectionMenu to ResultListener5: onResult passes each result to
 * MapSelectionMenu.toggleMenu with the held owner, while dispatch hands this listener to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingConsumer implements ResultListener5 {
    public final MapSelectionMenu owner;

    public ForwardingConsumer(final MapSelectionMenu owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(final Object result, final int successCode) {
        EventDispatch.dispatch(this, result, successCode);
    }

    @Override
    public final void onResult(final Object result) {
        MapSelectionMenu.toggleMenu(owner, result);
    }
}
