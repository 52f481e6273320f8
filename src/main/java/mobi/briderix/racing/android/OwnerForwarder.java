package mobi.briderix.racing.android;

public final class OwnerForwarder implements ResultListener5 {
    public final CarSlotDialog owner;

    public OwnerForwarder(CarSlotDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object p0) {
       // Passes the result and the captured owner to the static onSecondSlotClicked.
       CarSlotDialog.onSecondSlotClicked(this.owner, p0);
    }

    @Override
    public void dispatch(Object event, int viewId) {
        EventDispatch.dispatch(this, event, viewId);
    }
}
