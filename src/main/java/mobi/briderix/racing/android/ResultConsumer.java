package mobi.briderix.racing.android;

/**
 * Listener that forwards results to TabBase.notifySelected together with its target tab and
 * banner.
 */
public final class ResultConsumer implements ResultListener5 {
  public ResultConsumer(TabBase target, AttentionBanner handler) {
    this.target = target;
    this.handler = handler;
  }

  @Override
  public void dispatch(Object notification, int eventType) {
    // Hands itself to EventDispatch, which routes by eventType.
    EventDispatch.dispatch(this, notification, eventType);
  }

  public final TabBase target;
  public final AttentionBanner handler;

  @Override
  public final void onResult(Object event) {
    TabBase.notifySelected(target, handler, event);
  }
}
