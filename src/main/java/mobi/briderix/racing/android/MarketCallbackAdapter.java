package mobi.briderix.racing.android;

/**
 * Передает результат в {@link UpgradesApplyHelper#onRowAction}.
 */
public final class MarketCallbackAdapter implements ResultListener5 {
    public final UpgradesApplyHelper owner;
    public final UpgradesApplyHelper.ModifierUpgradesRow handler;

    public MarketCallbackAdapter(UpgradesApplyHelper upgradesApplyHelper, UpgradesApplyHelper.ModifierUpgradesRow modifierUpgradesRow) {
        this.owner = upgradesApplyHelper;
        this.handler = modifierUpgradesRow;
    }

    @Override
    public void onIndexedResult(Object o, int i) {
        ResultListenerDefaults.onIndexedResult(this, o, i);
    }

    /**
     * Passes the captured helper and row along with the result to the static handler.
     */
    @Override
    public final void onResult(Object o) {
        UpgradesApplyHelper.onRowAction(owner, handler, o);
    }
}
