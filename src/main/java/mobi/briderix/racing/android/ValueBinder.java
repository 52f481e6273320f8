/*
 * Keeps a value between a minimum and a maximum taken from a car upgrade, and mirrors it into that
 * upgrade's current setting. bind reads the range and starting value from the slot's upgrade.
 * commit saves the value as the last one, and revert restores it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

public class ValueBinder {
    public float minValue;
    public float maxValue;
    public float currentValue;
    public float lastValue;
    public CarUpgrade2 slider;
    public Runnable onChange;
    public CarUpgradeSlot target;

    public boolean canApply() {
        // Applying requires a bound slot and upgrade, an effective grade at least GREEN compared
        // with the slot's grade, and a level change.
        if (target==null) return false;
        if (slider==null) return false;
        if (!ItemGrade.compare(slider.getEffectiveGrade(), target.getGrade()).isAtLeast(ItemGrade.GREEN)) return false;
        return slider.hasLevelChange();
    }

    public void revert(){
        currentValue = lastValue;
        if (slider!=null){
            slider.setCurrent(currentValue);
        }
    }

    public float getMax(){
        return maxValue;
    }

    public float getMin(){
        return minValue;
    }

    public float getValue(){
        // Reading clamps first, so getValue also writes the clamped value into the upgrade.
        clampValue();
        return currentValue;
    }

    public void commit() {
        lastValue = currentValue;
        if (slider!=null){
            slider.setCurrent(currentValue);
        }
    }

    public ValueBinder setMax(float max){
        maxValue = max;
        return this;
    }

    public ValueBinder setMin(float min){
        minValue = min;
        return this;
    }

    public ValueBinder setOnChange(Runnable listener) {
        onChange = listener;
        return this;
    }

    public ValueBinder bind(CarUpgradeSlot widget) {
        target = widget;
        slider = widget.getUpgrade();
        if (slider!=null){
            setMax(slider.getCarModel().getMax());
            setMin(slider.getCarModel().getMin());
            float current = slider.clampCurrent();
            setValue(current);
            // The starting value becomes both the current and the last value, so a revert before
            // any change keeps it.
            lastValue = current;
        }
        // Clamping also runs when there is no upgrade, against whatever range was set before.
        clampValue();
        return this;
    }

    public void fire(){
        if (onChange!=null) onChange.run();
    }

    public ValueBinder setValue(float value) {
        currentValue = value;
        return this;
    }

    public ValueBinder clampValue(){
        // With min 0 and max 10, a value of 12 becomes 10 and -3 becomes 0.
        float value = MathUtils.clamp(currentValue, minValue, maxValue);
        currentValue = value;
        if (slider!=null){
            slider.setCurrent(value);
        }
        return this;
    }
}
