/*
 * Forwards ResultListener5 events for one ClanAssemblePanel: dispatch goes through EventDispatch
 * with this forwarder, and onResult calls fireCreate with the stored panel.
 */
package mobi.briderix.racing.android;

public final class MessageEventForwarder implements ResultListener5 {
  public final ClanAssemblePanel target;

  public MessageEventForwarder(ClanAssemblePanel target) {
    this.target = target;
  }

  @Override
  public void dispatch(Object arg, int eventId) {
    EventDispatch.dispatch(this, arg, eventId);
  }

  @Override
  public final void onResult(Object event) {
    ClanAssemblePanel.fireCreate(target, event);
  }
}
