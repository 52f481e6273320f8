/*
 * Listener bound to one CarTransferForm, fixed at construction; dispatch passes the argument, the
 * event id and this forwarder on to EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

/**
 * Sends onResult to CarTransferForm.onSendCarClicked for target.
 */
public final class PanelEventForwarder implements ResultListener5 {
  public final CarTransferForm target;

  public PanelEventForwarder(CarTransferForm target) {
    this.target = target;
  }

  @Override
  public void dispatch(Object arg, int eventId) {
    EventDispatch.dispatch(this, arg, eventId);
  }

  @Override
  public final void onResult(Object event) {
    CarTransferForm.onSendCarClicked(target, event);
  }
}
