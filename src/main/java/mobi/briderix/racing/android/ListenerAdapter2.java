package mobi.briderix.racing.android;

public final class ListenerAdapter2 implements ResultListener5 {
    public final CarSlotDialog owner;

    public ListenerAdapter2(CarSlotDialog owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object value, int index) {
        EventDispatch.dispatch(this, value, index);
    }

    @Override
    public final void onResult(Object value) {
        // Forwards every result to CarSlotDialog.onThirdSlotClicked, together with the dialog
        // captured at construction.
        CarSlotDialog.onThirdSlotClicked(this.owner, value);
    }
}
