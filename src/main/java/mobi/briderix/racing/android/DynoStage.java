/*
 * A dyno-stand screen: a full-screen car view with several registered panels and a gas-pedal
 * overlay that is faded in while a test runs. @Handler bus events open tabs of the setup flow
 * panel through showMenu. Choosing a tab reaches applyMenuState via DynoStateListener, which
 * rebuilds the top bar, and then moves the camera. startDynoTest asks the game session to begin a
 * test; on success it starts the car controller and shows the test panel filled with the car's
 * race data. The listener classes reach this screen's panels through static accessors.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.common.exception.GameException;
import mobi.briderix.sr.android.CarLayout;

public class DynoStage extends BaseScreen2 {

    /**
     * Wraps dynoView. It is started when a test request succeeds and stopped by clearDynoState.
     */
    public final CarController dynoController;
    /**
     * May be null. When set, bindSettings opens the panel class it names and, if it carries a
     * menu, that setup tab.
     */
    public final PanelSelection dynoSettings;
    public final DynoSetupPanel stageFlow;
    public final DynoTestPanel tirePanel;
    public final DynoTestScreen dynoTestPanel;
    public final TuningScreen tuningPanel;
    public final TestManagementScreen ecuPanel;
    public final ScreenPanel suspensionPanel;
    public CarLayout dynoView;
    /**
     * Its load() runs when back is pressed on the suspension panel.
     */
    public final GameResourceLoader dynoConfig;
    /**
     * Holds the actor being faded in or out. The test panel's listener puts the pedal overlay here
     * on attach and clears it on back.
     */
    public ActorSlot2<GasPedalPanel> stateMachine;
    /**
     * Full-screen pedal overlay. It is added hidden with alpha 0, and stateMachine reveals it.
     */
    public GasPedalPanel overlay;

    public boolean autoStart;

    /**
     * Конструктор класса
     *
     * @param parent база
     * @param dynoConfig класс настройки диностенда
     */
    public DynoStage(final BaseScreen parent, final GameResourceLoader dynoConfig,
                   final boolean autoStart, DayPeriod environment, PanelSelection dynoSettings) {
        super(parent, true);

        setTitle("DynoStage");

        this.autoStart = autoStart;
        this.dynoConfig = dynoConfig;
        this.dynoSettings = dynoSettings;

        // The car view starts not expanded, not animated and disabled, lit for the given time of
        // day.
        ViewOptions viewOptions = new ViewOptions();
        viewOptions.setExpanded(false);
        viewOptions.setTimeOfDay(environment);
        viewOptions.setAnimated(false);
        viewOptions.setEnabled(false);

        DynoStage stage = this;
        // The callback reads the dynoView field when it runs, so it must not be invoked before
        // this assignment completes. It locks the camera and follows the car, then locks again
        // when following completes.
        this.dynoView = new CarLayout(viewOptions, () -> {
            stage.dynoView.setLocked(true);
            stage.dynoView.followCar(false, () -> stage.dynoView.setLocked(true));
        });
        this.dynoView.setFillParent(true);
        addContent(this.dynoView);

        // The controller acts on the same view that is shown as content.
        this.dynoController = new CarControlAdapter(dynoView);

        // The setup panel receives a LazyValue wrapping getPlayerCar instead of a car fetched now.
        LazyValue<UserCar> defaultValue = new LazyValue<>(DynoStage::getPlayerCar);

        // registerWindow returns the panel it registers, so each field holds the registered
        // instance.
        this.suspensionPanel = registerWindow(new ScreenPanel(this, this));
        this.stageFlow = registerWindow(new DynoSetupPanel(this, dynoView, defaultValue));
        this.tirePanel = registerWindow(new DynoTestPanel(this));
        this.dynoTestPanel = registerWindow(new DynoTestScreen(this, true));
        this.ecuPanel = registerWindow(new TestManagementScreen(this, true));
        this.tuningPanel = registerWindow(new TuningScreen(this, false));
        this.stateMachine = new FadeVisibility<>(0.2f);
        this.overlay = new GasPedalPanel();
        overlay.setFillParent(true);
        // Alpha 0 plus invisible keeps the overlay out of sight until stateMachine shows it.
        overlay.getColor().a = 0;
        overlay.setVisible(false);
        addActor(overlay);
        getTopBar().resetAll();

        // Must come last, because the listeners dereference every panel and the overlay assigned
        // above.
        this.registerListeners();
    }

    private void registerListeners() {
        this.tuningPanel.setCallback(new DynoLoadListener(this));
        this.suspensionPanel.setCallback(new DynoShowListener(this));
        this.stageFlow.setListener(new DynoStateListener(this));
        // Back on the test panel clears the test state, leaves the window, removes the overlay and
        // returns the flow to the DYNO tab. Attaching leaves only BACK in the top bar and fades
        // the pedal overlay in.
        this.tirePanel.setListener(new DynoTestPanel.Listener2() {
            @Override
            public void onBackPressed() {
                clearDynoState();
                goBack();
                stateMachine.setActor(null);
                stageFlow.selectPanel(ItemData2.DYNO);
            }

            @Override
            public void onShowing() {
                DialogCallbacks.onOpening(this);
            }

            @Override
            public void onDismissed() {
                DialogCallbacks.onClosed(this);
            }

            @Override
            public void onAttached() {
                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
                stateMachine.setActor(overlay);
            }
        });
        // Pressing starts the engine and sets throttle to 0.8; releasing sets it to 0. Both do
        // nothing while the view has no vehicle.
        overlay.setListener(new GasPedalPanel.PedalListener() {
            @Override
            public void onPress() {
                Vehicle xyState = dynoView.getVehicle();
                if (xyState == null) {
                    return;
                }
                xyState.getControls().startEngine();
                xyState.getControls().accelerate(0.8f);
            }

            @Override
            public void onRelease() {
                Vehicle xyState = dynoView.getVehicle();
                if (xyState == null) {
                    return;
                }
                xyState.getControls().accelerate(0f);
            }
        });
        // The ECU test panel and the ECU panel below share the same behaviour: back calls goBack,
        // and attach, showing and dismissal are reported to DialogCallbacks.
        this.dynoTestPanel.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onShowing() {
                DialogCallbacks.onOpening(this);
            }

            @Override
            public void onDismissed() {
                DialogCallbacks.onClosed(this);
            }

            @Override
            public void onAttached() {
                DialogCallbacks.onOpened(this);
            }
        });
        this.ecuPanel.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onShowing() {
                DialogCallbacks.onOpening(this);
            }

            @Override
            public void onDismissed() {
                DialogCallbacks.onClosed(this);
            }

            @Override
            public void onAttached() {
                DialogCallbacks.onOpened(this);
            }
        });
    }

    public static UserCar getPlayerCar() {
        return GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
    }

    /**
     * Static accessors like this one let the separate listener classes reach the stage's panels
     * and view.
     */
    public static TuningScreen getTuningPanel(DynoStage stage) {
        return stage.tuningPanel;
    }

    public static GameResourceLoader getDynoConfig(DynoStage stage) {
        return stage.dynoConfig;
    }

    public static DynoTestPanel getTirePanel(DynoStage stage) {
        return stage.tirePanel;
    }

    public static ScreenPanel getSuspensionPanel(DynoStage stage) {
        return stage.suspensionPanel;
    }

    public static CarLayout getDynoViewOf(DynoStage stage) {
        return stage.dynoView;
    }

    public static void applyMenu(DynoStage stage, ItemData2 menu) {
        stage.applyMenuState(menu);
    }

    public static DynoSetupPanel getStageFlow(DynoStage stage) {
        return stage.stageFlow;
    }

    @Override
    public void dispose() {
        super.dispose();

        // The car view is disposed explicitly after the base screen.
        this.dynoView.dispose();
    }

    @Override
    public void onWorldReady() {
        SeasonEvent.registerResources();
    }

    /**
     * Each viewport update resets the top bar and loads the garage's current car into the view,
     * skipping it when there is none. It then re-shows the suspension panel and any requested
     * settings panel through bindSettings.
     */
    @Override
    public void updateViewport() {
        super.updateViewport();

        getTopBar().resetAll();

        final UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
        if (car != null) {
            this.dynoView.setCar(car);
        }

        this.bindSettings();
    }

    /**
     * Обработчик открытия меню диностенда
     *
     * @param event событие
     */
    @Handler
    public void onDynoEvent(TournamentHelper event) {
        this.showMenu(ItemData2.DYNO);
    }

    /**
     * Обработчик очистки состояния диностенда
     *
     */
    public final void clearDynoState() {
        // Clears the test panel's data, then stops the controller that startDynoTest started.
        this.tirePanel.setDynoData(null);
        this.dynoController.stop();
    }

    public CarLayout getDynoView() {
        return dynoView;
    }

    /**
     * Обработчик открытия меню настройки ЭБУ
     *
     * @param event событие
     */
    @Handler
    public void onEcuTuningEvent(PlaceholderBase event) {
        this.showMenu(ItemData2.ECU_TUNING);
    }

    /**
     * Обработчик сохранения настроек
     *
     */
    public final void saveDynoSuspension() {
        // Commits pending setup changes, then disables the save button found in the top bar.
        stageFlow.commitPending();
        AttentionHeaderRow settingsBar =
                getTopBar().findItem(ButtonId.DYNO_SUSPENSION_SAVE);
        settingsBar.setDisabled(true);
    }

    /**
     * Обработчик открытия меню коробки передач
     *
     * @param event событие
     */
    @Handler
    public void onGearboxMenuEvent(EmptyBase2 event) {
        this.showMenu(ItemData2.TRANSMISSION);
    }

    /**
     * Обработчик сохранения настроек
     *
     * @param event событие
     */
    @Handler
    public void onSaveEvent(ReservedMarker0 event) {
        this.saveDynoSuspension();
    }

    /**
     * Обработчик открытия меню настройки спойлера
     *
     * @param event событие
     */
    @Handler
    public void onSpoilerConfigMenuEvent(SpacerMarker event) {
        this.showMenu(ItemData2.SPOILER);
    }

    /**
     * Обработчик отображения подвески
     *
     * @param event событие
     */
    @Handler
    public void onSuspensionMenuEvent(PlaceholderB5 event) {
        this.showMenu(ItemData2.SUSPENSION);
    }

    /**
     * Обработчик тестирования подвески
     *
     * @param event события
     */
    @Handler
    public void onSuspensionTest(SpareStub event) {
        this.dynoView.startCooldown();
    }

    /**
     * Обработчик открытия меню переключения
     *
     * @param factory событие с классом открываемого окна
     */
    @Handler
    public void onSwitchMenuEvent(
            final TypedFactory<BaseDialog2> factory) {
        DynoStage stage = this;
        // Gdx.app.postRunnable defers the switch to the libGDX render thread. There the panel
        // registered for the factory's type is shown first, and only then does the factory's
        // creator run with that dialog.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                BaseDialog2 dialog =
                        stage.windowManager.getPanel(factory.type);

                stage.showWindow(dialog);
                factory.creator.invoke(dialog);
            }
        });
    }

    /**
     * Обработчик отображения меню давления шин
     *
     * @param event события
     */
    @Handler
    public void onTiresPsiMenuEvent(EmptyStubB event) {
        this.showMenu(ItemData2.TIRES_PSI);
    }

    /**
     * Обработчик применения параметров Dyno стенда
     *
     */
    public final void applyMenuState(ItemData2 menu) {
        // The car may be null; only the SUSPENSION and TRANSMISSION branches read its settings, so
        // those tabs need a current car or they throw.
        UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();

        TuningMenuBase settingsBar = null;

        // The bar is rebuilt from scratch on every tab change: reset, BACK, then the tab's own
        // buttons.
        getTopBar().resetAll();

        getTopBar().showPanel(ButtonId.BACK);

        switch (menu) {
            // DYNO shows nothing beyond BACK.
            case DYNO:

                break;
            case SUSPENSION:
                getTopBar().showPanel(ButtonId.DYNO_SUSPENSION_SET);
                getTopBar().showPanel(ButtonId.DYNO_SUSPENSION_TEST);

                // findItem must return a TuningMenuBase for this ID, or the cast throws. The button
                // for the car's current suspension setting is preselected.
                settingsBar = (TuningMenuBase)
                        getTopBar().findItem(ButtonId.DYNO_SUSPENSION_SET);
                settingsBar.selectButton(car.getSettings().getSlotCount());
                break;
            case TRANSMISSION:
                getTopBar().showPanel(ButtonId.DYNO_GEAR_SET);
                // The gear reset button appears only while the cached flag isChecked() is false.
                if (!CacheHolder.getCached().isChecked()) {
                    getTopBar().showPanel(ButtonId.DYNO_GEAR_RESET);
                }

                // As with suspension, findItem must return a TuningMenuBase here. The preselected
                // button is the car's current engineUpgrades index.
                settingsBar = (TuningMenuBase)
                        getTopBar().findItem(ButtonId.DYNO_GEAR_SET);
                settingsBar.selectButton(car.getSettings().engineUpgrades.getCurrentIndex());
                break;
            case SPOILER:
                getTopBar().showPanel(ButtonId.DYNO_SUSPENSION_SAVE);
                break;
            case TIRES_PSI:
                getTopBar().showPanel(ButtonId.SETTINGS_SET);
                break;
            default:
                break;
        }

        // Runs after the switch for every tab, DYNO and unknown ones included.
        stageFlow.updateButtons();
    }

    /**
     * Обработчик фокусирования камеры на автомобиле
     *
     */
    public void focusCar() {
        // The target is the camera state position minus half the view width and 40% of the view
        // height. Example: position (1000, 300) with an 800×480 view gives x = 1000 − 400 = 600
        // and y = 300 − 192 = 108. Each coordinate is then clamped to the ground min/max.
        RaceController.CameraState state = this.dynoView.getCameraState();
        Vehicle xyState = this.dynoView.getVehicle();
        // Without a vehicle the camera is left where it is.
        if (xyState == null) {
            return;
        }
        state.updateCameraOffset(xyState.getCarData(), true, 0.0f);
        final float x = state.getPosition().x - this.dynoView.getCamera().getViewWidth() * 0.5f;
        final float y = state.getPosition().y - this.dynoView.getCamera().getViewHeight() * 0.4f;

        final float fixedX = MathUtils.clamp(x,
                this.dynoView.getGroundMinX(), this.dynoView.getGroundMaxX());
        final float fixedY = MathUtils.clamp(y,
                this.dynoView.getGroundMinY(), this.dynoView.getGroundMaxY());

        // When the 0.5f animation ends, the view is unlocked and the flow's current panel is
        // invalidated and rebuilt.
        this.dynoView.animateTo(fixedX, fixedY, this.dynoView.getGroundWidth(), 0.5f,
                () -> {
                    dynoView.setLocked(false);
                    stageFlow.getCurrentPanel().invalidate();
                    stageFlow.getCurrentPanel().buildContent();
                }
        );
    }

    /**
     * Обработчик тестирования показателей автомобиля
     *
     * @param metric показатель
     */
    public void startDynoTest(final PerformanceMetric metric) {
        // Returns without doing anything when the view has no vehicle or the vehicle has no car.
        Vehicle xyState = this.dynoView.getVehicle();
        if (xyState == null) {
            return;
        }
        final UserCar car = xyState.getCar();
        if (car == null) {
            return;
        }

        // The loading overlay stays up until the response arrives. If the request itself throws
        // GameException, the overlay is hidden at once and the error is shown.
        this.showLoading(null);

        try {
            GameApp.getInstance().getGameSession().startDynoTest(car.getId(),
                    new RequestCallback(this) {
                        @Override
                        public void onResponse(Packet vm) {
                            screen.hideOverlay();
                            boolean result = GameApp.getInstance().
                                    getGameSession().isSuccess(vm);
                            OBD2 raceData = null;
                            // On success the vehicle is looked up again. If it is gone by then,
                            // the test panel still opens, but with null data and without starting
                            // the controller.
                            if (result) {
                                Vehicle xyState =
                                        dynoView.getVehicle();

                                if (xyState != null) {
                                    raceData = xyState.getRaceData();
                                    dynoController.start();
                                }

                                // The window is shown before its data, mode and car config are
                                // set.
                                DynoStage.this.showWindow(getTirePanel(DynoStage.this));
                                getTirePanel(DynoStage.this).setDynoData(raceData);
                                getTirePanel(DynoStage.this).setMode(metric);
                                getTirePanel(DynoStage.this).loadConfig(car);
                            } else {
                                // Any unsuccessful response gets the same CANT_START_DYNO_TEST
                                // error.
                                DynoStage.this.showError(new GameException("CANT_START_DYNO_TEST"));
                            }
                        }
                    });
        } catch (GameException ex) {
            hideOverlay();
            showError(ex);
        }
    }

    /**
     * Обработчик отображения меню
     *
     * @param menu вкладка
     */
    public final void showMenu(ItemData2 menu) {
        // The flow window is shown before the tab is selected.
        showWindow(this.stageFlow);
        stageFlow.selectPanel(menu);
    }

    public void showStageDialog(RaceType type,
                                DialogScreen parentScreenId) {
        // Builds a selection that names DynoSetupPanel and carries a header from the parent
        // dialog, then switches to an asset-loading screen that receives it along with the race
        // type.
        PanelSelection setup =
                new PanelSelection(DynoSetupPanel.class, parentScreenId.createHeader());

        this.switchScreen(new AssetLoadingScreen2.AssetLoader2(this.getGame(), setup), type);
    }

    /**
     * Обработчик связывания окна настроек
     *
     */
    public final void bindSettings() {
        // The suspension panel is always shown first. When settings were passed in, the panel of
        // their class is shown next and, if they hold a menu, that tab is selected.
        this.showWindow(this.suspensionPanel);

        if (this.dynoSettings != null) {
            this.showWindow(this.windowManager.getPanel(this.dynoSettings.getPanelClass()));
            if (this.dynoSettings.hasMenu()) {
                this.stageFlow.selectPanel(this.dynoSettings.getMenu());
            }
        }
    }
}
