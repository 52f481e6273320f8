package mobi.briderix.racing.android;

/**
 * Passes each result to SelectionTable.onItemSelected together with the label it was built with.
 */
public final class MessageForwarder implements ResultListener5 {

    public final SelectionTable owner;
    public final CountLabel message;

    public MessageForwarder(SelectionTable owner, CountLabel message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void dispatch(Object eventData, int id) {
        EventDispatch.dispatch(this, eventData, id);
    }

    @Override
    public final void onResult(Object eventData) {
        SelectionTable.onItemSelected(owner, message, eventData);
    }
}
