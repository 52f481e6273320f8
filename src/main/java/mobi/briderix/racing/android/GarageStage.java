/*
 * Sets up a garage screen whose scene is a SlotHolder with four dialog windows over it, and wires
 * each window's callbacks back to the shared top bar and slots. The constructor builds the
 * windows, marks the screen loaded, installs the listeners, turns off continuous rendering, sets
 * world volume to 0 and subscribes garageEventHandler to TimedEntry; dispose removes that
 * subscription. The static getters expose the windows to GarageListener and to the anonymous
 * callbacks.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

public class GarageStage extends BaseScreen2 {
  public SlotHolder slotHolder;
  public ShopNumbersScreen garageTabs;
  public TeamSwapDialog currencyButton;
  public NumberOptionsDialog numberOptions;
  public InviteScreenHandler garageEventHandler = new InviteScreenHandler(this);
  public RegistrationScreen backButton;
  public DayPeriod dayPeriod;

  public GarageStage(BaseScreen backScreen, DayPeriod dayPeriod, CountryPlateRegistry.Country country) {
    super(backScreen, true);
    setTitle("GaiStage");
    this.dayPeriod = dayPeriod;
    SlotHolder.SlotParams params = new SlotHolder.SlotParams();
    params.setTimeOfDay(dayPeriod);
    // The lambda reads the slotHolder field when it runs, not when it is created; the camera
    // height is 1.2 times the world's preferred height, so 5 becomes 6.
    params.callback = () -> slotHolder.moveInstant(0f, -1.5f, slotHolder.worldData.getPreferredCameraHeight() * 1.2f);
    slotHolder = new SlotHolder(params);
    slotHolder.setFillParent(true);
    addContent(slotHolder);
    numberOptions = addWindow(new NumberOptionsDialog(this));
    backButton = addWindow(new RegistrationScreen(this));
    currencyButton = addWindow(new TeamSwapDialog(this, country));
    garageTabs = addWindow(new ShopNumbersScreen(this));
    // setupListeners dereferences all four dialog fields, so it must come after the addWindow
    // calls that assign them.
    setLoaded(true);
    setupListeners();
    Gdx.graphics.setContinuousRendering(false);
    WorldManager.getInstance().setVolume(0f);

    showDefaultMenu();

    // Paired with the unsubscribe in dispose.
    GameApp.getInstance().getNetworkPipe().subscribe(
        TimedEntry.class, garageEventHandler);
  }

  private void setupListeners() {
    numberOptions.setListener(new GarageListener(this));
    backButton.setCallback(new DialogPanel.DialogCallback() {
      @Override
      public void onShowing() {
        showDefaultMenu();
        // Clearing the busy flag each time this panel shows keeps a stale flag from blocking back
        // presses, which are ignored while busy.
        getBackPanel(GarageStage.this).setBusy(false);
      }

      @Override
      public void onBackPressed() {
        if (getBackPanel(GarageStage.this).isBusy()) {
          return;
        }
        GarageStage.this.goBack();
      }

      @Override
      public void onDismissed() {
      }

      @Override
      public void onAttached() {
      }
    });
    garageTabs.setCallback(new DialogPanel.DialogCallback() {
      @Override
      public void onShowing() {
        // resetAll drops whatever buttons the previous panel showed before this panel adds back,
        // garage, currency and the details view.
        GarageStage.this.getTopBar().resetAll();
        GarageStage.this.getTopBar().showPanel(ButtonId.BACK);
        GarageStage.this.getTopBar().showPanel(ButtonId.GARAGE);
        GarageStage.this.getTopBar().showPanel(ButtonId.CURRENCY);
        GarageStage.this.getTopBar().showDetails();
        getGaragePanel(GarageStage.this).setPurchasing(false);
      }

      @Override
      public void onBackPressed() {
        if (getGaragePanel(GarageStage.this).isPurchasing()) {
          return;
        }
        GarageStage.this.goBack();
      }

      @Override
      public void onDismissed() {
        GarageStage.this.getTopBar().showContract();
      }

      @Override
      public void onAttached() {
      }
    });
    currencyButton.setListener(new TeamSwapDialog.TeamSwapListener() {
      @Override
      public void onShowing() {
        showDefaultMenu();
      }

      @Override
      public void onBackPressed() {
        // Both slots are emptied before leaving the screen.
        getBoard(GarageStage.this).clearSlots();
        GarageStage.this.goBack();
      }

      @Override
      public void onAttached() {
      }

      @Override
      public void onDismissed() {
      }

      @Override
      public void onRightSelected(long creditNumber) {
        // The selected value is used as a car id in the active user's garage, and that car goes
        // into the right slot; onLeftSelected fills the left slot the same way.
        updateCreditDisplay(creditNumber);
      }

      @Override
      public void onLeftSelected(long cashNumber) {
        updateCashDisplay(cashNumber);
      }
    });
  }

  public static NumberOptionsDialog getRootPanel(GarageStage garage) {
    return garage.numberOptions;
  }

  public static TeamSwapDialog getCurrencyPanel(GarageStage garage) {
    return garage.currencyButton;
  }

  public static RegistrationScreen getBackPanel(GarageStage garage) {
    return garage.backButton;
  }

  public static ShopNumbersScreen getGaragePanel(GarageStage garage) {
    return garage.garageTabs;
  }

  public static SlotHolder getBoard(GarageStage scene) {
    return scene.slotHolder;
  }

  @Override
  public void dispose() {
    super.dispose();
    slotHolder.dispose();
    GameApp.getInstance().getNetworkPipe().unsubscribe(
        TimedEntry.class, garageEventHandler);
  }

  @Override
  public void onWorldReady() {
    SeasonEvent.registerResources();
  }

  @Override
  public void updateViewport() {
    super.updateViewport();
    // Each viewport update reopens numberOptions and applies the stored day period again.
    showWindow(numberOptions);
    applyDayPeriod(dayPeriod);
  }

  /**
   * Leaves only the back and garage buttons on the top bar; the constructor,
   * GarageListener.onAttached and two window callbacks call it.
   */
  public void showDefaultMenu() {
    getTopBar().resetAll();
    getTopBar().showPanel(ButtonId.BACK);
    getTopBar().showPanel(ButtonId.GARAGE);
  }

  /**
   * The parameter is used as a car id: the matching car from the active user's garage is placed in
   * the left slot.
   */
  public void updateCashDisplay(long numCash) {
    slotHolder.placeOnLeft(GameApp.getInstance()
        .getActiveUser()
        .getGarage()
        .getCarById(numCash));
  }

  public void updateCreditDisplay(long numCredits) {
    slotHolder.placeOnRight(GameApp.getInstance()
        .getActiveUser()
        .getGarage()
        .getCarById(numCredits));
  }
}
