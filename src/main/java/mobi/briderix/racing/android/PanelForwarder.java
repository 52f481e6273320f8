package mobi.briderix.racing.android;

/**
 * Passes any result on to VinylMarketPanel.onLotClicked together with the held item.
 */
public final class PanelForwarder implements ResultListener5 {

    public final VinylMarketItem panel;

    public PanelForwarder(VinylMarketItem panel) {
        this.panel = panel;
    }

    @Override
    public final void onResult(Object obj) {
        VinylMarketPanel.onLotClicked(panel, obj);
    }

    @Override
    public void dispatch(Object result, int passed) {
        EventDispatch.dispatch(this, result, passed);
    }

}
