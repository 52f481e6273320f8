/*
 * Forwards result callbacks for an AccountManageMenuItem: dispatch goes through EventDispatch with
 * this forwarder, and onResult passes each event to handleActivate with the stored target.
 */
package mobi.briderix.racing.android;

public final class EventForwarder6 implements ResultListener5 {

    public final AccountManageMenuItem target;

    public EventForwarder6(final AccountManageMenuItem target) {
        this.target = target;
    }

    @Override
    public void dispatch(final Object event, final int size) {
        EventDispatch.dispatch(this, event, size);
    }

    @Override
    public final void onResult(final Object event) {
        AccountManageMenuItem.handleActivate(this.target, event);
    }
}
