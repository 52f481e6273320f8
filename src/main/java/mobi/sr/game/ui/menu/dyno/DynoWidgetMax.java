/*
 * Builds the large dyno screen. A graph fills the left cell of a table, and one of three info
 * panels is swapped into the cell beside it. Three draggable shift-lamp markers and a timing gear
 * slider strip with a shaded backdrop sit over the table. connectOBD2 stores the car and entity
 * that the slider callback and onShiftChanged send config changes through. The setup methods start
 * the graph and put the matching panel into the shared cell, and endTest stops them and hands the
 * finished results to the panels.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.race.control.ShiftLamp;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.dyno.DynoSpeed;
import mobi.sr.logic.dyno.DynoTest;
import mobi.sr.logic.dyno.DynoTestType;

class DynoWidgetMax extends Container implements Disposable, ShiftWidget.OnShiftChangeListener {

    /**
     * Null until connectOBD2 and again after dispose; onShiftChanged does nothing while it is
     * null.
     */
    private UserCar car;

    /**
     * Source of the OBD2 shared by the child widgets and of the car control that is given the new
     * config after a shift lamp change.
     */
    private CarEntity entity;

    /**
     * Shaded strip kept behind the timing gear slider; it is sized and placed both in the
     * constructor and in layout.
     */
    private Image bg = null;

    /**
     * Told the car's config after each timing gear change; may stay null, in which case nothing is
     * notified.
     */
    private Listener listener = null;

    /** Главная таблица виджета */
    private Table root = new Table();

    /** Виджет - график */
    private DynoGraphWidget graph;

    /** Вижет - информация о результате отдельного теста */
    private DynoInfoResultWidget dynoInfo;

    private TorqueInfoWidget torqueInfo;

    private SpeedInfoWidget speedInfo;

    /**
     * Cell to the right of the graph; each setup method puts its own panel here, so only one panel
     * shows at a time.
     */
    private Cell infoCell;

    /**
     * The yellow, green and red markers are chained as neighbours in that order through their left
     * and right boundaries, and all three report to onShiftChanged.
     */
    private ShiftWidget yellowShift;

    private ShiftWidget greenShift;

    private ShiftWidget redShift;

    private TimingGearConfigWidget timingGearConfigWidget;

    /**
     * Конструктор виджета
     */
    DynoWidgetMax() {
        // Root fills the container, so the graph and info cell follow the widget's size.
        root.setFillParent(true);

        addActor(root);

        // Added after root, so it is drawn over the table but under the markers and slider added
        // later.
        bg = new Image(new TextureRegionDrawable(SRGame.getInstance().getAtlasBase().findRegion("shading")));

        addActor(bg);

        // The graph is built at half the 1150 by 570 cell it goes into; the small widget uses the
        // same ratio with 287.5 by 142.5 in a 575 by 285 cell.
        graph = new DynoGraphWidget(575, 285, 24);

        // The large view hides the position line and shows the info button, whose presses open
        // help through the listener set in addListeners.
        graph.showPositionLine(false);
        graph.showInfoButton(true);

        root.add(graph).width(1150).height(570);

        dynoInfo = new DynoInfoResultWidget();
        torqueInfo = new TorqueInfoWidget(42, true);
        speedInfo = new SpeedInfoWidget(42);

        // Empty cell that grows to take the rest of the row until a setup method puts a panel in
        // it.
        infoCell = root.add().grow();

        setTransform(true);
        root.setTransform(true);

        yellowShift = new ShiftWidget(ShiftLamp.ShiftLampState.YELLOW);

        addActor(yellowShift);

        greenShift = new ShiftWidget(ShiftLamp.ShiftLampState.GREEN);

        addActor(greenShift);

        redShift = new ShiftWidget(ShiftLamp.ShiftLampState.RED);

        addActor(redShift);

        timingGearConfigWidget = new TimingGearConfigWidget();

        addActor(timingGearConfigWidget);
        // The slider is placed by hand at y 575 outside the table, then packed so its height is
        // known when the backdrop is sized.
        timingGearConfigWidget.setPosition(0, 575);
        timingGearConfigWidget.pack();

        // Backdrop takes the widget's width and the slider's height and position; layout repeats
        // these steps after every relayout.
        bg.setWidth(getWidth());
        bg.setHeight(timingGearConfigWidget.getHeight());
        bg.setPosition(timingGearConfigWidget.getX(), timingGearConfigWidget.getY());

        // Only green has both neighbours; yellow has just a right boundary and red just a left
        // one.
        yellowShift.setRightBoundary(greenShift);

        greenShift.setLeftBoundary(yellowShift);
        greenShift.setRightBoundary(redShift);

        redShift.setLeftBoundary(greenShift);

        // All three markers draw against the same graph.
        greenShift.bindGraph(graph);
        yellowShift.bindGraph(graph);
        redShift.bindGraph(graph);

        addListeners();
    }

    /**
     * Добавление слушателей
     */
    private void addListeners() {
        graph.setListener(new DynoGraphWidget.Listener() {

            @Override
            public void onInfoPressed(DynoTestType type) {
                // Help opens only when the widget sits on a GameStage; otherwise the press is
                // ignored.
                Stage stage = getStage();

                if (stage != null && stage instanceof GameStage) {
                    // Each test type picks its own title and description string keys; a type
                    // without a case shows nothing.
                    switch (type) {
                        case DYNO:
                            ((GameStage) stage).showInfoWindow(
                                    SRGame.getInstance().getString("L_DYNO_HELP_TITLE"),
                                    SRGame.getInstance().getString("L_DYNO_HELP_DESCRIPTION"));
                            break;
                        case TORQUE:
                            ((GameStage) stage).showInfoWindow(SRGame.getInstance()
                                    .getString("L_TORQUE_HELP_TITLE"),
                                    SRGame.getInstance().getString("L_TORQUE_HELP_DESCRIPTION"));
                            break;
                        case SPEED:
                            ((GameStage) stage).showInfoWindow(SRGame.getInstance()
                                    .getString("L_SPEED_HELP_TITLE"),
                                    SRGame.getInstance().getString("L_SPEED_HELP_DESCRIPTION"));
                            break;
                    }
                }

            }

            @Override
            public void onSpeedDataRecorded(int pos, float speed) {
                // Every speed sample the graph records reaches the speed panel, even while another
                // panel occupies the cell.
                speedInfo.updateData(pos, speed);
            }
        });

        yellowShift.setOnShiftChangeListener(this);
        greenShift.setOnShiftChangeListener(this);
        redShift.setOnShiftChangeListener(this);
    }

    /**
     * Must run before shift or timing gear changes can be sent: it stores car and entity, gives
     * the entity's OBD2 to the graph, two panels and three markers, and fills the slider from the
     * car's timing gear slot.
     */
    public void connectOBD2(final UserCar car, final CarEntity entity) {
        this.car = car;
        this.entity = entity;
        graph.connectOBD2(car, entity.getObd2());
        torqueInfo.connectOBD2(entity.getObd2());
        speedInfo.connectOBD2(entity.getObd2());
        greenShift.connectToOBD2(entity.getObd2());
        yellowShift.connectToOBD2(entity.getObd2());
        redShift.connectToOBD2(entity.getObd2());

        SRGame.getInstance().getAtlasByName("Dyno");
        GearConfigWidget.GearConfigStyle style = new GearConfigWidget.GearConfigStyle();
        // With the slot empty the slider is set up with false, value 0 and range 0 to 18;
        // otherwise it takes the installed upgrade's min and max, the slot's current value and
        // car.hasTimingGear().
        if (car.getTimingGearSlot().isEmpty()) {
            timingGearConfigWidget.init(SRGame.getInstance().getString("CONFIG_TIMING_GEAR"),
                    false, 0, 0, 18, style);
        } else {
            float minTimingGear = car.getTimingGearSlot().getInstalled().getUpgrade().getMinValue();
            float maxTimingGear = car.getTimingGearSlot().getInstalled().getUpgrade().getMaxValue();
            float currentTimingGear = car.getTimingGearSlot().getValue();
            timingGearConfigWidget.init(SRGame.getInstance().getString("CONFIG_TIMING_GEAR"),
                    car.hasTimingGear(), currentTimingGear, minTimingGear,
                    maxTimingGear, style);
        }
        timingGearConfigWidget.setListener(new TimingGearConfigWidget.Listener() {

            @Override
            public void onValueChanged(float currentValue) {
                try {
                    // The slider value is cut to an int before it is sent, so 7.8 becomes 7; the
                    // listener then gets the updated config. A GameException goes to the stage's
                    // handler instead.
                    SRGame.getInstance().getController().configTimingGear(car.getId(), (int) currentValue);
                    if (listener != null) {
                        listener.onConfigChanged(car.getConfig());
                    }
                } catch (GameException e) {
                    e.printStackTrace();
                    ((GameStage) getStage()).handleGameException(e);
                }
            }
        });

        // Packed again so the slider takes the size of its new contents.
        timingGearConfigWidget.pack();
    }

    /**
     * Отрисовка сохраненного теста
     *
     * @param test
     */
    public void drawSavedDynoTest(DynoTest test) {
        // The graph is given the test even when it is null, but the result panel is only filled
        // for a real test.
        graph.drawDynoTests(test);
        if (test != null) {
            dynoInfo.setupSavedTest(test);
        }
    }

    /**
     * Отрисовка сохраненного теста замера скорости
     *
     * @param test
     */
    public void drawSavedSpeedTest(DynoSpeed test) {
        graph.drawSpeedTests(test);
    }

    /**
     * Установка текущего теста
     *
     * @param test
     */
    public void setupDynoTest(DynoTest test) {
        // Unlike the torque and speed setups, the dyno panel is only shown here, not started.
        graph.setupDynoTest(test);
        graph.setStarted(true);
        infoCell.setActor(dynoInfo);
    }

    /**
     * Установка теста torque
     */
    public void setupTorqueTest() {
        graph.setupTorqueTest();
        graph.setStarted(true);
        torqueInfo.setStarted(true);
        infoCell.setActor(torqueInfo);
    }

    /**
     * Установка теста speed
     *
     * @param test
     */
    public void setupSpeedTest(DynoSpeed test) {
        graph.setupSpeedTest(test);
        graph.setStarted(true);
        speedInfo.setStarted(true);
        infoCell.setActor(speedInfo);
    }

    /** Конец теста */
    public void endTest() {
        // The current test is flagged before being handed to the dyno panel; a null current test
        // is passed on unchanged.
        if (graph.getCurrentTest() != null) {
            graph.getCurrentTest().setFlag(true);
        }
        // Both result panels are refreshed from the graph whichever test type was running.
        dynoInfo.setupCurrentTest(graph.getCurrentTest());
        speedInfo.setupCurrentTest(graph.getSpeedTest());

        graph.setStarted(false);
        torqueInfo.setStarted(false);
        speedInfo.setStarted(false);

    }

    /**
     * Shows the dyno panel cleared, with no current test.
     */
    public void setupDynoInfo() {
        infoCell.setActor(dynoInfo);
        dynoInfo.setupCurrentTest(null);
    }

    @Override
    public void dispose() {
        // Markers are unhooked and car cleared so that late shift callbacks do nothing; only the
        // graph among the children is disposed.
        yellowShift.setOnShiftChangeListener(null);
        greenShift.setOnShiftChangeListener(null);
        redShift.setOnShiftChangeListener(null);
        car = null;
        graph.dispose();
    }

    @Override
    public void layout() {
        // Backdrop and slider are re-fitted after the table lays out.
        super.layout();

        bg.setWidth(getWidth());
        bg.setHeight(timingGearConfigWidget.getHeight());
        bg.setPosition(timingGearConfigWidget.getX(), timingGearConfigWidget.getY());
        timingGearConfigWidget.pack();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Only the lamp that moved takes the new value; the other two keep idleRpm, redlineRpm and
     * limiterRpm from the config. For RED at 7000 the call is configShiftLamps(id, idleRpm,
     * redlineRpm, 7000). The entity's car control is then given the updated config, and errors are
     * only printed.
     */
    @Override
    public void onShiftChanged(ShiftLamp.ShiftLampState shiftState, int value) {
        try {
            if (car != null) {
                SRGame.getInstance().getController().configShiftLamps(car.getId(),
                        ShiftLamp.ShiftLampState.YELLOW.equals(shiftState) ? value : car.getConfig().idleRpm,
                        ShiftLamp.ShiftLampState.GREEN.equals(shiftState) ? value : car.getConfig().redlineRpm,
                        !ShiftLamp.ShiftLampState.RED.equals(shiftState) ? car.getConfig().limiterRpm : value);
                entity.getCarControl().updateConfig(car.getConfig(), null);
            }
        } catch (GameException e) {
            e.printStackTrace();
        }

    }

    /**
     * Callback for config changes made through the timing gear slider.
     */
    public interface Listener {

        public void onConfigChanged(CarConfig config);

    }
}
