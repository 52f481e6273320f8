package mobi.briderix.racing.android;

/**
 * Listener that forwards results to ButtonRow.notifySelected together with its target tab and
 * banner.
 */
public final class ResultConsumer implements ResultListener5 {
  public ResultConsumer(ButtonRow target, AttentionBanner handler) {
    this.target = target;
    this.handler = handler;
  }

  @Override
  public void dispatch(Object notification, int eventType) {
    // Hands itself to EventDispatch, which routes by eventType.
    EventDispatch.dispatch(this, notification, eventType);
  }

  public final ButtonRow target;
  public final AttentionBanner handler;

  @Override
  public final void onResult(Object event) {
    ButtonRow.notifySelected(target, handler, event);
  }
}
