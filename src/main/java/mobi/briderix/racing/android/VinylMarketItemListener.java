/*
 * Result callback that hands each result to VinylMarketItem.handleAction along with its target
 * item. Indexed dispatch is routed through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class VinylMarketItemListener implements ResultListener5 {
    public final VinylMarketItem target;

    public VinylMarketItemListener(VinylMarketItem target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object value, int index) {
        EventDispatch.dispatch(this, value, index);
    }

    @Override
    public final void onResult(Object it) {
        VinylMarketItem.handleAction(this.target, it);
    }
}
