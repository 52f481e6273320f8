/*
 * Runs the dyno screen, which holds the connected car entity, the current test kind and the child
 * widgets: a small live widget, a gas pedal, and a full-screen table with description, tuning,
 * graph and buttons panel. Button presses and tuning changes are passed to a DynoMenuListener. The
 * start methods move the screen into testing state, where the table fades out, the small widget
 * fades in and the pedal rises. They also set transmission, engine state and gear for that test,
 * and endTest reverses all of this and stops the engine. connectOBD2 must run before show, since
 * show ends with endTest, which uses the entity.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.part.engine.EngineState;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.dyno.ui.AdjustingWidget;
import mobi.sr.game.ui.menu.dyno.ui.ButtonsPanel;
import mobi.sr.game.ui.menu.dyno.ui.Description;
import mobi.sr.game.ui.menu.dyno.ui.GraphicWidget;
import mobi.sr.game.ui.race.control.Pedal;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.dyno.Dyno;
import mobi.sr.logic.dyno.DynoSpeed;
import mobi.sr.logic.dyno.DynoTest;
import mobi.sr.logic.dyno.DynoTestType;

public class DynoMenu extends MenuBase implements Disposable {

    private UserCar car;
    /**
     * A fresh test record exists only during a dyno test, and speedTest only during a speed test;
     * both are null during a torque test.
     */
    private DynoTest currentTest;
    private CarEntity entity;
    private DynoMenuListener listener;
    private DynoSpeed speedTest;
    /**
     * Picks the throttle amount in gasDown; it starts as DYNO.
     */
    private DynoTestType testType;
    /**
     * True from testingState until resultState and read through isTestingState.
     */
    private boolean isTestingState;

    private Image menuBg;
    private Image background;
    private DynoWidgetMin dynoWidgetMin;
    private Pedal pedalGas;

    private Table bigWidget;
    private Description description;
    private AdjustingWidget adjustingWidget;
    private GraphicWidget graphicWidget;
    private ButtonsPanel buttonsPanel;

    public DynoMenu(GameStage stage) {
        super(stage, false);
        testType = DynoTestType.DYNO;
        isTestingState = false;
        TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();
        TextureAtlas atlasByName = SRGame.getInstance().getAtlasByName("Dyno");

        menuBg = new Image(atlasByName.findRegion("dyno_menu_bg"));
        menuBg.setFillParent(true);
        addActor(menuBg);

        background = new Image(new TextureRegionDrawable(atlasBase.findRegion("shading")));
        dynoWidgetMin = new DynoWidgetMin();
        // Centring the origin makes the scale animations in testingState and resultState shrink
        // and grow about the widget's middle.
        dynoWidgetMin.setOrigin(Align.center);

        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Race.pack");
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("control_pedal_gas_up"));
        style.down = new TextureRegionDrawable(atlas.findRegion("control_pedal_gas_down"));
        // The checked image matches the pressed image, so a held pedal keeps looking pressed.
        style.checked = new TextureRegionDrawable(atlas.findRegion("control_pedal_gas_down"));
        pedalGas = Pedal.newInstance(style);

        addActor(dynoWidgetMin);
        addActor(pedalGas);

        bigWidget = new Table();
        bigWidget.setFillParent(true);
        addActor(bigWidget);

        description = new Description();
        adjustingWidget = new AdjustingWidget(0f, 0f, 18f, null, null);
        graphicWidget = new GraphicWidget();
        buttonsPanel = new ButtonsPanel();

        // The layout is chosen once, from the garage's current car: the tuning row is added only
        // when its timing gear slot holds a part, and later car changes do not rebuild the table.
        UserCar currentCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        // The description is fixed at 129 high and the buttons panel at 192, and the graph takes
        // the rest.
        bigWidget.add(description).growX().height(129f).row();
        if (!currentCar.getTimingGearSlot().isEmpty()) {
            bigWidget.add(adjustingWidget).growX().row();
        }
        bigWidget.add(graphicWidget).grow().row();
        bigWidget.add(buttonsPanel).grow().height(192f);

        addListeners();
    }

    private void addListeners() {
        pedalGas.setListener(new Pedal.PedalListener() {
            @Override
            public void pedalUp() {
                gasUp();
            }

            @Override
            public void pedalDown() {
                gasDown();
            }
        });

        adjustingWidget.setListener(new AdjustingWidget.AdjustingWidgetListener() {
            @Override
            public void onConfigChanged(CarConfig config) {
                // Tuning changes are passed on only when checkListener accepts the listener.
                if (checkListener(listener)) {
                    listener.onConfigChanged(config);
                }
            }
        });

        buttonsPanel.setListener(new ButtonsPanel.ButtonPanelListener() {
            @Override
            public void onMomentTest() {
                if (checkListener(listener)) {
                    listener.onStartTorqueTest();
                }
            }

            @Override
            public void onCommonTest() {
                if (checkListener(listener)) {
                    listener.onStartDynoTest();
                }
            }

            @Override
            public void onLaunchControl() {

                // Without an ECU a notice window is shown and the method returns, leaving the
                // launch status untouched; either button hides the window, and auto-remove
                // detaches it afterwards.
                if (!car.hasEcu()) {
                    final OkWindow okWindow;
                    okWindow = new OkWindow("", SRGame.getInstance().
                            getString("L_LAUNCH_CONTROL_ECU_NEEDED"));
                    getStage().addActor(okWindow);
                    okWindow.setListener(new OkWindowBase.OkWindowListener() {
                        @Override
                        public void okClicked() {
                            okWindow.hide();
                        }

                        @Override
                        public void closeClicked() {
                            okWindow.hide();
                        }
                    });
                    okWindow.setAutoRemove(true);
                    okWindow.setVisible(false);
                    okWindow.show();
                    return;
                }

                // The requested state is the opposite of what the panel shows, and the panel is
                // updated only after the controller call succeeds. If it throws a GameException,
                // the stage handles it and the panel keeps its old status.
                boolean launchOn = !buttonsPanel.getLaunchStatus();
                if (checkListener(listener) && car != null && car.hasEcu()) {
                    try {
                        SRGame.getInstance().getController()
                                .configLaunchControl(car.getId(), launchOn);
                        buttonsPanel.setLaunchStatus(launchOn);
                        listener.onConfigChanged(car.getConfig());
                    } catch (GameException ex) {
                        getStage().handleGameException(ex);
                    }
                } else {
                    // With no usable listener or car, the panel is forced to show launch control
                    // as off.
                    buttonsPanel.setLaunchStatus(false);
                }
            }
        });
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);
        background.setVisible(true);
        float width = getWidth();
        // The pedal is parked just below the bottom edge, 30 from the right; testingState raises
        // it so its bottom sits 20 below the edge.
        pedalGas.setPosition(width - pedalGas.getWidth() - 30f, -pedalGas.getHeight() - 20f);

        // The widget is half the menu's width and 285 tall, placed 25 in from the top-right
        // corner; a 1280 wide menu gives a width of 640 and x = 1280 − 640 − 25 = 615.
        dynoWidgetMin.setSize(getWidth() * 0.5f, 285);
        float posX = getWidth() - dynoWidgetMin.getWidth() - 25f;
        float posY = getHeight() - dynoWidgetMin.getHeight() - 25f;
        dynoWidgetMin.setPosition(posX, posY);
        dynoWidgetMin.setVisible(false);
        // Ending here means the screen always opens in result state with the engine stopped.
        endTest();
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);
        background.setVisible(false);
        float width = getWidth();
        // Hiding only fades the small widget and lowers the pedal; the test state is left as it
        // was.
        dynoWidgetMin.addAction(Actions.alpha(0f, 0.2f));
        pedalGas.addAction(moveToAction(width - pedalGas.getWidth() - 30f, -pedalGas.getHeight() - 20f));
    }

    public void startDynoTest() {
        // Does nothing until an entity has been connected.
        if (entity == null) return;
        testingState();
        // A new record keyed by the car's base id is graphed alongside the user's saved dyno tests
        // for comparison.
        currentTest = new DynoTest(car.getBaseId());
        speedTest = null;
        dynoWidgetMin.setupDynoTest(currentTest);
        graphicWidget.setupDynoTest(currentTest);
        Dyno dyno = SRGame.getInstance().getUser().getDyno();
        dynoWidgetMin.drawDynoTests(dyno.getTest());
        graphicWidget.drawSavedDynoTest(dyno.getTest());
        // The dyno test runs a manual gearbox with the MANUAL engine state in first gear, while
        // the torque and speed tests use the automatic gearbox with DRIVE.
        entity.getCarControl().setTransmissionMode(TransmissionBlock.TransmissionMode.MANUAL);
        entity.getCarControl().postStartedEvent();
        entity.getCarControl().changeEngineState(EngineState.MANUAL);
        entity.getCarControl().setCurrentGear(1);
        testType = DynoTestType.DYNO;
    }

    public void startTorqueTest() {
        testingState();
        currentTest = null;
        speedTest = null;
        dynoWidgetMin.setupTorqueTest();
        graphicWidget.setupTorqueTest();
        entity.getCarControl().setTransmissionMode(TransmissionBlock.TransmissionMode.AUTOMAT);
        entity.getCarControl().postStartedEvent();
        entity.getCarControl().changeEngineState(EngineState.DRIVE);
        entity.getCarControl().setCurrentGear(1);
        testType = DynoTestType.TORQUE;
    }

    public void startSpeedTest() {
        testingState();
        currentTest = null;
        speedTest = new DynoSpeed(car.getBaseId());
        dynoWidgetMin.setupSpeedTest(speedTest);
        graphicWidget.setupSpeedTest(speedTest);
        Dyno dyno = SRGame.getInstance().getUser().getDyno();
        dynoWidgetMin.drawSpeedTests(dyno.getSpeed());
        graphicWidget.drawSavedSpeedTest(dyno.getSpeed());
        entity.getCarControl().setTransmissionMode(TransmissionBlock.TransmissionMode.AUTOMAT);
        entity.getCarControl().postStartedEvent();
        entity.getCarControl().changeEngineState(EngineState.DRIVE);
        entity.getCarControl().setCurrentGear(1);
        testType = DynoTestType.SPEED;
    }

    /**
     * Leaves the car in neutral on the semi-automatic gearbox with the engine stopped, after
     * switching back to result state.
     */
    public void endTest() {
        resultState();
        graphicWidget.endTest();
        dynoWidgetMin.endTest();
        graphicWidget.endTest();
        entity.getCarControl().setNeutral();
        entity.getCarControl().setTransmissionMode(TransmissionBlock.TransmissionMode.SEMIAUTOMAT);
        entity.getCarControl().stopEngine();
    }

    public void gasDown() {
        if (entity == null) return;
        // The throttle is 0.3 for dyno and speed tests and 0.8 for the torque test.
        switch (testType) {
            case DYNO:
                entity.getCarControl().accelerate(0.3f);
                break;
            case TORQUE:
                entity.getCarControl().accelerate(0.8f);
                break;
            case SPEED:
                entity.getCarControl().accelerate(0.3f);
                break;
        }
    }

    public void gasUp() {
        if (entity != null) {
            // Releasing the pedal cuts the throttle to zero whatever the test type.
            entity.getCarControl().accelerate(0);
        }
    }

    private void testingState() {
        background.setVisible(false);
        isTestingState = true;
        float width = getWidth();
        // The small widget is made visible first, then grows to full scale while fading in over
        // 0.2 s; resultState shrinks it to 0.6, so each testing state grows it from 0.6.
        dynoWidgetMin.addAction(Actions.sequence(Actions.show(),
                Actions.parallel(Actions.scaleTo(1f, 1f, 0.2f, Interpolation.linear),
                        Actions.alpha(1f, 0.2f))));
        // The background and table fade out and are then hidden, so after the fade they are not
        // drawn.
        menuBg.addAction(Actions.sequence(Actions.alpha(0f, 0.2f, Interpolation.linear),
                Actions.hide()));
        bigWidget.addAction(Actions.sequence(Actions.alpha(0f, 0.2f, Interpolation.linear),
                Actions.hide()));
        pedalGas.addAction(moveToAction(width - pedalGas.getWidth() - 30f, -20f));
    }

    private void resultState() {
        background.setVisible(true);
        isTestingState = false;
        float width = getWidth();
        // Hiding comes last, so the fade-out stays visible before the widget disappears.
        dynoWidgetMin.addAction(Actions.sequence(Actions.parallel(
                Actions.scaleTo(0.6f, 0.6f, 0.2f, Interpolation.linear),
                Actions.alpha(0f, 0.2f)), Actions.hide()));
        menuBg.addAction(Actions.sequence(Actions.show(),
                Actions.alpha(1f, 0.2f, Interpolation.linear)));
        bigWidget.addAction(Actions.sequence(Actions.show(),
                Actions.alpha(1f, 0.2f, Interpolation.linear)));
        pedalGas.addAction(moveToAction(width - pedalGas.getWidth() - 30f, -pedalGas.getHeight() - 20f));
    }

    @Override
    public void layout() {
        super.layout();
        // The shading image is pushed behind all other children and stretched to the menu's size
        // on each layout.
        background.toBack();
        background.setWidth(getWidth());
        background.setHeight(getHeight());
    }

    /**
     * Must be called before show, endTest or any start method, since they use the entity and car
     * stored here. It passes the car and the entity or its OBD2 source to the child widgets,
     * graphs the user's saved dyno tests and copies the car's launch-control setting to the panel.
     */
    public void connectOBD2(CarEntity entity, UserCar car) {
        this.entity = entity;
        this.car = car;
        dynoWidgetMin.connectOBD2(car, entity.getObd2());
        adjustingWidget.connectOBD2(car, entity);
        graphicWidget.connectOBD2(car, entity);
        Dyno dyno = SRGame.getInstance().getUser().getDyno();
        graphicWidget.drawSavedDynoTest(dyno.getTest());
        graphicWidget.setupDynoInfo();
        buttonsPanel.setLaunchStatus(car.getConfig().launchControl);
    }

    public void setListener(DynoMenuListener listener) {
        // The listener is kept here as well, as the typed DynoMenuListener the callbacks need.
        super.setListener(listener);
        this.listener = listener;
    }

    public boolean isTestingState() {
        return isTestingState;
    }

    @Override
    public void dispose() {
        // Only the small widget and the graph are disposed here.
        dynoWidgetMin.dispose();
        graphicWidget.dispose();
    }

    /**
     * Receives the test-start requests from the buttons panel and the config changes from the
     * tuning widget or the launch-control toggle.
     */
    public interface DynoMenuListener extends MenuBaseListener {
        void onStartDynoTest();

        void onStartTorqueTest();

        void onStartSpeedTest();

        void onConfigChanged(CarConfig carConfig);

        @Deprecated
        void showTransmissionMenu();

        @Deprecated
        void onStart402();

        @Deprecated
        void onStart804();
    }
}
