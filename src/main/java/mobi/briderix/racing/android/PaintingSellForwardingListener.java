package mobi.briderix.racing.android;

/**
 * Result listener that forwards each result and its sell-panel listener to
 * PaintingSellPanel.notifyClicked.
 */
public final class PaintingSellForwardingListener implements ResultListener5 {
  public final PaintingSellPanel.Listener target;

  public PaintingSellForwardingListener(PaintingSellPanel.Listener target) {
    this.target = target;
  }

  @Override
  public final void onResult(Object param) {
    PaintingSellPanel.notifyClicked(target, param);
  }
}
