/*
 * Adapts ResultListener5 for a MailMenu by passing each result to MailMenu.notifyDeleteRead with
 * the owning menu, while dispatch defers to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class CallbackForwarder4 implements ResultListener5 {
    public final MailMenu owner;

    public CallbackForwarder4(MailMenu mailMenu) {
        this.owner = mailMenu;
    }

    @Override
    public final void onResult(Object object) {
        MailMenu.notifyDeleteRead(this.owner, object);
    }

    @Override
    public void dispatch(Object object, int n) {
        EventDispatch.dispatch(this, object, n);
    }
}
