package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import mobi.briderix.common.exception.GameException;

/**
 * Gauge value kept in 0 ... 1, moved by rotation and scaled by the inverse set in setScale.
 */
public class GaugeValue {
    public float targetValue;
    public float currentValue;
    public float scale;

    public final Callbacks onChanged;

    public GaugeValue(final Callbacks onChanged) {
        this.onChanged = onChanged;
    }

    /**
     * Gets the current value.
     *
     * @return The current value in the range 0 ... 1
     */
    public float getCurrentValue() {
        return currentValue;
    }

    /**
     * Normalizes on a scale and restores its sign
     *
     * @param value signed value
     * @return scaled value with restored sign
     */
    public float getNormalized(final float value) {
        // Divides the magnitude by scale and restores the sign. Example: scale 0.25, value -0.1
        // gives -0.4.
        return MathUtils.norm(0.0f, this.scale,
                Math.abs(value)) * Math.signum(value);
    }

    /**
     * Immediately sets the value
     *
     * @param value new value
     */
    public void setImmediate(final float value) {
        this.currentValue = this.targetValue = value;
    }

    /**
     * Whether the current value differs from the target one
     *
     * @return true if the value is changing
     */
    public boolean isChanging() {
        // Uses the MathUtils default float tolerance, so tiny differences count as equal.
        return !MathUtils.isEqual(this.targetValue, this.currentValue);
    }

    public boolean isAtMin() {
        return currentValue <= 0;
    }

    public boolean isAtMax() {
        return currentValue >= 1;
    }

    public void addRotation(float angle) {
        // angles beyond 300 degrees are treated as a turn the other way
        if (Math.abs(angle) > 300.0f) {
            // Example: 350 becomes -10 and -350 becomes 10, so crossing 0/360 moves the gauge the
            // short way.
            angle = -1 * ((360.0f - Math.abs(angle)) *
                    Math.signum(angle));
        }

        // Maps degrees to a fraction of a full turn. Example: -10 gives about -0.0278, which is
        // then multiplied by scale before being added.
        float value = MathUtils.norm(0.0f, 360.0f,
                Math.abs(angle)) * Math.signum(angle);

        this.setCurrentValue(this.currentValue + this.scale * value);
    }

    /**
     * Sends the current value
     */
    public void sendValue(long raceId) {
        try {
            float gasFraction = this.getCurrentValue();

            GameApp.getInstance().getGameSession().sendValue(raceId, gasFraction);
        } catch (GameException ex) {
            // Session errors are wrapped unchecked, so callers get a RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Sets the current value, clamped to 0 ... 1, and notifies the listener
     */
    public final void setCurrentValue(final float value) {
        float temp = this.currentValue;

        // Inputs outside 0 ... 1 are clamped. Example: 1.3 is stored as 1.
        this.currentValue = MathUtils.clamp(value, 0.0f, 1.0f);

        if (temp != this.currentValue) {
            this.onChanged.invoke();
        }
    }

    /**
     * @param scale value whose inverse becomes the scale
     */
    public void setScale(float scale) {
        // Stores the reciprocal. Example: setScale(4) gives 0.25; setScale(0) gives float Infinity
        // and does not throw.
        this.scale = 1 / scale;
    }
}
