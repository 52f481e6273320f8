package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

/**
 * The tire pressure of one axle as TirePsiPanel edits it. bind reads the pressure of the fitted
 * tires from their slot; setValue changes only the edited value until commit writes it back to
 * the slot, and revert drops it. With no tires fitted the setting cannot be applied and shows a
 * fixed 0.2–4.0 range at 2.0.
 */
public class PsiSetting {

    public static final float DEFAULT_MIN = 0.2f;
    public static final float DEFAULT_MAX = 4.0f;
    public static final float DEFAULT_VALUE = 2.0f;

    public CarUpgradeSlot<?> slot;
    public float value = DEFAULT_VALUE;
    public Runnable onChange;

    public PsiSetting setOnChange(Runnable onChange) {
        this.onChange = onChange;
        return this;
    }

    public void bind(CarUpgradeSlot<?> slot) {
        this.slot = slot;
        revert();
    }

    public boolean canApply() {
        return slot != null && !slot.isEmpty();
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void clampValue() {
        value = MathUtils.clamp(value, getMin(), getMax());
    }

    /**
     * Runs the change callback, if one is set.
     */
    public void fire() {
        if (onChange != null) {
            onChange.run();
        }
    }

    public float getMin() {
        return canApply() ? slot.getUpgrade().getCarModel().getMin() : DEFAULT_MIN;
    }

    public float getMax() {
        return canApply() ? slot.getUpgrade().getCarModel().getMax() : DEFAULT_MAX;
    }

    /**
     * Back to the pressure stored in the slot.
     */
    public void revert() {
        value = canApply() ? slot.getUpgradeBonus() : DEFAULT_VALUE;
    }

    /**
     * Stores the edited pressure in the slot's part.
     */
    public void commit() {
        if (canApply()) {
            slot.getUpgrade().setCurrent(value);
        }
    }
}
