/*
 * Result listener that passes each result to VinylMarketMenu.sendAddCommand and routes dispatch
 * through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class DelegatingListener implements ResultListener5 {

  @Override
  public final void onResult(Object result) {
    VinylMarketMenu.sendAddCommand(result);
  }

  @Override
  public void dispatch(Object sender, int result) {
    EventDispatch.dispatch(this, sender, result);
  }
}
