/*
 * Listener bound to a GarageScreen. onResult passes the result to GarageScreen.onTeamClick, and
 * dispatch hands the result and code to EventDispatch.dispatch along with this listener.
 */
package mobi.briderix.racing.android;

public final class StateObserver implements ResultListener5 {
    public final GarageScreen target;

    public StateObserver(GarageScreen target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object resultData) {
        GarageScreen.onTeamClick(this.target, resultData);
    }

    @Override
    public void dispatch(Object resultData, int resultCode) {
        EventDispatch.dispatch(this, resultData, resultCode);
    }
}
