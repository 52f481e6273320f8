/*
 * Steps a car state forward with a neural network. setInput copies a snapshot into a private
 * WorldCarData and encodes its fields into a normalized input array. generatePrediction feeds that
 * array to the network and scales the first seven outputs back into physical units. It adds them
 * as deltas to the copy, then re-encodes the updated copy, so repeated calls roll the prediction
 * forward from the last predicted state. The nested holders hold the encode and decode rules.
 * CarPredictorParams wraps a holder and tracks whether its values are currently normalized, so
 * each conversion runs only when it changes the state.
 */
package mobi.sr.game.world;

import com.badlogic.gdx.math.MathUtils;

import mobi.briderix.racing.android.NeuralNetwork;
import mobi.sr.game.car.physics.data.WorldCarData;

public class CarPredictor {
    /**
     * Private copy that each prediction mutates. generatePrediction returns this same instance
     * every time.
     */
    private WorldCarData data;
    private NeuralNetwork network;
    /**
     * Stays null until setInput runs, so setInput must be called before the first
     * generatePrediction.
     */
    private double[] input;
    private double[] output;

    public CarPredictor(NeuralNetwork network) {
        this.data = new WorldCarData();
        this.network = network;
        // Starts as the network's own output array. After each prediction it holds the array
        // returned by feedForward.
        this.output = network.getOutput();
    }

    public double[] getInput() {
        return input;
    }

    /**
     * The half-clutch timer of the predicted state.
     */
    public CarPredictor setHalfClutchTimer(double halfClutchTimer) {
        // Stored only on the private copy. The value is not one of the encoded network inputs.
        this.data.halfClutchTimer = halfClutchTimer;
        return this;
    }

    /**
     * The public path always copies the caller's snapshot, so later changes to that snapshot do
     * not affect the prediction.
     */
    public CarPredictor setInput(WorldCarData data) {
        return setInput(data, true);
    }

    /**
     * copyData is false when generatePrediction re-encodes its own already-updated copy.
     */
    private CarPredictor setInput(WorldCarData data, boolean copyData) {
        if (copyData) {
            this.data.copy(data);
        }
        // Booleans become 1.0 or 0.0 first. Symmetric fields map 0..coef onto -1..1: accelerate
        // true gives 1*2/1-1 = 1, and rpm 5000 gives 5000*2/10000-1 = 0. Other fields are divided
        // by their coefficient, so a speed of 225 gives 225/450 = 0.5. The wrapper starts as not
        // normalized, so normalize runs exactly once. updateTemperature is never set here and
        // stays 0.
        input = new CarPredictorParams<>(new CarPredictorInputParams()
                .setAccelerate(this.data.accelerate ? 1.0 : 0.0)
                .setBrake(this.data.frontBraking || this.data.rearBraking ? 1.0 : 0.0)
                .setFrontTemperature(this.data.frontWheelTemperature)
                .setRearTemperature(this.data.rearWheelTemperature)
                .setFrontAngularVelocity(this.data.frontWheelAngularVelocity)
                .setRearAngularVelocity(this.data.rearWheelAngularVelocity)
                .setSpeed(this.data.chassisSpeed)
                .setAcceleration(this.data.acceleration)
                .setRpm(this.data.rpm)
                .setGearLength(this.data.currentGearLength)
                .setShifting(this.data.shifting ? 1.0 : 0.0)
                .setPsi1(this.data.turboPsi1)
                .setPsi2(this.data.turboPsi2)
        ).normalize().values();

        return this;
    }

    public double[] getOutput() {
        return output;
    }

    public WorldCarData generatePrediction() {
        // Only output[0] to output[6] are read below.
        output = network.setInput(input).feedForward().getOutput();
        // setNormalized(true) marks the values as being in network scale, so denormalize converts
        // them. All seven use the non-symmetric rule, delta = coef * output: output[0] = 0.01 adds
        // 0.01*450 = 4.5 to speed, and output[6] = 0.02 adds 200 rpm.
        CarPredictorOutputParams params = new CarPredictorParams<>(new CarPredictorOutputParams()
                .setVelocity(output[0])
                .setAcceleration(output[1])
                .setFrontTemperature(output[2])
                .setRearTemperature(output[3])
                .setFrontAngularVelocity(output[4])
                .setRearAngularVelocity(output[5])
                .setRpm(output[6])
        ).setNormalized(true).denormalize();
        // The outputs are changes added to the current state, not absolute values.
        data.chassisSpeed += params.getVelocity();
        data.acceleration += params.getAcceleration();
        data.frontWheelTemperature += params.getFrontTemperature();
        // Temperatures are held within 0..1 after each step.
        data.frontWheelTemperature = MathUtils.clamp(data.frontWheelTemperature, 0f, 1f);
        data.rearWheelTemperature += params.getRearTemperature();
        data.rearWheelTemperature = MathUtils.clamp(data.rearWheelTemperature, 0f, 1f);
        data.frontWheelAngularVelocity += params.getFrontAngularVelocity();
        data.rearWheelAngularVelocity += params.getRearAngularVelocity();
        // The compound assignment narrows the double sum back to int, truncating toward zero: 3000
        // + 12.7 becomes 3012.
        data.rpm += params.getRpm();
        // % binds as tightly as *, so only the increment is reduced modulo 2π, not the stored
        // rotation. For example, 300 * 0.033333335 is about 10, and 10 mod 6.283 is about 3.717,
        // which is then added.
        data.frontWheelBodyRotation += data.frontWheelAngularVelocity * 0.033333335f % CarPredictorParamsHolder.ROTATION_COEFFICIENT;
        data.rearWheelBodyRotation += data.rearWheelAngularVelocity * 0.033333335f % CarPredictorParamsHolder.ROTATION_COEFFICIENT;
        // Re-encoding the predicted state makes the next call continue from it.
        setInput(data, false);
        return data;
    }

    /**
     * Decodes the seven network outputs. Every field uses the non-symmetric rule, so decoding is a
     * plain multiply by the coefficient.
     */
    public static class CarPredictorOutputParams implements CarPredictorParamsHolder {
        private double velocity;
        private double acceleration;
        private double frontTemperature;
        private double rearTemperature;
        private double frontAngularVelocity;
        private double rearAngularVelocity;
        private double rpm;

        public CarPredictorOutputParams() {
        }

        /**
         * Multiplies each field by its coefficient, the inverse of normalize below.
         */
        @Override
        public CarPredictorOutputParams denormalize() {
            this.velocity = denormalize(velocity, SPEED_COEFFICIENT, false);
            this.acceleration = denormalize(acceleration, ACCELERATION_COEFFICIENT, false);
            this.frontTemperature = denormalize(frontTemperature, DEFAULT_COEFFICIENT, false);
            this.rearTemperature = denormalize(rearTemperature, DEFAULT_COEFFICIENT, false);
            this.frontAngularVelocity = denormalize(frontAngularVelocity, ANGULAR_SPEED_COEFFICIENT, false);
            this.rearAngularVelocity = denormalize(rearAngularVelocity, ANGULAR_SPEED_COEFFICIENT, false);
            this.rpm = denormalize(rpm, RPM_COEFFICIENT, false);
            return this;
        }

        @Override
        public CarPredictorOutputParams normalize() {
            this.velocity = normalize(velocity, SPEED_COEFFICIENT, false);
            this.acceleration = normalize(acceleration, ACCELERATION_COEFFICIENT, false);
            this.frontTemperature = normalize(frontTemperature, DEFAULT_COEFFICIENT, false);
            this.rearTemperature = normalize(rearTemperature, DEFAULT_COEFFICIENT, false);
            this.frontAngularVelocity = normalize(frontAngularVelocity, ANGULAR_SPEED_COEFFICIENT, false);
            this.rearAngularVelocity = normalize(rearAngularVelocity, ANGULAR_SPEED_COEFFICIENT, false);
            this.rpm = normalize(rpm, RPM_COEFFICIENT, false);
            return this;
        }

        /**
         * The order matches output indices 0 to 6 as read in generatePrediction.
         */
        @Override
        public double[] values() {
            return new double[] {
                    velocity,
                    acceleration,
                    frontTemperature,
                    rearTemperature,
                    frontAngularVelocity,
                    rearAngularVelocity,
                    rpm
            };
        }

        public double getVelocity() {
            return velocity;
        }

        public CarPredictorOutputParams setVelocity(double velocity) {
            this.velocity = velocity;
            return this;
        }

        public double getAcceleration() {
            return acceleration;
        }

        public CarPredictorOutputParams setAcceleration(double acceleration) {
            this.acceleration = acceleration;
            return this;
        }

        public double getFrontTemperature() {
            return frontTemperature;
        }

        public CarPredictorOutputParams setFrontTemperature(double frontTemperature) {
            this.frontTemperature = frontTemperature;
            return this;
        }

        public double getRearTemperature() {
            return rearTemperature;
        }

        public CarPredictorOutputParams setRearTemperature(double rearTemperature) {
            this.rearTemperature = rearTemperature;
            return this;
        }

        public double getFrontAngularVelocity() {
            return frontAngularVelocity;
        }

        public CarPredictorOutputParams setFrontAngularVelocity(double frontAngularVelocity) {
            this.frontAngularVelocity = frontAngularVelocity;
            return this;
        }

        public double getRearAngularVelocity() {
            return rearAngularVelocity;
        }

        public CarPredictorOutputParams setRearAngularVelocity(double rearAngularVelocity) {
            this.rearAngularVelocity = rearAngularVelocity;
            return this;
        }

        public double getRpm() {
            return rpm;
        }

        public CarPredictorOutputParams setRpm(double rpm) {
            this.rpm = rpm;
            return this;
        }
    }

    /**
     * Encodes a car state into network inputs. The order of values() defines which input position
     * each field takes.
     */
    public static class CarPredictorInputParams implements CarPredictorParamsHolder {
        private double accelerate;
        private double brake;
        private double updateTemperature;
        private double frontTemperature;
        private double rearTemperature;
        private double frontAngularVelocity;
        private double rearAngularVelocity;
        private double speed;
        private double acceleration;
        private double rpm;
        private double gearLength;
        private double shifting;
        private double psi1;
        private double psi2;
        private double chargerPsi;

        public CarPredictorInputParams() {
        }

        /**
         * Flags, temperatures, rpm, gear length, shifting and boost pressures use the symmetric
         * -1..1 mapping, for example gear length 10 gives 10*2/20-1 = 0. Wheel speeds, speed,
         * acceleration and updateTemperature are only divided by their coefficient.
         */
        @Override
        public CarPredictorParamsHolder normalize() {
            this.accelerate = normalize(accelerate, DEFAULT_COEFFICIENT, true);
            this.brake = normalize(brake, DEFAULT_COEFFICIENT, true);
            this.updateTemperature = normalize(updateTemperature, DEFAULT_COEFFICIENT, false);
            this.frontTemperature = normalize(frontTemperature, DEFAULT_COEFFICIENT, true);
            this.rearTemperature = normalize(rearTemperature, DEFAULT_COEFFICIENT, true);
            this.frontAngularVelocity = normalize(frontAngularVelocity, ANGULAR_SPEED_COEFFICIENT, false);
            this.rearAngularVelocity = normalize(rearAngularVelocity, ANGULAR_SPEED_COEFFICIENT, false);
            this.speed = normalize(speed, SPEED_COEFFICIENT, false);
            this.acceleration = normalize(acceleration, ACCELERATION_COEFFICIENT, false);
            this.rpm = normalize(rpm, RPM_COEFFICIENT, true);
            this.gearLength = normalize(gearLength, GEAR_LENGTH_COEFFICIENT, true);
            this.shifting = normalize(shifting, DEFAULT_COEFFICIENT, true);
            this.psi1 = normalize(psi1, PSI_COEFFICIENT, true);
            this.psi2 = normalize(psi2, PSI_COEFFICIENT, true);
            this.chargerPsi = normalize(chargerPsi, PSI_COEFFICIENT, true);
            return this;
        }

        /**
         * No conversion back is done; the values are returned as they are.
         */
        @Override
        public CarPredictorParamsHolder denormalize() {
            return this;
        }

        /**
         * Returns 14 entries. chargerPsi is normalized above but not included.
         */
        @Override
        public double[] values() {
            return new double[] {
                    accelerate,
                    brake,
                    updateTemperature,
                    frontTemperature,
                    rearTemperature,
                    frontAngularVelocity,
                    rearAngularVelocity,
                    speed,
                    acceleration,
                    rpm,
                    gearLength,
                    shifting,
                    psi1,
                    psi2,
            };
        }

        public double getAccelerate() {
            return accelerate;
        }

        public CarPredictorInputParams setAccelerate(double accelerate) {
            this.accelerate = accelerate;
            return this;
        }

        public double getBrake() {
            return brake;
        }

        public CarPredictorInputParams setBrake(double brake) {
            this.brake = brake;
            return this;
        }

        public double getUpdateTemperature() {
            return updateTemperature;
        }

        public CarPredictorInputParams setUpdateTemperature(double updateTemperature) {
            this.updateTemperature = updateTemperature;
            return this;
        }

        public double getFrontTemperature() {
            return frontTemperature;
        }

        public CarPredictorInputParams setFrontTemperature(double frontTemperature) {
            this.frontTemperature = frontTemperature;
            return this;
        }

        public double getRearTemperature() {
            return rearTemperature;
        }

        public CarPredictorInputParams setRearTemperature(double rearTemperature) {
            this.rearTemperature = rearTemperature;
            return this;
        }

        public double getFrontAngularVelocity() {
            return frontAngularVelocity;
        }

        public CarPredictorInputParams setFrontAngularVelocity(double frontAngularVelocity) {
            this.frontAngularVelocity = frontAngularVelocity;
            return this;
        }

        public double getRearAngularVelocity() {
            return rearAngularVelocity;
        }

        public CarPredictorInputParams setRearAngularVelocity(double rearAngularVelocity) {
            this.rearAngularVelocity = rearAngularVelocity;
            return this;
        }

        public double getSpeed() {
            return speed;
        }

        public CarPredictorInputParams setSpeed(double speed) {
            this.speed = speed;
            return this;
        }

        public double getAcceleration() {
            return acceleration;
        }

        public CarPredictorInputParams setAcceleration(double acceleration) {
            this.acceleration = acceleration;
            return this;
        }

        public double getRpm() {
            return rpm;
        }

        public CarPredictorInputParams setRpm(double rpm) {
            this.rpm = rpm;
            return this;
        }

        public double getGearLength() {
            return gearLength;
        }

        public CarPredictorInputParams setGearLength(double gearLength) {
            this.gearLength = gearLength;
            return this;
        }

        public double getShifting() {
            return shifting;
        }

        public CarPredictorInputParams setShifting(double shifting) {
            this.shifting = shifting;
            return this;
        }

        public double getPsi1() {
            return psi1;
        }

        public CarPredictorInputParams setPsi1(double psi1) {
            this.psi1 = psi1;
            return this;
        }

        public double getPsi2() {
            return psi2;
        }

        public CarPredictorInputParams setPsi2(double psi2) {
            this.psi2 = psi2;
            return this;
        }

        public double getChargerPsi() {
            return chargerPsi;
        }

        public CarPredictorInputParams setChargerPsi(double chargerPsi) {
            this.chargerPsi = chargerPsi;
            return this;
        }
    }

    /**
     * The normalized flag starts false and flips on each real conversion. So normalize on a fresh
     * wrapper converts once, and denormalize after setNormalized(true) converts once; calling
     * either a second time returns the holder unchanged.
     */
    public static class CarPredictorParams<T extends CarPredictorParamsHolder> implements CarPredictorParamsHolder {
        private boolean normalized;
        private T holder;

        public CarPredictorParams(T holder) {
            this.holder = holder;
        }

        public boolean isNormalized() {
            return normalized;
        }

        public CarPredictorParams<T> setNormalized(boolean normalized) {
            this.normalized = normalized;
            return this;
        }

        /**
         * The cast relies on the holder's conversion returning the holder itself, as both shown
         * holders do.
         */
        @Override
        public T denormalize() {
            if (normalized) {
                normalized = false;
                return (T) holder.denormalize();
            } else return holder;
        }

        @Override
        public T normalize() {
            if (!normalized) {
                normalized = true;
                return (T) holder.normalize();
            } else return holder;
        }

        @Override
        public double[] values() {
            return holder.values();
        }
    }

    /**
     * Shared scale factors and conversion formulas. Each field's coefficient is its value at the
     * top of the scale.
     */
    public interface CarPredictorParamsHolder {
        double DEFAULT_COEFFICIENT = 1.0d;
        double GEAR_LENGTH_COEFFICIENT = 20.0d;
        double SPEED_COEFFICIENT = 450.0d;
        double ACCELERATION_COEFFICIENT = 36.0d;
        double RPM_COEFFICIENT = 10000.0d;
        double TORQUE_COEFFICIENT = 8000.0d;
        double DISTANCE_COEFFICIENT = 2.0d;
        double ANGULAR_SPEED_COEFFICIENT = 290.0d;
        double PSI_COEFFICIENT = 30.0d;
        double ROTATION_COEFFICIENT = Math.PI * 2.0d;
        double ROTATION_CHASSIS_COEFFICIENT = Math.PI/4.0d;

        /**
         * Symmetric maps 0..coef onto -1..1, for example 15 psi gives 15*2/30-1 = 0. Non-symmetric
         * gives value/coef, for example 450 speed gives 1.
         */
        default double normalize(double value, double coef, boolean symmetric){
            return symmetric ? (value * 2.0d)/coef - 1.0d : value/coef;
        }
        CarPredictorParamsHolder normalize();
        /**
         * Inverse of normalize: symmetric gives coef*(v+1)/2, so 0 gives coef/2. Non-symmetric
         * gives coef*v.
         */
        default double denormalize(double value, double coef, boolean symmetric) {
            return coef * (symmetric ? (value +1.0d)/2.0d : value);
        }
        CarPredictorParamsHolder denormalize();
        double[] values();
    }
}
