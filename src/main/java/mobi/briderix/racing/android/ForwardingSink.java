/*
 * Passes each result unchanged to VinylMarketMenu.sendRemoveCommand.
 */
package mobi.briderix.racing.android;

public final class ForwardingSink implements ResultListener5 {
  @Override
  public final void onResult(Object result) {
    VinylMarketMenu.sendRemoveCommand(result);
  }
}
