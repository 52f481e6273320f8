/*
 * Passes results to the owning SlidingPanel through its static toggleFromListener, while dispatch
 * hands the payload and kind to EventDispatch along with this listener.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener52 implements ResultListener5 {
    public final SlidingPanel owner;

    public ForwardingListener52(SlidingPanel owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object payload, int kind) {
        EventDispatch.dispatch(this, payload, kind);
    }

    @Override
    public final void onResult(Object payload) {
        SlidingPanel.toggleFromListener(this.owner, payload);
    }
}
