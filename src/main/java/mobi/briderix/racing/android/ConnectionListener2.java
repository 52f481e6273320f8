package mobi.briderix.racing.android;

/**
 * Accepting hands off to GameScreen with the owner; cancelling uses the shared default handling.
 */
public final class ConnectionListener2 implements BaseDialog3.AcceptListener {
    public final GameScreen owner;

    public ConnectionListener2(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        AcceptListenerDefaults.onCancel(this);
    }

    @Override
    public final void onAccept() {
        GameScreen.onDialogAccepted(this.owner);
    }

}
