/*
 * Forwards results to the GarageMenu given at construction: onResult passes each value to
 * GarageMenu.onNextClicked, while dispatch hands itself, the value and the index to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ConsumerAdapter implements ResultListener5 {
    public final GarageMenu garageMenu;

    public ConsumerAdapter(GarageMenu garageMenu) {
        this.garageMenu = garageMenu;
    }

    @Override
    public void dispatch(Object value, int index) {
        EventDispatch.dispatch(this, value, index);
    }

    @Override
    public final void onResult(Object value) {
        GarageMenu.onNextClicked(garageMenu, value);
    }
}
