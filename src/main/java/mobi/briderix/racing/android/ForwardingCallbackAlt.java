/*
 * Adapts ResultListener5 to a DualButtonPanel. onResult passes the stored panel and the data to
 * the static DualButtonPanel.onCleanClick. dispatch routes through EventDispatch with this
 * listener.
 */
package mobi.briderix.racing.android;

public final class ForwardingCallbackAlt implements ResultListener5 {

    public final DualButtonPanel target;

    public ForwardingCallbackAlt(DualButtonPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object data, int id) {
        EventDispatch.dispatch(this, data, id);
    }

    @Override
    public final void onResult(Object data) {
        DualButtonPanel.onCleanClick(target, data);
    }
}
