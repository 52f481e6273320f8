/*
 * Result listener bound to one MailMenu. onResult passes each value to MailMenu.notifyUpdate for
 * that menu, and dispatch hands itself, the value and the code to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class MailMenuResultForwarder implements ResultListener5 {
    public final MailMenu target;
    public MailMenuResultForwarder(MailMenu target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object value, int code) {
        EventDispatch.dispatch(this, value, code);
    }

    @Override
    public final void onResult(Object value) {
        MailMenu.notifyUpdate(this.target, value);
    }
}
