/*
 * Declares the read side of one car's state in the race world: every member declared here is a
 * getter or a predicate, with no setters. Extending WorldDataObject with the CarDataProto type
 * argument ties each car to the protobuf message used for world data. Positions and velocities
 * come back as libGDX Vector2 values and collections as libGDX Array. The time values and the
 * total distance are double, while most other readings are float or int.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarDataProto;

/**
 * This interface represents purely data object for a Car model.
 */
public interface CarData extends
        WorldDataObject<WorldDataContainer$CarDataProto> {

    /**
     * Returned as double, while getDistance returns float, so the two distance members differ in
     * type and precision.
     */
    double getTotalDistance();

    Vector2 getPosition();

    float getAngle();

    Vector2 getLinearVelocity();

    float getAngularVelocity();

    boolean isEngineRunning();

    Array<CarPart> getParts();

    float getSpeed();

    boolean isBraking();

    boolean isAccelerating();

    float getRpm();

    Vector2 getFrontWheelPosition();

    float getMaxRpm();

    float getTorque();

    float getThrottle();

    Vector2 getRearWheelPosition();

    float getBrakeForce();

    float getClutch();

    boolean isReversing();

    boolean isDrifting();

    boolean isOnGround();

    float getMass();

    Vector2 getCenterOfMass();

    boolean isFinished();

    int getGear();

    float getGearRatio();

    int getLap();

    float getFrontWheelAngle();

    Vector2 getFrontWheelVelocity();

    Vector2 getRearWheelVelocity();

    int getPlace();

    float getRearWheelAngle();

    /**
     * Like getStartTime and getTotalDistance, this uses double instead of the float used by most
     * readings.
     */
    double getRaceTime();

    CarConfig getConfig();

    float getFrontWheelSpeed();

    float getRearWheelSpeed();

    boolean isStarted();

    float getFrontWheelRadius();

    Vector2 getBodyPosition();

    float getRearWheelRadius();

    CarControls getControls();

    boolean isNitroActive();

    boolean isShiftingUp();

    boolean isShiftingDown();

    boolean isHandbrakeOn();

    boolean isClutchPressed();

    boolean isOverheated();

    float getNitro();

    boolean isWheelie();

    int getGearCount();

    float getTemperature();

    double getStartTime();

    float getFuel();

    Vector2 getFrontAxlePosition();

    Vector2 getRearAxlePosition();

    float getDrag();

    boolean isPlayer();

    float getDownforce();

    float getGrip();

    float getSlip();

    Vector2 getFrontSuspensionPosition();

    boolean isFrontWheelOnGround();

    boolean isRearWheelOnGround();

    float getFrontSuspension();

    boolean isStalled();

    /**
     * Effects come back as Car2 elements in a libGDX Array, the same container type that getParts
     * uses.
     */
    Array<Car2> getEffects();

    boolean isBoosting();

    float getRearSuspension();

    Vector2 getRearSuspensionPosition();

    float getBoost();

    Vector2 getExhaustPosition();

    Vector2 getDriverPosition();

    Vector2 getFrontBumperPosition();

    float getSteering();

    float getMaxSpeed();

    float getBodyTilt();

    boolean isDestroyed();

    boolean isFlipped();

    float getDamage();

    boolean isLimiterOn();

    float getTraction();

    boolean isAutoTransmission();

    Vector2 getRearBumperPosition();

    float getBodyWidth();

    MarketEngine getEngine();

    boolean isLightsOn();

    long getCarId();

    float getBodyHeight();

    Vector2 getCameraPosition();

    boolean isBot();

    boolean isGhost();

    float getWheelbase();

    boolean isLocal();

    float getIdleRpm();

    float getTurboPressure();

    Vector2 getHeadlightPosition();

    Vector2 getTaillightPosition();

    boolean isReady();

    int getCheckpoint();

    float getAcceleration();

    Vector2 getGravity();

    boolean isPaused();

    float getDistance();

    boolean isCrashed();

    float getRollResistance();

    boolean isBroken();

    float getEnginePower();

    Vector2 getSpawnPoint();

    boolean isLaunchControl();

    boolean isDisqualified();

    boolean isRespawning();

    Vector2 getSteeringVector();

    boolean isWaiting();

    float getScale();

    boolean isFrozen();

    float getHealth();

    /** The car's static data (engine: cut-off rpm, turbines and their maximum psi). */
    CarStaticData getStaticData();

    /**
     * This and getTurboPsi2 are two separate float readings, one per turbine, and are not gathered
     * in an array; their limits are the per-turbine maximums noted on getStaticData.
     */
    float getTurboPsi1();

    float getTurboPsi2();

    boolean isBurnOut();
}
