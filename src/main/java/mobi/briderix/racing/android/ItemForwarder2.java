/*
 * Restores bonuses on its BonusPurchaseTable whenever a result arrives; onResult ignores the
 * profile data, and dispatch passes the call on to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ItemForwarder2 implements ResultListener5 {
    public final BonusPurchaseTable owner;

    public ItemForwarder2(BonusPurchaseTable bonusPurchaseTable) {
        owner = bonusPurchaseTable;
    }

    @Override
    public void dispatch(Object profileData, int i) {
        EventDispatch.dispatch(this, profileData, i);
    }

    @Override
    public final void onResult(Object profileData) {
        owner.restoreBonuses();
    }
}
