package mobi.briderix.racing.android;

/**
 * Forwards each result, together with the owning dialog, to CarSlotDialog.onSendClicked.
 */
public final class ForwardingListenerB implements Consumer {

  public final CarSlotDialog owner;

  public ForwardingListenerB(CarSlotDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object arg) {
    CarSlotDialog.onSendClicked(owner, arg);
  }

  @Override
  public void dispatch(Object arg, int code) {
    ListenerHelper.dispatch(this, arg, code);
  }
}
