/*
 * Deprecated race control panel that builds a progress bar, pedal, shift, clutch and hand brake
 * buttons, a tachometer and a stopwatch from the Race atlas. It lays them out at fixed pixel sizes
 * and turns touches on the buttons into RaceControlListener calls. Each button's listener
 * remembers the pointer that pressed it, so one finger holds the button until that same finger
 * lifts. The remaining methods pass progress, RPM, speed, time and visibility values straight to
 * the child widgets, and switch the three display widgets between day and night styles.
 */
package mobi.sr.game.ui.race;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.IDaypartStyle;
import mobi.sr.game.ui.Tachometer;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Container;

/**
 * Таблица управления заездом
 * 
 */
@Deprecated
public class RaceControl extends Container implements IDaypartStyle {

    /**
     * Callbacks fired by the touch listeners. The pedals, clutch and hand brake report both press
     * and release, while the shift buttons report only the press. Calls are made only when a
     * listener is set.
     */
    public interface RaceControlListener {
        /** Нажали кнопку газ */
        public void gasDown();

        /** отпустили кнопку газ */
        public void gasUp();

        /** Нажали кнопку тормоз */
        public void brakeDown();

        /** отпустили кнопку тормоз */
        public void brakeUp();

        /** Нажали на переключение скоростей вверх */
        public void shiftUp();

        /** Нажали на переключение скоростей вниз */
        public void shiftDown();

        /** Нажали кнопку сцепление */
        public void clutchDown();

        /** отпустили кнопку сцепление */
        public void clutchUp();

        /** Нажали на ручной тормоз */
        public void handBrakeDown();

        /** отпустили ручной тормоз */
        public void handBrakeUp();
    }

    /**
     * May stay null; every callback site checks it first.
     */
    private RaceControlListener listener;

    private RaceProgress progress;
    private Button pedalGas;
    private Button pedalBrake;
    private Button shiftUp;
    private Button shiftDown;
    private Button pedalClutch;
    private Button handBrake;
    private Tachometer tachometer;
    private StopwatchWidget stopwatch;

    /**
     * Buttons built from the same style share its drawables: the shift and hand brake buttons use
     * the gas pedal images, and the clutch uses the brake pedal images.
     */
    @Deprecated
    public RaceControl() {
        super();
        TextureAtlas atlas = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/Race.pack");
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

        // The progress widget is created with false passed to RaceProgress.newInstance, and its
        // values are later forwarded by the getters and setters below.
        this.progress = RaceProgress.newInstance(false);
        this.addActor(this.progress);

        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(atlas.findRegion("pedal_gas_up"));
        buttonStyle.down = new TextureRegionDrawable(atlas.findRegion("pedal_gas_down"));

        this.pedalGas = Button.newInstance(buttonStyle);
        this.addActor(this.pedalGas);

        Button.ButtonStyle brakeButtonStyle = new Button.ButtonStyle();
        brakeButtonStyle.up = new TextureRegionDrawable(atlas.findRegion("pedal_brake_up"));
        brakeButtonStyle.down = new TextureRegionDrawable(atlas.findRegion("pedal_brake_down"));
        this.pedalBrake = Button.newInstance(brakeButtonStyle);
        this.addActor(this.pedalBrake);

        this.shiftUp = Button.newInstance(buttonStyle);
        this.shiftDown = Button.newInstance(buttonStyle);

        this.pedalClutch = Button.newInstance(brakeButtonStyle);

        this.handBrake = Button.newInstance(buttonStyle);

        this.tachometer = Tachometer.newInstance(atlas);
        this.addActor(this.tachometer);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = fontTahoma;
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = 64;

        this.stopwatch = StopwatchWidget.newInstance();
        this.addActor(this.stopwatch);

        // Touches on empty parts of the panel itself do not hit it; only child actors can be hit.
        this.setTouchable(Touchable.childrenOnly);

        this.addListeners();
    }

    /**
     * Each button gets its own InputListener with a pointer field, where -1 means no finger holds
     * the button. touchDown always returns true so scene2d keeps sending that pointer's touchUp to
     * the same listener.
     */
    private void addListeners() {
        this.pedalGas.addListener(new InputListener() {

            private int pointer = -1;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A second finger pressing while the first still holds the pedal is ignored and
                // does not fire gasDown again.
                if (this.pointer == -1) {
                    this.pointer = pointer;

                    if (RaceControl.this.listener != null) {
                        RaceControl.this.listener.gasDown();
                    }
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the finger that pressed can release. Example: pointer 0 presses, then
                // pointer 1 presses and lifts; both of pointer 1's events are ignored, and gasUp
                // fires only when pointer 0 lifts.
                if (this.pointer == pointer) {
                    this.pointer = -1;

                    if (RaceControl.this.listener != null) {
                        RaceControl.this.listener.gasUp();
                    }
                }
            }
        });

        // The brake pedal follows the same single-pointer rule as the gas pedal.
        this.pedalBrake.addListener(new InputListener() {

            private int pointer = -1;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (this.pointer == -1) {
                    this.pointer = pointer;

                    if (RaceControl.this.listener != null) {
                        RaceControl.this.listener.brakeDown();
                    }
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (this.pointer == pointer) {
                    this.pointer = -1;

                    if (RaceControl.this.listener != null) {
                        RaceControl.this.listener.brakeUp();
                    }
                }
            }
        });

        // Shift up fires once per press. The release only frees the pointer, so the next press
        // fires again.
        this.shiftUp.addListener(new InputListener() {

            private int pointer = -1;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (this.pointer == -1) {
                    this.pointer = pointer;

                    if (RaceControl.this.listener != null) {
                        RaceControl.this.listener.shiftUp();
                    }
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (this.pointer == pointer) {
                    this.pointer = -1;
                }
            }
        });

        // Same as shift up, for shifting down.
        this.shiftDown.addListener(new InputListener() {

            private int pointer = -1;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (this.pointer == -1) {
                    this.pointer = pointer;

                    if (RaceControl.this.listener != null) {
                        RaceControl.this.listener.shiftDown();
                    }
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (this.pointer == pointer) {
                    this.pointer = -1;
                }
            }
        });

        // The clutch reports both press and release under the single-pointer rule.
        this.pedalClutch.addListener(new InputListener() {

            private int pointer = -1;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (this.pointer == -1) {
                    this.pointer = pointer;

                    if (RaceControl.this.listener != null) {
                        RaceControl.this.listener.clutchDown();
                    }
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (this.pointer == pointer) {
                    this.pointer = -1;

                    if (RaceControl.this.listener != null) {
                        RaceControl.this.listener.clutchUp();
                    }
                }
            }
        });

        // The hand brake reports both press and release under the single-pointer rule.
        this.handBrake.addListener(new InputListener() {

            private int pointer = -1;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (this.pointer == -1) {
                    this.pointer = pointer;

                    if (RaceControl.this.listener != null) {
                        RaceControl.this.listener.handBrakeDown();
                    }
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (this.pointer == pointer) {
                    this.pointer = -1;

                    if (RaceControl.this.listener != null) {
                        RaceControl.this.listener.handBrakeUp();
                    }
                }
            }
        });
    }

    /**
     * Places children with fixed pixel sizes against the current width a and height b. The clutch
     * and brake pedals get identical bounds at the bottom left.
     */
    @Override
    public void layout() {
        super.layout();

        float a, b;

        a = this.getWidth();
        b = this.getHeight();

        // The progress bar spans the full width and sits 5 pixels below the top.
        this.progress.setSize(a, this.progress.getPrefHeight());
        this.progress
                .setPosition(0, b - this.progress.getHeight() - 5);

        this.pedalClutch.setSize(250, 300);
        this.pedalClutch.setPosition(4, 6);

        this.pedalBrake.setSize(250, 300);
        this.pedalBrake.setPosition(4, 6);

        this.pedalGas.setSize(300, 350);
        // The gas pedal is anchored 4 pixels from the right edge; with a width of 1280, its x is
        // 1280 - 300 - 4 = 976.
        this.pedalGas.setPosition(a - this.pedalGas.getWidth() - 4, 6);

        // The tachometer keeps its own size and is centered horizontally at the bottom.
        this.tachometer
                .setPosition(
                        (a - this.tachometer.getWidth()) * 0.5f,
                        0);

        this.shiftUp.setSize(200, 150);
        // The shift buttons sit one gas-pedal width to the left of the pedal, so with the pedal at
        // x 976 they go to 676. Shift down is at the pedal's y of 6, and shift up is 150 above it
        // at 156.
        this.shiftUp.setPosition(
                this.pedalGas.getX() - this.pedalGas.getWidth(),
                this.pedalGas.getY() + this.shiftUp.getHeight());

        this.shiftDown.setSize(200, 150);
        this.shiftDown.setPosition(
                this.pedalGas.getX() - this.pedalGas.getWidth(),
                this.pedalGas.getY());

        this.handBrake.setSize(200, 150);
        // The hand brake stacks above the clutch, at y 304 for a 300-high clutch.
        this.handBrake.setPosition(
                4,
                this.pedalClutch.getHeight() + 4);

        // The stopwatch is 32 pixels from the right edge and 16 below the progress bar.
        this.stopwatch
                .setPosition(
                        a - this.stopwatch.getWidth() - 32,
                        this.progress.getY() - this.stopwatch.getHeight() - 16);
    }

    /**
     * @return the visibleProgress1
     */
    public boolean isVisibleProgress1() {
        // Forwarded to the progress widget; nothing is stored here.
        return progress.isVisibleProgress1();
    }

    /**
     * @param visibleProgress1
     *            the visibleProgress1 to set
     */
    public void setVisibleProgress1(boolean visibleProgress1) {
        this.progress.setVisibleProgress1(visibleProgress1);
    }

    /**
     * @return the visibleProgress2
     */
    public boolean isVisibleProgress2() {
        return progress.isVisibleProgress2();
    }

    /**
     * @param visibleProgress2
     *            the visibleProgress2 to set
     */
    public void setVisibleProgress2(boolean visibleProgress2) {
        this.progress.setVisibleProgress2(visibleProgress2);
    }

    /**
     * @return the visibleTime
     */
    public boolean isVisibleTime() {
        // Time visibility is the stopwatch's own visibility, so hiding the time hides the whole
        // stopwatch.
        return stopwatch.isVisible();
    }

    /**
     * @param visibleTime
     *            the visibleTime to set
     */
    public void setVisibleTime(boolean visibleTime) {
        this.stopwatch.setVisible(visibleTime);
    }

    public float getProgress1() {
        return this.progress.getProgress1();
    }

    public void setProgress1(float progress1) {
        this.progress.setProgress1(progress1);
    }

    public float getProgress2() {
        return this.progress.getProgress2();
    }

    public void setProgress2(float progress2) {
        this.progress.setProgress2(progress2);
    }

    /**
     * RPM and speed are held by the tachometer, so reads return what it stores.
     */
    public int getRpm() {
        return this.tachometer.getRpm();
    }

    public void setRpm(int rpm) {
        this.tachometer.setRpm(rpm);
    }

    public float getSpeed() {
        return this.tachometer.getSpeed();
    }

    public void setSpeed(float speed) {
        this.tachometer.setSpeed(speed);
    }

    /**
     * Passed to the stopwatch unchanged.
     */
    public void setTime(float milis) {
        this.stopwatch.setTime(milis);
    }

    /**
     * Day and night styles are applied to the progress bar, tachometer and stopwatch only; the
     * buttons keep their atlas images.
     */
    @Override
    public void setDayStyle() {
        this.progress.setDayStyle();
        this.tachometer.setDayStyle();
        this.stopwatch.setDayStyle();
    }

    @Override
    public void setNightStyle() {
        this.progress.setNightStyle();
        this.tachometer.setNightStyle();
        this.stopwatch.setNightStyle();
    }

    /**
     * Can be set or replaced at any time, also with null, because the listeners read the field on
     * each touch.
     */
    public void setListener(RaceControlListener listener) {
        this.listener = listener;
    }
}
