/*
 * Passes results to its ConsoleWindow owner through ConsoleWindow.notifyClose, while dispatch
 * hands the value and code to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener5 implements ResultListener5 {
  public final ConsoleWindow owner;

  public ForwardingListener5(ConsoleWindow owner) {
    this.owner = owner;
  }

  @Override
  public void dispatch(Object value, int code) {
    EventDispatch.dispatch(this, value, code);
  }

  @Override
  final public void onResult(Object value) {
    mobi.briderix.racing.android.ConsoleWindow.notifyClose(owner, value);
  }
}
