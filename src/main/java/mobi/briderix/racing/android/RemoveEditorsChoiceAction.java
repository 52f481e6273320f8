/*
 * Listener built around one menu that passes each result value to that menu's static method.
 */
package mobi.briderix.racing.android;

/**
 * Forwards clicks to VinylMarketMenu's showRemoveConfirm.
 */
public final class RemoveEditorsChoiceAction implements ResultListener5 {
  public final VinylMarketMenu menu;

  public RemoveEditorsChoiceAction(VinylMarketMenu menu) {
    this.menu = menu;
  }

  @Override
  public final void onResult(Object value) {
    // The menu is passed as the first argument because the method is static.
    VinylMarketMenu.showRemoveConfirm(menu, value);
  }
}
