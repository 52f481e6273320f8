/*
 * Adapts a VinylMarketMenu to ResultListener5. Each result is handed, together with the held menu,
 * to the static sendRatingCommand, and dispatch delegates to EventDispatch with this forwarder.
 */
package mobi.briderix.racing.android;

/**
 * Forwards values to VinylMarketMenu's sendRatingCommand.
 */
public final class ObjectForwarder implements ResultListener5 {
  public final VinylMarketMenu handler;

  public ObjectForwarder(VinylMarketMenu handler) {
    this.handler = handler;
  }

  @Override
  public final void onResult(Object value) {
    VinylMarketMenu.sendRatingCommand(handler, value);
  }

  @Override
  public void dispatch(Object o, int i) {
    EventDispatch.dispatch(this, o, i);
  }
}
