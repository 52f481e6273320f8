/*
 * Hands each result, together with the held panel, to UpgradeListPanel.applySettings, and sends
 * dispatch through the shared EventDispatch helper.
 */
package mobi.briderix.racing.android;

public final class SettingsObserver implements ResultListener5 {

    public final UpgradeListPanel target;

    public SettingsObserver(UpgradeListPanel target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        UpgradeListPanel.applySettings(target, result);
    }

    @Override
    public void dispatch(Object sender, int event) {
        EventDispatch.dispatch(this, sender, event);
    }
}
