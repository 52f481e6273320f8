/*
 * Adapts the ResultListener5 callback to a GarageScreen: onResult passes each result to
 * GarageScreen.onTimeClick with the stored screen, and dispatch defers to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class MessageForwarder3 implements ResultListener5 {
  public final GarageScreen target;

  public MessageForwarder3(GarageScreen screen) {
    this.target = screen;
  }

  @Override
  public void dispatch(Object value, int index) {
    EventDispatch.dispatch(this, value, index);
  }

  @Override
  public final void onResult(Object obj) {
    GarageScreen.onTimeClick(this.target, obj);
  }
}
