package mobi.briderix.racing.android;

public final class OwnerForwarder3 implements ResultListener5 {
    public final SwapPanel owner;

    public OwnerForwarder3(final SwapPanel owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object event, int category) {
        EventDispatch.dispatch(this, event, category);
    }

    /**
     * Each payload is handed to SwapPanel.onCreateClicked together with the owner panel.
     */
    @Override
    public final void onResult(Object payload) {
        SwapPanel.onCreateClicked(owner, payload);
    }
}
