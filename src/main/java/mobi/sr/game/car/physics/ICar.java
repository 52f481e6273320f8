/*
 * Declares what a physics-world car offers: building and reconfiguring from a CarConfig, per-frame
 * and physics updates, its parts (chassis, wheels, engine, suspensions, brakes, camera), odometer
 * and behaviour hooks, and driver controls such as accelerate, brake, clutch and gear shifts. Car
 * routes these controls to its engine and brakes.
 */
package mobi.sr.game.car.physics;

import com.badlogic.gdx.math.Vector2;
import mobi.sr.game.car.effects.CarEffects;
import mobi.sr.game.car.physics.data.WorldCarData;
import mobi.sr.game.car.physics.part.IBrake;
import mobi.sr.game.car.physics.part.ICamera;
import mobi.sr.game.car.physics.part.IChassis;
import mobi.sr.game.car.physics.part.IEngine;
import mobi.sr.game.car.physics.part.ISuspension;
import mobi.sr.game.car.physics.part.IWheel;
import mobi.sr.game.car.physics.part.VillyBar;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.race.behavior.Behavior;

/**
 * A car of the physics world: its parts, motion, configuration and race behaviour. BaseCar is the
 * common implementation.
 */
public interface ICar {

    void build(ICar car);

    void updateConfig(CarConfig config);

    void updateConfig(CarConfig config, Vector2 position);

    void refillStaticData();

    boolean isDestroyed();

    Vector2 getPosition();

    double getAcceleration();

    Vector2 getLinearVelocity();

    float getAngularVelocity();

    float getRotation();

    double getSpeed();

    CarEffects getEffects();

    void update(float delta);

    float getPhysicsSpeed();

    void updatePhysics(float delta);

    void updatePhysicsParts(float delta);

    void syncBehavior();

    void translate(Vector2 vector);

    void updateOdometer();

    void updateBurnOutMode();

    void checkBehavior(double time);

    IChassis getChassis();

    VillyBar getVillyBar();

    IWheel getFrontWheel();

    IWheel getRearWheel();

    IEngine getEngine();

    ISuspension getFrontSuspension();

    ISuspension getRearSuspension();

    IBrake getFrontBrake();

    IBrake getRearBrake();

    ICamera getCamera();

    float getTotalMass();

    boolean isBroken();

    int getOdometer();

    void setOdometer(int odometer);

    boolean isBurnOut();

    void setBehavior(Behavior behavior);

    void startBehaviorUpdate(boolean syncBehavior);

    void updateBehaviorRpm();

    void updateBehaviorTiresHeat();

    void stopBehaviorUpdate();

    float getMaxTiresTemperature();

    void createRecorder();

    boolean isFlipped();

    boolean isVibrates();

    void setVibrates(boolean isVibrate);

    boolean isVillyBarDisabled();

    WorldCarData getCarDataSource();

    void updateEvents(long currentTime);

    /**
     * Car returns the id given to its constructor, which is separate from the car id it sets
     * later.
     */
    long getObjectId();

    boolean isAccelerate();

    boolean isBraking();

    boolean isClutch();

    boolean isNeutral();

    /**
     * Car counts the body as turned over when its rotation, folded into [-π, π], exceeds π/2 in
     * magnitude.
     */
    boolean isTurnedOver();

    /**
     * Car reads the gear from its engine; Car.moveForward sets gear 1 directly.
     */
    int getCurrentGear();

    void accelerate(float acceleration);

    /**
     * Car sends the same value to both brakes; the hand brake is a separate Car method.
     */
    void brake(float braking);

    void setClutch(boolean clutch);

    void shiftUp();

    void shiftDown();

    TransmissionBlock.TransmissionMode getTransmissionMode();

    /**
     * Car stores the mode on its engine, and getTransmissionMode reads it back from there.
     */
    void setTransmissionMode(TransmissionBlock.TransmissionMode transmissionMode);
}
