/*
 * Routes each result to GarageScreen.onTournamentClick with the screen given at construction;
 * dispatch passes itself, the result and its code to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class EventForwarder17 implements ResultListener5 {
  public final GarageScreen screen;

  public EventForwarder17(GarageScreen screen) {
    this.screen = screen;
  }

  @Override
  public void dispatch(Object result, int code) {
    EventDispatch.dispatch(this, result, code);
  }

  @Override
  public final void onResult(Object result) {
    GarageScreen.onTournamentClick(this.screen, result);
  }
}
