/*
 * Integer stepper: minus and plus buttons step the value by one on each repeat, the min and max
 * labels jump to the bounds, and every change passes through update, which clamps the value into
 * minValue..maxValue, refreshes the label and sets each control's disabled state. A ValueListener,
 * if set, gets the clamped value after every setValue call. The widget reports a fixed 1019 by 100
 * size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CounterWidget extends Table {

    public AdaptiveLabel label;
    public ActionButton2 minLabel;
    public ActionButton2 maxLabel;

    public ActionButton2 minusButton;
    public ActionButton2 plusButton;

    /**
     * Clamped into range only when update runs, through setValue, setMinValue or setMaxValue.
     */
    public int value = 0;
    public boolean disabled;
    public int minValue = 1;
    public int maxValue = 999;

    public ValueListener listener;

    public static CounterWidget create() {
        return new CounterWidget();
    }

    public CounterWidget() {
        label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 34.0f);
        RoundedColorDrawable bgDrawable = new RoundedColorDrawable("1D2143");
        final ImageWidget bg = new ImageWidget(bgDrawable);
        bg.setFillParent(true);

        minusButton = ActionButton2.createIconButton("slider_button_minus", ActionButton2.Alignment.LEFT);
        plusButton = ActionButton2.createIconButton("slider_button_plus", ActionButton2.Alignment.RIGHT);
        minLabel = ActionButton2.createTextButton(GameApp.getInstance().getString("L_COUNT_WIDGET_MIN"));
        maxLabel = ActionButton2.createTextButton(GameApp.getInstance().getString("L_COUNT_WIDGET_MAX"));

        Table counter = new Table();
        counter.addActor(bg);
        counter.add(label).expand().center();

        add(minLabel).growY();
        add(minusButton).growY().padLeft(8.0f);
        add(counter).grow();
        add(plusButton).growY().padRight(8.0f);
        add(maxLabel).growY();

        setupListeners();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    private void setDisabled(boolean disabled) {
        this.disabled = disabled;

        minusButton.setDisabled(disabled);
        plusButton.setDisabled(disabled);
        maxLabel.setDisabled(disabled);
        minLabel.setDisabled(disabled);
    }

    public boolean isDisabled() {
        return disabled;
    }

    /**
     * update runs before the listener, so the listener sees the clamped value: setValue(0) with
     * minimum 1 reports 1. The listener fires even when the value did not change.
     */
    public void setValue(int value) {
        this.value = value;
        update();
        if(null != listener) {
            listener.onValueChanged(getValue());
        }
    }

    public int getValue() {
        return value;
    }

    public void update() {
        // A range with no room to move, such as minimum 5 and maximum 5, disables all four
        // controls.
        setDisabled(minValue >= maxValue);

        int labelValue;

        // Example: 1200 with maximum 999 becomes 999; the stored field is overwritten, not just
        // the label.
        value = MathUtils.clamp(value, minValue, maxValue);
        labelValue = value;

        label.setText(String.format("%d %s", labelValue, GameApp.getInstance().getString("L_COUNT_LABEL")));

        // At a bound only that side's controls are forced off; the other side follows the overall
        // disabled flag. With 1..10 and value 10, plus and max are off while minus and min stay
        // enabled.
        if(value >= maxValue) {
            plusButton.setDisabled(true);
            maxLabel.setDisabled(true);
        } else {
            plusButton.setDisabled(isDisabled());
            maxLabel.setDisabled(isDisabled());
        }

        if(value <= minValue) {
            minusButton.setDisabled(true);
            minLabel.setDisabled(true);
        } else {
            minusButton.setDisabled(isDisabled());
            minLabel.setDisabled(isDisabled());
        }
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        update();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        update();
    }

    /**
     * Fixed size; getPrefWidth and getPrefHeight return these, so layouts always give the widget
     * 1019 by 100.
     */
    @Override
    public float getWidth() {
        return 1019;
    }

    @Override
    public float getHeight() {
        return 100;
    }

    private void setupListeners() {
        minusButton.addListener(new ClickHandler(minusButton) {
            @Override
            public void onRepeat(float deltaTime) {
                setValue(getValue() - 1);
            }
        });

        plusButton.addListener(new ClickHandler(plusButton) {
            @Override
            public void onRepeat(float deltaTime) {
                setValue(getValue() + 1);
            }
        });

        minLabel.setClickListener((source) -> setValue(minValue));
        maxLabel.setClickListener((source) -> setValue(maxValue));
    }

    public CounterWidget setListener(ValueListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ValueListener {
        void onValueChanged(int value);
    }
}
