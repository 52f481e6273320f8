/*
 * Passes each result to the static VinylFilterCarPanel.resetCarSelection, together with the stored
 * panel and the item. The dispatch method hands this listener to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class VinylFilterCarPanelForwarder implements ResultListener5 {
    public final VinylFilterCarPanel target;

    public VinylFilterCarPanelForwarder(VinylFilterCarPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object param, int id) {
        EventDispatch.dispatch(this, param, id);
    }

    @Override
    public final void onResult(Object item) {
        VinylFilterCarPanel.resetCarSelection(target, item);
    }
}
