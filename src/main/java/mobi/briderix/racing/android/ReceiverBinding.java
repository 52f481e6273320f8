/*
 * Forwards each result it receives, together with the owning view, to PartSlotView.hideFilterMenu;
 * dispatch routes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ReceiverBinding implements ResultListener5 {
    public final PartSlotView owner;

    public ReceiverBinding(PartSlotView owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object observable, int index) {
        EventDispatch.dispatch(this, observable, index);
    }

    @Override
    public final void onResult(Object result) {
        PartSlotView.hideFilterMenu(owner, result);
    }
}
