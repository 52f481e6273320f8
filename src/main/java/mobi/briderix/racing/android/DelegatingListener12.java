/*
 * Binds a ResultListener5 to one GroupEditButton. dispatch hands itself and the event to
 * EventDispatch, and onResult passes the event with the stored target to
 * GroupEditButton.fireCallback.
 */
package mobi.briderix.racing.android;

public final class DelegatingListener12 implements ResultListener5 {
  public final GroupEditButton target;

  public DelegatingListener12(GroupEditButton target) {
    this.target = target;
  }

  @Override public void dispatch(Object event, int subscriberId) {
    EventDispatch.dispatch(this, event, subscriberId);
  }

  @Override public final void onResult(Object event) {
    GroupEditButton.fireCallback(target, event);
  }
}
