/*
 * Forwards results to a VinylMarketTabs listener. onResult hands the received novelties and the
 * stored listener to notifyNovelties, and dispatch passes the call on to EventDispatch with this
 * forwarder.
 */
package mobi.briderix.racing.android;

public final class EventForwarder15 implements ResultListener5 {
    public final VinylMarketTabs.Listener2 listener;

    public EventForwarder15(VinylMarketTabs.Listener2 listener) {
        this.listener = listener;
    }

    @Override
    public void dispatch(Object novelties, int count) {
        EventDispatch.dispatch(this, novelties, count);
    }

    @Override
    public final void onResult(Object novelties) {
        VinylMarketTabs.notifyNovelties(listener,
                novelties);
    }
}
