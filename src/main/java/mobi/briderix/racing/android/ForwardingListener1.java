package mobi.briderix.racing.android;

/**
 * Adapts a ResultListener5 to a CancelableBar: onResult passes the result to
 * CancelableBar.fireCancel with the stored bar, and dispatch defers to EventDispatch.
 */
public final class ForwardingListener1 implements ResultListener5 {
  public final CancelableBar target;

  public ForwardingListener1(CancelableBar target) {
    this.target = target;
  }

  @Override
  public void dispatch(Object eventTarget, int action) {
    EventDispatch.dispatch(this, eventTarget, action);
  }

  @Override
  public final void onResult(Object object) {
    CancelableBar.fireCancel(target, object);
  }
}
