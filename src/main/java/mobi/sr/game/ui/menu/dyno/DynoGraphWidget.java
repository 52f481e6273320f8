/*
 * Draws a dyno graph and records live readings from an OBD2 source into it, in one of three modes:
 * power and torque (DYNO), torque only (TORQUE) or speed per gear (SPEED). A caller first calls
 * connectOBD2 to set the axis ceilings, then one of the setup methods to choose the mode and reset
 * the recorded state, then setStarted(true). While started, act polls the OBD2 source each frame
 * and passes the readings to the GraphRenderer for drawing. In DYNO and SPEED mode it also stores
 * them in the current DynoTest or DynoSpeed. The same ceilings feed renderer.setup in every mode,
 * so saved tests drawn through drawDynoTests share one scale with live runs.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.car.physics.part.engine.OBD2;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.dyno.DynoSpeed;
import mobi.sr.logic.dyno.DynoTest;
import mobi.sr.logic.dyno.DynoTestPoint;
import mobi.sr.logic.dyno.DynoTestType;

/**
 * Виджет дин. стенда.
 *
 */
public class DynoGraphWidget extends Container implements Disposable {

    /**
     * Label used for the axis captions and for the per-gear speed marks; its height is the inner
     * label's own, so layout can use it as a caption thickness.
     */
    public static class GraphLabel extends Table {

        private AdaptiveLabel label;

        public GraphLabel(float fontSize) {
            DistanceFieldFont font = SRGame.getInstance().getFontTahoma();
            AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(font,
                    ColorSchema.DYNO_GRAY_COLOR, fontSize);
            label = AdaptiveLabel.newInstance(style);
            this.add(label).expand().left();
            // Transform is enabled so that a rotation set on this table, as done for the vertical
            // caption, is applied when its children are drawn.
            this.setTransform(true);
        }

        public void setText(String text) {
            this.label.setText(text);
        }

        @Override
        public float getHeight() {
            return label.getHeight();
        }

        @Override
        public float getPrefHeight() {
            return label.getPrefHeight();
        }
    }

    private final static String TAG = DynoGraphWidget.class.getSimpleName();

    private float rendererScaleX = 1;

    private float rendererScaleY = 1;

    interface Listener {
        void onInfoPressed(DynoTestType type);

        void onSpeedDataRecorded(int gear, float speed);
    }

    private DynoTest currentTest;

    private DynoSpeed speedTest;

    private OBD2 obd2;

    private int maxRpm;

    private float maxHp;

    private float maxTorque;

    private float maxSpeed;

    /**
     * Last rpm stored as a DYNO point; new points are taken only once rpm has climbed at least 100
     * above it.
     */
    private int recordedRpm = 0;

    /**
     * Gear whose rpm and speed range is being collected in SPEED mode; 0 means no gear has been
     * seen since the last setup.
     */
    private int recordedGear = 0;

    private int recordedMinRpm = 0;

    private int recordedMaxRpm = 0;

    private float recordedMinSpeed = 0f;

    private float recordedMaxSpeed = 0f;

    /**
     * Highest speed drawn on the SPEED curve so far; it is not reset on gear changes, so the curve
     * only ever extends upward.
     */
    private float recordedSpeed = 0f;

    private DynoTestType testType = DynoTestType.DYNO;

    private boolean started = false;

    private Image background;

    private GraphRenderer renderer;

    private Image backgroundX;

    private Image backgroundY;

    private GraphLabel labelX;

    private GraphLabel labelY;

    private List<Actor> speedLabels;

    private GraphLine positionLine;

    private Button infoButton;

    private Listener listener;

    /**
     * Children are added back to front: background, graph, caption fields, captions, position
     * line, then the info button on top.
     */
    public DynoGraphWidget(float width, float height, float fontSize) {
        setSize(width, height);

        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Dyno.pack");

        background = new Image(atlas.findRegion("dyno_graph_bg"));

        this.addActor(background);

        renderer = new GraphRenderer(width, height);
        this.addActor(renderer);

        backgroundX = new Image(atlas.findRegion("dyno_horizontal_field"));
        this.addActor(backgroundX);

        backgroundY = new Image(atlas.findRegion("dyno_vertical_field"));
        this.addActor(backgroundY);

        labelX = new GraphLabel(fontSize);
        this.addActor(labelX);

        labelY = new GraphLabel(fontSize);
        this.addActor(labelY);

        labelX.setText(SRGame.getInstance().getString("L_RPM_LABEL_X"));
        labelY.setText(SRGame.getInstance().getString("L_TQ_HP_LABEL_Y"));
        labelY.setRotation(90f);

        positionLine = new GraphLine();
        this.addActor(positionLine);

        speedLabels = new ArrayList<Actor>();

        mobi.sr.game.ui.base.Button.ButtonStyle btnStyle = new mobi.sr.game.ui.base.Button.ButtonStyle();
        btnStyle.up = new TextureRegionDrawable(atlas.findRegion("info_button"));
        btnStyle.down = new TextureRegionDrawable(atlas.findRegion("info_button"));

        infoButton = mobi.sr.game.ui.base.Button.newInstance(btnStyle);
        this.addActor(infoButton);

        infoButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int type, Object... args) {
                // Only observer events of type 1 are forwarded, and only when a listener is set;
                // the current mode is passed so the listener knows which test the info is for.
                if (type == 1 && listener != null) {
                    listener.onInfoPressed(testType);
                }
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    /**
     * Must run before any setup or act: it stores the OBD2 source that act reads and sets the
     * ceilings from the car's peak power and torque, with a fixed speed ceiling.
     */
    public void connectOBD2(UserCar car, OBD2 obd2) {
        this.obd2 = obd2;

        maxRpm = (int) obd2.getCarMaxRpm();
        maxHp = car.getConfig().peakPower();
        maxTorque = car.getConfig().peakTorque();
        maxSpeed = 420f;

        renderer.setup(maxRpm, maxHp, maxTorque, maxSpeed);

        recordedRpm = 0;
        recordedGear = 0;

        clearSpeedLabels();

        layout();
    }

    /**
     * The loop only raises the ceilings, so every given test fits on the graph. Example: a car
     * peak of 300 hp and a saved test at 320 hp scale the axis to 320. Null entries are skipped
     * when computing the ceilings but still passed to drawTest.
     */
    public void drawDynoTests(DynoTest... tests) {
        if (tests == null || tests.length <= 0) {
            return;
        }

        for (DynoTest test : tests) {
            if (test != null) {
                maxRpm = Math.max(maxRpm, test.getMaxRpm());
                maxHp = Math.max(maxHp, test.getMaxHp());
                maxTorque = Math.max(maxTorque, test.getMaxTorque());
            }
        }

        renderer.setup(maxRpm, maxHp, maxTorque, maxSpeed);
        renderer.drawCoordinates(1);

        for (DynoTest test : tests) {
            renderer.drawTest(test, true);
        }
    }

    /**
     * Speed tests do not change the ceilings; they are drawn on the current scale with coordinate
     * set 2, the one the SPEED mode uses.
     */
    public void drawSpeedTests(DynoSpeed... speedTests) {
        if (speedTests == null || speedTests.length <= 0) {
            return;
        }

        renderer.setup(maxRpm, maxHp, maxTorque, maxSpeed);
        renderer.drawCoordinates(2);

        for (DynoSpeed speedTest : speedTests) {
            renderer.drawTest(speedTest, true, false);
        }
    }

    /**
     * currentTest must not be null: its flag is cleared here, and drawDynoOnline later adds points
     * to it.
     */
    public void setupDynoTest(DynoTest currentTest) {
        renderer.setup(maxRpm, maxHp, maxTorque, maxSpeed);
        renderer.drawCoordinates(1);

        recordedRpm = 0;
        recordedGear = 0;

        testType = DynoTestType.DYNO;

        this.currentTest = currentTest;
        this.currentTest.setFlag(false);

        positionLine.hideMark();

        clearSpeedLabels();

        labelX.setText(SRGame.getInstance().getString("L_RPM_LABEL_X"));
        labelY.setText(SRGame.getInstance().getString("L_TQ_HP_LABEL_Y"));
    }

    /**
     * TORQUE mode keeps no test object; readings are only drawn, and the position line shows a
     * mark at the live torque.
     */
    public void setupTorqueTest() {
        renderer.setup(maxRpm, maxHp, maxTorque, maxSpeed);
        renderer.drawCoordinates(1);

        recordedRpm = 0;
        recordedGear = 0;

        testType = DynoTestType.TORQUE;

        positionLine.showMark();

        clearSpeedLabels();

        labelX.setText(SRGame.getInstance().getString("L_RPM_LABEL_X"));
        labelY.setText(SRGame.getInstance().getString("L_TQ_LABEL_Y"));
    }

    /**
     * Resets all per-gear ranges, so the first gear seen afterwards starts collecting from the
     * live reading.
     */
    public void setupSpeedTest(DynoSpeed speedTest) {
        renderer.setup(maxRpm, maxHp, maxTorque, maxSpeed);
        renderer.drawCoordinates(2);

        recordedRpm = 0;
        recordedGear = 0;
        recordedMinRpm = 0;
        recordedMaxRpm = 0;

        recordedMinSpeed = 0f;
        recordedMaxSpeed = 0f;
        recordedSpeed = 0f;

        testType = DynoTestType.SPEED;

        this.speedTest = speedTest;

        positionLine.showMark();

        clearSpeedLabels();

        labelX.setText(SRGame.getInstance().getString("L_RPM_LABEL_X"));
        labelY.setText(SRGame.getInstance().getString("L_SPEED_LABEL_Y"));
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Nothing is drawn or recorded unless the widget is started, connected and not disposed,
        // and the engine is running on the rollers.
        if (!isTestOnlilne()) {
            return;
        }

        switch (testType) {
        case DYNO:
            drawDynoOnline();
            break;
        case TORQUE:
            drawTorqueOnline();
            break;
        case SPEED:
            drawSpeedOnline();
            break;
        default:
            break;
        }
    }

    /**
     * The position line follows rpm in every state. Points are stored only in gear 1 or above
     * while accelerating, and only after rpm rose 100 or more since the last stored point.
     * Example: with recordedRpm 3000, a reading of 3080 is skipped and 3100 is drawn and stored as
     * both an hp and a torque point.
     */
    private void drawDynoOnline() {
        int rpm = obd2.getRpm();
        float posX = rpm * renderer.getPixRpm();

        this.positionLine.setX(posX * 2);

        if (obd2.getCurrentGear() < 1) {
            return;
        }

        if (!obd2.isAccelerate()) {
            return;
        }

        float hp = obd2.getHp();
        float torque = obd2.getTorque();

        if (recordedRpm < rpm && rpm - recordedRpm >= 100) {
            renderer.drawDynoOnline(rpm, hp, torque);

            DynoTestPoint hpPoint = new DynoTestPoint(rpm, hp);
            DynoTestPoint tqPoint = new DynoTestPoint(rpm, torque);

            currentTest.addHpPoint(hpPoint);
            currentTest.addTorquePoint(tqPoint);

            recordedRpm = rpm;
        }

    }

    /**
     * Every frame is drawn and nothing is stored. The mark moves to the current rpm and torque.
     */
    private void drawTorqueOnline() {
        int rpm = obd2.getRpm();
        float torque = obd2.getTorque();

        renderer.drawTorqueOnline(rpm, torque);

        float posX = rpm * renderer.getPixRpm();
        float posY = torque * renderer.getPixTq();

        this.positionLine.setX(posX * 2);
        this.positionLine.setMarkY(posY * 2);
    }

    private void drawSpeedOnline() {
        int rpm = obd2.getRpm();
        int gear = obd2.getCurrentGear();
        float speed = obd2.getSpeedFromWheels();

        float posX = rpm * renderer.getPixRpm();
        float posY = speed * renderer.getPixSpeed();

        this.positionLine.setX(posX * 2);
        this.positionLine.setMarkY(posY * 2);

        // A change of gear closes the range of the previous gear. It is written to speedTest,
        // reported to the listener with its top speed, and labelled at its top rpm and speed.
        // Collection then restarts from the current reading.
        if (gear >= 1) {
            if (recordedGear != gear) {
                speedTest.updatePoint(recordedGear, recordedMinRpm, recordedMinSpeed, recordedMaxRpm, recordedMaxSpeed);

                if (listener != null) {
                    listener.onSpeedDataRecorded(recordedGear, recordedMaxSpeed);
                }

                GraphLabel label = new GraphLabel(24f);
                label.setText(SRUtils.formatNumber(recordedMaxSpeed));
                this.addActor(label);
                label.setX(recordedMaxRpm * renderer.getPixRpm() * 2);
                label.setY(recordedMaxSpeed * renderer.getPixSpeed() * 2);
                speedLabels.add(label);

                recordedGear = gear;
                recordedMinRpm = rpm;
                recordedMaxRpm = rpm;
                recordedMinSpeed = speed;
                recordedMaxSpeed = speed;
            }

            // Only readings faster than any drawn so far are passed to the renderer, so a speed
            // drop after a shift draws nothing.
            if (recordedSpeed < speed) {
                renderer.drawSpeedOnline(gear, rpm, speed);
                recordedSpeed = speed;
            }
        }

        // Ranges widen on every frame, even below gear 1. Right after a gear change the min and
        // max equal the reading, so both bounds then track the run.
        recordedMinRpm = Math.min(rpm, recordedMinRpm);
        recordedMaxRpm = Math.max(rpm, recordedMaxRpm);
        recordedMinSpeed = Math.min(speed, recordedMinSpeed);
        recordedMaxSpeed = Math.max(speed, recordedMaxSpeed);
    }

    private boolean isTestOnlilne() {
        return isStarted() && obd2 != null
                && renderer != null && obd2.isEngineStarted()
                && obd2.isOnDynoRollers();
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean isStarted() {
        return started;
    }

    public DynoTest getCurrentTest() {
        return currentTest;
    }

    public DynoSpeed getSpeedTest() {
        return speedTest;
    }

    /**
     * The scale is applied only to the renderer's size in layout, not to the background, captions
     * or position line.
     */
    public void setRendererScale(float x, float y) {
        rendererScaleX = x;
        rendererScaleY = y;
        layout();
    }

    @Override
    public void layout() {
        super.layout();

        // The graph sits above the horizontal caption, so its height is reduced by that caption's
        // height.
        float offsetY = labelX.getHeight();
        float offsetX = 0;

        background.setSize(getWidth(), getHeight());

        renderer.setPosition(offsetX, offsetY);
        renderer.setSize((getWidth() - offsetX) * rendererScaleX, (getHeight() - offsetY) * rendererScaleY);

        positionLine.setSize(getWidth(), getHeight());

        // The vertical caption is rotated 90 degrees, so its height is its width on screen. The
        // horizontal field starts after 1.2 times that width to clear it.
        backgroundX.setSize(getWidth() - labelY.getHeight() * 1.2f, labelX.getHeight() * 1.2f);
        backgroundX.setPosition(labelY.getHeight() * 1.2f, 0);

        backgroundY.setSize(labelY.getPrefHeight() * 1.2f, getHeight());
        backgroundY.setPosition(0, 0);

        labelX.setPosition(labelY.getHeight() + 15, 0);
        labelY.setPosition(labelX.getHeight(), labelX.getHeight() + 15);

        infoButton.setPosition(backgroundY.getWidth() + 20f, getHeight() - infoButton.getHeight() - 20);
    }

    public void showPositionLine(boolean show) {
        this.positionLine.setVisible(show);
    }

    public void showInfoButton(boolean show) {
        this.infoButton.setVisible(show);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Removes the speed labels from this group as well as from the list, so each new run starts
     * with no marks from the previous one.
     */
    private void clearSpeedLabels() {
        for (Actor label : speedLabels) {
            this.removeActor(label);
        }

        speedLabels.clear();
    }

    @Override
    public void dispose() {
        // Once renderer is null, isTestOnlilne returns false, so act no longer draws or records.
        if (renderer != null) {
            renderer.dispose();
            renderer = null;
        }

        clearSpeedLabels();
    }

    public void setGraphBackground(Image bg) {
        renderer.setBackground(bg);
    }

    public void setGraphGrid(Image bg) {
        renderer.setGrid(bg);
    }

    public GraphRenderer getRenderer() {
        return renderer;
    }
}
