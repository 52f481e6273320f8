/*
 * Runs the dyno stage, where the current car sits on rollers and the player can tune it and run
 * tests. The constructor builds a DynoViewer and stacks eight full-screen menus and a RaceControl
 * panel over it, all hidden at first. Menus are swapped by listener callbacks and by message-bus
 * `@Handler` methods that react to header buttons, and each menu's onPreShow rebuilds the header
 * buttons it needs. onShow loads the car and sets needToShow; act then waits until the car entity
 * is created before it readies the control and opens the first menu. Changes from the tire,
 * spoiler and shifter menus stay local as changed flags until onSaveEvent sends them to the game
 * controller.
 */
package mobi.sr.game.stages;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.screens.DynoScreen;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.LoadScreenCommand;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.header.HeaderSuspensionSets;
import mobi.sr.game.ui.header.HeaderTransmissionSets;
import mobi.sr.game.ui.header.HeaderTransmissionButton;
import mobi.sr.game.ui.menu.dyno.CannotConfigMenu;
import mobi.sr.game.ui.menu.dyno.DynoMenu;
import mobi.sr.game.ui.menu.dyno.ShifterMenu;
import mobi.sr.game.ui.menu.dyno.StartMenu;
import mobi.sr.game.ui.menu.dyno.TransmissionMenu;
import mobi.sr.game.ui.menu.garage.tuning.SpoilerMenu;
import mobi.sr.game.ui.menu.garage.tuning.TiresPressureMenu;
import mobi.sr.game.ui.menu.garage.tuning.TuningMenu;
import mobi.sr.game.ui.race.control.RaceControl;
import mobi.sr.game.ui.viewer.DynoViewer;
import mobi.sr.game.ui.viewer.RaceViewer;
import mobi.sr.game.ui.viewer.base.WorldViewerConfig;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.slots.PneumoShifterSlot;
import mobi.sr.logic.car.upgrades.slots.SpoilerSlot;
import mobi.sr.logic.dyno.DynoTestType;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StatisticContainer;
import mobi.sr.logic.world.TimesOfDay;

import net.engio.mbassy.listener.Handler;

public class DynoStage extends GameStage {

    /**
     * Set by onShow and cleared by act on the first frame where the car entity exists and reports
     * isCreated, so control and menu setup runs once per show and only after the car is ready.
     */
    private boolean needToShow;
    /**
     * Chooses the first menu that act opens: the suspension tuning menu when true, the start menu
     * otherwise.
     */
    private boolean showSuspension;
    /**
     * Run when the player backs out of the start menu; when null, the garage screen is loaded
     * instead.
     */
    private final LoadScreenCommand next;

    /**
     * Shared by every menu callback for car entity access, camera moves, roller locking and car
     * visibility.
     */
    DynoViewer viewer;
    private CannotConfigMenu cannotConfigMenu;
    private DynoMenu dynoMenu;
    private TransmissionMenu transmissionMenu;
    private TuningMenu tuningMenu;
    TiresPressureMenu tiresPsiMenu;
    SpoilerMenu aeroConfigMenu;
    private ShifterMenu shifterMenu;
    StartMenu startMenu;

    /**
     * Pedal, brake and gear input panel that drives the car entity's CarControl; the start menu
     * shows it, and the dyno and start menus hide it again.
     */
    private RaceControl control;

    public DynoStage(SRScreenBase screen, LoadScreenCommand next, boolean showSuspension,
            TimesOfDay timesOfDay) {
        super(screen, false);

        this.showSuspension = showSuspension;
        this.next = next;

        // The viewer gets no headlights, effects or back wheel, and its time of day comes from the
        // constructor argument.
        WorldViewerConfig config = new WorldViewerConfig();
        config.enableHeadlight = false;
        config.timesOfDay = timesOfDay;
        config.enableEffects = false;
        config.enableBackWheel = false;

        // Added to the container first, so every menu added after it draws on top of the car view.
        viewer = new DynoViewer(config);
        viewer.setFillParent(true);
        getContainer().addActor(viewer);

        cannotConfigMenu = new CannotConfigMenu(this);
        cannotConfigMenu.setFillParent(true);
        // Every menu starts hidden; act opens the first one once the car entity is created.
        cannotConfigMenu.setVisible(false);
        getContainer().addActor(cannotConfigMenu);

        dynoMenu = new DynoMenu(this);
        dynoMenu.setFillParent(true);
        dynoMenu.setVisible(false);
        getContainer().addActor(dynoMenu);

        transmissionMenu = new TransmissionMenu(this);
        transmissionMenu.setFillParent(true);
        transmissionMenu.setVisible(false);
        getContainer().addActor(transmissionMenu);

        tuningMenu = new TuningMenu(this);
        tuningMenu.setFillParent(true);
        tuningMenu.setVisible(false);
        getContainer().addActor(tuningMenu);

        tiresPsiMenu = new TiresPressureMenu(this);
        tiresPsiMenu.setFillParent(true);
        tiresPsiMenu.setVisible(false);
        getContainer().addActor(tiresPsiMenu);

        aeroConfigMenu = new SpoilerMenu(this);
        aeroConfigMenu.setFillParent(true);
        aeroConfigMenu.setVisible(false);
        getContainer().addActor(aeroConfigMenu);

        shifterMenu = new ShifterMenu(this);
        shifterMenu.setFillParent(true);
        shifterMenu.setVisible(false);
        getContainer().addActor(shifterMenu);

        startMenu = new StartMenu(this);
        startMenu.setFillParent(true);
        startMenu.setVisible(false);
        getContainer().addActor(startMenu);

        // Progress bar and stopwatch are turned off because the dyno never runs a timed race here.
        RaceControl.RaceControlConfig controlConfig = new RaceControl.RaceControlConfig();
        controlConfig.showRaceProgress = false;
        controlConfig.showStopWatch = false;

        // Built with its own empty StatisticContainer; its progress bars are also hidden, and it
        // stays invisible until the start menu is shown.
        control = RaceControl.newInstance(controlConfig, new StatisticContainer());
        control.setFillParent(true);
        control.setVisibleProgress1(false);
        control.setVisibleProgress2(false);
        control.setVisible(false);
        getContainer().addActor(control);

        // Header starts empty; each menu's onPreShow later shows only the buttons that menu uses.
        getHeader().hideAllButtons();

        // Must run last, because it calls setListener on every menu and on the control, and those
        // calls need the objects built above.
        setListeners();
    }

    /**
     * Wires the callbacks of each menu and of the race control. Most back actions return to the
     * start menu, and several of them toggle car visibility in the viewer.
     */
    private void setListeners() {
        cannotConfigMenu.setListener(new CannotConfigMenu.CannotConfigMenuListener() {

            @Override
            public void backClicked() {
                // Returning from the notice screen goes back to the start menu and shows the cars
                // again.
                switchMenu(startMenu);
                viewer.setVisibleCars(true);
            }

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
            }

            @Override
            public void onHide() {}

            @Override
            public void onShow() {}

        });

        dynoMenu.setListener(new DynoMenu.DynoMenuListener() {

            @Override
            public void onStartDynoTest() {
                // The test starts only after the server replies (see startTest); the cars are made
                // visible right away.
                startTest(DynoTestType.DYNO);
                viewer.setVisibleCars(true);
            }

            @Override
            public void onStartTorqueTest() {
                startTest(DynoTestType.TORQUE);
                viewer.setVisibleCars(true);
            }

            @Override
            public void onStartSpeedTest() {
                startTest(DynoTestType.SPEED);
                viewer.setVisibleCars(true);
            }

            @Override
            public void backClicked() {
                // A back press during a running test ends it and relocks the rollers, but the dyno
                // menu stays open; only a second back press returns to the start menu.
                if (dynoMenu.isTestingState()) {
                    dynoMenu.endTest();
                    viewer.blockRollers();
                } else {
                    switchMenu(startMenu);
                    viewer.setVisibleCars(true);
                }
            }

            @Override
            public void showTransmissionMenu() {
                // Any running test is ended before the transmission menu replaces the dyno menu,
                // and the cars are hidden.
                dynoMenu.endTest();
                switchMenu(transmissionMenu);
                viewer.setVisibleCars(false);
            }

            @Override
            public void onStart402() {
                startTestRace(RaceType.TEST402);
            }

            @Override
            public void onStart804() {
                startTestRace(RaceType.TEST804);
            }

            @Override
            public void onShow() {
                // OBD2 needs both the user's car and a created car entity; if either is missing,
                // the menu opens without a connection.
                UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
                if (car != null && viewer.getCarEntity() != null) {
                    dynoMenu.connectOBD2(viewer.getCarEntity(), car);
                }
                viewer.setVisibleCars(false);
            }

            @Override
            public void onConfigChanged(CarConfig config) {
                // Sends the new config straight to the physics control, so dyno changes take
                // effect at once without a save.
                viewer.getCarEntity().getCarControl().updateConfig(config, null);
            }

            @Override
            public void onHide() {
                control.setVisible(false);
            }

            @Override
            public void onPreShow() {
                // The start button stays hidden while the dyno menu is up; the start menu's onShow
                // shows it again.
                startMenu.setHideStartButton(true);
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
            }
        });

        tiresPsiMenu.setListener(new TiresPressureMenu.TiresPressureMenuListener() {

            @Override
            public void onRearChanged(float value) {
                // The save button follows the menu's own changed flag, so it is re-read after each
                // slider move instead of simply being enabled.
                HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader().getButtonByType(
                        HeaderButtonType.SAVE_BUTTON);
                save.setDisabled(!tiresPsiMenu.isChanged());
            }

            @Override
            public void onFrontChanged(float value) {
                HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader().getButtonByType(
                        HeaderButtonType.SAVE_BUTTON);
                save.setDisabled(!tiresPsiMenu.isChanged());
            }

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
                getHeader().showButton(HeaderButtonType.SAVE_BUTTON);

                // Puts the viewer in suspension-menu mode before the camera moves to the wheels;
                // onHide turns this off only after the camera has moved back.
                viewer.setSuspensionMenu(true);

                HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader().getButtonByType(
                        HeaderButtonType.SAVE_BUTTON);
                save.setDisabled(!tiresPsiMenu.isChanged());

                // The car position is corrected first. The wheel body positions are read in the
                // completion callback, after the camera has reached the wheels, and only then does
                // the menu draw its rounds and arrow.
                viewer.correctCarPosition();
                viewer.cameraMoveToWheels(viewer.getWorldCamera().getWorldWidth(), () -> {
                    CarEntity carEntity = viewer.getCarEntity();
                    if (carEntity != null) {
                        viewer.setRearWheelX(carEntity.getCarData().getRearWheelBodyPosition().x);
                        viewer.setRearWheelY(carEntity.getCarData().getRearWheelBodyPosition().y);
                        viewer.setFrontWheelX(carEntity.getCarData().getFrontWheelBodyPosition().x);
                        viewer.setFrontWheelY(carEntity.getCarData().getFrontWheelBodyPosition().y);
                    }

                    tiresPsiMenu.showRounds();
                    tiresPsiMenu.updateArrow();
                });
            }

            @Override
            public void backClicked() {
                // With unsaved pressure changes, a confirm window opens. Yes saves everything
                // through onSaveEvent and returns, No drops the changes and returns, and Close
                // only hides the window so the menu stays open.
                if (tiresPsiMenu.isChanged()) {
                    final YesNoWindow confirmWindow = new YesNoWindow(SRGame.getInstance().getString(
                            "L_DYNO_SAVE_PSI_TITLE"), SRGame.getInstance().getString(
                            "L_DYNO_SAVE_PSI_MESSAGE"));
                    confirmWindow.showInStage(DynoStage.this);
                    confirmWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

                        @Override
                        public void yesClicked() {
                            onSaveEvent();
                            switchMenu(startMenu);
                            confirmWindow.hide();
                            // Clearing the flag and then reading it back leaves the save button
                            // disabled for the next time the menu opens.
                            tiresPsiMenu.setChanged(false);
                            HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader()
                                    .getButtonByType(HeaderButtonType.SAVE_BUTTON);
                            save.setDisabled(!tiresPsiMenu.isChanged());
                        }

                        @Override
                        public void noClicked() {
                            switchMenu(startMenu);
                            confirmWindow.hide();
                            tiresPsiMenu.setChanged(false);
                            HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader()
                                    .getButtonByType(HeaderButtonType.SAVE_BUTTON);
                            save.setDisabled(!tiresPsiMenu.isChanged());
                        }

                        @Override
                        public void closeClicked() {
                            confirmWindow.hide();
                        }
                    });
                } else {
                    switchMenu(startMenu);
                    if (tiresPsiMenu.isChanged()) {
                        tiresPsiMenu.setChanged(false);
                        HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader()
                                .getButtonByType(HeaderButtonType.SAVE_BUTTON);
                        save.setDisabled(!tiresPsiMenu.isChanged());
                    }
                }
            }

            @Override
            public void onShow() {}

            @Override
            public void onHide() {
                // Releases the hand brake, then brings the camera from the wheels back to the car
                // view.
                CarEntity carEntity = viewer.getCarEntity();
                if (carEntity != null) {
                    carEntity.getCarControl().setHandBraking(false);
                }
                RaceViewer.RaceCamera camera = viewer.getCamera();
                // The race camera is snapped to the car's current data with no smoothing, so the
                // target below is worked out from the car's real position.
                camera.update(carEntity.getCarData(), true, 0f);

                // The target's left edge sits half a world width left of the tracked position, and
                // its bottom edge sits 40% of the world height below it. For example, position x
                // 20 with width 16 gives x 12.
                float cameraX = camera.getCameraPosition().x - viewer.getWorldCamera().getWorldWidth()
                    * 0.5f;
                float cameraY = camera.getCameraPosition().y - viewer.getWorldCamera().getWorldHeight()
                    * 0.4f;

                // Keeps the view from starting left of the viewer's minimum camera X.
                if ( cameraX < viewer.getMinCameraX() ) {
                    cameraX = viewer.getMinCameraX();
                }

                if ( cameraY > viewer.getMaxCameraX() ) {
                    cameraY = viewer.getMaxCameraX() - viewer.getWorldCamera().getWorldWidth();
                }

                // Suspension-menu mode is switched off only once the camera animation finishes.
                viewer.cameraAnimSetup(cameraX, cameraY, viewer.getPrefferedCameraHeight(), () -> {
                    viewer.setSuspensionMenu(false);

                });
            }
        });

        shifterMenu.setListener(new ShifterMenu.ShifterMenuListener() {

            @Override
            public void onConfigChanged() {
                HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader().getButtonByType(
                        HeaderButtonType.SAVE_BUTTON);
                // Enables saving only while the shifter menu reports a change.
                save.setDisabled(!shifterMenu.isChanged());
            }

            @Override
            public void backClicked() {
                // Same confirm flow as the tire pressure menu: Yes saves and returns, No discards
                // and returns, Close stays.
                if (shifterMenu.isChanged()) {
                    final YesNoWindow confirmWindow = new YesNoWindow(SRGame.getInstance().getString(
                            "L_DYNO_SAVE_SHIFTER_TITLE"), SRGame.getInstance().getString(
                            "L_DYNO_SAVE_SHIFTER_MESSAGE"));
                    confirmWindow.showInStage(DynoStage.this);
                    confirmWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

                        @Override
                        public void yesClicked() {
                            onSaveEvent();
                            switchMenu(startMenu);
                            confirmWindow.hide();
                            shifterMenu.setChanged(false);
                            HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader()
                                    .getButtonByType(HeaderButtonType.SAVE_BUTTON);
                            save.setDisabled(!shifterMenu.isChanged());
                        }

                        @Override
                        public void noClicked() {
                            switchMenu(startMenu);
                            confirmWindow.hide();
                            shifterMenu.setChanged(false);
                            HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader()
                                    .getButtonByType(HeaderButtonType.SAVE_BUTTON);
                            save.setDisabled(!shifterMenu.isChanged());
                        }

                        @Override
                        public void closeClicked() {
                            confirmWindow.hide();
                        }
                    });
                } else {
                    switchMenu(startMenu);
                    if (shifterMenu.isChanged()) {
                        shifterMenu.setChanged(false);
                        HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader()
                                .getButtonByType(HeaderButtonType.SAVE_BUTTON);
                        save.setDisabled(!shifterMenu.isChanged());
                    }
                }
            }

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
                getHeader().showButton(HeaderButtonType.SAVE_BUTTON);
                HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader().getButtonByType(
                        HeaderButtonType.SAVE_BUTTON);
                save.setDisabled(!shifterMenu.isChanged());
            }

            @Override
            public void onShow() {}

            @Override
            public void onHide() {}
        });

        aeroConfigMenu.setListener(new SpoilerMenu.SpoilerMenuListener() {

            @Override
            public void onValueChanged(float value) {
                HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader().getButtonByType(
                        HeaderButtonType.SAVE_BUTTON);
                save.setDisabled(!aeroConfigMenu.isChanged());
            }

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
                getHeader().showButton(HeaderButtonType.SAVE_BUTTON);

                // Turns on suspension-menu mode and corrects the car position before the camera
                // moves to the spoiler; the completion callback does nothing.
                viewer.setSuspensionMenu(true);
                viewer.correctCarPosition();

                CarEntity carEntity = viewer.getCarEntity();

                viewer.cameraMoveToSpoiler(viewer.getWorldCamera().getWorldWidth(), () -> {});

                HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader()
                        .getButtonByType(HeaderButtonType.SAVE_BUTTON);
                save.setDisabled(!aeroConfigMenu.isChanged());

                // The hand brake is held while the spoiler is adjusted and released in onHide's
                // camera callback; with no car entity, this step is skipped.
                if (carEntity != null) {
                    carEntity.getCarControl().setHandBraking(true);
                }
            }

            @Override
            public void onShow() {}

            @Override
            public void onHide() {
                // Runs the same camera return as the tire menu, but only when a car entity exists;
                // the hand brake is released after the animation ends.
                CarEntity carEntity = viewer.getCarEntity();
                if (carEntity != null) {

                    RaceViewer.RaceCamera camera = viewer.getCamera();
                    camera.update(carEntity.getCarData(), true, 0f);

                    float cameraX = camera.getCameraPosition().x - viewer.getWorldCamera().getWorldWidth()
                            * 0.5f;
                    float cameraY = camera.getCameraPosition().y - viewer.getWorldCamera().getWorldHeight()
                            * 0.4f;

                    if ( cameraX < viewer.getMinCameraX() ) {
                        cameraX = viewer.getMinCameraX();
                    }

                    if ( cameraY > viewer.getMaxCameraX() ) {
                        cameraY = viewer.getMaxCameraX() - viewer.getWorldCamera().getWorldWidth();
                    }

                    viewer.cameraAnimSetup(cameraX, cameraY, viewer.getPrefferedCameraHeight(), () -> {
                        viewer.setSuspensionMenu(false);
                        carEntity.getCarControl().setHandBraking(false);
                    });
                }
            }

            @Override
            public void backClicked() {
                // Unsaved spoiler changes open a confirm window. Both Yes and No disable the save
                // button directly instead of reading the flag, and Close leaves the menu open.
                if (aeroConfigMenu.isChanged()) {
                    final YesNoWindow confirmWindow = new YesNoWindow(SRGame.getInstance().getString(
                            "L_DYNO_SAVE_PSI_TITLE"), SRGame.getInstance().getString(
                            "L_DYNO_SAVE_PSI_MESSAGE"));
                    confirmWindow.showInStage(DynoStage.this);
                    confirmWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

                        @Override
                        public void yesClicked() {
                            onSaveEvent();
                            confirmWindow.hide();
                            aeroConfigMenu.setChanged(false);
                            HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader()
                                    .getButtonByType(HeaderButtonType.SAVE_BUTTON);
                            save.setDisabled(true);
                            switchMenu(startMenu);
                        }

                        @Override
                        public void noClicked() {
                            confirmWindow.hide();
                            aeroConfigMenu.setChanged(false);
                            HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader()
                                    .getButtonByType(HeaderButtonType.SAVE_BUTTON);
                            save.setDisabled(true);
                            switchMenu(startMenu);
                        }

                        @Override
                        public void closeClicked() {
                            confirmWindow.hide();
                        }
                    });
                } else {
                    // With no changes the stage still goes back and forces the save button off, so
                    // it is never left enabled for another menu.
                    switchMenu(startMenu);
                    HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader().getButtonByType(
                            HeaderButtonType.SAVE_BUTTON);
                    save.setDisabled(true);
                }
            }
        });

        transmissionMenu.setListener(new TransmissionMenu.TransmissionMenuListener() {

            @Override
            public void backClicked() {
                switchMenu(startMenu);
                viewer.setVisibleCars(true);
            }

            @Override
            public void onConfigChanged(CarConfig config) {
                // Applies the edited gear config to the physics control at once, as the dyno menu
                // does.
                viewer.getCarEntity().getCarControl().updateConfig(config, null);
            }

            @Override
            public void onStart804() {
                startTestRace(RaceType.TEST804);
            }

            @Override
            public void onStart402() {
                startTestRace(RaceType.TEST402);
            }

            @Override
            public void onStartShadow() {
                // Shadow and offroad test races start only from the transmission menu; the dyno
                // menu offers just the 402 and 804 tests.
                startTestRace(RaceType.SHADOW);
            }

            @Override
            public void onStartOffroad() {
                startTestRace(RaceType.TESTOFFROAD);
            }

            @Override
            public void onPreShow() {
                startMenu.setHideStartButton(true);
                getHeader().hideAllButtons();
                getHeader().uncheckAll();
                // Marks the gear button as the checked header tab while the transmission menu is
                // open.
                getHeader().setChecked(HeaderButtonType.DYNO_GEAR_BUTTON);
                getHeader().showButton(HeaderButtonType.BACK);
                getHeader().showButton(HeaderButtonType.TRANSMISSION_SETS, true);
                getHeader().showButton(HeaderButtonType.TRANSMISSION_RESET);
                // The gear set index is zero-based while the header sets count from one, so index
                // 0 checks set 1.
                int currentSetNumber = SRGame.getInstance().getUser().getGarage().getCurrentCar()
                        .getSettings().getGearSetManager().getSelectedIndex();
                HeaderTransmissionSets headerButton = (HeaderTransmissionSets)getHeader().getButtonByType(
                        HeaderButtonType.TRANSMISSION_SETS);
                headerButton.setChecked(currentSetNumber + 1);
                // The set's save button starts disabled; a set change, save or reset disables it
                // again.
                headerButton.setSaveButtonDisabled(true);
            }

            @Override
            public void onShow() {}

            @Override
            public void onHide() {}
        });

        startMenu.setListener(new StartMenu.StartMenuListener() {

            @Override
            public void backClicked() {
                // The next screen loads only after the start menu's hide animation completes.
                startMenu.hide(new CompleteHandler() {

                    @Override
                    public void onComplete() {
                        if (next != null) {
                            next.load();
                        } else {
                            SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
                        }
                    }
                });
            }

            @Override
            public void onStartHintClicked() {
                // Tapping the start hint starts the engine; startEngine skips this if the engine
                // already runs.
                startEngine();
            }

            @Override
            public void onStart() {
                switchMenu(dynoMenu);
            }

            // The race control is visible only while the start menu is shown.
            @Override
            public void onShow() {
                control.setVisible(true);
                viewer.setVisibleCars(true);
                startMenu.setHideStartButton(false);
            }

            @Override
            public void onHide() {
                control.setVisible(false);
                startMenu.setHideStartButton(true);
            }

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().uncheckAll();
                getHeader().setChecked(HeaderButtonType.DYNO_BUTTON);
                getHeader().showButton(HeaderButtonType.BACK);
                getHeader().showButton(HeaderButtonType.TIRES_PSI_BUTTON);
                getHeader().showButton(HeaderButtonType.DYNO_GEAR_BUTTON);
                // The shifter button appears only for an installed sport pneumatic shifter, the
                // same test onShifterMenuEvent uses before it opens the shifter menu.
                if (SRGame.getInstance().getUser() != null) {
                    UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
                    if (car != null && !car.getPneumoShifterSlot().isEmpty()
                            && car.getPneumoShifterSlot().getPart().isSport()) {
                        getHeader().showButton(HeaderButtonType.DYNO_SHIFTER_BUTTON);
                    }
                }
                getHeader().showButton(HeaderButtonType.SUSPENSION_BUTTON);
                getHeader().showButton(HeaderButtonType.AERO_CONFIG_BUTTON);
            }
        });

        tuningMenu.setListener(new TuningMenu.TuningMenuListener() {

            @Override
            public void backClicked() {
                // Leaving tuning releases the hand brake, and if any slider moved, the car's
                // config is rebuilt from stored values, which drops unsaved suspension changes.
                switchMenu(startMenu);
                viewer.setVisibleCars(true);
                viewer.getCarEntity().getCarControl().setHandBraking(false);

                if (tuningMenu.isChanged() && tuningMenu.getSetting() != null) {

                    restoreSetting(tuningMenu.getSetting().getId());
                }

            }

            @Override
            public void onHide() {
                viewer.setSuspensionMenu(false);
                viewer.getCarEntity().getCarControl().setHandBraking(false);
            }

            @Override
            public void onPreShow() {
                // The sliders are set up before the menu appears, so they show the car's current
                // tuning.
                tuningMenu.initSliders();
                startMenu.setHideStartButton(true);
                getHeader().hideAllButtons();
                getHeader().uncheckAll();
                getHeader().showButton(HeaderButtonType.BACK);
                getHeader().showButton(HeaderButtonType.SUSPENSION_SETS, true);
                getHeader().showButton(HeaderButtonType.SUSPENSION_TEST);
                viewer.setSuspensionMenu(true);
            }

            // Each slider change is applied to the installed part locally through
            // changeSlotSetting; it reaches the server only when a SuspensionSavedEvent triggers
            // saveSetting.
            @Override
            public void changeRearSpringSetting(float value) {
                changeSlotSetting(UpgradeSlotType.REAR_SPRING_SLOT, value);
            }

            @Override
            public void changeRearSuspensionSetting(float value) {
                changeSlotSetting(UpgradeSlotType.REAR_SUSPENSION_SLOT, value);
            }

            @Override
            public void changeFrontSpringSetting(float value) {
                changeSlotSetting(UpgradeSlotType.FRONT_SPRING_SLOT, value);
            }

            @Override
            public void changeFrontSuspensionSetting(float value) {
                changeSlotSetting(UpgradeSlotType.FRONT_SUSPENSION_SLOT, value);
            }

            @Override
            public void changePneumoSetting(float value) {
                changeSlotSetting(UpgradeSlotType.PNEUMO_SLOT, value);
            }

            @Override
            public void restoreSetting(int settingId) {
                // The outer class is named here because this interface method has the same name,
                // so an unqualified call would call itself forever.
                DynoStage.this.restoreSetting(settingId);
            }

            @Override
            public void onShow() {
            }

        });

        control.setListener(new RaceControl.RaceControlListener() {

            @Override
            public void clutchUp() {
                // Each control input goes straight to the car entity's CarControl; the car entity
                // must exist while the control is visible.
                viewer.getCarEntity().getCarControl().setClutch(false);
            }

            @Override
            public void clutchDown() {
                viewer.getCarEntity().getCarControl().setClutch(true);
            }

            @Override
            public void brakeUp() {
                viewer.getCarEntity().getCarControl().brake(0f);
            }

            @Override
            public void brakeDown() {
                viewer.getCarEntity().getCarControl().brake(1f);
            }

            @Override
            public void gasUp() {
                viewer.getCarEntity().getCarControl().accelerate(0f);
            }

            @Override
            public void gasDown() {
                // Pressing the gas starts the engine if it is off, then opens the throttle to 0.8
                // instead of full.
                startEngine();
                viewer.getCarEntity().getCarControl().accelerate(0.8f);
            }

            @Override
            public void parkingBrakeUp() {
                viewer.getCarEntity().getCarControl().setHandBraking(false);
            }

            @Override
            public void parkingBrakeDown() {
                viewer.getCarEntity().getCarControl().setHandBraking(true);
            }

            @Override
            public void shiftUp() {
                viewer.getCarEntity().getCarControl().shiftUp();
            }

            @Override
            public void shiftDown() {
                viewer.getCarEntity().getCarControl().shiftDown();
            }

            // Race-only actions do nothing on the dyno.
            @Override
            public void brakeRace() {}

            @Override
            public void retry() {}

            @Override
            public void selectTransmission(TransmissionBlock.TransmissionMode mode) {}
        });
    }

    /**
     * Starts the engine only if it is not already running, so repeated gas presses don't restart
     * it, and tells the start menu.
     */
    private void startEngine() {
        if (!viewer.getCarEntity().getCarData().isStarted()) {
            viewer.getCarEntity().getCarControl().startEngine();
            startMenu.engineStart();
        }
    }

    /**
     * Sets the tuning value on the installed part of the given slot, rebuilds the car config,
     * pushes it to the car entity and asks the viewer to reposition the wheels. It makes no server
     * call.
     */
    private void changeSlotSetting(UpgradeSlotType type, float value) {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();

        car.getSlot(type).getInstalled().setTuning(value);
        car.refreshConfig(false);

        viewer.getCarEntity().updateConfig(car.getConfig());
        viewer.needsUpdateWheelPosition();
    }

    /**
     * Sends the five suspension values to the controller. On success the entity gets the car's
     * config; on a GameException the error is handled and the viewer is left unchanged.
     */
    private void saveSetting(float frontSpring, float frontSuspension,
            float rearSpring, float rearSuspension, float clearance) {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();

        try {
            SRGame.getInstance().getController()
                    .configUpgrades(car.getId(), frontSpring, frontSuspension,
                            rearSpring, rearSuspension, clearance);

            viewer.getCarEntity().updateConfig(car.getConfig());
            viewer.needsUpdateWheelPosition();
        } catch (GameException e) {
            handleGameException(e);
        }
    }

    /**
     * Does nothing without a spoiler. Otherwise it applies the value locally first, then sends it
     * to the server using the installed spoiler's id.
     */
    private void applyAirSettings(float spoilerValue) {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();

        if (!car.hasSpoiler()) {
            return;
        }

        try {
            changeSlotSetting(UpgradeSlotType.SPOILER_SLOT, spoilerValue);

            SRGame.getInstance().getController()
                    .configUpgrade(car.getId(), car.getSpoilerSlot().getInstalled().getId(), spoilerValue);
            viewer.getCarEntity().updateConfig(car.getConfig());
            viewer.needsUpdateWheelPosition();
        } catch (GameException e) {
            handleGameException(e);
        }
    }

    /**
     * Updates the rear tire slot only with a tires upgrade, and the front slot only with front
     * tires, but always sends both values to the server.
     */
    private void applyTiresSettings(float rear, float front) {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();

        try {
            if (car.hasTiresUpgrade()) {
                changeSlotSetting(UpgradeSlotType.TIRES_SLOT, rear);
            }
            if (car.hasFrontTires()) {
                changeSlotSetting(UpgradeSlotType.FRONT_TIRES_SLOT, front);
            }
            SRGame.getInstance().getController()
                    .configTiresPsi(car.getId(), rear, front);
            viewer.getCarEntity().updateConfig(car.getConfig());
            viewer.needsUpdateWheelPosition();
        } catch (GameException e) {
            handleGameException(e);
        }
    }

    /**
     * Sends both shifter values to the server and refreshes the entity config; wheel positions are
     * not updated here.
     */
    private void applyShifterSettings(float first, float second) {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();

        try {
            SRGame.getInstance().getController().configShifterSettings(car.getId(), first, second);

            viewer.getCarEntity().updateConfig(car.getConfig());

        } catch (GameException e) {
            handleGameException(e);
        }
    }

    /**
     * The controller loads the chosen suspension set into the car, and then the resulting config
     * is pushed to the entity.
     */
    private void loadSetting(int setNumber) {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();

        try {

            SRGame.getInstance().getController().loadSetting(car.getId(), setNumber);

            viewer.getCarEntity().updateConfig(car.getConfig());
            viewer.needsUpdateWheelPosition();

        } catch (GameException e) {
            handleGameException(e);
        }
    }

    /**
     * Rebuilds the car's config with refreshConfig(true) and pushes it to the entity, which undoes
     * unsaved local slider changes.
     */
    private void restoreSetting(int settingId) {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        car.refreshConfig(true);

        viewer.getCarEntity().updateConfig(car.getConfig());
        viewer.needsUpdateWheelPosition();
    }

    /**
     * Requests a dyno test from the server. A missing user car returns before any loading
     * indicator appears. In the reply, handleStartDynoTest decides success: the chosen test starts
     * in first gear and then the rollers are released; otherwise a CANT_START_DYNO_TEST error is
     * handled.
     */
    private void startTest(final DynoTestType type) {
        UserCar userCar = viewer.getCarEntity().getUserCar();
        if (userCar == null) {
            return;
        }

        showLoading(null);

        try {
            SRGame.getInstance().getController()
                    .startDynoTest(userCar.getId(), new GdxPackListener() {

                        @Override
                        public void onReceive(Pack pack) {
                            hideLoading();
                            if (SRGame.getInstance().getController()
                                    .handleStartDynoTest(pack)) {
                                switch (type) {
                                    case DYNO:
                                        startDyno(viewer.getCarEntity());
                                        break;
                                    case TORQUE:
                                        startTorque(viewer.getCarEntity());
                                        break;
                                    case SPEED:
                                        startSpeed(viewer.getCarEntity());
                                        break;
                                    default:
                                        break;

                                }

                                viewer.releaseRollers();
                            } else {
                                handleGameException(new GameException("CANT_START_DYNO_TEST"));
                            }
                        }
                    });
        } catch (GameException e) {
            // A request that fails at once must hide the loading indicator here, because the reply
            // callback will never run.
            hideLoading();
            handleGameException(e);
        }
    }

    /**
     * Every test type starts its menu state and then puts the car in first gear.
     */
    private void startDyno(CarEntity car) {
        dynoMenu.startDynoTest();
        car.getCarControl().setCurrentGear(1);
    }

    private void startTorque(CarEntity car) {
        dynoMenu.startTorqueTest();
        car.getCarControl().setCurrentGear(1);
    }

    private void startSpeed(CarEntity car) {
        dynoMenu.startSpeedTest();
        car.getCarControl().setCurrentGear(1);
    }

    /**
     * After a test race, the dyno screen is loaded again.
     */
    protected void startTestRace(RaceType type) {
        startRace(new DynoScreen.LoadDynoScreenCommand(getGame()), type);
    }

    public DynoViewer getViewer() {
        return viewer;
    }

    @Override
    public void onShow() {
        super.onShow();

        // Clears the header again; the first menu's onPreShow fills it once act opens that menu.
        getHeader().hideAllButtons();

        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();

        viewer.showCar(car);

        // The car entity is not ready yet, so the rest of the setup is deferred to act.
        needToShow = true;
    }

    @Override
    public void onHide() {

        // The control is hidden before the base class hides the stage.
        control.setVisible(false);

        super.onHide();
    }

    @Override
    public void initHolidayProps() {
        HolidayEventFactory.inject();
    }

    @Override
    public void act(float delta) {

        super.act(delta);

        // Checked on every frame until the entity exists and reports created, then runs once.
        if (needToShow && viewer.getCarEntity() != null && viewer.getCarEntity().isCreated()) {
            needToShow = false;

            // The control is reset, linked to the car's OBD2, set to semiautomatic, given the
            // parking brake position, and switched to race mode, in that order.
            control.restart();
            control.setObd2(viewer.getCarEntity().getObd2());
            control.setGearType(TransmissionBlock.TransmissionMode.SEMIAUTOMAT);
            control.moveParkingBrake(170f);
            control.raceMode();

            startMenu.setCar(viewer.getCarEntity());

            // Opening the menu here fires its onPreShow, which sets up the header.
            if (showSuspension) {
                switchMenu(tuningMenu);
            } else {
                switchMenu(startMenu);
            }
        }
    }

    @Override
    public void dispose() {
        super.dispose();

        dynoMenu.dispose();
        transmissionMenu.dispose();
        viewer.dispose();
        tiresPsiMenu.dispose();
    }

    private void setCameraPosition(float x, float y, float z) {
        viewer.cameraAnimSetup(x, y, z);
    }

    /**
     * Header buttons post events on the message bus, and these handlers replace the current menu
     * in response.
     */
    @Handler
    public void onGearboxMenuEvent(HeaderEvents.GearboxMenuEvent e) {
        replaceMenu(transmissionMenu);
    }

    @Handler
    public void onDynoMenuEvent(HeaderEvents.DynoMenuEvent e) {
        replaceMenu(startMenu);
    }

    @Handler
    public void onSuspensionMenuEvent(HeaderEvents.SuspensionMenuEvent e) {
        replaceMenu(tuningMenu);
    }

    @Handler
    public void onTiresPsiMenuEvent(HeaderEvents.TiresPsiMenuEvent e) {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        // Tire pressure needs at least a rear tires upgrade or front tires; otherwise the notice
        // menu shows why it cannot be set.
        if (!car.hasTiresUpgrade() && !car.hasFrontTires()) {

            cannotConfigMenu.setText(SRGame.getInstance().getString(
                    "L_TUNING_MENU_REQ_TIRES_MSG"));

            replaceMenu(cannotConfigMenu);
        } else {
            replaceMenu(tiresPsiMenu);
        }
    }

    @Handler
    public void onSpoilerConfigMenuEvent(HeaderEvents.AeroConfigMenuEvent e) {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        SpoilerSlot spoiler = car.getSpoilerSlot();
        // The spoiler menu opens only when a spoiler is installed and its part reports it is
        // tuned.
        if (spoiler.isEmpty() || !spoiler.getInstalled().isTuned()) {

            cannotConfigMenu.setText(SRGame.getInstance().getString(
                    "L_SPOILER_CONFIG_REQ_MSG"));

            replaceMenu(cannotConfigMenu);
            return;
        }

        replaceMenu(aeroConfigMenu);

    }

    @Handler
    public void onShifterMenuEvent(HeaderEvents.ShifterMenuEvent e) {

        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        PneumoShifterSlot slot = car.getPneumoShifterSlot();
        // Only an installed sport pneumatic shifter can be configured.
        if (slot.isEmpty() || !slot.getPart().isSport()) {
            cannotConfigMenu.setText(SRGame.getInstance().getString(
                    "L_SHIFTER_CONFIG_REQ_MSG"));
            replaceMenu(cannotConfigMenu);
            return;
        }
        replaceMenu(shifterMenu);
    }

    @Handler
    public void onSuspensionSetChanged(HeaderEvents.SuspensionSetChangedEvent e) {
        // The set is loaded into the car before the tuning menu takes its id. The tuning, tire and
        // spoiler flags are then cleared, but the shifter flag is not.
        loadSetting(e.getSet());
        tuningMenu.setSettingsId(e.getSet());
        HeaderSuspensionSets headerButton = (HeaderSuspensionSets)getHeader().getButtonByType(
                HeaderButtonType.SUSPENSION_SETS);
        headerButton.setSaveButtonDisabled(true);
        tuningMenu.setChanged(false);
        tiresPsiMenu.setChanged(false);
        aeroConfigMenu.setChanged(false);
    }

    @Handler
    public void onSaveEvent(HeaderEvents.SaveEvent e) {
        System.out.println("saveEvent");
        onSaveEvent();
    }

    /**
     * Applies each changed menu in order: spoiler, tires, then shifter. Afterwards it disables
     * save and clears all four flags, even when an apply step has handled an error. Confirm
     * windows also call it directly.
     */
    final void onSaveEvent() {

        if (aeroConfigMenu.isChanged()) {
            applyAirSettings(aeroConfigMenu.getValue());
        }

        if (tiresPsiMenu.isChanged()) {
            applyTiresSettings(tiresPsiMenu.getRear(), tiresPsiMenu.getFront());
        }

        if (shifterMenu.isChanged()) {
            applyShifterSettings(shifterMenu.getFirst(), shifterMenu.getSecond());
        }

        HeaderTransmissionButton save = (HeaderTransmissionButton)getHeader().getButtonByType(
                HeaderButtonType.SAVE_BUTTON);
        save.setDisabled(true);
        tuningMenu.setChanged(false);
        tiresPsiMenu.setChanged(false);
        aeroConfigMenu.setChanged(false);
        shifterMenu.setChanged(false);
    }

    @Handler
    public void onSuspensionSaved(HeaderEvents.SuspensionSavedEvent e) {
        // Reads the current slider values from the tuning menu and sends them as a set; the flags
        // are cleared afterwards.
        TuningMenu.SuspensionSettings settings = tuningMenu.getSuspensionSettings();
        saveSetting(settings.frontSpring, settings.frontSuspension,
                settings.rearSpring, settings.rearSuspension, settings.clirence);

        HeaderSuspensionSets headerButton = (HeaderSuspensionSets)getHeader().getButtonByType(
                HeaderButtonType.SUSPENSION_SETS);
        headerButton.setSaveButtonDisabled(true);
        tuningMenu.setChanged(false);
        tiresPsiMenu.setChanged(false);
        aeroConfigMenu.setChanged(false);
    }

    @Handler
    public void onSuspensionTest(HeaderEvents.SuspensionTestEvent e) {
        viewer.test();
    }

    @Handler
    public void onTransmissionSetChanged(HeaderEvents.TransmissionSetChangedEvent e) {
        // Loads the chosen gear set into the transmission menu and disables the set save button.
        transmissionMenu.set(e.getSet());

        HeaderTransmissionSets headerButton = (HeaderTransmissionSets)getHeader().getButtonByType(
                HeaderButtonType.TRANSMISSION_SETS);
        headerButton.setSaveButtonDisabled(true);
    }

    @Handler
    public void onTransmissionSaved(HeaderEvents.TransmissionSavedEvent e) {
        // The transmission menu saves its own gear set; the stage only disables the save button
        // afterwards.
        transmissionMenu.save();

        HeaderTransmissionSets headerButton = (HeaderTransmissionSets)getHeader().getButtonByType(
                HeaderButtonType.TRANSMISSION_SETS);
        headerButton.setSaveButtonDisabled(true);
    }

    @Handler
    public void onTransmissionReset(HeaderEvents.TransmissionResetEvent e) {
        final YesNoWindow confirmWindow = new YesNoWindow(SRGame.getInstance().getString(
                "L_DYNO_GEARS_RESET_WINDOW_TITLE"), SRGame.getInstance().getString(
                "L_DYNO_GEARS_RESET_WINDOW_MESSAGE"));
        confirmWindow.showInStage(DynoStage.this);
        // Only this confirm window is set to auto-remove.
        confirmWindow.setAutoRemove(true);
        confirmWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

            @Override
            public void yesClicked() {
                confirmWindow.hide();

                // Resets the gears only after the player confirms; No and Close just hide the
                // window.
                transmissionMenu.reset();

                HeaderTransmissionSets headerButton = (HeaderTransmissionSets)getHeader().getButtonByType(
                        HeaderButtonType.TRANSMISSION_SETS);
                headerButton.setSaveButtonDisabled(true);
            }

            @Override
            public void noClicked() {
                confirmWindow.hide();
            }

            @Override
            public void closeClicked() {
                confirmWindow.hide();
            }
        });
    }

    @Override
    public String getName() {
        return "dyno";
    }

}
