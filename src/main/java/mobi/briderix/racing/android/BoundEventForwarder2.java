/*
 * Forwards a result event to FilterGroupPanel.onOptionClicked, along with the panel and
 * VinylFilterItem2 bound when it was constructed; dispatch hands itself to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class BoundEventForwarder2 implements ResultListener5 {

    public final FilterGroupPanel owner;
    public final VinylFilterItem2 dispatcher;

    public BoundEventForwarder2(FilterGroupPanel owner, VinylFilterItem2 dispatcher) {
        this.owner = owner;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onResult(Object event) {
        FilterGroupPanel.onOptionClicked(owner, dispatcher, event);
    }

    @Override
    public void dispatch(Object resultCode, int dataObject) {
        EventDispatch.dispatch(this, resultCode, dataObject);
    }
}
