/*
 * Declares only read accessors, typed through WorldDataObject against the car data proto message;
 * bodies appear as a Vector2 position with a float rotation, and many parts come in matching front
 * and rear getters.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarDataProto;

/**
 * Read view of a car's world state (CarState): the positions, rotations and velocities of its
 * bodies, engine and transmission values, and the events of the last step.
 */
public interface CarStateView extends WorldDataObject<WorldDataContainer$CarDataProto> {

    long getCarId();

    DriveType getDriveType();

    boolean isDiffBlocked();

    boolean isAutoShift();

    /**
     * Brake body and brake support each have a position and a rotation, and the same four getters
     * repeat for the rear.
     */
    Vector2 getFrontBrakeBodyPosition();

    float getFrontBrakeBodyRotation();

    Vector2 getFrontBrakeSupportPosition();

    float getFrontBrakeSupportRotation();

    Vector2 getRearBrakeBodyPosition();

    float getRearBrakeBodyRotation();

    Vector2 getRearBrakeSupportPosition();

    float getRearBrakeSupportRotation();

    /**
     * Chassis orientation is a Vector2, unlike the float rotation beside it.
     */
    Vector2 getChassisBodyPosition();

    Vector2 getChassisBodyOrientation();

    Vector2 getChassisLinearVelocity();

    float getChassisAngularVelocity();

    float getChassisBodyRotation();

    float getMaxChassisBodyRotation();

    float getChassisSpeed();

    /**
     * Each suspension side is three bodies, cylinder, piston and hub, with positions first and
     * rotations after.
     */
    Vector2 getFrontSuspensionCylinderPosition();

    Vector2 getFrontSuspensionPistonPosition();

    Vector2 getFrontSuspensionHubPosition();

    float getFrontSuspensionCylinderRotation();

    float getFrontSuspensionPistonRotation();

    float getFrontSuspensionHubRotation();

    Vector2 getRearSuspensionCylinderPosition();

    Vector2 getRearSuspensionPistonPosition();

    Vector2 getRearSuspensionHubPosition();

    float getRearSuspensionCylinderRotation();

    float getRearSuspensionPistonRotation();

    float getRearSuspensionHubRotation();

    /**
     * A wheel exposes its motion plus three alpha values for disk, blur and smoke; the rear wheel
     * repeats the same set.
     */
    Vector2 getFrontWheelPosition();

    Vector2 getFrontWheelLinearVelocity();

    float getFrontWheelAngularVelocity();

    float getFrontWheelRotation();

    float getFrontWheelDiskAlpha();

    float getFrontWheelBlurAlpha();

    float getFrontWheelSmokeAlpha();

    Vector2 getRearWheelPosition();

    Vector2 getRearWheelLinearVelocity();

    float getRearWheelAngularVelocity();

    float getRearWheelRotation();

    float getRearWheelDiskAlpha();

    float getRearWheelBlurAlpha();

    float getRearWheelSmokeAlpha();

    Vector2 getCameraPosition();

    /**
     * Engine temperature is a double while tyre and brake temperatures are floats.
     */
    float getFrontWheelTemperature();

    float getRearWheelTemperature();

    double getEngineTemperature();

    float getFrontBrakeTemperature();

    float getRearBrakeTemperature();

    double getAcceleration();

    /**
     * Control flags: clutch, neutral, accelerating, and the hand and service brakes per axle.
     */
    boolean isClutch();

    boolean isNeutral();

    boolean isAccelerating();

    boolean isFrontHandBraking();

    boolean isFrontBraking();

    boolean isRearHandBraking();

    boolean isRearBraking();

    /**
     * Damage flags follow, from broken parts to turned-over and destroyed states, and burnout per
     * wheel.
     */
    boolean isBroken();

    boolean isFrontWheelBroken();

    boolean isFrontWheelRemoved();

    boolean isRearWheelBroken();

    boolean isRearWheelRemoved();

    boolean isFrontWheelTiresDestroyed();

    boolean isRearWheelTiresDestroyed();

    boolean isTurnedOver();

    boolean isDestroyed();

    boolean isBurnOut();

    boolean isFrontWheelBurnOut();

    boolean isRearWheelBurnOut();

    /**
     * Another pair of bodies with a position and a rotation each, under the names as given.
     */
    Vector2 getVillyBarBodyPosition();

    float getVillyBarBodyRotation();

    Vector2 getVillyBarWheelPosition();

    float getVillyBarWheelRotation();

    Vector2 getChassisFrontSupportPosition();

    float getChassisFrontSupportRotation();

    Vector2 getChassisRearSupportPosition();

    float getChassisRearSupportRotation();

    /**
     * Gear, rpm and speed are ints, unlike the float and double values around them.
     */
    int getCurrentGear();

    boolean isCutOff();

    boolean isDamaged();

    boolean isOverheated();

    boolean isShifting();

    int getRpm();

    int getEngineRpm();

    int getSpeed();

    /**
     * Boost pressure comes as two turbo values, a charger value and a maximum.
     */
    float getTurboPsi1();

    float getTurboPsi2();

    float getChargerPsi();

    int getDetonationCount();

    float getMaxPsi();

    /**
     * Nitro has a quantity and a pressure plus three flags for enabled, injecting and available.
     */
    float getNitroQuantity();

    float getNitroPsi();

    boolean isNitroEnabled();

    boolean isNitroInjecting();

    boolean isNitroAvailable();

    float getSpeedFromFrontWheel();

    float getSpeedFromRearWheel();

    boolean isFrontWheelSliping();

    boolean isRearWheelSliping();

    boolean isEsp();

    boolean isEngineStarted();

    double getLastTorque();

    boolean isOnRollers();

    float getCurrentGearLength();

    boolean isOnGround();

    float getMaxTiresTemperature();

    /**
     * A double, the same type CarSimulation.withTime takes for its half-clutch timer.
     */
    double getHalfClutchTimer();

    int getAeroContacts();

    boolean isFlipped();

    float getSteeringAngle();

    boolean isHeadlightOn();

    boolean isFlasherOn();

    boolean isStroboscopeOn();

    boolean isEcuError();

    CarStaticData getStaticData();

    EcuTestData getEcuState();

    /**
     * Both lists come as libGDX Array objects.
     */
    Array<WorldEvent> getWorldEvents();

    Array<Car2> getEffectList();
}
