/*
 * Accept listener that passes acceptance to DialogOwner.handleAccept with its owner and reports
 * closing as an input event carrying itself.
 */
package mobi.briderix.racing.android;

public final class DialogCallback implements BaseDialog3.AcceptListener {
    public final DialogOwner owner;

    public DialogCallback(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccept() {
        DialogOwner.handleAccept(owner);
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }
}
