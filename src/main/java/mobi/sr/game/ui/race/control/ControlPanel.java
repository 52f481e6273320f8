/*
 * Race dashboard that reads an OBD2 source each frame and turns its values into needle angles, a
 * gear label, a shift lamp colour and warning lights. setObd2 stores the source and calls
 * updateWidget, which swaps the dial faces to match the car's maximum speed and rpm. After that,
 * act drives updatePanel on every visible frame. With no source the warning lights are hidden and
 * the needles stay where they were. layout pins every child to fixed coordinates inside the 881 by
 * 477 preferred size, and setDayStyle and setNightStyle swap between the day and night art.
 */
package mobi.sr.game.ui.race.control;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.part.engine.OBD2;
import mobi.sr.game.ui.IDaypartStyle;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class ControlPanel extends Container implements IDaypartStyle {

    /**
     * Needle angles in degrees for each gauge's zero (MIN) and full-scale (MAX) reading.
     * computeRotate interpolates between them, so the rpm needle sweeps 270 degrees clockwise,
     * from 240 down to -30.
     */
    private static final float ARROW_RPM_MAX      = -30f;
    private static final float ARROW_RPM_MIN      = 240f;
    private static final float ARROW_TEMP_MAX     = 120f;
    private static final float ARROW_TEMP_MIN     = 270f;
    private static final float ARROW_TURBO_MAX    = 60f;
    private static final float ARROW_TURBO_MIN    = -90f;
    private static final float ARROW_SPEED_MAX    = -45f;
    private static final float ARROW_SPEED_MIN    = 210f;

    /**
     * Starting at Integer.MIN_VALUE means the first updatePanel sees a change and writes both the
     * label and its colour.
     */
    private int currentGear = Integer.MIN_VALUE;
    /**
     * Colour for the current gear, reapplied whenever the gearbox is not shifting.
     */
    private Color gearColor = Color.WHITE;

    /* Drawables */
    private Drawable background2Day;
    private Drawable background2Night;
    private Drawable arrowDay;
    private Drawable arrowNight;
    private Drawable arrowSmallDay;
    private Drawable arrowSmallNight;
    private Drawable temperatureDay;
    private Drawable temperatureNight;
    private Drawable turboDay;
    private Drawable turboNight;

    private Image temperature;
    private Image turbo;
    private Image turboValue;
    private AdaptiveLabel labelGear;
    private Image arrowTemp;
    private Image arrowTurbo;
    private Image background2;
    private Container container;
    private Image tacho;
    private Image speed;
    private Image arrowRmp;
    private Image arrowSpeed;
    private Table tableIndicators;
    private Indicator indicatorTemp;
    private Indicator indicatorAbs;
    private Indicator indicatorEsp;
    private Indicator indicatorEngine;
    private Indicator indicatorParkingBrake;
    private Image foreground;
    private ShiftLamp shiftLamp;
    private Array<DivisionLabel> labels;

    /**
     * Read by updatePanel and updateWidget; stays null until setObd2 receives a source.
     */
    private OBD2 obd2;

    // ============================================
    private ControlPanel(){
        super();
        // Each day and night drawable is built once here, so a style switch only swaps references.
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Race.pack");
        DistanceFieldFont fontNeuropol = SRGame.getInstance().getFontNeuropol();

        background2Day       = new TextureRegionDrawable(atlas.findRegion("control_panel_bg3_day"));
        background2Night     = new TextureRegionDrawable(atlas.findRegion("control_panel_bg2_night"));
        arrowDay             = new TextureRegionDrawable(atlas.findRegion("control_panel_arrow_day"));
        arrowNight           = new TextureRegionDrawable(atlas.findRegion("control_panel_arrow_night"));
        arrowSmallDay        = new TextureRegionDrawable(atlas.findRegion("control_panel_arrow_small_day"));
        arrowSmallNight      = new TextureRegionDrawable(atlas.findRegion("control_panel_arrow_small_night"));
        temperatureDay       = new TextureRegionDrawable(atlas.findRegion("temperature2_day"));
        temperatureNight     = new TextureRegionDrawable(atlas.findRegion("temperature_night"));
        turboDay             = new TextureRegionDrawable(atlas.findRegion("turbo2_day"));
        turboNight           = new TextureRegionDrawable(atlas.findRegion("turbo_night"));

        temperature          = new Image();
        temperature.setDrawable(temperatureDay);
        temperature.pack();
        // Centre origins let layout place each image by its centre point.
        temperature.setOrigin(temperature.getWidth() * 0.5f, temperature.getHeight() * 0.5f);
        addActor(temperature);

        turbo                = new Image();
        turbo.setDrawable(turboDay);
        turbo.pack();
        turbo.setOrigin(turbo.getWidth() * 0.5f, turbo.getHeight() * 0.5f);
        addActor(turbo);

        turboValue          = new Image();
        turboValue.setDrawable(new TextureRegionDrawable(atlas.findRegion("turbo25psi")));
        turboValue.pack();
        turboValue.setOrigin(turboValue.getWidth() * 0.5f, turboValue.getHeight() * 0.5f);
        addActor(turboValue);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font               = fontNeuropol;
        labelStyle.fontColor          = Color.WHITE;
        labelStyle.fontSize           = 24f;

        labelGear                     = AdaptiveLabel.newInstance("N", labelStyle);
        addActor(labelGear);

        arrowTemp              = new Image();
        arrowTemp.setDrawable(arrowSmallDay);
        arrowTemp.pack();
        arrowTemp.setRotation(90f);
        // The pivot is centred horizontally, 25 units above the bottom edge; layout puts this
        // pivot on the gauge position.
        arrowTemp.setOrigin(arrowTemp.getWidth() * 0.5f, 25f);
        arrowTemp.setScale(0.9f);
        addActor(arrowTemp);

        arrowTurbo              = new Image();
        arrowTurbo.setDrawable(arrowSmallDay);
        arrowTurbo.pack();
        arrowTurbo.setRotation(-90f);
        arrowTurbo.setOrigin(arrowTurbo.getWidth() * 0.5f, 25f);
        arrowTurbo.setScale(0.9f);
        addActor(arrowTurbo);

        // Children draw in the order they are added. The small gauges and gear label lie under
        // this full-size background; the scale container, dials, needles, lights, foreground and
        // shift lamp lie above it.
        background2            = new Image();
        background2.setFillParent(true);
        addActor(background2);

        container             = new Container();
        container.setFillParent(true);
        addActor(container);

        tacho                 = new Image();
        tacho.setDrawable(new TextureRegionDrawable(atlas.findRegion("tachometer9000")));
        tacho.pack();
        tacho.setOrigin(tacho.getWidth() * 0.5f, tacho.getHeight() * 0.5f);
        addActor(tacho);

        speed                 = new Image();
        speed.setDrawable(new TextureRegionDrawable(atlas.findRegion("speed400kmh")));
        speed.pack();
        speed.setOrigin(speed.getWidth() * 0.5f, speed.getHeight() * 0.5f);
        addActor(speed);

        arrowRmp              = new Image();
        arrowRmp.setDrawable(arrowDay);
        arrowRmp.pack();
        // Scale is applied about the origin, so shrinking the needle to 60 percent keeps its pivot
        // in place.
        arrowRmp.setOrigin(arrowRmp.getWidth() * 0.5f, 60f);
        arrowRmp.setScale(0.6f);
        addActor(arrowRmp);

        arrowSpeed            = new Image();
        arrowSpeed.setDrawable(arrowDay);
        arrowSpeed.pack();
        arrowSpeed.setOrigin(arrowSpeed.getWidth() * 0.5f, 60f);
        arrowSpeed.setScale(0.6f);
        addActor(arrowSpeed);

        tableIndicators       = new Table();
        indicatorTemp         = Indicator.newInstance(Indicator.IndicatorType.TEMPERATURE);
        indicatorAbs          = Indicator.newInstance(Indicator.IndicatorType.ABS);
        indicatorEsp          = Indicator.newInstance(Indicator.IndicatorType.ESP);
        indicatorEngine       = Indicator.newInstance(Indicator.IndicatorType.ENGINE);
        indicatorParkingBrake = Indicator.newInstance(Indicator.IndicatorType.PARKING_BRAKE);
        tableIndicators.defaults();
        tableIndicators.add(indicatorTemp);
        tableIndicators.add(indicatorAbs);
        tableIndicators.add(indicatorEsp);
        tableIndicators.add(indicatorEngine);
        tableIndicators.add(indicatorParkingBrake);
        tableIndicators.pack();
        addActor(tableIndicators);

        foreground            = new Image();
        foreground.setFillParent(true);
        addActor(foreground);

        shiftLamp             = ShiftLamp.newInstance();
        addActor(shiftLamp);

        labels                = new Array<DivisionLabel>();

        obd2 = null;
        // Day art is the default; pack then takes the fixed preferred size.
        setDayStyle();
        pack();
    }

    // ============================================
    public static ControlPanel newInstance() {
        return new ControlPanel();
    }

    // ============================================
    private void updatePanel() {
        // Without a source nothing changes, so the needles and labels keep their last state.
        if (obd2 == null) return;

        float rpm      = obd2.getRpm();
        boolean engine = obd2.isEngineStarted();

        // Zones are tested from red downward, so a reading above several limits takes the highest
        // one. With example limits of yellow 5000, green 6500 and red 7500, 7000 rpm lights GREEN
        // and 4000 rpm leaves the lamp OFF. A stopped engine keeps the lamp off at any rpm.
        if (engine) {
            if (rpm > obd2.getRedZone()) {
                shiftLamp.setState(ShiftLamp.ShiftLampState.RED);
            } else if (rpm > obd2.getGreenZone()) {
                shiftLamp.setState(ShiftLamp.ShiftLampState.GREEN);
            } else if (rpm > obd2.getYellowZone()) {
                shiftLamp.setState(ShiftLamp.ShiftLampState.YELLOW);
            } else {
                shiftLamp.setState(ShiftLamp.ShiftLampState.OFF);
            }
        } else {
            shiftLamp.setState(ShiftLamp.ShiftLampState.OFF);
        }

        indicatorTemp.setActive(obd2.isOverheated());
        indicatorAbs.setActive(obd2.isABS());
        indicatorEsp.setActive(obd2.isESP());
        indicatorEngine.setActive(obd2.isEngineDamaged());
        indicatorParkingBrake.setActive(obd2.isHandBraking());

        // Each angle is offset by -90 before use. Example with a max of 9000: 4500 rpm gives 240 +
        // (-270 × 0.5) = 105, so the rotation is 15.
        arrowTemp.setRotation(computeRotate(ARROW_TEMP_MIN, ARROW_TEMP_MAX, 0, obd2.getMaxTemperature(), obd2.getTemperature()) - 90f);
        arrowRmp.setRotation(computeRotate(ARROW_RPM_MIN, ARROW_RPM_MAX, 0, obd2.getMaxRpm(), obd2.getRpm()) - 90f);

        // Both branches share the same angles and maximum; only the reading differs, taken from
        // wheel speed on dyno rollers.
        if (obd2.isOnDynoRollers()) {
            arrowSpeed.setRotation(computeRotate(ARROW_SPEED_MIN, ARROW_SPEED_MAX, 0, obd2.getMaxSpeed(), obd2.getSpeedFromWheels()) - 90f);
        } else {
            arrowSpeed.setRotation(computeRotate(ARROW_SPEED_MIN, ARROW_SPEED_MAX, 0, obd2.getMaxSpeed(), obd2.getSpeed()) - 90f);
        }

        // The boost needle eases over 0.1 s instead of jumping. Clearing first drops the last
        // frame's unfinished rotation, so only the newest target is pursued. The new action first
        // runs on the next act, because super.act has already run this frame.
        arrowTurbo.clearActions();
        arrowTurbo.addAction(Actions.rotateTo(computeRotate(ARROW_TURBO_MIN, ARROW_TURBO_MAX, 0, obd2.getMaxBoost(), obd2.getBoost()) - 90f, 0.1f, Interpolation.sine));

        // Text is rewritten only on a gear change. -1 shows a red R, 0 shows a green N, and any
        // other value shows its number in white, so gear 3 shows 3.
        if (currentGear != obd2.getCurrentGear()) {
            currentGear = obd2.getCurrentGear();
            if (currentGear == -1) {
                gearColor = Color.RED;
                labelGear.setText("R");
            } else if (currentGear == 0) {
                gearColor = Color.GREEN;
                labelGear.setText("N");
            } else {
                gearColor = Color.WHITE;
                labelGear.setText(String.valueOf(currentGear));
            }
        }

        // Colour is set every frame, so the label turns grey during a shift and gets its gear
        // colour back once shifting ends.
        if (obd2.isShifting()) {
            labelGear.setColor(Color.GRAY);
        } else {
            labelGear.setColor(gearColor);
        }
    }

    // ==========================================
    @Override
    public void act(float delta) {
        // While hidden, neither child actions nor OBD2 reads run.
        if (!isVisible()) {
            return;
        }
        super.act(delta);
        // Values read here come after super.act, so they are drawn this frame.
        updatePanel();
    }

    // ==========================================
    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!isVisible()) {
            return;
        }
        super.draw(batch, parentAlpha);
    }

    // ============================================
    @Override
    public void layout() {
        super.layout();

        // Each position subtracts the child's origin, so the given point is where its centre or
        // pivot lands. The tacho and rpm needle share 265,310. The speed face sits at 579,310, one
        // unit left of its needle pivot. The boost needle shares 727,262 with the boost value
        // image.
        temperature.setPosition(114f - temperature.getOriginX(), 255f - temperature.getOriginY());
        turbo.setPosition(745f  - turbo.getOriginX(), 255f - turbo.getOriginY());
        turboValue.setPosition(727f  - turboValue.getOriginX(), 262f - turboValue.getOriginY());
        shiftLamp.setPosition(422f, 424f, Align.center);
        arrowTemp.setPosition(114f  - arrowTemp.getOriginX(),  262f - arrowTemp.getOriginY());
        arrowTurbo.setPosition(727f - arrowTurbo.getOriginX(), 262f - arrowTurbo.getOriginY());
        arrowRmp.setPosition(265f - arrowRmp.getOriginX(), 310f - arrowRmp.getOriginY());
        arrowSpeed.setPosition(580f - arrowSpeed.getOriginX(), 310f - arrowSpeed.getOriginY());
        tacho.setPosition(265f - tacho.getOriginX(), 310f - tacho.getOriginY());
        speed.setPosition(579f - speed.getOriginX(), 310f - speed.getOriginY());
        labelGear.setPosition(850f,  262f, Align.center);
        tableIndicators.setPosition(422f, 182f,  Align.center);
    }

    // ============================================
    private static float computeRotate(float minAngle, float maxAngle, float minValue, float maxValue, float value) {
        // Clamping keeps the needle on the dial for out-of-range readings. The value's fraction of
        // its range picks the same fraction of the angle span: speed 200 of 400 gives 210 + (-255
        // × 0.5) = 82.5. If maxValue equals minValue the fraction is 0/0 and the result is NaN.
        value = MathUtils.clamp(value, minValue, maxValue);
        return minAngle + (maxAngle - minAngle) * ((value - minValue) / (maxValue - minValue));
    }

    // ============================================
    private void createScale(DivisionSize size, float originX, float originY, float scaleRadius, float angleFrom, float angleTo, int count, boolean isBold) {
        // The step divides the span by count - 1, so at least two marks are needed.
        if (count < 2) {
            throw new IllegalArgumentException("count must be >= 2");
        }

        Vector2 v = new Vector2();
        Division division;
        int times = count - 1;
        // Spacing includes both ends. From 0 to 180 with count 5 the step is 45, giving 0, 45, 90,
        // 135 and 180; isBold leaves only the middle three.
        float step = (angleTo - angleFrom) / times;
        float angle;
        for (int i = 0; i < count; i++) {
            // when isBold is set, the first and last divisions are skipped
            if (isBold && (i == 0 || i == times)) {
                continue;
            }
            angle = step * i + angleFrom;
            // A vector of length scaleRadius, rotated by the mark's angle, gives the mark's offset
            // from the scale centre.
            v.x = scaleRadius;
            v.y = 0f;
            v.rotate(angle);
            division = Division.newInstance(size, DivisionColor.WHITE);
            division.setOrigin(Align.center);
            division.setPosition(v.x, v.y);
            // Moving by the centre and back by the mark's own origin puts the mark's centre on
            // that point. Rotating by angle - 90 then aligns its vertical axis with the radius.
            division.moveBy(originX, originY);
            division.moveBy(-division.getOriginX(), -division.getOriginY());
            division.setRotation(angle - 90f);
            container.addActor(division);
        }
    }

    // ============================================
    @Override
    public void updateWidget() {
        super.updateWidget();

        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Race.pack");

        if (obd2 != null) {
            // Faces are looked up by name from the limits: a max speed of 400 and max rpm of 9000
            // select speed400kmh and tachometer9000.
            speed.setDrawable(new TextureRegionDrawable(atlas.findRegion("speed" + obd2.getMaxSpeed() + "kmh")));
            tacho.setDrawable(new TextureRegionDrawable(atlas.findRegion("tachometer" + obd2.getMaxRpm())));
            // Clearing removes any scale marks already in container before the new faces show.
            container.clear();
            indicatorTemp.setVisible(true);
            indicatorAbs.setVisible(true);
            indicatorEsp.setVisible(true);
            indicatorEngine.setVisible(true);
            indicatorParkingBrake.setVisible(true);
            updatePanel();
        } else {
            // Without a source the lamp is forced off and the lights are hidden, while the needles
            // keep their last angles.
            shiftLamp.setState(ShiftLamp.ShiftLampState.OFF);
            indicatorTemp.setVisible(false);
            indicatorAbs.setVisible(false);
            indicatorEsp.setVisible(false);
            indicatorEngine.setVisible(false);
            indicatorParkingBrake.setVisible(false);
        }
    }

    /**
     * Устанавливает класс ОБД2 для отрисовки значений.
     */

    // ============================================
    public void setObd2(OBD2 obd2) {
        // Passing null switches the panel to its empty state through updateWidget.
        this.obd2 = obd2;
        updateWidget();
    }

    // ============================================
    @Override
    public float getPrefWidth() {
        return 881f;
    }

    // ============================================
    @Override
    public float getPrefHeight() {
        return 477f;
    }

    // ============================================
    @Override
    public void setDayStyle() {
        // Both style methods swap the same children between paired drawables and forward the style
        // to every label in labels, so they must be kept in step.
        temperature.setDrawable(temperatureDay);
        turbo.setDrawable(turboDay);
        background2.setDrawable(background2Day);
        for (DivisionLabel label : labels) {
            label.setDayStyle();
        }
        arrowTemp.setDrawable(arrowSmallDay);
        arrowTurbo.setDrawable(arrowSmallDay);
        arrowRmp.setDrawable(arrowDay);
        arrowSpeed.setDrawable(arrowDay);
    }

    // ============================================
    @Override
    public void setNightStyle() {
        temperature.setDrawable(temperatureNight);
        turbo.setDrawable(turboNight);
        background2.setDrawable(background2Night);
        for (DivisionLabel label : labels) {
            label.setNightStyle();
        }
        arrowTemp.setDrawable(arrowSmallNight);
        arrowTurbo.setDrawable(arrowSmallNight);
        arrowRmp.setDrawable(arrowNight);
        arrowSpeed.setDrawable(arrowNight);
    }

    // ============================================
    public OBD2 getObd2() {
        return obd2;
    }
}
