package mobi.briderix.racing.android;

/**
 * Passes each result on to OnlineMenuPanel.onLeftPanelAction along with the target panel.
 */
public final class ForwardingListener17 implements Consumer {
    public final OnlineMenuPanel target;

    public ForwardingListener17(OnlineMenuPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object value, int callbackId) {
        ListenerHelper.dispatch(this, value, callbackId);
    }

    @Override
    public final void onResult(Object value) {
        OnlineMenuPanel.onLeftPanelAction(this.target, value);
    }
}
