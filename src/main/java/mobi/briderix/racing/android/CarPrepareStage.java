/*
 * Screen for preparing one car: it makes that car active, shows it in a CarFollowView, and
 * switches between an upgrade panel and a parts panel as windows. On show the upgrade panel opens;
 * picking a slot there opens the parts panel for that slot, and part changes reload the car model
 * into the view. Back from the upgrade panel goes to the challenge screen, and both going back and
 * dismissing that panel commit the power value. The view, the windows and their listeners are all
 * created in the constructor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

public class CarPrepareStage extends BaseScreen2 {

    public final int stageMode = 2;
    public final long carId;

    public final EngineUpgradeView garagePresenter;
    public CarPartsScreen prepareController;
    public CarFollowView tuningView;

    public CarPrepareStage(BaseScreen parent, DayPeriod zoneType, long carId, DalneVoItem2 targetTask) {
        super(parent, true);

        setTitle("CarPrepareStage");

        this.carId = carId;
        // ensure car is selected as active car in user session
        try {
            // The selection changes only when the current car differs, and the session and the
            // garage are both updated so they agree.
            if (GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getId() != carId) {
                GameApp.getInstance().getGameSession().setActiveCarId(carId);
                GameApp.getInstance().getActiveUser().getGarage().setActiveCarId(carId);
            }
        } catch (mobi.briderix.common.exception.GameException e) {
            // On failure the error is shown and the challenge screen requested, but construction
            // still carries on below.
            showResult(e);
            GameApp.getInstance().showScreen(new ChallengeScreen2(getGame()));
        }

        CarFollowView.CarViewConfig config = new CarFollowView.CarViewConfig();
        config.setTimeOfDay(zoneType);
        config.setEnabled(false);
        config.setAnimated(false);
        // Callback given to the view config: it first aligns the camera to the bottom, then
        // centres it on the car, both using the current view width.
        config.callback = () -> {
            tuningView.alignCameraToBottom(tuningView.getCamera().getViewWidth());
            tuningView.centerCameraOnCar(tuningView.getCamera().getViewWidth());
        };
        // create car view
        tuningView = new CarFollowView(config);
        tuningView.setFillParent(true);

        addContent(tuningView);
        // create upgrades panel
        garagePresenter = addWindow(new EngineUpgradeView(this, carId, targetTask));
        // create parts panel
        prepareController = addWindow(new CarPartsScreen(this, null));

        // Listeners are attached last because their callbacks use garagePresenter,
        // prepareController and tuningView, which all exist by now.
        setupListeners();
    }

    private void setupListeners() {

        garagePresenter.setListener(new EngineUpgradeView.SlotListener() {
            @Override
            public void onBackPressed() {
                // back to challenges
                GameApp.getInstance().showScreen(new ChallengeScreen2(getGame()));
                // Power is committed after the screen switch is requested, and onDismissed commits
                // it too.
                garagePresenter.commitPower();
            }

            @Override
            public void onDismissed() {
                garagePresenter.commitPower();
            }

            @Override
            public void onSlotChanged(CarSlot slot) {
                // show related part editor
                UserCar userCar = GameApp.getInstance().getActiveUser().getGarage().getCar(carId);
                // Returns without opening the parts panel when the garage no longer holds carId.
                if (userCar == null) return;

                prepareController.setCarPart(userCar, slot, 2);
                showWindow(prepareController);
            }

            @Override
            public void onAttached() {
                // change car model if needed
                if (tuningView.getAttachedCarId() != carId) {
                    // Loads the garage's car for carId at the garage origin offset, replacing the
                    // car the view shows.
                    tuningView.attachNewCar(
                            GameApp.getInstance().getActiveUser().getGarage().getCar(
                                    carId),
                            GarageBackground.ORIGIN_OFFSET);
                }
            }

            @Override
            public void onShowing() {
                // update topbar
                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
                getTopBar().showPanelAndUpdate(ButtonId.CAR_CLASS, true);
                getTopBar().showPanelAndUpdate(ButtonId.HP, true);
                // The camera moves to frame the upgrade panel after the top bar is set.
                tuningView.animateToTarget(garagePresenter);
            }
        });
        prepareController.setListener(new CarPartsScreen.PartsListener() {
            @Override
            public void onVisibilityChanged(boolean isVisible) {
                // NOP
            }

            @Override
            public void onPartsChanged() {
                // reload car model
                loadPlayerCar();
            }

            @Override
            public void onBackPressed() {
                // The window closes only when prepareController.onBackPressed returns true.
                if (prepareController.onBackPressed()) {
                    closeWindow();
                }
            }

            @Override
            public void onDismissed() {
                // Re-centres the camera and makes the car visible again after the parts panel
                // closes.
                tuningView.centerCameraOnCar(tuningView.getCamera().getViewWidth());
                tuningView.getAttachedCar().setVisibleFlag(true);
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onRefresh(this);
            }

            @Override
            public void onShowing() {
                // init runs before the top bar is reset and before the camera animates to the
                // panel.
                prepareController.init();
                // setup default topbar buttons
                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
                getTopBar().showPanelAndUpdate(ButtonId.HP, true);
                getTopBar().showPanel(ButtonId.CURRENCY);
                tuningView.animateToTarget(prepareController);
            }
        });
    }

    private void loadPlayerCar() {
        // Uses the car for carId, even if selecting it as the active car failed.
        UserCar userCar = GameApp.getInstance().getActiveUser().getGarage().getCar(carId);
        if (userCar == null) return;
        // The config is refreshed before it is applied, so the view gets the car's current parts.
        userCar.refreshConfig();
        applyCarToView(userCar);
    }

    @Override
    public void dispose() {
        super.dispose();
        // The car view is disposed after the base screen's dispose.
        tuningView.dispose();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Opens the upgrade panel each time the screen is shown.
        showWindow(garagePresenter);
    }

    public final void applyCarToView(UserCar userCar) {
        if (userCar == null || tuningView.getAttachedCar() == null) {
            return; // nothing to show...
        }

        Vector2 targetPos = new Vector2();
        // Keeps the car's current x but snaps y to the garage origin; a car at x 300 stays at 300
        // and moves to ORIGIN_OFFSET.y.
        targetPos.set(tuningView.getAttachedCar().getPosition().x, GarageBackground.ORIGIN_OFFSET.y);
        // configure car: basic
        tuningView.getAttachedCar().applyConfig(userCar.getConfig(), targetPos);
        // configure car: extended
        tuningView.getAttachedCar().applySettings(
                userCar.getEngineSettings(), userCar.getPaint());
        // Wheels are updated after the config and settings are applied, so they match the new
        // model.
        tuningView.requestWheelUpdate();
    }
}
