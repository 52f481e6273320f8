package lib.core.config.values;

import mobi.briderix.racing.android.GuardedFloat;

/**
 * A car setting kept as a guarded float (the client reads it with getValue()), which upgrades
 * and bonuses tune: set replaces the value, setBase takes from it (the mass bonus, a mismatched
 * tyre's stock grip), add/modify/addBonus add to it and multiply scales it.
 */
public class TunableFloat extends GuardedFloat {

    public TunableFloat(float value) {
        super(value);
    }

    public float get() {
        return getValue();
    }

    public void set(float value) {
        setValue(value);
    }

    public void setBase(float value) {
        setValue(getValue() - value);
    }

    public float modify(float value) {
        return add(value);
    }

    public float addBonus(float value) {
        return add(value);
    }

    public float multiply(float factor) {
        setValue(getValue() * factor);
        return getValue();
    }
}
