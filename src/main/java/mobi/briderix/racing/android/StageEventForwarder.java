/*
 * Adapter that passes each result to ItemPickerWindow.onNextClicked for its window. The
 * two-argument dispatch goes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class StageEventForwarder implements ResultListener5 {
    public final ItemPickerWindow stage;

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    public StageEventForwarder(ItemPickerWindow itemPickerWindow) {
        this.stage = itemPickerWindow;
    }

    @Override
    public final void onResult(Object obj) {
        ItemPickerWindow.onNextClicked(this.stage, obj);
    }
}
