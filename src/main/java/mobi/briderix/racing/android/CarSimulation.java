package mobi.briderix.racing.android;

import mobi.briderix.sr.android.CarState;
import mobi.sr.game.car.physics.data.WorldCarData;
import mobi.sr.game.world.CarPredictor;

/**
 * Predicts a networked car's next state with its neural network (the client's CarPredictor): set
 * the half-clutch timer, then the state, then predict. Each predict steps one frame from the state
 * given and returns this simulation's own result object, rewritten by the next call.
 */
public class CarSimulation {
    public final CarPredictor predictor;
    /** The config of the car the network predicts. */
    public final BlastModel config;
    public final WorldCarData input = new WorldCarData();
    public final CarState result = new CarState();
    public double halfClutchTimer;

    public CarSimulation(NeuralNetwork network, BlastModel config) {
        this.predictor = new CarPredictor(network);
        this.config = config;
    }

    public CarSimulation withTime(double halfClutchTimer) {
        this.halfClutchTimer = halfClutchTimer;
        return this;
    }

    /**
     * Loads the inputs of the network from the state; the state itself is not changed.
     */
    public CarSimulation withState(CarState state) {
        result.copyFrom(state);
        input.accelerate = state.accelerating;
        input.frontBraking = state.frontBraking;
        input.rearBraking = state.rearBraking;
        input.frontWheelTemperature = state.frontWheelTemperature;
        input.rearWheelTemperature = state.rearWheelTemperature;
        input.frontWheelAngularVelocity = state.frontWheelAngularVelocity;
        input.rearWheelAngularVelocity = state.rearWheelAngularVelocity;
        input.frontWheelBodyRotation = state.frontWheelRotation;
        input.rearWheelBodyRotation = state.rearWheelRotation;
        input.chassisSpeed = state.chassisSpeed;
        input.acceleration = state.acceleration;
        input.rpm = state.rpm;
        input.currentGearLength = state.currentGearLength;
        input.shifting = state.shifting;
        input.turboPsi1 = state.turboPsi1;
        input.turboPsi2 = state.turboPsi2;
        input.halfClutchTimer = halfClutchTimer;
        predictor.setInput(input);
        return this;
    }

    /**
     * One step of the network: the state given to withState with speed, acceleration, tyre
     * temperatures, wheel speeds and angles and rpm moved on by the prediction.
     */
    public CarState predict() {
        WorldCarData next = predictor.generatePrediction();
        result.chassisSpeed = next.chassisSpeed;
        result.acceleration = next.acceleration;
        result.frontWheelTemperature = next.frontWheelTemperature;
        result.rearWheelTemperature = next.rearWheelTemperature;
        result.frontWheelAngularVelocity = next.frontWheelAngularVelocity;
        result.rearWheelAngularVelocity = next.rearWheelAngularVelocity;
        result.frontWheelRotation = next.frontWheelBodyRotation;
        result.rearWheelRotation = next.rearWheelBodyRotation;
        result.rpm = next.rpm;
        return result;
    }
}
