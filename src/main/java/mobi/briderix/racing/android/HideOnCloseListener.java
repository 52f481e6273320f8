/*
 * Accept listener that hides the held HolidayGiftDialog on accept and passes close notifications
 * to InputEvents.onEvent with itself.
 */
package mobi.briderix.racing.android;

public final class HideOnCloseListener implements BaseDialog3.AcceptListener {

  public final HolidayGiftDialog window;

  public HideOnCloseListener(HolidayGiftDialog window) {
    this.window = window;
  }

  @Override
  public final void onAccept() {
    window.hide();
  }

  @Override
  public void onClose() {
    InputEvents.onEvent(this);
  }
}
