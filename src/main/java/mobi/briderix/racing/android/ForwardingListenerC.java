/*
 * Adapts a ChallengeTrackListMenu to ResultListener5. onResult passes the owner and its argument
 * to ChallengeTrackListMenu.onStartClicked, and dispatch hands off to EventDispatch with this
 * listener.
 */
package mobi.briderix.racing.android;

public final class ForwardingListenerC implements ResultListener5 {

  public final ChallengeTrackListMenu owner;

  public ForwardingListenerC(ChallengeTrackListMenu owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object arg) {
    ChallengeTrackListMenu.onStartClicked(owner, arg);
  }

  @Override
  public void dispatch(Object arg, int code) {
    EventDispatch.dispatch(this, arg, code);
  }
}
