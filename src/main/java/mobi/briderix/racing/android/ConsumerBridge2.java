/*
 * Adapts a RaceResultWindow to ResultListener5: each result goes to the window's static handleOk,
 * and dispatch calls go through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ConsumerBridge2 implements ResultListener5 {
  public final RaceResultWindow window;

  public ConsumerBridge2(RaceResultWindow window) {
    this.window = window;
  }

  @Override
  public void dispatch(Object eventType, int placeId) {
    EventDispatch.dispatch(this, eventType, placeId);
  }

  @Override
  public final void onResult(Object result) {
    RaceResultWindow.handleOk(window, result);
  }
}
