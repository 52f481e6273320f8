/*
 * Forwards a result to VinylLotsPanel.onCardClicked with the panel and paint item captured at
 * construction; dispatch hands off to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class PaintItemCallback implements ResultListener5 {
  public final VinylLotsPanel owner;
  public final PaintItem paintItem;

  public PaintItemCallback(VinylLotsPanel owner, PaintItem paintItem) {
    this.owner = owner;
    this.paintItem = paintItem;
  }

  @Override
  public void dispatch(Object result, int code) {
    EventDispatch.dispatch(this, result, code);
  }

  @Override
  public final void onResult(Object e) {
    VinylLotsPanel.onCardClicked(owner, paintItem, e);
  }
}
