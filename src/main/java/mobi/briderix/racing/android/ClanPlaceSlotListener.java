/*
 * Adapter that forwards a result to ClanPlaceSlot.onSecondaryClicked with the slot it was created
 * for, and hands dispatch calls to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ClanPlaceSlotListener implements ResultListener5 {

    public final ClanPlaceSlot owner;

    public ClanPlaceSlotListener(ClanPlaceSlot owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object object, int index) {
        EventDispatch.dispatch(this, object, index);
    }

    @Override
    public final void onResult(Object object) {
        ClanPlaceSlot.onSecondaryClicked(owner, object);
    }
}
