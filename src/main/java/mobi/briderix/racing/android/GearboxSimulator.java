/*
 * Simulates engine revs and looks up output torque from a table of dyno points. Builder fills a
 * new simulator, and build calls recalculate to derive the rpm spacing between points, so steps
 * and the rpm limit must be set before build. Each update raises or lowers rpm within minRpm and
 * rpmLimit. When the host's engine speed nears the limit, update drops rpm to resetRpm and starts
 * a short cutoff, and it can also cap rpm at a given step. computeValue reads interpolate, which
 * blends the two neighbouring points and then scales the result by flags, host conditions and the
 * torque curve.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

public class GearboxSimulator {

    public final GameController host;

    public MarketEngine.TorqueCurve curve;
    /**
     * Offset added to each positive dyno torque in interpolate; a zero torque stays zero.
     */
    public GuardedFloat startValue = new GuardedFloat(0);
    /**
     * Factor applied after that offset; the default of 1 leaves torque unchanged.
     */
    public GuardedFloat endValue = new GuardedFloat(1.0f);
    public boolean ready = false;
    public float offset = 0f;
    public int gear = 0;
    public GuardedDouble rpm = new GuardedDouble("rpm", 0);
    public GuardedFloat rpmLimit = new GuardedFloat(0);
    public GuardedFloat rpmOutput = new GuardedFloat(0);
    public Array<MarketEngine.DynoPoint> steps;
    public float minRpm;
    /**
     * Cutoff timer: 1000 while running and 0 once the limit is reached. isFinished stays true
     * until update has added back more than 0.1 of delta, and reset restores 1000.
     */
    public float remaining = 1000.0f;
    public boolean boosted = false;
    public boolean limited = false;

    public int stepIndex = 0;
    public int skipCount = 0;
    public int level = 0;
    public float resetRpm;

    /**
     * The simulator is created at once and every setter writes straight into it. build returns
     * that same object each time.
     */
    public static class Builder {
        public GearboxSimulator host = null;

        public Builder(GameController host) {
            this.host = new GearboxSimulator(host);
        }

        public GearboxSimulator build() {
            host.recalculate();
            return host;
        }

        public void setOutput(float rpmOutputValue) {
            GearboxSimulator.getRpmOutput(host).setValue(rpmOutputValue);
        }

        public void setResetRpm(float resetRpm) {
            GearboxSimulator.setResetRpm(host, resetRpm);
        }

        public void setRpmLimit(float rpmLimitValue) {
            GearboxSimulator.getRpmLimit(host).setValue(rpmLimitValue);
        }

        public void setStepIndex(int value) {
            GearboxSimulator.setStepIndex(host, value);
        }

        public void setLimited(boolean limited) {
            host.setLimited(limited);
        }

        public void setMinRpm(float minRpm) {
            GearboxSimulator.setMinRpm(host, minRpm);
        }

        public void setCurve(MarketEngine.TorqueCurve torqueCurve) {
            GearboxSimulator.setCurve(host, torqueCurve);
        }

        public void setStartValue(float startValue) {
            GearboxSimulator.getStartValue(host).setValue(startValue);
        }

        /**
         * Order matters: interpolate treats position i as the point for rpm i times stepSize.
         */
        public void setSteps(Array<MarketEngine.DynoPoint> dynoPoints) {
            GearboxSimulator.getSteps(host).clear();
            for (int i = 0; i < dynoPoints.size; i++) {
                MarketEngine.DynoPoint temp = dynoPoints.get(i);
                temp = temp.copy();
                GearboxSimulator.getSteps(host).add(temp);
            }
        }

        public void setEndValue(float endValue) {
            GearboxSimulator.getEndValue(host).setValue(endValue);
        }

        public void setOffset(float limiterOffset) {
            GearboxSimulator.setOffset(host, limiterOffset);
        }
    }

    public static Builder builder(GameController host) {
        return new Builder(host);
    }

    public GearboxSimulator(GameController host) {
        this.host = host;
        steps = new Array<>();
    }

    /**
     * Notifies the host with the damage type on every call, whether the flag turns on or off.
     */
    public void setBoosted(boolean turbo, DamageType damageType) {
        this.boosted = turbo;
        host.onBroken(damageType);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    public void setLimited(boolean limited) {
        this.limited = limited;
    }

    public void setRpm(double rpm) {
        // Clamps into [minRpm, rpmLimit]. For example, with 800 and 7000, a request of 9000 stores
        // 7000.
        this.rpm.store(MathUtils.clamp(rpm, minRpm, rpmLimit.getValue()));
    }

    public double startRpm = 0;
    public double endRpm = 0;
    public double stepSize = 0;

    public void update(float delta, boolean accelerate, float rpmSpeedUp, float rpmSpeedDown, boolean stopOnLimit, int step) {
        // During cutoff, each frame's delta counts toward recovery and the host is notified every
        // frame. Acceleration below is blocked meanwhile.
        if (isFinished()) {
            remaining += delta;
            host.handleCutoff();
        }

        if (accelerate) {
            if (!isFinished()) {
                // Revs climb only with the clutch disengaged, and they are capped at the limit.
                if (!host.isClutchEngaged()) {
                    rpm.add(rpmSpeedUp * delta);
                    if (rpm.get() > rpmLimit.getValue()) {
                        rpm.store(rpmLimit.getValue());
                    }
                }
            }
        } else {
            // Revs fall only with the clutch disengaged, but the minRpm floor applies either way.
            if (!host.isClutchEngaged()) {
                rpm.subtract(rpmSpeedDown * delta);
            }
            if (rpm.get() <= this.minRpm) {
                rpm.store(this.minRpm);
            }
        }

        // When the host's engine speed comes within 10 of the limit, rpm drops to resetRpm and the
        // cutoff starts. For example, a 7000 limit triggers at 6990.
        if (host.getEngineSpeed() >= rpmLimit.getValue() - 10) {
            rpm.store(resetRpm);
            remaining = 0;
        }

        // When stopOnLimit is set, step acts as an extra cap, and every frame at or above it
        // notifies the host.
        if (stopOnLimit && rpm.get() >= step) {
            rpm.store(step);
            host.handleAntilagCut();
        }
    }

    /**
     * Must run after steps and rpmLimit are set. For example, a 7000 limit with 8 points spaces
     * them 1000 apart. At least two points are needed for a positive finite spacing.
     */
    public void recalculate() {
        stepCount = steps.size;
        stepSize = rpmLimit.getValue() / (stepCount - 1);
        gear = MathUtils.clamp(gear, 0, 3);
    }

    public float getOutputValue() {
        return rpmOutput.getValue();
    }

    public float getResetRpm() {
        return resetRpm;
    }

    public float getRpmLimitValue() {
        return rpmLimit.getValue();
    }

    public int getLevel() {
        return level;
    }

    public float getMinRpm() {
        return minRpm;
    }

    public int getSkipCount() {
        return skipCount;
    }

    public double getRpm() {
        return this.rpm.get();
    }

    /**
     * Inputs and rounded result of the latest computeValue call.
     */
    public double lastValue = 0;
    public int lastIndex = 0;
    public double lastFactor = 0;
    public int stepCount;

    public double computeValue(int step, float boost) {
        lastIndex = step;
        lastFactor = boost;
        float value = interpolate(step);
        // Boost scales the value linearly. For example, an interpolated 200 with boost 10 gives
        // 200 * 1.689476 = 337.9, which is stored as 338.
        value *= boost * 0.0689476f + 1;
        this.lastValue = Math.round(value);
        return lastValue;
    }

    /**
     * These static accessors and setters give Builder direct field access. Each setter returns the
     * value it just stored.
     */
    public static GuardedFloat getRpmOutput(GearboxSimulator simulator) {
        return simulator.rpmOutput;
    }

    public static float setMinRpm(GearboxSimulator simulator, float minRpm) {
        simulator.minRpm = minRpm;
        return simulator.minRpm;
    }

    public static int setStepIndex(GearboxSimulator simulator, int stepIndex) {
        simulator.stepIndex = stepIndex;
        return simulator.stepIndex;
    }

    public static MarketEngine.TorqueCurve setCurve(GearboxSimulator simulator, MarketEngine.TorqueCurve torqueCurve) {
        simulator.curve = torqueCurve;
        return simulator.curve;
    }

    public static GuardedFloat getRpmLimit(GearboxSimulator simulator) {
        return simulator.rpmLimit;
    }

    public static float setResetRpm(GearboxSimulator simulator, float resetRpm) {
        simulator.resetRpm = resetRpm;
        return simulator.resetRpm;
    }

    public static GuardedFloat getStartValue(GearboxSimulator simulator) {
        return simulator.startValue;
    }

    public static GuardedFloat getEndValue(GearboxSimulator simulator) {
        return simulator.endValue;
    }

    public static boolean setReady(GearboxSimulator simulator, boolean ready) {
        simulator.ready = ready;
        return simulator.ready;
    }

    /**
     * Neighbouring points used by the latest interpolate call. Both are null if the call returned
     * early or landed on the last point.
     */
    public MarketEngine.DynoPoint fromStep = null;
    public MarketEngine.DynoPoint toStep = null;

    public float interpolate(float value) {
        fromStep = null;
        toStep = null;
        // Returns no torque while the cutoff lasts.
        if (isFinished()) {
            return 0;
        }

        // The cast truncates toward zero. With a spacing of 1000, 2500 maps to index 2 and -500
        // maps to index 0.
        int index = (int) (value / stepSize);
        if (index < 0 || index >= steps.size) {
            return 0;
        }

        int max = steps.size - 1;
        // The last point has no neighbour to blend with, so its torque is returned as is, without
        // the offset, flags or curve applied below.
        if (index == max) {
            MarketEngine.DynoPoint step = steps.get(index);
            return step.getScaledTorque();
        } else {
            fromStep = steps.get(index);
            toStep = steps.get(index + 1);
            if (fromStep == null || toStep == null) {
                return 0;
            }
            // The blend position between the two points is clamped to 0..1 before use.
            float localValue = RandomUtils.roundToStep(value,
                    fromStep.scaleRpm((float) stepSize),
                    toStep.scaleRpm((float) stepSize),
                    1000.0f);
            localValue = MathUtils.clamp(localValue, 0, 1);
            // The offset and factor apply only to positive torque. With startValue 10 and endValue
            // 1.2, a torque of 100 becomes 132, while 0 stays 0.
            startRpm = fromStep.getScaledTorque() > 0
                    ? (fromStep.getScaledTorque() + startValue.getValue()) * endValue.getValue() : 0;
            endRpm = toStep.getScaledTorque() > 0
                    ? (toStep.getScaledTorque() + startValue.getValue()) * endValue.getValue() : 0;
            float result;
            // A zero end gets a curved ease instead of a straight line: pow3Out when rising from
            // zero and pow3In when falling to zero.
            if (startRpm == 0) {
                result = Interpolation.pow3Out.apply((float) startRpm, (float) endRpm, localValue);
            } else if (endRpm == 0) {
                result = Interpolation.pow3In.apply((float) startRpm, (float) endRpm, localValue);
            } else {
                result = Interpolation.linear.apply((float) startRpm, (float) endRpm, localValue);
            }

            // Boosted takes precedence over limited. A blocked differential multiplies again, so
            // boosted plus blocked leaves 0.09 of the torque.
            if(boosted) {
                result *= 0.3f;
            } else if(limited) {
                result *= 0.8f;
            }
            if (host.isDiffBlocked()) {
                result *= 0.3f;
            }
            // The result is finally scaled by the torque curve at this rpm, and any positive
            // skipCount zeroes it.
            result *= curve.getTorqueAt(value);
            if (skipCount > 0) {
                result *= 0;
            }
            return result;

        }
    }

    public boolean isFinished() {
        // Besides update, interpolate also checks this and returns 0 while it holds.
        return remaining <= 0.1f;
    }

    public boolean isBoosted() {
        return boosted;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isLimited() {
        return limited;
    }

    public void reset() {
        this.remaining = 1000.0f;

    }

    public static Array getSteps(GearboxSimulator simulator) {
        return simulator.steps;
    }

    public static float setOffset(GearboxSimulator simulator, float offset) {
        simulator.offset = offset;
        return simulator.offset;
    }

}
