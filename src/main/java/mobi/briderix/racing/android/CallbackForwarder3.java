/*
 * Adapts a VinylMarketTabs.Listener2 to ResultListener5: each result goes, with the stored
 * listener, to VinylMarketTabs.notifyExtra, while dispatch delegates to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class CallbackForwarder3 implements ResultListener5 {
    public final VinylMarketTabs.Listener2 listener;

    public CallbackForwarder3(VinylMarketTabs.Listener2 listener) {
        this.listener = listener;
    }

    @Override
    public void dispatch(Object sender, int value) {
        EventDispatch.dispatch(this, sender, value);
    }

    @Override
    public final void onResult(Object event) {
        VinylMarketTabs.notifyExtra(listener, event);
    }
}
