/*
 * Adapts a Callbacks target to ResultListener5: onResult passes the target and each value to
 * NewsItemTable.runAction, and dispatch hands itself, the value and the tag to
 * EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingConsumer3 implements ResultListener5 {
    public final Callbacks target;

    public ForwardingConsumer3(Callbacks target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object value, int tag) {
        EventDispatch.dispatch(this, value, tag);
    }

    @Override
    public final void onResult(Object value) {
        NewsItemTable.runAction(target, value);
    }
}
