/*
 * Builds one row for setting a single number: a minus button, a hint, a draggable slider, a value
 * readout and a plus button. The buttons and knob drags all end in Scale.setCurrent, which clamps
 * the value, may round it, and tells the current ScaleListener when it changes. The default
 * listener, set in the constructor, sends the value to the game controller as the car's timing
 * gear setting. It then refreshes the readout and passes the car config to the
 * AdjustingWidgetListener. That listener reads the car stored by connectOBD2.
 */
package mobi.sr.game.ui.menu.dyno.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.utils.OneTouchListener;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.UserCar;

public class AdjustingWidget extends Table {

    /**
     * Called with the car's config after each value the controller accepted without a
     * GameException.
     */
    public static interface AdjustingWidgetListener {
        public void onConfigChanged(CarConfig config);
    }

    /**
     * Slider of fixed size whose knob position shows where current sits between min and max;
     * setCurrent keeps current inside that range.
     */
    private static class Scale extends Container {

        /**
         * Multiplies the step on knob drags, so one drag step equals one button press.
         */
        private static final float CONFIG_STEP = 1.0f;

        private Image bg;
        private Image scaleLine;
        private Image knob;

        private TextureRegionDrawable knobActive;
        private TextureRegionDrawable knobDisabled;

        private float min;
        private float max;
        private float current;
        private boolean active = true;
        private ScaleListener scaleListener;
        /**
         * Null means unit steps, and setCurrent then rounds values to whole numbers.
         */
        private Float step;

        public Float getStep() {
            return step;
        }

        public Scale(float value, final float min, final float max, Float step) {
            this.step = step;
            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");

            bg = new Image(atlas.findRegion("scale_bg"));
            bg.setFillParent(true);
            addActor(bg);

            scaleLine = new Image(atlas.findRegion("scale_gears_bg"));
            knobActive = new TextureRegionDrawable(atlas.findRegion("knob"));
            knobDisabled = new TextureRegionDrawable(
                atlas.findRegion("knob_disabled"));

            knob = new Image(knobActive);

            setValues(value, min, max);
            addActor(scaleLine);
            addActor(knob);

            knob.addListener(new OneTouchListener() {

                // The touch-down x inside the knob. It is not reset while dragging, so every drag
                // event with the pointer more than half a knob width away moves one more step. For
                // example, with a knob 40 wide touched at 20, each event at x 45 (25 > 20) adds a
                // step.
                private float offsetX;

                @Override
                public boolean touchDown(InputEvent event, float x, float y,
                    int pointer) {
                    // Refusing the touch here means no drag events follow while the scale is
                    // disabled.
                    if (!active) {
                        return false;
                    }
                    this.offsetX = x;
                    return true;
                }

                @Override
                public void touchDragged(InputEvent event, float x, float y) {
                    if ((x - this.offsetX) > (knob.getWidth() * 0.5f)) {
                        setCurrent(current + (CONFIG_STEP * (step == null ? 1f
                            : step)));
                    }

                    if ((x - this.offsetX) < -(knob.getWidth() * 0.5f)) {
                        setCurrent(current - (CONFIG_STEP * (step == null ? 1f
                            : step)));
                    }
                }
            });
        }

        @Override
        public float getWidth() {
            // The size is fixed whatever the layout sets, and layout() and update() position
            // children from these values.
            return 1258;
        }

        @Override
        public float getHeight() {
            return 69;
        }

        @Override
        public void layout() {
            super.layout();

            float selfW = getWidth();
            float selfH = getHeight();

            // Centres the scale line. update() must run after it, because the knob's x is taken
            // from the line's x.
            float x = (selfW - scaleLine.getWidth()) * 0.5f;
            float y = (selfH - scaleLine.getHeight()) * 0.5f;

            scaleLine.setPosition(x, y);
            update();
        }

        public void setCurrent(float value) {
            // Example with min 0, max 18 and step null: 7.6 becomes 8, and 20 becomes 18.
            value = MathUtils.clamp(value, min, max);
            if (getStep() == null) {
                value = Math.round(value);
            }

            // A value that is unchanged after clamping neither notifies the listener nor moves the
            // knob.
            if (value != current) {
                current = value;
                if (scaleListener != null) {
                    scaleListener.onChange(current);
                }
                update();
            }
        }

        public void setValues(float current, float min, float max) {
            // The range is stored before setCurrent so clamping uses the new bounds.
            this.min = min;
            this.max = max;
            setCurrent(current);
            // Needed when the range changes but the clamped value stays the same, since setCurrent
            // then skips update().
            update();
        }

        public void setDisabled(boolean disabled) {
            active = !disabled;
            knob.setDrawable(disabled ? knobDisabled : knobActive);
        }

        private void update() {
            float selfH = getHeight();

            // Fraction of the range, e.g. min 0, max 18, current 9 gives k 0.5, so the knob sits
            // over the line's middle.
            float k = (current - min) / (max - min);

            // Centres the knob on that point, so at k 0 or 1 it sticks out half its width past the
            // line's ends.
            float x = scaleLine.getX() + scaleLine.getWidth() * k
                - knob.getWidth() * 0.5f;
            float y = (selfH - knob.getHeight()) * 0.5f;
            knob.setPosition(x, y);
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        public void setScaleListener(ScaleListener scaleListener) {
            this.scaleListener = scaleListener;
        }
    }

    public static interface ScaleListener {
        public void onChange(float newValue);
    }

    public static class HintLabel extends Table {

        private Image bg;

        private TextureRegionDrawable bgActive;
        private TextureRegionDrawable bgDisabled;

        public HintLabel(final String text) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");

            bgActive = new TextureRegionDrawable(
                atlas.findRegion("adj_widget_hint"));
            bgDisabled = new TextureRegionDrawable(
                atlas.findRegion("adj_widget_hint_disabled"));

            bg = new Image(bgActive);
            bg.setFillParent(true);
            addActor(bg);

            // A null text falls back to the CONFIG_TIMING_GEAR string; any other text is itself
            // used as a string key.
            AdaptiveLabel label = AdaptiveLabel.newInstance(
                (text == null ? SRGame.getInstance().getString(
                    "CONFIG_TIMING_GEAR") : SRGame.getInstance().getString(
                    text)), SRGame.getInstance().getFontTahoma(),
                ColorSchema.DYNO_BLUE_COLOR, 25f);
            label.setWrap(true);
            add(label).expand().left().pad(5f).padLeft(15f);
        }

        public void setDisabled(boolean disabled) {
            bg.setDrawable(disabled ? bgDisabled : bgActive);
        }
    }

    private AdaptiveLabel valueLabel;
    private Scale scale;

    private HintLabel hintLabel;
    private SRButton buttonMinus;
    private SRButton buttonPlus;
    private AdjustingWidgetListener listener;
    private UserCar car;

    /**
     * Value, min, max and step go to the Scale. Its first setValues runs before any listener is
     * attached, so the starting value is not reported.
     */
    public AdjustingWidget(float value, final float min, final float max,
        String text, Float step) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");

        Image bg = new Image(atlas.findRegion("adj_widget_value"));
        bg.setFillParent(true);
        addActor(bg);

        Table root = new Table();
        add(root).expand().pad(15f, 25f, 15f, 25f);

        // Reuses bg for the inner nine-patch background that root draws behind its cells.
        bg = new Image(atlas.createPatch("adj_widget_bg"));
        bg.setFillParent(true);
        root.addActor(bg);
        root.pad(2f).padLeft(1f).padRight(1f);

        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(atlas
            .findRegion("button_adjustment"));
        buttonStyle.down = new TextureRegionDrawable(atlas
            .findRegion("button_adjustment_down"));
        // The disabled look matches the up state.
        buttonStyle.disabled = new TextureRegionDrawable(atlas
            .findRegion("button_adjustment"));

        buttonMinus = SRButton.newInstance(buttonStyle);
        buttonPlus = SRButton.newInstance(buttonStyle);
        // These observers react to every event the buttons report, without checking its code.
        buttonMinus.addObserver(new IObserver() {

            @Override
            public void onEvent(Object o, int event, Object... args) {
                adjustMinus();
            }
        });

        buttonPlus.addObserver(new IObserver() {

            @Override
            public void onEvent(Object o, int event, Object... args) {
                adjustPlus();
            }
        });

        Image i = new Image(atlas.findRegion("button_icon_plus"));
        i.setFillParent(true);
        buttonPlus.addActor(i);

        i = new Image(atlas.findRegion("button_icon_minus"));
        i.setFillParent(true);
        buttonMinus.addActor(i);

        scale = new Scale(value, min, max, step);
        hintLabel = new HintLabel(text);

        AdaptiveLabel.AdaptiveLabelStyle adaptiveLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        adaptiveLabelStyle.font = SRGame.getInstance().getFontSairaExtraCondencedRegular();
        adaptiveLabelStyle.fontColor = ColorSchema.DYNO_WHITE_COLOR;
        adaptiveLabelStyle.fontSize = 65f;
        adaptiveLabelStyle.background = new TextureRegionDrawable(atlas.findRegion("adj_widget_value"));
        
        valueLabel = AdaptiveLabel.newInstance(adaptiveLabelStyle);
        valueLabel.setAlignment(Align.center);
        // Default listener; setScaleListener replaces it.
        scale.setScaleListener(new ScaleListener() {

            @Override
            public void onChange(float newValue) {
                try {
                    SRGame.getInstance().getController()
                        .configTimingGear(car.getId(), (int) newValue);
                    valueLabel.setText(SRUtils.formatFloat0(newValue));
                    if (listener != null) {
                        listener.onConfigChanged(car.getConfig());
                    }
                } catch (GameException e) {
                    e.printStackTrace();
                    ((GameStage) getStage()).handleGameException(e);
                }
            }
        });

        root.add(buttonMinus);
        root.add(hintLabel).growY().width(233f);
        root.add(new Image(atlas.findRegion("adj_widget_divider"))).growY()
            .width(2f);
        root.add(scale).growY();
        root.add(new Image(atlas.findRegion("adj_widget_divider"))).growY()
            .width(2f);
        root.add(valueLabel).growY().width(233f);
        root.add(buttonPlus);

        // Draws the scale after its row neighbours, so a knob sticking out at either end stays
        // above the dividers.
        scale.toFront();
    }

    public void setListener(AdjustingWidgetListener listener) {
        this.listener = listener;
    }

    /**
     * Replacing the listener stops the controller call, readout update and config callback the
     * default one makes.
     */
    public void setScaleListener(ScaleListener scaleListener) {
        scale.setScaleListener(scaleListener);
    }

    public void connectOBD2(UserCar car, CarEntity entity) {
        // The car is stored first because the setValues below may change the value, and the
        // default listener then reads car.
        this.car = car;

        // With no timing gear installed the widget is hidden and the scale falls back to the range
        // 0 to 18 with value 0.
        if (car.getTimingGearSlot().isEmpty()) {
            setVisible(false);
            scale.setValues(0, 0, 18);
        } else {
            setVisible(true);
            float min = car.getTimingGearSlot().getInstalled().getUpgrade()
                .getMinValue();
            float max = car.getTimingGearSlot().getInstalled().getUpgrade()
                .getMaxValue();
            float current = car.getTimingGearSlot().getValue();
            scale.setValues(current, min, max);
        }
    }

    /**
     * Takes min first, unlike Scale.setValues, and reorders the arguments for it.
     */
    public void setValues(float min, float max, float value) {
        scale.setValues(value, min, max);
    }

    public void setValueText(String text) {
        // The default listener overwrites this text on the next value change.
        valueLabel.setText(text);
    }

    private void adjustPlus() {
        // Clamped like any change, so at max 18 with step null, 18 + 1 gives 18 again and nothing
        // is reported.
        scale.setCurrent(scale.current
            + (scale.getStep() == null ? 1f : scale.getStep()));
    }

    private void adjustMinus() {
        scale.setCurrent(scale.current
            - (scale.getStep() == null ? 1f : scale.getStep()));
    }
}
