/*
 * Result listener that passes each result event, with its target, to
 * ActionHandler.onPriceSaveClick, and routes dispatch calls through EventDispatch with itself as
 * the listener.
 */
package mobi.briderix.racing.android;

public final class DelegatingListener15
    implements ResultListener5
{
    // Fields //
    public final ActionHandler target;

    public DelegatingListener15(ActionHandler target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object e, int source) {
        EventDispatch.dispatch(this, e, source);
    }

    @Override
    public final void onResult(Object event) {
        ActionHandler.onPriceSaveClick(target, event);
    }
}
