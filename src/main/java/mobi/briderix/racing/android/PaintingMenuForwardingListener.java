package mobi.briderix.racing.android;

/**
 * Result listener that calls onApply on the menu panel's listener. It ignores the result value.
 */
public final class PaintingMenuForwardingListener implements ResultListener5 {
  public final PaintingMenuPanel target;

  public PaintingMenuForwardingListener(PaintingMenuPanel target) {
    this.target = target;
  }

  @Override
  public final void onResult(Object param) {
    // The listener is read from the panel on every result, so a listener set later is still
    // reached. When it is null, nothing happens.
    PaintingMenuPanel.PaintingMenuListener listener = target.listener;
    if (listener != null) {
      listener.onApply();
    }
  }
}
