/*
 * Runs a car purchase from a screen. buy first checks that a success listener is set and may show
 * a top-up dialog instead. It then either shows a confirmation dialog or goes straight to the
 * ownership check, which sends the server purchase request. Results reach the success listener or
 * the error listener, and the loading overlay is hidden on each outcome. The setters return this,
 * so skip-if-owned, confirm-purchase and the success listener can be chained before buy is called.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public class CarBuyer {

  public final BaseScreen2 view;
  public final Callbacks.ValueCallback<GameException> errorListener;
  public final ServerApi garageService;
  public Callbacks.ValueCallback<UserCar> successListener;
  public boolean skipIfOwned;
  public boolean confirmPurchase;

  public CarBuyer(BaseScreen2 view, Callbacks.ValueCallback<GameException> errorListener) {
    this.view = view;
    this.errorListener = errorListener;
    garageService = GameApp.getInstance().getGameSession();
  }

  public void buy(CarModel carModel, PriceType priceType) {
    requireCompleteAction();

    Money price = carModel.getPrice(priceType);

    // With skipIfOwned set and a price that GameUtils reports as having a stats requirement, the
    // top-up dialog replaces the purchase.
    if (skipIfOwned && GameUtils.hasStatsRequirement(price)) {
      view.showTopUpDialog(price);
      return;
    }

    if (confirmPurchase) {
      buyWithChecks(carModel, priceType);
    } else {
      buyIfNotOwned(carModel.getBaseId(), priceType);
    }
  }

  /**
   * Returns silently when the parent context says the price can't be paid; otherwise shows a
   * dialog with the car's name and price whose confirm action runs buyIfNotOwned.
   */
  public final void buyWithChecks(CarModel carModel, final PriceType priceType) {
    Money price = carModel.getPrice(priceType);

    boolean canAfford = garageService.getParentContext().hasEnoughMoney(price);
    if (!canAfford) return;

    ShopConfirmDialog.create()
            .setFirstMessage(GameApp.getInstance().getCarName(carModel.getBaseId()))
            .setIcon(price)
            .setConfirmAction(() -> buyIfNotOwned(carModel.getBaseId(), priceType))
            .onStageReady(view);
  }

  /**
   * Throws before any purchase work starts, so purchase can later invoke successListener without a
   * null check.
   */
  public final void requireCompleteAction() {
    if (successListener == null) {
      throw new IllegalStateException("No complete action");
    }
  }

  public CarBuyer setSkipIfOwned(boolean skipIfOwned) {
    this.skipIfOwned = skipIfOwned;
    return this;
  }

  /**
   * A car type counts as maxed at three or more in the garage; e.g. owning two lets the purchase
   * go ahead, while owning three blocks it.
   */
  public final boolean isMaxOwned(int carId) {
    return garageService.getParentContext().getGarage().countCarsOfType(carId) >= 3;
  }

  public CarBuyer setSuccessListener(Callbacks.ValueCallback<UserCar> completeAction) {
    this.successListener = completeAction;
    return this;
  }


  /**
   * Shows a loading overlay, then asks the server to buy; the callback hides the overlay and
   * passes either the error or the new user car to the matching listener.
   */
  public final void purchase(int carId, PriceType priceType) {
    view.showLoading(GameApp.getInstance().getBaseText("L_LOADING_WIDGET_BUY_CAR"));
    try {
      garageService.requestPurchase(carId, priceType, (userCar, ex) -> {
        view.hideOverlay();

        if (ex != null) {
          errorListener.invoke(ex);
          return;
        }
        successListener.invoke(userCar);
      });
    } catch (GameException e) {
      view.hideOverlay();
      errorListener.invoke(e);
    }
  }

  public CarBuyer setConfirmPurchase(boolean confirmPurchase) {
    this.confirmPurchase = confirmPurchase;
    return this;
  }

  /**
   * Shows the already-bought message instead of purchasing when isMaxOwned is true for this car
   * id.
   */
  public final void buyIfNotOwned(int carId, PriceType priceType) {
    if (isMaxOwned(carId)) {
      view.showMessage("L_THIS_CAR_ALRADY_BYED");
      return;
    }
    purchase(carId, priceType);
  }

}
