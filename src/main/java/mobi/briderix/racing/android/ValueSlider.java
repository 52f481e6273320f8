/*
 * A numeric input made of a slider, a value text, an optional title and optional increase and
 * decrease buttons, laid out as a column or a row. The slider holds a fraction from 0 to 1;
 * getValue maps it onto minValue..maxValue and rounds it to precision decimals, and setValue does
 * the reverse after clamping. Buttons step the value by one unit of the last decimal, dragging the
 * slider sets it directly, and after each user change the text and buttons are refreshed and the
 * listener gets the new value.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ValueSlider extends Table {
    public DualLabelBar valueField;
    public SliderWidget slider;
    public RotatableLabel titleLabel;

    public SoundButtonContainer increaseButton;
    public SoundButtonContainer decreaseButton;

    public Cell increaseCell;
    public Cell decreaseCell;
    public Cell titleCell;
    public Cell valueCell;
    public Cell sliderCell;

    /**
     * Range defaults to 0..1. The value is stored only as the slider's fraction, so changing min
     * or max later changes what getValue reports.
     */
    public float minValue = 0;
    public float maxValue = 1;

    public boolean disabled = false;

    public ValueListener listener;
    public int minPrecision = 0;
    public int maxPrecision = 3;
    /**
     * Number of decimals used by roundTo, kept within minPrecision and maxPrecision by
     * setPrecision; only 1, 2 and 3 round to decimals, anything else rounds to a whole number.
     */
    public int precision = 1;

    public ViewState config;

    public ValueSlider(ViewState config) {
        this.config = config;

        // The cells must exist before initActors puts actors into them, and initListeners needs
        // the actors that initActors creates.
        layoutCells(config.mode);
        initActors(config);
        refreshText();
        initListeners();
    }

    public boolean hasRange() {
        return this.maxValue > this.minValue;
    }

    public final void initActors(ViewState config) {
        // The value field is always created so refreshText can write to it, but it is only placed
        // in the layout when config.body is set.
        valueField = new DualLabelBar(config.body, config.mode);

        if (config.hoverAction != null) {
            increaseButton = SoundButtonContainer.create(config.hoverAction);
            increaseCell.setActor(increaseButton);
        }

        if (config.pressAction != null) {
            decreaseButton = SoundButtonContainer.create(config.pressAction);
            decreaseCell.setActor(decreaseButton);
        }

        if (config.layout != null && config.layout.visible) {
            titleLabel = new RotatableLabel("", config.layout, config.mode);
            titleCell.setActor(titleLabel);

            // In a column the title's configured width is applied as the cell height, because the
            // long side runs vertically.
            if(config.mode == Orientation.VERTICAL)
                titleCell.height(config.layout.width);
            else
                titleCell.width(config.layout.width);
        }

        if (config.header != null) {
            slider = createSlider(config);
            sliderCell.setActor(slider);
        }

        if (config.body != null) {
            valueCell.setActor(valueField);

            // The value cell is sized by the field's spacing, as height in a column and as width
            // in a row.
            if(config.mode == Orientation.VERTICAL)
                valueCell.height(valueField.getSpacing());
            else
                valueCell.width(valueField.getSpacing());
        }
    }

    /**
     * A column runs increase, value, slider, title, decrease from top to bottom; a row runs
     * decrease, title, slider, value, increase from left to right. Either way increase ends up at
     * the top or right end, and only the slider cell grows in both directions.
     */
    public void layoutCells(Orientation mode) {
        switch (mode) {
            case VERTICAL:
                increaseCell = add().growX();
                row();
                valueCell = add().growX();
                row();
                sliderCell = add().grow();
                row();
                titleCell = add().growX();
                row();
                decreaseCell = add().growX();
                row();
                break;
            case HORIZONTAL:
                decreaseCell = add().growY();
                titleCell = add().growY();
                sliderCell = add().grow();
                valueCell = add().growY();
                increaseCell = add().growY();
                break;
        }
    }

    /**
     * Public and non-final, so a subclass can supply its own slider built from the same config.
     */
    public SliderWidget createSlider(ViewState config) {
        return new SliderWidget(config);
    }

    private void initListeners() {
        if (increaseButton != null) {
            increaseButton.addListener(new ClickHandler(increaseButton) {
                @Override
                public void onRepeat(float deltaMs) {
                    // The listener is told only when the step actually moved the slider, so
                    // holding the button at the limit stays silent.
                    if(!ValueSlider.this.isDisabled()){
                        boolean isChanged = ValueSlider.this.incrementValue();
                        ValueSlider.this.updateButtons();
                        ValueSlider.this.refreshText();

                        if(isChanged && ValueSlider.this.listener != null){
                            ValueSlider.this.listener.onValueChanged(ValueSlider.this.getValue());
                        }
                    }
                }
            });
        }

        if (decreaseButton != null) {
            decreaseButton.addListener(new ClickHandler(decreaseButton) {
                @Override
                public void onRepeat(float deltaMs) {
                    if(!ValueSlider.this.isDisabled()){
                        boolean isChanged = ValueSlider.this.decrementValue();
                        ValueSlider.this.updateButtons();
                        ValueSlider.this.refreshText();

                        if(isChanged && ValueSlider.this.listener != null){
                            ValueSlider.this.listener.onValueChanged(ValueSlider.this.getValue());
                        }
                    }
                }
            });
        }

        // The slider reports a fraction. For example min 10, max 20, precision 1 and fraction
        // 0.437 give 14.37, rounded to 14.4; setValue then moves the slider back to 0.44.
        slider.setValueListener(value -> {
            if(!isDisabled()){
                value = value * (maxValue - minValue) + minValue;
                setValue(roundTo(value, precision));
                updateButtons();
                refreshText();

                // Unlike the button handlers, this notifies on every slider callback, even when
                // the rounded value did not change.
                if(listener != null) {
                    listener.onValueChanged(getValue());
                }
            }
        });
    }

    /**
     * Order matters: the text is shown first, then the bounds are rounded, then the buttons are
     * checked against the rounded bounds.
     */
    public ValueSlider refreshAll() {
        refreshText();
        roundRange();
        updateButtons();
        return this;
    }

    private boolean incrementValue() {
        // One step is one unit of the last decimal: precision 2 gives 0.01 and precision 0 gives
        // 1.
        float amount = 1 / (float) Math.pow(10, precision);
        return setValue(getValue() + amount);
    }

    private boolean decrementValue() {
        float amount = 1 / (float) Math.pow(10, precision);
        return setValue(getValue() - amount);
    }

    public void updateButtons() {
        float value = getValue();

        if (decreaseButton != null && increaseButton != null) {
            // Buttons are updated only when both exist: decrease greys out at or below min,
            // increase at or above max, and both while disabled.
            decreaseButton.setDisabled(value <= minValue || isDisabled());
            increaseButton.setDisabled(value >= maxValue || isDisabled());
        }
    }

    public final ValueSlider refreshText() {
        valueField.setSecondaryValue(getValue(), precision);
        return this;
    }

    public final ValueSlider roundRange() {
        minValue = roundTo(minValue, precision);
        maxValue = roundTo(maxValue, precision);
        return this;
    }

    public void setTitle(String text) {
        titleLabel.setLabelText(text);
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    public ValueSlider setUnit(String text) {
        valueField.setPrimaryText(text);
        return this;
    }

    public float getValue() {
        // For example fraction 0.25 with range 0..8 gives 2.0 before rounding.
        float value = slider.getValue();
        value = value * (maxValue - minValue) + minValue;
        return roundTo(value, precision);
    }

    public float getMinValue() {
        return this.minValue;
    }

    public float getMaxValue() {
        return this.maxValue;
    }

    public interface ValueListener {
        void onValueChanged(float newValue);
    }

    public boolean setValue(float value) {
        boolean changed;
        // Rounds min and max in place, so the clamp and the fraction use the same bounds getValue
        // will use; for example range 0..2, precision 1 and value 2.53 clamp to 2, giving fraction
        // 1.
        roundRange();
        value = MathUtils.clamp(value, minValue, maxValue);
        value = roundTo(value, precision);
        float v = (value - minValue) / (maxValue - minValue);
        // The result tells whether the slider's fraction changed, which the button handlers use to
        // decide whether to notify.
        changed = slider.setValueIfChanged(v);
        refreshText();
        updateButtons();
        return changed;
    }

    /**
     * Bounds are stored unrounded; setValue and refreshAll round them in place later.
     */
    public ValueSlider setMinValue(float value) {
        minValue = value;
        return this;
    }

    public ValueSlider setMaxValue(float value) {
        maxValue = value;
        return this;
    }

    public boolean isDisabled() {
        return this.disabled;
    }

    /**
     * Disables both buttons and the slider directly, then updateButtons keeps the buttons disabled
     * for as long as the flag is on.
     */
    public ValueSlider setDisabledFlag(boolean disabled) {
        this.disabled = disabled;
        this.decreaseButton.setDisabled(disabled);
        this.increaseButton.setDisabled(disabled);
        this.slider.setDisabled(disabled);
        updateButtons();
        return this;
    }

    public ValueSlider setMinPrecision(int minPrecision) {
        this.minPrecision = minPrecision;
        return this;
    }

    public ValueSlider setMaxPrecision(int maxPrecision) {
        this.maxPrecision = maxPrecision;
        return this;
    }

    public ValueSlider setPrecision(int precision) {
        // With the default limits 0..3, setPrecision(5) stores 3 and setPrecision(-1) stores 0.
        precision = MathUtils.clamp(precision, minPrecision, maxPrecision);
        this.precision = precision;
        return this;
    }

    /**
     * Scales, rounds to the nearest integer and scales back; for example 1.25 at precision 1
     * becomes 12.5, rounds to 13 and returns 1.3. Any precision other than 1, 2 or 3 returns the
     * nearest whole number.
     */
    public float roundTo(float value, int precision) {
        switch (precision) {
            case 1:
                return Math.round(value * 10) / 10f;
            case 2:
                return Math.round(value * 100) / 100f;
            case 3:
                return Math.round(value * 1000) / 1000f;
            default:
                return Math.round(value);
        }
    }
}
