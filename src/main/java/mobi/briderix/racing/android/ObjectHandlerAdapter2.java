/*
 * Adapter that passes each result to ValueButton.notifyListener along with its owning button, and
 * routes dispatch calls to EventDispatch with itself.
 */
package mobi.briderix.racing.android;

public final class ObjectHandlerAdapter2 implements ResultListener5 {
    public final ValueButton owner;

    public ObjectHandlerAdapter2(ValueButton owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object eventType, int phase) {
        EventDispatch.dispatch(this, eventType, phase);
    }

    @Override
    public final void onResult(Object result) {
        ValueButton.notifyListener(owner, result);
    }
}
