/*
 * Result listener bound to one VinylMarketPanel. Each result is passed to that panel's
 * onClearFilters, and dispatch calls go to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener34 implements ResultListener5 {
    public final VinylMarketPanel font;

    public ForwardingListener34(VinylMarketPanel resetSelection) {
        this.font = resetSelection;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        VinylMarketPanel.onClearFilters(this.font, obj);
    }
}
