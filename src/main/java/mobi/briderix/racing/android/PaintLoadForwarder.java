package mobi.briderix.racing.android;

/**
 * Passes results to VinylPanel.clearFilters with the owning panel. Dispatch is delegated to
 * EventDispatch.
 */
public final class PaintLoadForwarder implements ResultListener5 {
    public final VinylPanel owner;

    public PaintLoadForwarder(VinylPanel owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object event, int code) {
        EventDispatch.dispatch(this, event, code);
    }

    @Override
    public final void onResult(Object event) {
        VinylPanel.clearFilters(owner, event);
    }
}
