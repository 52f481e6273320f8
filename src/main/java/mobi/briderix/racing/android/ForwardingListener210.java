package mobi.briderix.racing.android;

/**
 * Adapts a ResultListener5 to a SendPenaltyPanel: onResult passes the result to
 * SendPenaltyPanel.onSendClicked with the stored panel, and dispatch defers to EventDispatch.
 */
public final class ForwardingListener210 implements ResultListener5 {
  public final SendPenaltyPanel target;

  public ForwardingListener210(SendPenaltyPanel target) {
    this.target = target;
  }

  @Override
  public void dispatch(Object eventTarget, int action) {
    EventDispatch.dispatch(this, eventTarget, action);
  }

  @Override
  public final void onResult(Object object) {
    SendPenaltyPanel.onSendClicked(target, object);
  }
}
