/*
 * Hands each result to GarageScreen.onChallengeClick along with the screen it was built for;
 * dispatch defers to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class CarGarageListener implements ResultListener5 {
    public final GarageScreen owner;

    public CarGarageListener(GarageScreen garageScreen) {
        this.owner = garageScreen;
    }

    @Override
    public final void onResult(Object object) {
        GarageScreen.onChallengeClick(this.owner, object);
    }

    @Override
    public void dispatch(Object result, int code) { EventDispatch.dispatch(this, result, code); }
}
