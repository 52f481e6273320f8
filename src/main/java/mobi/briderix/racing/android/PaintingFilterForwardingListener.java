/*
 * Result listener that passes each result, with its target panel, to
 * PaintingFilterPanel.fireBought.
 */
package mobi.briderix.racing.android;

public final class PaintingFilterForwardingListener implements ResultListener5 {
  public final PaintingFilterPanel target;

  public PaintingFilterForwardingListener(PaintingFilterPanel target) {
    this.target = target;
  }

  @Override
  public final void onResult(Object param) {
    PaintingFilterPanel.fireBought(target, param);
  }
}
