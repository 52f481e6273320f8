/*
 * Combines the dyno graph, a DynoInfo comparison panel and three shift-lamp sliders into one
 * widget 570 high. The constructor links the yellow, green and red sliders as neighbours, binds
 * them to the graph renderer and registers itself for their changes. connectOBD2 feeds the car's
 * OBD2 to the graph and sliders, and stores the car that onShiftChanged needs before it sends
 * anything. The test-setup methods start the graph; endTest stops it and hands the graph's current
 * test to the info panel. layout stretches the graph over the whole widget and lays the info panel
 * over its right 35%.
 */
package mobi.sr.game.ui.menu.dyno.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.part.engine.OBD2;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.menu.dyno.DynoGraphWidget;
import mobi.sr.game.ui.menu.dyno.ShiftWidget;
import mobi.sr.game.ui.race.control.ShiftLamp;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.dyno.DynoSpeed;
import mobi.sr.logic.dyno.DynoTest;

public class GraphicWidget extends Table implements Disposable,
        ShiftWidget.OnShiftChangeListener {

    private UserCar car;
    private CarEntity carEntity;
    private OBD2 obd2;

    private DynoGraphWidget graph;
    private DynoInfo dynoInfoResultWidget;
    private ShiftWidget yellowShift;
    private ShiftWidget greenShift;
    private ShiftWidget redShift;

    public GraphicWidget() {

        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");

        // Graphic
        this.graph = new DynoGraphWidget(402.5f, 199.5f, 26f);
        graph.setGraphBackground(new Image(atlas.createPatch("graph_bg")));
        graph.showPositionLine(false);
        graph.showInfoButton(false);

        this.dynoInfoResultWidget = new DynoInfo();
        dynoInfoResultWidget.setBackground(new NinePatchDrawable(atlas.createPatch("graph_bg")));

        this.yellowShift = new ShiftWidget(ShiftLamp.ShiftLampState.YELLOW);
        this.greenShift = new ShiftWidget(ShiftLamp.ShiftLampState.GREEN);
        this.redShift = new ShiftWidget(ShiftLamp.ShiftLampState.RED);

        addActor(graph);
        addActor(dynoInfoResultWidget);
        addActor(yellowShift);
        addActor(greenShift);
        addActor(redShift);

        yellowShift.setAlign(Align.left);
        greenShift.setAlign(Align.center);
        redShift.setAlign(Align.right);

        // Neighbour links: yellow gets only a right boundary, red only a left one, and green gets
        // both.
        yellowShift.setRightBoundary(greenShift);
        greenShift.setLeftBoundary(yellowShift);
        greenShift.setRightBoundary(redShift);
        redShift.setLeftBoundary(greenShift);

        greenShift.bindGraph(this.graph.getRenderer());
        yellowShift.bindGraph(this.graph.getRenderer());
        redShift.bindGraph(this.graph.getRenderer());

        yellowShift.setOnShiftChangeListener(this);
        greenShift.setOnShiftChangeListener(this);
        redShift.setOnShiftChangeListener(this);
    }

    /**
     * car3D supplies the OBD2 source. The car and entity are kept for onShiftChanged, which does
     * nothing until car is set here.
     */
    public void connectOBD2(UserCar car, CarEntity car3D) {
        this.car = car;
        this.obd2 = car3D.getObd2();
        this.carEntity = car3D;
        graph.connectOBD2(car, obd2);
        greenShift.connectToOBD2(obd2);
        yellowShift.connectToOBD2(obd2);
        redShift.connectToOBD2(obd2);
    }

    /**
     * The graph receives the test even when it is null, but the info panel is updated only for a
     * non-null test, so null leaves the saved column as it was.
     */
    public void drawSavedDynoTest(DynoTest test) {
        graph.drawDynoTests(test);
        if (test != null) {
            dynoInfoResultWidget.setupSavedTest(test);
        }
    }

    public void drawSavedSpeedTest(DynoSpeed test) {
        graph.drawSpeedTests(test);
    }

    public void setupDynoTest(DynoTest currentTest) {
        graph.setupDynoTest(currentTest);
        graph.setStarted(true);
    }

    public void setupTorqueTest() {
        graph.setupTorqueTest();
        graph.setStarted(true);
    }

    public void setupSpeedTest(DynoSpeed test) {
        graph.setupSpeedTest(test);
        graph.setStarted(true);
    }

    /**
     * Resets the current column to placeholders and disables the save button.
     */
    public void setupDynoInfo() {
        dynoInfoResultWidget.setupCurrentTest(null);
    }

    /**
     * Detaches this widget from the sliders so they stop calling onShiftChanged, and disposes the
     * graph.
     */
    @Override
    public void dispose() {
        graph.dispose();

        yellowShift.setOnShiftChangeListener(null);
        greenShift.setOnShiftChangeListener(null);
        redShift.setOnShiftChangeListener(null);
    }

    @Override
    public void layout() {

        // Both sizes come from the overrides below: the stage's width and a fixed 570.
        final float w = getWidth();
        final float h = getHeight();

        // The graph gets full bounds before super.layout. The renderer is scaled to 0.65 width
        // before its y is read, and the panel fills the rest: with w = 1280 it starts at x = 832,
        // is 448 wide, and runs from the renderer's y to the top.
        graph.setBounds(0f, 0f, w, h);
        super.layout();
        graph.setRendererScale(0.65f, 1f);

        dynoInfoResultWidget.setBounds(w * 0.65f, graph.getRenderer().getY(),
                w * 0.35f, h - graph.getRenderer().getY());
    }

    public void setupCurrentTest(DynoTest test) {
        dynoInfoResultWidget.setupCurrentTest(test);
    }

    public void setupSavedTest(DynoTest test) {
        dynoInfoResultWidget.setupSavedTest(test);
    }

    /**
     * Marks the graph's current test with setFlag(true), shows it in the current column (which
     * enables saving when it is non-null), then stops the graph.
     */
    public void endTest() {
        if (graph.getCurrentTest() != null) {
            graph.getCurrentTest().setFlag(true);
        }
        dynoInfoResultWidget.setupCurrentTest(graph.getCurrentTest());
        graph.setStarted(false);
    }

    /**
     * Width always comes from the stage, so this widget must be on a stage when it is measured.
     */
    @Override
    public float getWidth() {
        return getStage().getWidth();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Always sends all three thresholds: the changed lamp gets the new value and the other two
     * come from the car config. E.g. GREEN at 6000 sends (id, idleRpm, 6000, limiterRpm). The
     * car's config is then pushed into the car control. GameException is only printed.
     */
    @Override
    public void onShiftChanged(ShiftLamp.ShiftLampState state, int value) {

        try {
            if (car != null) {
                SRGame.getInstance().getController().configShiftLamps(
                        car.getId(),
                        ShiftLamp.ShiftLampState.YELLOW.equals(state) ? value
                                : car.getConfig().idleRpm,
                        ShiftLamp.ShiftLampState.GREEN.equals(state) ? value
                                : car.getConfig().redlineRpm,
                        ShiftLamp.ShiftLampState.RED.equals(state) ? value
                                : car.getConfig().limiterRpm);
                carEntity.getCarControl().updateConfig(car.getConfig(), null);
            }
        } catch (GameException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fixed height, also returned as the preferred height.
     */
    @Override
    public float getHeight() {
        return 570f;
    }
}
