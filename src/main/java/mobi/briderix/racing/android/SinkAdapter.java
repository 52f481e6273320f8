package mobi.briderix.racing.android;

/**
 * Forwards each result to ItemPickerWindow.onPrevClicked, together with the window it was built
 * for.
 */
public final class SinkAdapter implements ResultListener5 {

    public final ItemPickerWindow owner;

    public SinkAdapter(ItemPickerWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object event) {
        ItemPickerWindow.onPrevClicked(owner, event);
    }

    @Override
    public void dispatch(Object resultCode, int dataObject) {
        EventDispatch.dispatch(this, resultCode, dataObject);
    }
}
