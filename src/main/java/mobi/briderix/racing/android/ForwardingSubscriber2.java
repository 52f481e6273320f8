/*
 * Adapts a CraftView to ResultListener5: a result is handed to CraftView.onAssembleClick for the
 * held view, and dispatch goes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingSubscriber2
        implements ResultListener5 {
    public final CraftView target;

    public ForwardingSubscriber2(CraftView inner) {
        this.target = inner;
    }

    @Override
    public final void onResult(final Object object) {
        CraftView.onAssembleClick(this.target, object);
    }

    @Override
    public void dispatch(Object value, int flags) {
        EventDispatch.dispatch(this, value, flags);
    }
}
