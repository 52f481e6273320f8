/*
 * Result listener that forwards each result to GarageBar.postBackEvent and routes dispatch through
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class DefaultListener implements ResultListener5 {
  public DefaultListener() {
  }

  @Override
  public void dispatch(Object value, int mode) {
    EventDispatch.dispatch(this, value, mode);
  }

  @Override
  public final void onResult(Object value) {
    GarageBar.postBackEvent(value);
  }
}
