/*
 * Contract for a wheel part: spin and torque input, friction and temperature, sizes and alphas for
 * drawing, brake and handbrake hooks, a suspension link and a side. Brakes drive a wheel through
 * applyBreakingForce and handBrake, and the concrete wheels gate spin and torque input on their
 * motor state.
 */
package mobi.sr.game.car.physics.part;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.common.enums.TrackType;
import mobi.sr.game.car.effects.WheelEffects;

public interface IWheel extends ICarPart {

    /**
     * Side passed by each concrete wheel's constructor.
     */
    public enum WheelSide{
        REAR, FRONT
    }

    public void applyAngularVelocity(float angularVelocity);

    public void applyTorque(float torque);

    public float getRazval();

    public float getAngularVelocity();

    public Vector2 getLinearVelocity();

    public float getMass();
    public float getBrakeForce();

    public float getRotation();
    public boolean isWheelRemoved();
    public void setTemperature(float temperature);

    public float getTemperature();

    public float getBlurAlpha();

    public float getDiskAlpha();

    public float getSmokeAlpha();

    public float getTiresHeight();

    public float getDiskSize();
    public float getRimSize();
    public float getTiresWidth();
    public float getFriction();
    /**
     * The concrete wheels compare this with a cached value in preSolve to decide when to reset
     * contact friction.
     */
    public float getFullFriction();
    public void setTemperatureLocked(boolean value);
    public void setDestroyLocked(boolean value);
    public int getSmokeColor();
    public TrackType getTrackType();
    public float getTotalWheelRadius();
    public int getDiskRadius();
    public WheelEffects getEffects();
    public boolean isBurnOut();
    /**
     * Called by the brakes' setHandBrake with the same flag.
     */
    public void handBrake(boolean enabled);

    public void burnOutMode(boolean enabled);

    public void setBurnOutTorqueLock(boolean locked);

    /**
     * Recomputes the wheel's speed-banded motor torque caps from the matching brake's coefficient.
     */
    public void updateBrakeForces();

    public boolean isSliping();

    public boolean isRotating();

    public boolean isTorque();

    /**
     * Called by the brakes with the same value passed to brake.
     */
    public void applyBreakingForce(float value);

    boolean isOnRollers();

    public boolean hasBody();

    public boolean isTires();

    public boolean isEsp();

    public boolean isBroken();

    public ISuspension getSuspension();

    public void setSuspension(ISuspension iSuspension);

    public void stop();

    boolean isChassisContact();

    public boolean isTiresDestroyed();

    public boolean isOnGround();

    public void resetSkipSteps();

    public WheelSide getWheelSide();
}
