/*
 * Adapts a ResultListener5 to an ActionHandler: dispatch passes the argument, event id and this
 * forwarder to EventDispatch, and onResult hands the event to handleFuelClick with the stored
 * target.
 */
package mobi.briderix.racing.android;

public final class ActionForwarder2 implements ResultListener5 {
  public final mobi.briderix.sr.android.ActionHandler target;

  public ActionForwarder2(mobi.briderix.sr.android.ActionHandler target) {
    this.target = target;
  }

  @Override
  public void dispatch(Object arg, int eventId) {
    EventDispatch.dispatch(this, arg, eventId);
  }

  @Override
  public final void onResult(Object event) {
    mobi.briderix.sr.android.ActionHandler.handleFuelClick(target, event);
  }
}
