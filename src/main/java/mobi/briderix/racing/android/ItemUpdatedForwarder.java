/*
 * Forwards each result to LabeledField2.submit with the stored owner field, and routes dispatch
 * calls through EventDispatch with this forwarder.
 */
package mobi.briderix.racing.android;

public final class ItemUpdatedForwarder implements ResultListener5 {
    public final LabeledField2 owner;

    public ItemUpdatedForwarder(LabeledField2 owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object target, int kind) {
        EventDispatch.dispatch(this, target, kind);
    }

    @Override
    public final void onResult(Object object) {
        LabeledField2.submit(owner, object);
    }
}
