/*
 * Forwards callbacks to an UpgradeListPanel: results go to the panel's static handler, and
 * dispatch goes through EventDispatch with this bridge.
 */
package mobi.briderix.racing.android;

public final class ObserverBridge implements ResultListener5 {

    public final UpgradeListPanel target;

    public ObserverBridge(UpgradeListPanel panel) {
        this.target = panel;
    }

    @Override
    public void dispatch(Object payload, int event) {
        EventDispatch.dispatch(this, payload, event);
    }

    @Override
    public final void onResult(Object payload) {
        UpgradeListPanel.handleResult(target, payload);
    }
}
