/*
 * Adapts an OptionList and one of its IndexListeners to ResultListener5: each result goes with
 * both to OptionList.notifySelected, while dispatch delegates to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class SlotForwarder implements ResultListener5 {
    public final AvatarPickerDialog.OptionList owner;
    public final AvatarPickerDialog.OptionList.IndexListener slot;

    public SlotForwarder(AvatarPickerDialog.OptionList owner, AvatarPickerDialog.OptionList.IndexListener slot) {
        this.owner = owner;
        this.slot = slot;
    }

    @Override
    public void dispatch(Object sender, int value) {
        EventDispatch.dispatch(this, sender, value);
    }

    @Override
    public final void onResult(Object event) {
        AvatarPickerDialog.OptionList.notifySelected(owner, slot, event);
    }
}
