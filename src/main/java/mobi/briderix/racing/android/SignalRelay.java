/*
 * Routes each result to ClanPlaceSlot.onPrimaryClicked for the slot held in target, and dispatch
 * passes this relay on to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class SignalRelay implements ResultListener5 {
    public final ClanPlaceSlot target;

    public SignalRelay(ClanPlaceSlot target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object descriptor, int popupType) { EventDispatch.dispatch((ResultListener5)this, descriptor, popupType); }

    /**
     * Обработчик события
     */
    @Override
    public final void onResult(Object value) {
        ClanPlaceSlot.onPrimaryClicked(this.target, value);
    }
}
