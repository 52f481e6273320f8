/*
 * Shows a vertical slider: a header with a title and the current value, a track with a plus button
 * above and a minus button below, labels for min and max, and a draggable cursor. Every change
 * goes through setValue, which clamps to [min, max], updates the header, disables the end button
 * at a limit, moves the cursor and notifies the listener. layout places children as fractions of
 * the widget size and computes sliderRect, which both dragging and updateSliderPosition read.
 * Disabling swaps art, hides buttons and labels, parks the cursor mid-track and reports clicks
 * through disableClicked.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.ChangeValueListener;
import mobi.sr.game.ui.utils.OneTouchListener;

public class SliderBar extends WidgetGroup implements Disableable {

    //static
    public static class LabelValue extends WidgetGroup implements Disableable {

        //Children
        private boolean isDisabled;
        private Drawable drawableBg;
        private Drawable drawableBgDisabled;
        private Image background;
        private AdaptiveLabel labelTitle;
        private AdaptiveLabel labelValue;

        /**
         * The value label reads "0" until the owning SliderBar calls setValue, which its
         * constructor does.
         */
        public LabelValue(TextureAtlas atlas, DistanceFieldFont font,
                String title) {
            drawableBg = new TextureRegionDrawable(atlas.findRegion("slider_title"));
            drawableBgDisabled = new TextureRegionDrawable(atlas.findRegion("slider_disabled_title"));
            background = new Image();
            background.setScaling(Scaling.stretch);
            background.setDrawable(drawableBg);
            background.setFillParent(true);
            addActor(background);

            AdaptiveLabel.AdaptiveLabelStyle labelStyleTitle =
                    new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyleTitle.font = font;
            labelStyleTitle.fontColor = Color.BLACK;
            labelStyleTitle.fontSize = 24;
            labelTitle = AdaptiveLabel.newInstance(title, labelStyleTitle);
            labelTitle.setAlignment(Align.center);
            addActor(labelTitle);

            AdaptiveLabel.AdaptiveLabelStyle labelStyleValue =
                    new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyleValue.font = font;
            labelStyleValue.fontColor = new Color(0xfe9b00ff);
            labelStyleValue.fontSize = 24;
            labelValue = AdaptiveLabel.newInstance("0", labelStyleValue);
            labelValue.setAlignment(Align.center);
            addActor(labelValue);
        }

        public static LabelValue newInstance(TextureAtlas atlas,
                DistanceFieldFont font, String title) {
            return new LabelValue(atlas, font, title);
        }

        @Override
        public void layout() {
            super.layout();
            float w = getWidth();
            float h = getHeight();
            // Bounds are fractions of the header's own size, so the title fills roughly the upper
            // half and the value the band below it.
            labelTitle.setBounds(w * 0.088f, h * 0.483f,
                    w * 0.818f, h * 0.393f);
            labelValue.setBounds(w * 0.124f, h * 0.146f,
                    w * 0.759f, h * 0.292f);
        }

        public void setValue(float value) {
            // Shows one decimal place, so 42 is shown as "42.0".
            labelValue.setFormatText("%.1f", value);
        }

        @Override
        public boolean isDisabled() {
            return isDisabled;
        }

        @Override
        public void setDisabled(boolean disabled) {
            // While disabled only the title stays visible on the disabled background.
            isDisabled = disabled;
            background.setDrawable(disabled ? drawableBgDisabled : drawableBg);
            labelValue.setVisible(!disabled);
        }

    }

    //static
    public interface SliderBarListener {

        /**
         * Called from every SliderBar.setValue once a listener is set, including drags, button
         * steps, init and setInterval, and even when the value did not change; the value passed is
         * already clamped.
         */
        public void changeValue(SliderBar sliderBar, final float value);

        /**
         * Called by the widget-wide click listener, and only while the bar is disabled.
         */
        public void disableClicked(SliderBar sliderBar);

    }

    //Listener
    private SliderBarListener listener;

    //Properties
    private float min;
    private float max;
    private float value; //Текущее значение

    //Children
    private LabelValue labelValue;
    private Drawable drawableBg;
    private Drawable drawableBgDisabled;
    /**
     * Track art behind the cursor, swapped for the disabled drawable by setDisabled.
     */
    private Image backgroud;
    private SRButton buttonUp;
    /**
     * Stands in the plus button's place while disabled, because setDisabled hides the button
     * itself.
     */
    private Image imageUpDisabled;
    private SRButton buttonDown;
    private Image imageDownDisabled;
    private AdaptiveLabel labelMin;
    private AdaptiveLabel labelMax;
    private Image foreground;
    private Drawable drawableSlider;
    private Drawable drawableSliderDisabled;
    /**
     * Draggable cursor; its size is set in layout and its position only by updateSliderPosition.
     */
    private Image slider;

    //Misc
    private Rectangle sliderRect;
    private boolean isDisabled;

    /**
     * Children are added in this order, so the header draws first and the cursor last, on top of
     * the track and foreground.
     */
    @Deprecated
    public SliderBar(TextureAtlas atlas, DistanceFieldFont font,
            String title) {
        labelValue = LabelValue.newInstance(atlas, font, title);
        addActor(labelValue);

        drawableBg = new TextureRegionDrawable(atlas.findRegion("slider_bg"));
        drawableBgDisabled =
                new TextureRegionDrawable(atlas.findRegion("slider_disabled_bg"));
        backgroud = new Image();
        backgroud.setScaling(Scaling.stretch);
        backgroud.setDrawable(drawableBg);
        addActor(backgroud);

        Button.ButtonStyle buttonStyleUp =
                new Button.ButtonStyle();
        buttonStyleUp.up =
                new TextureRegionDrawable(atlas.findRegion("slider_plus_up"));
        buttonStyleUp.down =
                new TextureRegionDrawable(atlas.findRegion("slider_plus_down"));
        buttonStyleUp.disabled =
                new TextureRegionDrawable(atlas.findRegion("slider_plus_disabled"));
        Button.ButtonStyle buttonStyleDown =
                new Button.ButtonStyle();
        buttonStyleDown.up =
                new TextureRegionDrawable(atlas.findRegion("slider_minus_up"));
        buttonStyleDown.down =
                new TextureRegionDrawable(atlas.findRegion("slider_minus_down"));
        buttonStyleDown.disabled =
                new TextureRegionDrawable(atlas.findRegion("slider_minus_disabled"));

        buttonUp = SRButton.newInstance(buttonStyleUp);
        addActor(buttonUp);
        imageUpDisabled = new Image();
        imageUpDisabled.setVisible(false);
        imageUpDisabled.setRegion(atlas.findRegion("slider_disabled_plus"));
        addActor(imageUpDisabled);
        buttonDown = SRButton.newInstance(buttonStyleDown);
        addActor(buttonDown);
        imageDownDisabled = new Image();
        imageDownDisabled.setVisible(false);
        imageDownDisabled.setRegion(atlas.findRegion("slider_disabled_minus"));
        addActor(imageDownDisabled);

        AdaptiveLabel.AdaptiveLabelStyle labelSyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelSyle.font = font;
        labelSyle.fontColor = new Color(0xde8c0cff);
        labelSyle.fontSize = 24;
        labelMin = AdaptiveLabel.newInstance(labelSyle);
        labelMin.setAlignment(Align.center);
        addActor(labelMin);
        labelMax = AdaptiveLabel.newInstance(labelSyle);
        labelMax.setAlignment(Align.center);
        addActor(labelMax);

        foreground = new Image(atlas.findRegion("slider_fg"));
        foreground.setScaling(Scaling.stretch);
        addActor(foreground);
        drawableSlider = new TextureRegionDrawable(atlas.findRegion("slider_cursor"));
        drawableSliderDisabled =
                new TextureRegionDrawable(atlas.findRegion("slider_disabled_cursor"));
        slider = new Image();
        slider.setScaling(Scaling.fit);
        slider.setDrawable(drawableSlider);
        addActor(slider);
        sliderRect = new Rectangle();

        // Starts on the range -100 to 100 with value 0; this setValue runs before layout, so the
        // cursor is placed against an empty sliderRect until layout recomputes it.
        setInterval(-100f, 100f);
        setValue(0);

        isDisabled = false;

        // Listeners are attached last because they reference the cursor and buttons created above.
        addListeners();
    }

    private void addListeners() {
        addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Reports clicks only while disabled; enabled input is handled by the cursor and
                // button listeners.
                if (isDisabled && listener != null) {
                    listener.disableClicked(SliderBar.this);
                }
            }
        });

        //Перетаскивание слайдера
        slider.addListener(new OneTouchListener() {

            // Height of the grab point inside the cursor, stored at touchDown so dragging keeps
            // that point under the finger.
            private float offsetY = 0;
            private final Vector2 vec = new Vector2();

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                    int pointer) {
                if (isDisabled) {
                    // Returning false leaves the touch unclaimed, so a disabled cursor never
                    // starts a drag.
                    return false;
                }
                offsetY = y;

                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y) {
                vec.x = x;
                vec.y = y;
                // Converts the touch from cursor coordinates into SliderBar coordinates, the space
                // sliderRect is defined in.
                slider.localToParentCoordinates(vec);
                // After the grab offset is removed, vec.y is the cursor's bottom edge. Example:
                // with sliderRect.y 10, height 110 and a cursor 10 high, the travel is 100; posY
                // 35 gives 0.25 of the range, so min -100 and max 100 give -50, and a raw 12.34
                // would round to 12.3.
                vec.y -= offsetY;

                //Позиция слайдера с учетом offsetY.
                //Ограничение чтобы не выходил за пределы sliderRect
                float posY =
                        MathUtils.clamp(vec.y, sliderRect.y, sliderRect.y
                                + sliderRect.height - slider.getHeight());

                //Вычисление значения, которое соответствует позиции слайдера
                float value =
                        (max - min)
                                * ((posY - sliderRect.y) / (sliderRect.height - slider.getHeight()))
                                + min;

                //Округление до 0.1
                value =
                        MathUtils.clamp(
                                value < min
                                        ? min
                                        : (value > max
                                                ? max
                                                : (Math.round(value * 10) * 0.1f)), min,
                                max);

                // Skips setValue, and the listener call, while the rounded value stays the same
                // during a drag.
                if (value != SliderBar.this.value) {
                    SliderBar.this.setValue(value);
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer) {

            }
        });

        //Обработчики нажатий кнопок
        buttonUp.addListener(new ChangeValueListener(buttonUp) {

            @Override
            public void changeValue(float delta) {
                // The delta argument is ignored; each call steps up by exactly 0.1 and stops at
                // max.
                float result = value + 0.1f;
                if (result > max) {
                    result = max;
                }

                // At max the step would not move the value, so nothing is set or reported.
                if (result != value) {
                    setValue(result);
                }
            }
        });

        buttonDown.addListener(new ChangeValueListener(buttonDown) {

            @Override
            public void changeValue(float delta) {
                // Steps down by 0.1, stopping at min, in the same way as the plus button.
                float result = value - 0.1f;
                if (result < min) {
                    result = min;
                }

                if (result != value) {
                    setValue(result);
                }
            }
        });
    }

    /**
     * Sizes the bar to its preferred 140 by 802, because layout derives every child's bounds from
     * the current size.
     */
    @Deprecated
    public static SliderBar newInstance(TextureAtlas atlas, DistanceFieldFont font,
            String title) {
        SliderBar result = new SliderBar(atlas, font, title);
        result.setSize(result.getPrefWidth(), result.getPrefHeight());
        return result;
    }

    /**
     * initValue is clamped into the new range before the checks, and min and max are stored before
     * setValue so its clamp uses the new range; min >= max throws.
     */
    public void init(float initValue, float min, float max) {
        initValue = MathUtils.clamp(initValue, min, max);

        if (min >= max) {
            throw new IllegalArgumentException(String.format("min >= max! (%f >= %f)",
                    min, max));
        } else if (initValue < min) {
            throw new IllegalArgumentException(String.format("value < min (%f < %f)",
                    initValue, min));
        } else if (initValue > max) {
            throw new IllegalArgumentException(String.format("value > max (%f > %f)",
                    initValue, max));
        }

        setMin(min);
        setMax(max);
        setValue(initValue);
        updateSliderPosition();
    }

    public float getMin() {
        return min;
    }

    private void setMin(float min) {
        this.min = min;
        // Label text has two lines: the localized caption, then the limit with one decimal, for
        // example -100 as "-100.0".
        labelMin.setFormatText("%s\n%.1f",
                SRGame.getInstance().getString("L_SLIDER_BAR_MIN"),
                this.min);
    }

    public float getMax() {
        return max;
    }

    private void setMax(float max) {
        this.max = max;
        labelMax.setFormatText("%s\n%.1f",
                SRGame.getInstance().getString("L_SLIDER_BAR_MAX"),
                this.max);
    }

    /**
     * The current value is clamped into the new range and passed to setValue, so the header,
     * buttons, cursor and listener all follow.
     */
    public void setInterval(float min, float max) {
        if (min >= max) {
            throw new IllegalArgumentException("min >= max!");
        }

        setMin(min);
        setMax(max);
        setValue(MathUtils.clamp(value, min, max));
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        // Clamping lets values from drags and buttons land exactly on min or max, which the
        // end-button checks below compare with ==.
        value = MathUtils.clamp(value, min, max);
        this.value = value;
        labelValue.setValue(value);

        // The plus button is disabled exactly at max and the minus button exactly at min.
        buttonUp.setDisabled(this.value == max);
        buttonDown.setDisabled(this.value == min);

        updateSliderPosition();

        // Fires even when the value did not change.
        if (listener != null) {
            listener.changeValue(this, value);
        }
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();

        // All bounds are fractions of the current width and height, so the widget scales from its
        // preferred 140 by 802 size.
        labelValue.setBounds(width * 0.074f, height * 0.889f,
                width * 0.859f, height * 0.111f);

        backgroud.setBounds(width * 0.092f, height * 0.087f,
                width * 0.818f, height * 0.695f);

        buttonUp.setBounds(width * 0.047f, height * 0.688f,
                width * 0.916f, height * 0.177f);
        buttonDown.setBounds(width * 0.051f, height * 0.002f,
                width * 0.916f, height * 0.177f);
        //Картинка для состояния disable
        imageUpDisabled.setBounds(buttonUp.getX(), buttonUp.getY(),
                buttonUp.getWidth(), buttonUp.getHeight());
        imageDownDisabled.setBounds(buttonDown.getX(), buttonDown.getY(),
                buttonDown.getWidth(), buttonDown.getHeight());

        labelMax.setBounds(width * 0.141f, height * 0.698f,
                width * 0.737f, height * 0.071f);
        labelMin.setBounds(width * 0.141f, height * 0.099f,
                width * 0.737f, height * 0.071f);
        // Foreground art laid over the track, added after the labels so it draws above them.
        foreground.setBounds(width * 0.316f, height * 0.116f,
                width * 0.184f, height * 0.637f);
        //Размеры слайдера (0.059f)
        float sliderHeight = height * 0.059f * 2;
        // The cursor is twice the 0.059 height unit, and sliderOffset is half the extra height;
        // sliderRect grows by it at both ends so the cursor can reach the track's ends. For height
        // 802: cursor about 94.6, offset about 23.7, sliderRect from about 104.7 with height about
        // 482.0, leaving about 387.4 of travel.
        float sliderOffset = (sliderHeight - height * 0.059f) * 0.5f;
        slider.setSize(width * 0.986f, sliderHeight);
        // sliderRect keeps the cursor's width, so the cursor spans horizontally from x = 0.014 of
        // the width.
        sliderRect.set(width * 0.014f, height * 0.16f - sliderOffset,
                width * 0.986f, height * 0.542f + sliderOffset * 2);

        // The cursor's y depends on sliderRect and its own height, both just recomputed.
        updateSliderPosition();
    }

    private void updateSliderPosition() {
        //Если isDisable, позиция слайдера по середине дорожки
        float sliderRatio =
                isDisabled ? 0.5f : (value - min) / (max - min);
        slider.setX(sliderRect.x);
        // Ratio 0 puts the cursor's bottom at sliderRect.y and ratio 1 puts its top at the
        // rectangle's top.
        slider.setY(sliderRect.y + (sliderRect.height - slider.getHeight())
                * sliderRatio);
    }

    @Override
    public boolean isDisabled() {
        return isDisabled;
    }

    @Override
    public void setDisabled(boolean disabled) {
        // Buttons and labels are hidden instead of disabled, and the static disabled images take
        // their places.
        isDisabled = disabled;
        labelValue.setDisabled(disabled);

        buttonUp.setVisible(!disabled);
        imageUpDisabled.setVisible(disabled);
        buttonDown.setVisible(!disabled);
        imageDownDisabled.setVisible(disabled);

        labelMax.setVisible(!disabled);
        labelMin.setVisible(!disabled);

        if (disabled) {
            backgroud.setDrawable(drawableBgDisabled);
            slider.setDrawable(drawableSliderDisabled);
        } else {
            backgroud.setDrawable(drawableBg);
            slider.setDrawable(drawableSlider);
        }

        // Re-placing moves the cursor to mid-track when disabled, or back to the position of the
        // stored value when enabled.
        updateSliderPosition();
    }

    public void setListener(SliderBarListener listener) {
        this.listener = listener;
    }

    @Override
    public float getPrefHeight() {
        // Fixed preferred size used by newInstance; layout scales everything from whatever size is
        // actually set.
        return 802;
    }

    @Override
    public float getPrefWidth() {
        return 140;
    }
}
