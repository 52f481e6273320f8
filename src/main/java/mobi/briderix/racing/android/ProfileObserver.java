/*
 * Passes each result event, together with its TeamSwapDialog, to TeamSwapDialog.onLeftPrev;
 * dispatch defers to EventDispatch with this listener.
 */
package mobi.briderix.racing.android;

public final class ProfileObserver implements ResultListener5 {
  public final TeamSwapDialog target;

  public ProfileObserver(TeamSwapDialog target) {
    this.target = target;
  }

  @Override
  public void dispatch(Object payload, int key) {
    EventDispatch.dispatch(this, payload, key);
  }

  @Override
  public final void onResult(Object event) {
    TeamSwapDialog.onLeftPrev(target, event);
  }
}
