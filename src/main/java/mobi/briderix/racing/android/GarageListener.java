/*
 * Routes NumberOptionsDialog events into GarageStage. Back hides the root panel with an animation
 * and then shows a MapLoadingScreen. Attach restores the default top bar, and each of the three
 * actions opens its matching GarageStage window.
 */
package mobi.briderix.racing.android;

public class GarageListener implements NumberOptionsDialog.NumberOptionsListener {
  public final GarageStage garage;

  public GarageListener(GarageStage garage) {
    this.garage = garage;
  }

  @Override
  public void onBackPressed() {
    GarageStage.getRootPanel(garage)
        .hideAnimated(() -> GameApp.getInstance()
            .showScreen(new MapLoadingScreen(garage.getGame())));
  }

  @Override
  public void onAttached() {
    garage.showDefaultMenu();
  }

  @Override
  public void onShowing() {}

  @Override
  public void onDismissed() {}

  @Override
  public void onBuyNumber() {
    garage.showWindow(GarageStage.getCurrencyPanel(garage));
  }

  @Override
  public void onExchangeNumber() {
    garage.showWindow(GarageStage.getBackPanel(garage));
  }

  @Override
  public void onRegisterCar() {
    garage.showWindow(GarageStage.getGaragePanel(garage));
  }
}
