/*
 * Result listener that passes each result, with its stored upgrade list panel, to
 * UpgradeListPanel.handleResult, and routes dispatched events through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class TargetCallback implements ResultListener5 {

    public final UpgradeListPanel target;

    public TargetCallback(UpgradeListPanel target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        UpgradeListPanel.handleResult(target, result);
    }

    @Override
    public void dispatch(Object event, int kind) {
        EventDispatch.dispatch(this, event, kind);

    }
}
