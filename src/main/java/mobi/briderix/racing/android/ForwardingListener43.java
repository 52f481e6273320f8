/*
 * Result listener bound to a MailMenu: results go to MailMenu.notifyReadAll with that owner, and
 * generic dispatches go through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener43 implements ResultListener5 {
    public final MailMenu owner;

    public ForwardingListener43(MailMenu owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object arg, int type) {
        EventDispatch.dispatch(this, arg, type);
    }

    @Override
    public final void onResult(Object arg) {
        MailMenu.notifyReadAll(this.owner, arg);
    }
}
