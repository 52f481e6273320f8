package mobi.briderix.racing.android;

public final class ForwardingListener36 implements ResultListener5 {

    public final DeleteAccountButton owner;

    public ForwardingListener36(DeleteAccountButton owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object data, int channel) {
        // Dispatch goes through EventDispatch with this listener as the source.
        EventDispatch.dispatch(this, data, channel);
    }

    @Override
    public final void onResult(Object result) {
        // The result is handed back to the owning button through its static confirm handler.
        DeleteAccountButton.forwardClick(owner, result);
    }
}
