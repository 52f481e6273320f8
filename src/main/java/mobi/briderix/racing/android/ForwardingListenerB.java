/*
 * Adapts a CarSlotDialog to ResultListener5. onResult passes the owner and its argument to
 * CarSlotDialog.onSendChangesClicked, and dispatch hands off to EventDispatch with this listener.
 */
package mobi.briderix.racing.android;

public final class ForwardingListenerB implements ResultListener5 {

  public final CarSlotDialog owner;

  public ForwardingListenerB(CarSlotDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object arg) {
    CarSlotDialog.onSendChangesClicked(owner, arg);
  }

  @Override
  public void dispatch(Object arg, int code) {
    EventDispatch.dispatch(this, arg, code);
  }
}
