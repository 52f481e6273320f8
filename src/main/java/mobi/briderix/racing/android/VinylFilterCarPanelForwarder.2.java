/*
 * Forwards each ResultListener5 result, together with the wrapped panel, to
 * VinylFilterCarPanel.onAllCarsChecked; dispatch passes itself, the object and the index to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class VinylFilterCarPanelForwarder
implements ResultListener5 {
    public final VinylFilterCarPanel target;

    public VinylFilterCarPanelForwarder(VinylFilterCarPanel vinylFilterCarPanel) {
        this.target = vinylFilterCarPanel;
    }

    @Override
    public void dispatch(Object object, int n) {
        EventDispatch.dispatch(this, object, n);
    }

    @Override
    public final void onResult(Object object) {
        VinylFilterCarPanel.onAllCarsChecked(this.target, object);
    }
}
