/*
 * Adapts a ScaleControlWidget to ResultListener5. onResult passes the owner and its argument to
 * ScaleControlWidget.onYModeClicked, and dispatch hands off to EventDispatch with this listener.
 */
package mobi.briderix.racing.android;

public final class ForwardingListenerC1 implements ResultListener5 {

  public final ScaleControlWidget owner;

  public ForwardingListenerC1(ScaleControlWidget owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object arg) {
    ScaleControlWidget.onYModeClicked(owner, arg);
  }

  @Override
  public void dispatch(Object arg, int code) {
    EventDispatch.dispatch(this, arg, code);
  }
}
