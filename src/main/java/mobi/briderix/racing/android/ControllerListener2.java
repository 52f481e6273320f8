/*
 * Bridges a ResultListener5 callback to a GarageScreen: onResult passes the stored screen and the
 * target to GarageScreen.onChampionshipClick, and dispatch hands itself to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ControllerListener2 implements ResultListener5 {
    public final GarageScreen controller;

    public ControllerListener2(GarageScreen controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object target) {
        GarageScreen.onChampionshipClick(controller, target);
    }

    @Override
    public void dispatch(Object target, int type) {
        EventDispatch.dispatch(this, target, type);
    }
}
