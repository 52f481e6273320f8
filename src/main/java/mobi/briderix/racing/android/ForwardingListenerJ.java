/*
 * Listener held for a ClanRequestsPanel. onResult ignores its argument, posts a new
 * ClanRequestsEvent through the event bus and hides the panel's attention marker. dispatch hands
 * off to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListenerJ implements ResultListener5 {

  public final ClanRequestsPanel owner;

  public ForwardingListenerJ(ClanRequestsPanel owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object arg) {
    GameApp.getInstance().getEventBus().post(new ClanRequestsEvent()).now();
    owner.setAttentionVisible(false);
  }

  @Override
  public void dispatch(Object arg, int code) {
    EventDispatch.dispatch(this, arg, code);
  }
}
