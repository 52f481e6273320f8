/*
 * Adapts ResultListener5 to OnlineMenuPanel: dispatch goes through EventDispatch, and each result
 * is passed with the target to the static onLeftPanelAction.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener17 implements ResultListener5 {
    public final OnlineMenuPanel target;

    public ForwardingListener17(OnlineMenuPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object value, int callbackId) {
        EventDispatch.dispatch(this, value, callbackId);
    }

    @Override
    public final void onResult(Object value) {
        OnlineMenuPanel.onLeftPanelAction(this.target, value);
    }
}
