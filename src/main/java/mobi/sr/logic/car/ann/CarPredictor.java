package mobi.sr.logic.car.ann;

import com.badlogic.gdx.math.MathUtils;

import game.engine.client.race.car.physics.CarState;
import mobi.briderix.racing.android.NeuralNetwork;

import mobi.sr.logic.car.CarConfig;

/**
 * Wraps a network that predicts per-step changes to a CarState. setState must be called before the
 * first step(), because inputs is only built in updateInputs.
 */
public class CarPredictor {
    private NeuralNetwork network;
    private double[] inputs;
    private double[] outputs;
    private CarConfig config;

    private CarState state;

    private double elapsed;

    public CarPredictor(NeuralNetwork settings, CarConfig config) {
        this.state = new CarState();
        this.network = settings;
        this.config = config;
        this.outputs = settings.getOutput();
    }

    /**
     * When true, step() leaves speed and acceleration unchanged.
     */
    private boolean isCrawling() {
        return state.gear == 1 && state.speed < 10 && (state.frontBrake || state.rearBrake);
    }

    /**
     * When true, step() leaves the front wheel angle unchanged. The fuel capacity tests here and
     * in isOvertakingRight split at 50, so for a given config the brake branch can hold for only
     * one side.
     */
    private boolean isOvertakingLeft() {
        return ((state.frontWheelLocked && state.gear == 1) || (!state.clutchPressed && state.frontBrake && state.gear == 1 && config.fuelCapacity.getValue() >= 50));
    }

    private boolean isOvertakingRight() {
        return ((state.rearWheelLocked && state.gear == 1) || (!state.clutchPressed && state.rearBrake && state.gear == 1 && config.fuelCapacity.getValue() < 50));
    }

    /**
     * When true, step() neither adjusts nor clamps front and rear traction.
     */
    private boolean isNearlyStopped() {
        return state.speed < 2 && !state.clutchPressed;
    }

    /**
     * Set the elapsed value passed to the network.
     *
     * @param elapsed New elapsed value
     * @return Object this function called on (chain)
     */
    public CarPredictor setElapsed(double elapsed) {
        this.elapsed = elapsed;

        return this;
    }

    /**
     * Set current state.
     *
     * @param arg Arguments to modify state with
     * @return Object this function called on (chain)
     */
    public CarPredictor setState(CarState arg) {
        return updateInputs(arg, true);
    }

    /**
     * Update input parameters with current values.
     *
     * @param arg     Arguments to modify state with
     * @param persist Whether or not state should be updated
     * @return Object this function called on (chain)
     */
    private CarPredictor updateInputs(CarState arg, boolean persist) {
        if (persist) {
            state.copyFrom(arg);
        }

        // The setter names do not match the state fields passed in; only the position in toArray
        // decides which network input each value feeds. gearRatio, brakeBias, steerLimit,
        // trackWidth, gripRear and downforce get 0/1 flags, and steerLimit is 1 only for a locked
        // wheel with wheelLockEnabled set. The wrapper starts disabled, so enable() resolves the
        // values exactly once before toArray.
        CarPredictorInputParams input = new CarPredictorParams<CarPredictorInputParams>(new CarPredictorInputParams()
                .setGearRatio(state.clutchPressed ? 1 : 0)
                .setBrakeBias(state.frontBrake || state.rearBrake ? 1 : 0)
                .setSteerLimit(state.rearWheelLocked || state.frontWheelLocked ? state.wheelLockEnabled ? 1 : 0 : 0)
                .setEngineTorque(state.frontTraction)
                .setDragCoefficient(state.rearTraction)
                .setMaxSpeed(state.frontWheelSpeed)
                .setMinSpeed(state.rearWheelSpeed)
                .setTopSpeed(state.speed)
                .setMass(state.acceleration)
                .setRedline(state.rpm)
                .setGripFront(state.gripFront)
                .setWheelRadius(state.wheelRadius)
                .setInertia(state.inertia)
                .setTurnRate(state.turnRate)
                .setTrackWidth(arg.trackWidthEnabled ? 1 : 0)
                .setGripRear(arg.gripRearEnabled ? 1 : 0)
                .setTrackOffset(elapsed)
                .setDownforce(arg.downforceEnabled ? 1 : 0)
                .setSteerAngle(arg.steerAngle)
                .withCarConfig(config)
        ).enable();

        inputs = input.toArray();

        return this;
    }

    /**
     * Predict next state from current input parameters, apply it
     * to the current state and refresh the input parameters.
     *
     * @return Updated car state
     */
    public CarState step() {
        network.setInputs(inputs);
        network.feedForward();
        outputs = network.getOutput();

        // Index mapping: outputs[0..6] are speed through rpm and outputs[7] is height, in the
        // order of CarPredictorPositionOutputParams.toArray, so the network must give at least 8
        // outputs. setEnabled(true) is needed for disable() to reach the holder and run
        // resolveLoose on each delta.
        CarPredictorOutputParams output = new CarPredictorParams<CarPredictorOutputParams>(
                new CarPredictorPositionOutputParams().setHeightDelta(
                        outputs[7]).setSpeedDelta(
                        outputs[0]).setAccelDelta(
                        outputs[1]).setLateralDelta(
                        outputs[2]).setZDelta(
                        outputs[3]).setRotationDelta(
                        outputs[4]).setVelocityDelta(
                        outputs[5]).setRpmDelta(
                        outputs[6])
        ).setEnabled(true).disable();

        if (!isCrawling()) {
            state.speed += output.getSpeedDelta();
            state.acceleration += output.getAccelDelta();
        }
        // isNearlyStopped reads the speed already updated above, so moving the speed update below
        // would change which steps touch traction.
        if (!isNearlyStopped()) state.frontTraction += output.getLateralDelta();
        // Traction stays within [0.3, 1.0]; for example 0.95 plus a delta of 0.2 becomes 1.0.
        if (!isNearlyStopped()) state.frontTraction = MathUtils.clamp(state.frontTraction, 0.3f, 1.0f);
        if (!isNearlyStopped()) state.rearTraction += output.getZDelta();
        if (!isNearlyStopped()) state.rearTraction = MathUtils.clamp(state.rearTraction, 0.3f, 1.0f);
        state.frontWheelSpeed += output.getRotationDelta();
        state.rearWheelSpeed += output.getVelocityDelta();
        state.rpm += output.getRpmDelta();
        // The cast drops any fraction after clamping to [800, 10000]; for example 812.9 becomes
        // 812.
        state.rpm = (int) MathUtils.clamp(state.rpm, 800.0, 10000.0);

        // Advance the angles by one 1/30 step of their rates, the step taken modulo a full turn
        if (!isOvertakingLeft()) state.frontWheelAngle += (state.frontWheelSpeed * 0.033333335f) % (2 * Math.PI);
        // Java % keeps the sign of the left operand, so a negative wheel speed gives a step in
        // (-2π, 0]. A wheel speed of 300 gives 10, which is reduced to about 3.72.
        if (!isOvertakingRight()) state.rearWheelAngle += (state.rearWheelSpeed * 0.033333335f) % (2 * Math.PI);

        // Rebuilds inputs from the new state without copying it, using the current elapsed value.
        // The value returned is the predictor's own state object, so later setState or step calls
        // change it.
        return updateInputs(state, false).state;
    }
}
