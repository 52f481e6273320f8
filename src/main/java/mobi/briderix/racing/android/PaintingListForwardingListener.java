package mobi.briderix.racing.android;

/**
 * Result listener that forwards each result and its target panel to
 * PaintingListPanel.notifySelected.
 */
public final class PaintingListForwardingListener implements ResultListener5 {
  public final PaintingListPanel target;

  public PaintingListForwardingListener(PaintingListPanel target) {
    this.target = target;
  }

  @Override
  public final void onResult(Object param) {
    PaintingListPanel.notifySelected(target, param);
  }
}
