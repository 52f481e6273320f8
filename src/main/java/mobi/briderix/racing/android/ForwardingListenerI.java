/*
 * Adapts a ClanInfoPanel to ResultListener5. onResult passes the owner and its argument to
 * ClanInfoPanel.openClanBank, and dispatch hands off to EventDispatch with this listener.
 */
package mobi.briderix.racing.android;

public final class ForwardingListenerI implements ResultListener5 {

  public final ClanInfoPanel owner;

  public ForwardingListenerI(ClanInfoPanel owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object arg) {
    ClanInfoPanel.openClanBank(owner, arg);
  }

  @Override
  public void dispatch(Object arg, int code) {
    EventDispatch.dispatch(this, arg, code);
  }
}
