/*
 * Hands each result payload, together with its target callbacks, to LabeledPanel.runAction.
 * Dispatch goes through the shared EventDispatch helper.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener35 implements ResultListener5 {
    public final Callbacks target;

    public ForwardingListener35(final Callbacks target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object event, int category) {
        EventDispatch.dispatch(this, event, category);
    }

    @Override
    public final void onResult(Object payload) {
        LabeledPanel.runAction(target, payload);
    }
}
