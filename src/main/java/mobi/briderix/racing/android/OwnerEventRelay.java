/*
 * Result listener that passes each result, together with its ClanSettingsPanel, to
 * ClanSettingsPanel.sendDeleteRequest. It hands itself to EventDispatch when dispatch is called.
 */
package mobi.briderix.racing.android;

public final class OwnerEventRelay implements ResultListener5 {
    public final ClanSettingsPanel target;

    public OwnerEventRelay(ClanSettingsPanel target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object object) {
        ClanSettingsPanel.sendDeleteRequest(target, object);
    }

    @Override
    public void dispatch(Object object, int i) {
        EventDispatch.dispatch(this, object, i);
    }
}
