package mobi.briderix.racing.android;

/**
 * Accepting hands off to BaseScreen2 with the owner; cancelling uses the shared default handling.
 */
public final class ConnectionListener2 implements BaseDialog3.AcceptListener {
    public final BaseScreen2 owner;

    public ConnectionListener2(BaseScreen2 owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        AcceptListenerDefaults.onCancel(this);
    }

    @Override
    public final void onAccept() {
        BaseScreen2.onDialogAccepted(this.owner);
    }

}
