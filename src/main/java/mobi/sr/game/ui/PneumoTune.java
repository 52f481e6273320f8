/*
 * Stepper widget for one pneumatic tuning value. It shows the lower bound, the current value and
 * the upper bound, with up and down buttons that move the value within those bounds. min, max and
 * value are the shared state. setMin, setMax and setCurrent update them along with their labels,
 * and setCurrent also refreshes which buttons are enabled. setValue clamps and notifies the
 * registered listener, while init loads bounds and value from the car's installed upgrade and
 * settings without notifying. Button presses go through setValue, so they stay in range and report
 * changes.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.utils.ChangeValueListener;
import mobi.sr.logic.car.CarSettings;
import mobi.sr.logic.car.upgrades.slots.PneumoSlot;

@Deprecated
public class PneumoTune extends Table {

    /**
     * Bounds and current value. setValue keeps value within [min, max], but setCurrent and init
     * store it as given.
     */
    private float min;
    private float max;
    private float value;

    private AdaptiveLabel labelTitle;
    private AdaptiveLabel labelMin;
    private AdaptiveLabel labelMax;
    private AdaptiveLabel labelValue;

    private SRTextButton buttonUp;
    private SRTextButton buttonDown;

    private PneumoTuneListener listener;

    /**
     * Конструктор
     *
     * @param common
     * @param font
     */
    private PneumoTune(TextureAtlas common, DistanceFieldFont font) {
        setBackground(new TextureRegionDrawable(common
                .findRegion("pneumo_bg")));

        AdaptiveLabel.AdaptiveLabelStyle titleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        titleStyle.font = font;
        titleStyle.fontColor = new Color(0xF7AD0EFF);
        titleStyle.fontSize = 24;
        this.labelTitle = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getString("L_PNEUMO_TUNE_TITLE"), titleStyle);
        labelTitle.setAlignment(Align.center);

        AdaptiveLabel.AdaptiveLabelStyle standartStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        standartStyle.font = font;
        standartStyle.fontColor = new Color(0xF7AD0EFF);
        standartStyle.fontSize = 24;

        this.labelMin = AdaptiveLabel.newInstance(standartStyle);
        labelMin.setAlignment(Align.center);

        this.labelMax = AdaptiveLabel.newInstance(standartStyle);
        labelMax.setAlignment(Align.center);

        AdaptiveLabel.AdaptiveLabelStyle valueStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        valueStyle.font = font;
        valueStyle.fontColor = new Color(0xF7AD0EFF);
        valueStyle.fontSize = 48;

        this.labelValue = AdaptiveLabel.newInstance(valueStyle);
        labelValue.setAlignment(Align.center);

        SRTextButton.TextButtonStyle buttonStyleUp = new SRTextButton.TextButtonStyle();
        buttonStyleUp.font = font;
        buttonStyleUp.fontSize = 18;
        buttonStyleUp.fontColor = Color.WHITE;

        this.buttonUp = SRTextButton.newInstance(buttonStyleUp,
                SRGame.getInstance().getString("L_PNEUMO_TUNE_UP"));
        buttonUp.getLabelCell().padTop(16);

        SRTextButton.TextButtonStyle buttonStyleDown = new SRTextButton.TextButtonStyle();
        buttonStyleDown.font = font;
        buttonStyleDown.fontSize = 18;
        buttonStyleDown.fontColor = Color.WHITE;

        this.buttonDown = SRTextButton.newInstance(buttonStyleDown,
                SRGame.getInstance().getString("L_PNEUMO_TUNE_DOWN"));
        buttonDown.getLabelCell().padBottom(20);

        // The title spans all three columns. The min and max columns share a uniform width, and
        // the value label takes the rest of the fixed 274 by 188 block.
        Table valueTable = new Table();
        valueTable.add(labelTitle).size(275, 80).colspan(3).row();
        valueTable.add(labelMin).padLeft(8).expandY().uniformX().fill();
        valueTable.add(labelValue).expand().fill();
        valueTable.add(labelMax).padRight(8).expandY().uniformX().fill();

        add(valueTable).padLeft(4).size(274, 188);

        Table controlTable = new Table();
        controlTable.add(buttonUp).padBottom(3).row();
        controlTable.add(buttonDown).padBottom(3);

        add(controlTable).padLeft(8).expandY();

        // Bounds are set before setValue because it clamps against them; with min and max still 0,
        // setValue(1000) would store 0. No listener is set yet, so this first value raises no
        // event.
        setMin(-9999);
        setMax(9999);
        setValue(1000);

        addListeners();
    }

    /**
     * Создание нового объекта PneumoTune
     *
     * @param common - текстура
     * @param font - шрифт
     *
     * @return
     */
    public static PneumoTune newInstance(TextureAtlas common,
            DistanceFieldFont font) {
        PneumoTune pneumoTune = new PneumoTune(common, font);
        // Sizes the widget to its preferred size so it has a usable size even when no parent table
        // lays it out.
        pneumoTune.setSize(pneumoTune.getPrefWidth(), pneumoTune.getPrefHeight());
        return pneumoTune;
    }

    private void addListeners() {
        // ChangeValueListener supplies the step as delta. Clamping to max first and skipping equal
        // values means no call is made when the value already sits at the bound. For example,
        // value 95, max 100 and delta 10 give 105, clamped to 100, and setValue(100) then disables
        // the up button.
        buttonUp.addListener(new ChangeValueListener(buttonUp) {

            @Override
            public void changeValue(float delta) {
                float newValue = PneumoTune.this.value + delta;
                if (newValue > PneumoTune.this.max) {
                    newValue = PneumoTune.this.max;
                }
                if (newValue != PneumoTune.this.value) {
                    PneumoTune.this.setValue(newValue);
                }
            }
        });
        buttonDown.addListener(new ChangeValueListener(buttonDown) {

            @Override
            public void changeValue(float delta) {
                // Mirrors the up case: the step is subtracted and the result held at min. For
                // example, value -9995, min -9999 and delta 10 give -9999.
                float newValue = PneumoTune.this.value - delta;
                if (newValue < PneumoTune.this.min) {
                    newValue = PneumoTune.this.min;
                }
                if (newValue != PneumoTune.this.value) {
                    PneumoTune.this.setValue(newValue);
                }
            }
        });
    }

    /**
     * @return the min
     */
    public float getMin() {
        return min;
    }

    /**
     * @param min the min to set
     */
    private void setMin(float min) {
        this.min = min;
        // The label shows the localized caption on one line and the bound rounded to a whole
        // number below it. For example, a min of -3.5 shows as -4.
        labelMin.setFormatText("%s\n%.0f", SRGame.getInstance()
                .getString("L_PNEUMO_TUNE_MIN"), min);
    }

    /**
     * @return the max
     */
    public float getMax() {
        return max;
    }

    /**
     * @param max the max to set
     */
    private void setMax(float max) {
        this.max = max;
        labelMax.setFormatText("%s\n%.0f", SRGame.getInstance()
                .getString("L_PNEUMO_TUNE_MAX"), max);
    }

    /**
     * @param current the value to set
     */
    private void setCurrent(float current) {
        // Writes the value and its label with no clamping and no listener call. The label rounds
        // to a whole number, so 0.6 displays as 1.
        this.value = current;
        labelValue.setFormatText("%.0f", current);
        updateButtons();
    }

    /**
     * @return the current
     */
    public float getValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(float value) {
        float oldValue = this.value;
        // Clamps into [min, max] and fires the listener only when the stored value changed.
        // Repeated calls with the same value, or with values past a bound already reached, stay
        // silent.
        float newValue = MathUtils.clamp(value, min, max);
        setCurrent(newValue);

        if (oldValue != newValue && listener != null) {
            listener.changeValue(this, newValue);
        }
    }

    private void updateButtons() {
        // Uses exact float equality with the bounds. Clamping assigns the bound itself, so
        // reaching a bound through setValue matches exactly.
        buttonUp.setDisabled(value == max);
        buttonDown.setDisabled(value == min);
    }

    /**
     * Иницилизация виджета из настроек автомобиля
     *
     * @param pneumo
     * @param setting
     */
    public void init(PneumoSlot pneumo, CarSettings.Setting setting) {
        // Requires pneumo to have an installed upgrade. Bounds are set before the value so
        // updateButtons compares against the new range. The multiplier is stored unclamped and
        // raises no listener event.
        float min = pneumo.getInstalled().getUpgrade().getMinValue();
        float max = pneumo.getInstalled().getUpgrade().getMaxValue();
        float value = setting.getMultiplier();

        setMin(min);
        setMax(max);
        setCurrent(value);
    }

    /**
     * Лиснер на изменение значений
     *
     * @param listener
     */
    public void setListener(PneumoTuneListener listener) {
        this.listener = listener;
    }

    /**
     * Интерфейс события изменения значений
     */
    public interface PneumoTuneListener {

        /**
         * Событие изменения значений
         *
         * @param widget
         * @param value
         */
        public void changeValue(PneumoTune widget, float value);
    }
}
