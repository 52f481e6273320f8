/*
 * Result listener that captures a helper and one of its rows, then passes both with each result to
 * the helper's static row-action handler. Generic events go to EventDispatch with this adapter as
 * the source.
 */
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
    public void dispatch(Object o, int i) {
        EventDispatch.dispatch(this, o, i);
    }

    @Override
    public final void onResult(Object o) {
        UpgradesApplyHelper.onRowAction(owner, handler, o);
    }
}
