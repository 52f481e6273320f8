/*
 * Passes each result to GarageMenu.onPrevClicked together with the menu given at construction, and
 * hands dispatch calls to EventDispatch along with itself.
 */
package mobi.briderix.racing.android;

public final class ItemListener2 implements ResultListener5 {
    public final GarageMenu target;

    public ItemListener2(GarageMenu target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object arg0, int arg1) {
        EventDispatch.dispatch(this, arg0, arg1);
    }

    @Override
    public final void onResult(Object result) {
        GarageMenu.onPrevClicked(this.target, result);
    }
}
