/*
 * Adapter that hands each result, with the panel it was built for, to
 * RpmSliderPanel.handleDecrease, and routes dispatch through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class BoundListener implements ResultListener5 {
  public final RpmSliderPanel owner;

  public BoundListener(RpmSliderPanel receiver) {
    owner = receiver;
  }

  @Override
  public void dispatch(Object value, int uiMode) {
    EventDispatch.dispatch(this, value, uiMode);
  }

  @Override
  public final void onResult(Object buttonView) {
    RpmSliderPanel.handleDecrease(owner, buttonView);
  }
}
