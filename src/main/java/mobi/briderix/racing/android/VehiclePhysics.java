/*
 * Computes traction figures (ratio, slip, boost) for a car from a speed. Global tuning values live
 * in static GuardedFloat and Counter3 fields and per-car values in a VehicleSetup; a CarState
 * copies both into plain floats on every update, so changes to the statics apply from the next
 * update. computeRatios updates the state, returns a neutral result outside its working window,
 * and otherwise compares computeTorqueCurve averages at two angles, each built over a full turn
 * from computeAirPressure and computeSlip.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

import java.util.Objects;

public class VehiclePhysics {
    public final GameController car;

    public static final GuardedFloat tireGrip = new GuardedFloat(2.1f);
    public static final GuardedFloat brakeFactor = new GuardedFloat(-6.908f);
    public static final GuardedFloat gearRatio = new GuardedFloat(30f);
    public static final GuardedFloat clutchSlip = new GuardedFloat(.3f);
    public static final GuardedFloat wheelBase = new GuardedFloat(3f);
    public static final GuardedFloat dragCoeff = new GuardedFloat(50f);
    public static final GuardedFloat rollResistance = new GuardedFloat(1.1f);
    /**
     * Fourth root of a fixed constant, computed once at class load.
     */
    public static final GuardedFloat airDensityRatio = new GuardedFloat((float) Math.pow(0.051635784597568034, 0.25));
    /**
     * Derived once from airDensityRatio's initial value; later changes to airDensityRatio do not
     * reach it.
     */
    public static final GuardedFloat downforceCoeff = new GuardedFloat(VehiclePhysics.airDensityRatio.getValue() * 0.2f);
    public static final GuardedFloat engineLimit = new GuardedFloat(800f);
    public static final Counter3 rpmLimit = new Counter3(1000);

    public VehiclePhysics(GameController car) {
        this.car = car;
    }

    public static GuardedFloat getGearRatio() {
        return gearRatio;
    }

    public static GuardedFloat getTireGrip() {
        return tireGrip;
    }

    public static GuardedFloat getBrakeFactor() {
        return brakeFactor;
    }

    public static GuardedFloat getClutchSlip() {
        return clutchSlip;
    }

    public static GuardedFloat getWheelBase() {
        return wheelBase;
    }

    public static GuardedFloat getDragCoeff() {
        return dragCoeff;
    }

    public static GuardedFloat getRollResistance() {
        return rollResistance;
    }

    public static Counter3 getRpmLimit() {
        return rpmLimit;
    }

    /**
     * Plain-float snapshot read by the static computations; apart from the statics copied in the
     * constructor, every field stays 0 until update runs.
     */
    public static class CarState {
        public float tireGrip;
        public float brakeFactor;
        public float gearRatio;
        public float clutchSlip;
        public float wheelBase;
        public float dragCoeff;
        public float rollResistance;
        public float airDensityRatio;
        public float downforceCoeff;
        public float engineLimit;
        public float rpmLimit;

        public float tractionFront;
        public float tractionRear;
        public float tractionSide;
        public float mass;

        public final VehicleSetup config;
        public float speed;
        public float throttle;
        public float brakeBias;
        public float maxRpm;

        public float wheelRpm;
        public float torqueCurve;
        public double steerAngle;
        public double angularStep;

        public CarState(VehicleSetup cfg) {
            this.tireGrip = VehiclePhysics.getTireGrip().getValue();
            this.brakeFactor = VehiclePhysics.getBrakeFactor().getValue();
            this.gearRatio = VehiclePhysics.getGearRatio().getValue();
            this.clutchSlip = VehiclePhysics.getClutchSlip().getValue();
            this.wheelBase = VehiclePhysics.getWheelBase().getValue();
            this.dragCoeff = VehiclePhysics.getDragCoeff().getValue();
            this.rollResistance = VehiclePhysics.getRollResistance().getValue();
            this.airDensityRatio = VehiclePhysics.airDensityRatio.getValue();
            this.downforceCoeff = VehiclePhysics.downforceCoeff.getValue();
            this.engineLimit = VehiclePhysics.engineLimit.getValue();
            this.rpmLimit = VehiclePhysics.getRpmLimit().getValue();
            this.config = cfg;
        }

        public void update(float speed) {
            // updateRpm runs first so rpm, torque and wheelFriction are derived before they are
            // read below.
            this.config.updateRpm();
            this.speed = speed;
            // Uses the angularStep of the previous update, since it is only recomputed at the end;
            // on the first call it is 0, so steerAngle is 0.
            this.steerAngle = MathUtils.clamp(config.wheelFriction.getValue() * this.angularStep, -(Math.PI / 2), (Math.PI / 2));
            this.tireGrip = VehiclePhysics.getTireGrip().getValue();
            this.brakeFactor = VehiclePhysics.getBrakeFactor().getValue();
            this.gearRatio = VehiclePhysics.getGearRatio().getValue();
            this.clutchSlip = VehiclePhysics.getClutchSlip().getValue();
            this.wheelBase = VehiclePhysics.getWheelBase().getValue();
            this.dragCoeff = VehiclePhysics.getDragCoeff().getValue();
            this.rollResistance = VehiclePhysics.getRollResistance().getValue();
            this.airDensityRatio = VehiclePhysics.airDensityRatio.getValue();
            this.downforceCoeff = VehiclePhysics.downforceCoeff.getValue();
            this.engineLimit = VehiclePhysics.engineLimit.getValue();
            this.rpmLimit = VehiclePhysics.getRpmLimit().getValue();
            // Setup values are copied under different names: tractionFront from tireGripSetup,
            // tractionRear from brakeForce, tractionSide from rollCoeff, brakeBias from
            // throttleSetup, throttle from gearboxRatio, mass from clutch, maxRpm from
            // wheelFriction, torqueCurve from torque, wheelRpm from rpm.
            this.tractionFront = config.tireGripSetup.getValue();
            this.tractionRear = config.brakeForce.getValue();
            this.tractionSide = config.rollCoeff.getValue();
            this.brakeBias = config.throttleSetup.getValue();
            this.throttle = config.gearboxRatio.getValue();
            this.mass = config.clutch.getValue();
            this.maxRpm = config.wheelFriction.getValue();
            this.torqueCurve = config.torque.getValue();
            this.wheelRpm = config.rpm.getValue();
            this.angularStep = VehiclePhysics.toAngularVelocity(this.gearRatio, config.rpm.getValue(), this.speed);
        }
    }

    /**
     * Per-car values, all starting at 0; rpm, torque and either throttleSetup or wheelFriction are
     * derived from the rest by updateRpm or updateSetup.
     */
    public static class VehicleSetup {
        public final GuardedFloat tireGripSetup = new GuardedFloat(0);
        public final GuardedFloat brakeForce = new GuardedFloat(0);
        public final GuardedFloat rollCoeff = new GuardedFloat(0);
        public final GuardedFloat throttleSetup = new GuardedFloat(0);
        public final GuardedFloat gearboxRatio = new GuardedFloat(0);
        public final GuardedFloat clutch = new GuardedFloat(0);
        public final GuardedFloat wheelFriction = new GuardedFloat(0);
        public final GuardedFloat torque = new GuardedFloat(0);
        public final GuardedFloat rpm = new GuardedFloat(0);

        public VehicleSetup copy() {
            VehicleSetup copy = new VehicleSetup();

            copy.throttleSetup.setValue(
                this.throttleSetup.getValue()
            );

            copy.gearboxRatio.setValue(
                this.gearboxRatio.getValue()
            );

            copy.wheelFriction.setValue(
                this.wheelFriction.getValue()
            );

            copy.brakeForce.setValue(
                this.brakeForce.getValue()
            );

            copy.rollCoeff.setValue(
                this.rollCoeff.getValue()
            );

            copy.rpm.setValue(
                this.rpm.getValue()
            );

            copy.clutch.setValue(
                this.clutch.getValue()
            );

            copy.tireGripSetup.setValue(
                this.tireGripSetup.getValue()
            );

            copy.torque.setValue(
                this.torque.getValue()
            );

            return copy;
        }

        /**
         * Divides rollCoeff and brakeForce by 2000 for rpm and torque, then sets wheelFriction to
         * throttleSetup over the wheel rotation speed, the toDegreesPerSecond(rpm, gearboxRatio)
         * formula. Example: rollCoeff 60000 gives rpm 30; gearboxRatio 120 gives 30/30*2*360 =
         * 720; throttleSetup 1440 then gives wheelFriction 2.
         */
        public void updateRpm() {
            this.rpm.setValue(
                this.rollCoeff.getValue() / 2000f
            );

            this.torque.setValue(
                this.brakeForce.getValue() / 2000f
            );

            float rpmPerSecond = this.gearboxRatio.getValue() / 60f;
            float wheelRotationSpeed = this.rpm.getValue() / VehiclePhysics.getGearRatio().getValue() * rpmPerSecond * 360f;
            // A zero throttleSetup sets wheelFriction to 0 directly, which also keeps it from
            // becoming NaN when the rotation speed is 0 as well.
            if (this.throttleSetup.getValue() == 0f) {
                this.wheelFriction.setValue(0f);
                return;
            }
            this.wheelFriction.setValue(
                this.throttleSetup.getValue() / wheelRotationSpeed
            );
        }

        /**
         * Inverse of updateRpm: keeps wheelFriction and derives throttleSetup; in the example
         * above wheelFriction 2 gives back 1440.
         */
        public void updateSetup() {
            this.rpm.setValue(
                this.rollCoeff.getValue() / 2000f
            );

            this.torque.setValue(
                this.brakeForce.getValue() / 2000f
            );

            float rpmPerSecond = this.gearboxRatio.getValue() / 60f;
            float wheelRotationSpeed = this.rpm.getValue() / VehiclePhysics.getGearRatio().getValue() * rpmPerSecond * 360f;

            this.throttleSetup.setValue(
                wheelRotationSpeed * this.wheelFriction.getValue()
            );
        }

        /**
         * Compares all nine fields; like hashCode it relies on GuardedFloat's own equals and
         * hashCode.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj != null && this.getClass() == obj.getClass()) {
                VehicleSetup thatObj = (VehicleSetup) obj;
                if (Objects.equals(this.tireGripSetup, thatObj.tireGripSetup)) {
                    if (Objects.equals(this.brakeForce, thatObj.brakeForce)) {
                        if (Objects.equals(this.rollCoeff, thatObj.rollCoeff)) {
                            if (Objects.equals(this.rpm, thatObj.rpm)) {
                                if (Objects.equals(this.clutch, thatObj.clutch)) {
                                    if (Objects.equals(this.throttleSetup, thatObj.throttleSetup)) {
                                        if (Objects.equals(this.gearboxRatio, thatObj.gearboxRatio)) {
                                            if (Objects.equals(this.wheelFriction, thatObj.wheelFriction)) {
                                                return Objects.equals(this.torque, thatObj.torque);
                                            }

                                            return false;
                                        }

                                        return false;
                                    }

                                    return false;
                                }

                                return false;
                            }

                            return false;
                        }

                        return false;
                    }

                    return false;
                }

                return false;
            }

            return false;
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.tireGripSetup, this.brakeForce, this.rollCoeff, this.throttleSetup, this.gearboxRatio, this.clutch, this.wheelFriction, this.torque, this.rpm);
        }
    }

    /**
     * Result of computeTorqueCurve: mean of the per-angle products and the largest per-angle
     * total; both start at 0.
     */
    public static class Accumulator {
        public double average;
        public double peak;
    }

    public static class TractionResult {
        public float ratio;
        public float slip;
        public float boost;
    }

    /**
     * Rises from 0 to 1 across the band from maxAngleRad to maxAngleRad plus tolerance, using
     * brakeFactor times the fourth power of the position n in the band. Example with brakeFactor
     * -6.908: n = 0.5 gives 1 - exp(-0.432) = 0.35; n = 1 gives about 0.999, next to the 1.0
     * returned beyond the band.
     */
    public static double computeSlip(CarState state, double angleRad, double maxAngleRad, double tolerance) {
        if (angleRad < maxAngleRad) return 0.0D;
        if (angleRad > maxAngleRad + tolerance) return 1.0D;
        double normalized = (angleRad - maxAngleRad) / tolerance;
        return 1.0D - Math.exp(state.brakeFactor * (normalized * normalized * normalized * normalized));
    }

    /**
     * The argument is negated and used as the angle where computeSlip starts. If computeDragAt
     * there is below wheelBase, only peak is set, to the value at angle 0, and average stays 0.
     * Otherwise each angle's computeAirPressure value is scaled by 1 plus slip times (tireGrip -
     * 1), then by wheelRpm squared times pi, torqueCurve and a lateral factor, and the mean is
     * returned.
     */
    public static Accumulator computeTorqueCurve(CarState state, double velocityMs) {
        Accumulator result = new Accumulator();
        double negV = -velocityMs;
        if (computeDragAt(state, negV) < state.wheelBase) {
            result.peak = computeDragAt(state, 0.0D);
            return result;
        }
        double gripFactor = state.tireGrip;
        double slipFactor = state.clutchSlip;
        double rpmPi = state.wheelRpm * 3.14159265358979323846D;
        double rpmScale = state.wheelRpm * rpmPi;
        double torqueScale = state.torqueCurve;
        int iterations = 0;
        double sum = 0.0D;
        // Average over a full turn in 2-degree steps
        for (double angle = -3.14159265358979323846D; angle < 3.14159265358979323846D; angle += 0.03490658476948738D) {
            double cosTheta = Math.cos(angle);
            double resistance = computeAirPressure(state, cosTheta);
            double drag = computeSlip(state, angle, negV, state.angularStep) * resistance * (gripFactor - 1.0D);
            double total = resistance + drag;
            if (total > result.peak) result.peak = total;

            double sinTheta = Math.sin(angle);
            // Lateral factor sin + cos * tan(asin(clutchSlip * sin)). Example with clutchSlip 0.3:
            // at 90 degrees it is 1; at 30 degrees 0.5 + 0.866 * 0.152 = 0.631.
            double tanTerm = Math.tan(Math.asin(slipFactor * sinTheta));
            double lateral = sinTheta + cosTheta * tanTerm;

            sum += total * rpmScale * lateral * torqueScale;
            iterations++;
        }
        result.average = sum / (double) iterations;
        return result;
    }

    /**
     * Calls state.update first, so every state field reflects this speed. Speeds below throttle
     * minus rpmLimit, or a zero brakeBias, give the neutral result ratio 1, slip 0, boost 0.
     */
    public static TractionResult computeRatios(CarState state, float velocityMs) {
        TractionResult out = new TractionResult();
        state.update(velocityMs);
        double currentAngle = state.steerAngle;
        float throttle = state.throttle;
        if (velocityMs < throttle - state.rpmLimit) {
            out.ratio = 1f;
            out.slip = 0.0f;
            out.boost = 0.0f;
            return out;
        }
        if (state.brakeBias == 0f) {
            out.ratio = 1f;
            out.slip = 0f;
            out.boost = 0f;
            return out;
        }
        if (velocityMs < throttle) {
            // Within the window below throttle the angle blends from downforceCoeff to maxRpm,
            // times angularStep. Example: throttle 1500 and rpmLimit 1000 give a window of 500 to
            // 1500; speed 1000 gives progress 0.5 and the midpoint. At or above throttle the
            // clamped steerAngle is kept.
            float progress = MathUtils.norm(throttle - state.rpmLimit, throttle, velocityMs);
            currentAngle = state.angularStep * MathUtils.lerp(state.downforceCoeff, state.maxRpm, progress);
        }
        double wind = state.angularStep * state.airDensityRatio;
        double motion = state.angularStep * state.downforceCoeff;
        Accumulator inner = computeTorqueCurve(state, currentAngle);
        computeTorqueCurve(state, wind);
        Accumulator outer = computeTorqueCurve(state, motion);

        // Ratio of the average at the current angle to the average at the downforce angle. When
        // both are 0 the ratio is a neutral 1.
        double base = (inner.average == 0.0D && outer.average == 0.0D) ? 1.0D : inner.average / outer.average;
        // Boost ends up 1 when the peak at the current angle reaches dragCoeff, else 0.
        double peakRatio = (inner.peak >= state.dragCoeff) ? 2.0D : 1.0D;

        out.ratio = (float) base;
        // Slip is how far the ratio exceeds rollResistance; the ratio itself is not clamped.
        // Example: base 1.5 gives slip 0.4; base 0 forces slip to 1 below.
        out.slip = (float) Math.max(0.0D, base - state.rollResistance);
        out.boost = (float) (peakRatio - 1.0D);

        if (out.ratio == 0f) {
            out.slip = 1f;
        }

        out.boost = MathUtils.clamp(out.boost, 0f, 1f);
        out.slip = MathUtils.clamp(out.slip, 0f, 1f);
        return out;
    }

    /**
     * Example: rpm 30, gearRatio 30 and speed 60 give 1 * 1 * 2 pi = 6.283.
     */
    public static double toAngularVelocity(float gearRatio, double rpm, double speed) {
        return ((rpm / gearRatio) * (speed / 60.0D)) * 2.0D * 3.14159265358979323846D;
    }

    /**
     * Same formula in degrees with the static gear ratio: rpm 30 and wheel speed 60 give 360.
     */
    public static double toDegreesPerSecond(double rpm, double wheelSpeedRpm) {
        return ((rpm / VehiclePhysics.getGearRatio().getValue()) * (wheelSpeedRpm / 60.0D)) * 360.0D;
    }

    public static double computeDragAt(CarState state, double angleRad) {
        if (state.speed == 0f) return 0.0D;
        double cosT = Math.cos(angleRad);
        return computeAirPressure(state, cosT);
    }

    /**
     * Zero speed returns 0 before the exponent 1.41 - 100/speed would divide by zero. The base
     * 2t/(t(1-c)+1+c) is t at cos 1 and 1 at cos -1. Example: tractionFront 4, speed 200: exponent
     * 0.91, angle 0 gives mass * 3.53, angle pi gives mass. With tractionFront 1 every angle gives
     * mass.
     */
    public static double computeAirPressure(CarState state, double cosTheta) {
        if (state.speed == 0f) return 0.0D;
        double traction = state.tractionFront;
        double denom = traction * (1.0D - cosTheta) + 1.0D + cosTheta;
        return state.mass * Math.pow(2.0D * traction / denom, 1.41D - 100f / state.speed);
    }
}
