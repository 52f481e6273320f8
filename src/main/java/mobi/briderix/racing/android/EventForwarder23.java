/*
 * Forwards a result event to ItemPickerWindow.onConfirmClicked for the window bound when it was
 * constructed; dispatch passes itself on to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class EventForwarder23 implements ResultListener5 {

    public final ItemPickerWindow owner;

    public EventForwarder23(ItemPickerWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object event) {
        ItemPickerWindow.onConfirmClicked(owner, event);
    }

    @Override
    public void dispatch(Object resultCode, int dataObject) {
        // Passes this forwarder, not the owner, so EventDispatch can call back into it.
        EventDispatch.dispatch(this, resultCode, dataObject);
    }
}
