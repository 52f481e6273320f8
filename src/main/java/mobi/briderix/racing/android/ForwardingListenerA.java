/*
 * Adapts a GameHud to ResultListener5. onResult passes the held owner and its argument to
 * GameHud.leaveGame, and dispatch hands off to EventDispatch with this listener.
 */
package mobi.briderix.racing.android;

public final class ForwardingListenerA implements ResultListener5 {

  public final GameHud owner;

  public ForwardingListenerA(GameHud owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object arg) {
    GameHud.leaveGame(owner, arg);
  }

  @Override
  public void dispatch(Object arg, int code) {
    EventDispatch.dispatch(this, arg, code);
  }
}
