/*
 * Garage styling screen that shows the player's current car in a night-lit CarFollowView, with
 * three windows over it: a slot panel, a parts shop and a detail list. Picking a slot opens the
 * shop for that slot, and the three lighting slots switch on the matching light so the part is
 * visible. Changing parts reloads the current car's config into the displayed model. The
 * TimedEntry subscription made in the constructor is released in dispose, so the two must stay
 * paired. updateViewport attaches the current car and opens the slot panel as the first window.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

public class GarageStage2 extends BaseScreen2 implements ShopResultCallback {

  public final Loadable context;

  public CarPartsScreen shopView;
  public CarFollowView carView;
  public ListPanel2 detailView;
  public SlotPanel stylePanel;
  public InviteScreenHandler listener = new InviteScreenHandler(this);

  public GarageStage2(BaseScreen screen, Loadable context) {
    super(screen, true);
    setTitle("StylingStage");
    setLoaded(true);
    // The same NIGHT value goes to the stage and to the car view options, so the scene and the car
    // lighting match.
    DayPeriod mode = DayPeriod.NIGHT;
    applyDayPeriod(mode);

    this.context = context;
    CarFollowView.CarViewConfig options = new CarFollowView.CarViewConfig();
    options.setExpanded(false);
    options.setTimeOfDay(mode);
    options.setAnimated(false);
    options.setEnabled(false);
    this.carView = new CarFollowView(options);

    carView.setFillParent(true);
    addContent(carView);

    // The shop gets this stage twice, as its parent screen and as its ShopResultCallback, whose
    // results arrive in onSelected.
    shopView = addWindow(new CarPartsScreen(this, this));
    stylePanel = addWindow(new SlotPanel(this));

    detailView = addWindow(new ListPanel2(this, new DeferredValue(this)));

    setupButtons();
    setupListeners();
    // Must be matched by the unsubscribe in dispose, or the listener keeps the stage reachable
    // from the network pipe.
    GameApp.getInstance().getNetworkPipe().subscribe(TimedEntry.class, listener);
  }

  private void setupListeners() {
    //region SlotSelectListener
    this.stylePanel.setListener(new TuningSlotsPanel2.SlotSelectListener() {
      @Override
      public void onSlotSelected(CarSlot carSlot) {
        UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
        // Headlight, projector, stroboscope and flasher slots switch on their light effect before
        // the shop opens, and every branch passes 1 to setCarPart.
        switch (carSlot) {
          // Falls through, so the projector slot also turns on the headlight.
          case PROJECTOR_SLOT: //fallthrough
          case HEADLIGHT_SLOT:
            carView.getAttachedCar().getControls().setHeadlight(true);
            shopView.setCarPart(car, carSlot, 1);
            break;
          case STROBOSCOPE_SLOT:
            carView.getAttachedCar().getControls().setStroboscope(true);
            shopView.setCarPart(car, carSlot, 1);
            break;
          case FLASHERS_SLOT:
            carView.getAttachedCar().getControls().setFlasher(true);
            shopView.setCarPart(car, carSlot, 1);
            break;
          default:
            shopView.setCarPart(car, carSlot, 1);
            break;
        }
        showWindow(shopView);
      }

      @Override
      public void onShowing() {
        stylePanel.init();
        getTopBar().resetAll();
        getTopBar().showPanel(ButtonId.BACK);
        getTopBar().showPanelAndUpdate(ButtonId.CAR_CLASS, true);
        getTopBar().showPanelAndUpdate(ButtonId.HP, true);
        // Moves the camera to the framing used for the slot panel.
        carView.animateToTarget(stylePanel);
      }

      @Override
      public void onBackPressed() {
        new GarageLoadScreen.ScreenLauncher(GameApp.getInstance()).load();
      }

      @Override
      public void onDismissed() {
        setLoaded(true);
        // Recenters the camera and switches off all three light effects, undoing any light the
        // slot selection turned on.
        carView.centerCameraOnCar(0);
        carView.getAttachedCar().getControls().setHeadlight(false);
        carView.getAttachedCar().getControls().setStroboscope(false);
        carView.getAttachedCar().getControls().setFlasher(false);
      }

      @Override
      public void onAttached() {
        DialogCallbackDefaults.onRefresh(this);
      }
    });
    //endregion

    //region PartsListener
    shopView.setListener(new CarPartsScreen.PartsListener() {

      @Override
      public void onPartsChanged() {
        refreshCarModel();
      }

      @Override
      public void onVisibilityChanged(boolean show) {
        BoundComponent model = carView.getAttachedCar();
        if (model == null) {
          return;
        }
        // The model is hidden while the shop is shown: show true gives visible false, and show
        // false makes it visible again.
        model.setVisibleFlag(!show);
      }

      @Override
      public void onShowing() {

        shopView.init();
        getTopBar().resetAll();
        getTopBar().showPanel(ButtonId.BACK);
        getTopBar().showPanelAndUpdate(ButtonId.HP, true);
        getTopBar().showPanel(ButtonId.CURRENCY);
        carView.animateToTarget(shopView);
      }

      @Override
      public void onBackPressed() {
        // The window closes only when the shop reports true, so the shop can take the back press
        // for its own navigation.
        if (shopView.onBackPressed()) {
          closeWindow();
          carView.centerCameraOnCar(0);
        }
      }

      @Override
      public void onDismissed() {
        DialogCallbackDefaults.onHidden(this);
      }

      @Override
      public void onAttached() {
        DialogCallbackDefaults.onRefresh(this);
      }
    });
    //endregion
  }


  /**
   * Static accessor, so code holding only the stage can reach the attached model.
   */
  static Vehicle getActiveModel(GarageStage2 stage) {
    return stage.carView.getAttachedCar();
  }

  private Vehicle getActiveModel() {
    return carView.getAttachedCar();
  }


  /**
   * Refreshes the current car's config first, so the values applied to the model are up to date. A
   * null car is passed on, and applyCarConfig ignores it.
   */
  private void reloadCarModel() {
    final UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
    if (car != null) {
      car.refreshConfig();
    }
    applyCarConfig(car);
  }


  private void refreshCarModel() {
    reloadCarModel();
  }

  /**
   * Does nothing when there is no current car or no model attached yet, for example before
   * updateViewport has attached one.
   */
  private void applyCarConfig(UserCar config) {
    if (config == null || carView.getAttachedCar() == null) {
      return;
    }
    final Vector2 offset = new Vector2();
    // Keeps the model's current x and resets y to the garage origin's y, so the model is not
    // shifted sideways by the reload.
    offset.set(getActiveModel().getPosition().x, GarageBackground.ORIGIN_OFFSET.y);
    carView.getAttachedCar().applyConfig(config.getConfig(), offset);
    carView.getAttachedCar().applySettings(config.getEngineSettings(), config.getPaint());
    GameApp.getInstance().getAnalyticsTracker().updateAll(0.0F);
    // Runs after the new config and settings are applied, so the wheels are updated from the new
    // values.
    carView.requestWheelUpdate();
  }


  @Override
  public void onSelected(ParamsBuilder b) {
    // Only results with priority 7 open the detail view, and every other priority is ignored. A
    // result with priority 7 passes its bundle to detailView.
    switch (b.getPriority()) {
      case 7:
        break;
      default:
        return;
    }
    detailView.onChanged(b.getBundle());
    showWindow(detailView);
  }

  @Override
  public void dispose() {
    // Releases the base screen and the car view, then drops the network subscription made in the
    // constructor.
    super.dispose();
    this.carView.dispose();
    GameApp.getInstance().getNetworkPipe().unsubscribe(TimedEntry.class, listener);
  }


  @Override
  public void updateViewport() {
    super.updateViewport();
    getTopBar().resetAll();
    UserCar activeCar = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
    if (activeCar != null) {
      // With no current car nothing is attached, and later config reloads return early.
      carView.attachNewCar(activeCar, GarageBackground.ORIGIN_OFFSET);
    }
    showWindow(stylePanel);
  }

  /**
   * Default top bar with back, HP and fuel; each panel's onShowing resets it and shows its own
   * set.
   */
  public void setupButtons() {
    getTopBar().resetAll();
    getTopBar().showPanel(ButtonId.BACK);
    getTopBar().showPanelAndUpdate(ButtonId.HP, true);
    getTopBar().showPanel(ButtonId.FUEL);
  }
}
