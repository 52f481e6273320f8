/*
 * Passes each result to LabeledField2.submit together with the stored field.
 */
package mobi.briderix.racing.android;

/**
 * Forwards the result to the handler.
 */
public final class SubmitForwarder implements ResultListener5 {
    public final LabeledField2 target;

    public SubmitForwarder(final LabeledField2 target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object o, int i) {
        // Hands the item and code to EventDispatch, with this object as the listener.
        EventDispatch.dispatch(this, o, i);
    }

    @Override
    public final void onResult(Object result) {
        LabeledField2.submit(target, result);
    }
}
