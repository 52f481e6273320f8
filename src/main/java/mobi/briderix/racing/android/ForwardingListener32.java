/*
 * Listener that hides its owner dialog whenever any result arrives, whatever its value; dispatch
 * passes through to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener32 implements ResultListener5 {
    public final ConfirmDialog3 owner;

    public ForwardingListener32(ConfirmDialog3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object object) {
        owner.hide();
    }

    @Override
    public void dispatch(Object object, int i) {
        EventDispatch.dispatch(this, object, i);
    }
}
