/*
 * Result listener bound to one ForwardTarget: each onResult value goes through
 * ForwardTarget.handleValue, and dispatch passes through EventDispatch with this listener.
 */
package mobi.briderix.racing.android;

public final class ObjectForwarder3 implements ResultListener5 {

  public final ForwardTarget target;

  public ObjectForwarder3(ForwardTarget target) {
    this.target = target;
  }

  @Override public void dispatch(Object value, int param) {
    EventDispatch.dispatch(this, value, param);
  }

  @Override public final void onResult(Object value) {
    ForwardTarget.handleValue(target, value);
  }
}
