/*
 * Keeps the menu given at construction and passes it, with each click's value, as the first
 * argument of the static call.
 */
package mobi.briderix.racing.android;

/**
 * Forwards clicks to VinylMarketMenu's showAddConfirm.
 */
public final class AddEditorsChoiceAction implements ResultListener5 {
  public final VinylMarketMenu menu;

  public AddEditorsChoiceAction(VinylMarketMenu menu) {
    this.menu = menu;
  }

  @Override
  public final void onResult(Object value) {
    VinylMarketMenu.showAddConfirm(menu, value);
  }
}
