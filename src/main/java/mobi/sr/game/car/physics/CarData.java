/*
 * Exposes a read-only view of one car's physical and driving state: placement of the chassis,
 * suspension, wheels, brakes and VillyBar parts, velocities, visual alphas, temperatures, engine
 * and gearbox readings, damage flags, effects and events. It extends WorldDataObject typed on the
 * car data proto. Every member is a getter without arguments, so a reader pulls only the values it
 * needs from an implementation.
 */
package mobi.sr.game.car.physics;

import com.badlogic.gdx.math.Vector2;

import java.util.List;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarDataProto;
import mobi.sr.game.car.effects.CarEffectData;
import mobi.sr.game.car.physics.data.WorldDataObject;
import mobi.sr.game.world.WorldEvent;

public interface CarData extends WorldDataObject<WorldDataContainer$CarDataProto> {
	/**
	 * VillyBar parts give position as a vector and rotation as a plain float, the same pairing
	 * used for each body part below.
	 */
	Vector2 getVillyBarBodyPosition();
	Vector2 getVillyBarWheelPosition();
	float getVillyBarBodyRotation();
	float getVillyBarWheelRotation();
	long getCarId();
	/**
	 * Chassis motion comes as position, linear and angular velocity, an orientation vector and a
	 * rotation, followed by the front and rear support bodies.
	 */
	Vector2 getChassisBodyPosition();
	Vector2 getChassisLinearVelocity();
	float getChassisAngularVelocity();
	Vector2 getChassisBodyOrientation();
	float getChassisBodyRotation();
	Vector2 getChassisFrontSupportBodyPosition();
	float getChassisFrontSupportBodyRotation();
	Vector2 getChassisRearSupportBodyPosition();
	float getChassisRearSupportBodyRotation();
	float getChassisSpeed();
	/**
	 * Each suspension side reports three parts, cylinder, piston and hub, each as a position plus
	 * a rotation.
	 */
	Vector2 getFrontSuspensionCylinderPosition();
    float getFrontSuspensionCylinderRotation();
    Vector2 getFrontSuspensionPistonPosition();
    float getFrontSuspensionPistonRotation();
    Vector2 getFrontSuspensionHubPosition();
    float getFrontSuspensionHubRotation();
    Vector2 getRearSuspensionCylinderPosition();
    float getRearSuspensionCylinderRotation();
    Vector2 getRearSuspensionPistonPosition();
    float getRearSuspensionPistonRotation();
    Vector2 getRearSuspensionHubPosition();
    float getRearSuspensionHubRotation();
    
    /**
     * Front wheel readings mix physics values with float alphas for smoke, blur and disk and a
     * sliping flag; getMaxTiresTemperature sits in this group but is not tied to one wheel by its
     * name.
     */
    Vector2 getFrontWheelLinearVelocity();
    float getFrontWheelAngularVelocity();
    Vector2 getFrontWheelBodyPosition();
    float getFrontWheelBodyRotation();
    float getFrontWheelSmokeAlpha();
    float getFrontWheelBlurAlpha();
    float getFrontWheelDiskAlpha();
    boolean isFrontWheelSliping();
    float getFrontWheelRealX();
    float getFrontWheelTemperature();
    float getMaxTiresTemperature();
    
    Vector2 getRearWheelLinearVelocity();
    float getRearWheelAngularVelocity();
    Vector2 getRearWheelBodyPosition();
    float getRearWheelBodyRotation();
    float getRearWheelSmokeAlpha();
    float getRearWheelBlurAlpha();
    float getRearWheelDiskAlpha();
    boolean isRearWheelSliping();
    float getRearWheelTemperature();

    /**
     * Each brake group reports body and support body placement and one temperature.
     */
    Vector2 getFrontBrakeBodyPosition();
    float getFrontBrakeBodyRotation();
    Vector2 getFrontBrakeSupportBodyPosition();
    float getFrontBrakeSupportBodyRotation();
    float getFrontBrakeTemperature();
    
    Vector2 getRearBrakeBodyPosition();
    float getRearBrakeBodyRotation();
    Vector2 getRearBrakeSupportBodyPosition();
    float getRearBrakeSupportBodyRotation();
    float getRearBrakeTemperature();
    /**
     * Tire destruction and real x positions are given per wheel, apart from the wheel groups
     * above.
     */
    boolean isFrontWheelTiresDestroyed();
    boolean isRearWheelTiresDestroyed();
    float getRealFrontWheelPositionX();
    float getRealRearWheelPositionX();
    
    boolean isStarted();
    boolean isFrontBraking();
    boolean isRearBraking();
    boolean isFrontHandBraking();
    boolean isRearHandBraking();
    /**
     * Speed, rpm and engine rpm are ints, while acceleration, half clutch timer, last torque and
     * engine temperature are doubles.
     */
    int getSpeed();
    int getRpm();
    int getEngineRpm();
    boolean isShifting();
    boolean isClutch();
    double getAcceleration();
    boolean isNeutral();
    Vector2 getCameraPosition();
    boolean isCutOff();
    double getHalfClutchTimer();
    boolean isBurnOut();
    double getLastTorque();
	int getCurrentGear();
	float getCurrentGearLength();
	float getSpeedFromFrontWheel();
	float getSpeedFromRearWheel();
	boolean isDamaged();
	boolean isTurnedOver();
	boolean isFrontWheelRemoved(); 
	boolean isRearWheelRemoved(); 
	boolean isFrontWheelBroken();
	boolean isRearWheelBroken();
	boolean isRearWheelBurnOut();
	boolean isFrontWheelBurnOut();
	float getTurboPsi1();
	float getTurboPsi2();
	float getChargerPsi();
	boolean isOnGround();
	boolean isDestroyed();
	boolean isOnRollers();
	boolean hasBrain();
	double getEngineTemperature();
	boolean isBroken();
	boolean isOverheated();
	CarStaticData getStaticData();
	boolean isEsp();
	boolean isAccelerate();
	List<CarEffectData> getEffects();
	List<WorldEvent> getEvents();
	int getAeroContacts();
	boolean isFlipped();
}
