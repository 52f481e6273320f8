/*
 * Adapts an ActionHandler from another package to ResultListener5. onResult passes the owner and
 * its argument to ActionHandler.handleTopClick, and dispatch hands off to EventDispatch together
 * with this listener.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class ForwardingListenerC0 implements ResultListener5 {

  public final ActionHandler owner;

  public ForwardingListenerC0(ActionHandler owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object arg) {
    ActionHandler.handleTopClick(owner, arg);
  }

  @Override
  public void dispatch(Object arg, int code) {
    EventDispatch.dispatch(this, arg, code);
  }
}
