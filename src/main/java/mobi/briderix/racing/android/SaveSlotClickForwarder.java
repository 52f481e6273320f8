/*
 * Click listener that passes each result to CarSlotDialog.onSaveSlotClicked with the dialog
 * captured at construction; indexed results go through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class SaveSlotClickForwarder implements ResultListener5 {
    public final CarSlotDialog owner;

    public SaveSlotClickForwarder(CarSlotDialog owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object value, int index) {
        EventDispatch.dispatch(this, value, index);
    }

    @Override
    public final void onResult(Object value) {
        CarSlotDialog.onSaveSlotClicked(this.owner, value);
    }
}
