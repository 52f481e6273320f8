/*
 * Adapts ResultListener5: dispatch goes to EventDispatch, and each result is passed with the held
 * Callbacks to BlueprintCraftPanel2.invokeCallback.
 */
package mobi.briderix.racing.android;

public final class ObjectForwarder2 implements ResultListener5 {
    public final Callbacks callbacks;

    public ObjectForwarder2(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void dispatch(Object src, int opcode) {
        EventDispatch.dispatch(this, src, opcode);
    }

    @Override
    public final void onResult(Object points) {
        BlueprintCraftPanel2.invokeCallback(callbacks, points);
    }
}
