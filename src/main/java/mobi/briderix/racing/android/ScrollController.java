package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

/**
 * Applies engine torque to the driven wheels and keeps engine RPM and wheel speed consistent with
 * each other.
 */
public class ScrollController implements ModeState {
    public double stepAmount;
    public final GameController owner;
    public boolean stopped;
    public double springStart;
    public double scaledForce;
    public double targetA;
    public double targetB;
    public double limit;
    public float scale;
    public final Transmission config;
    public double leftSpeed;
    public double rightSpeed;
    public double maxSpeed;
    public boolean pulling;
    public float pressure;

    public ScrollController(GameController owner) {
        stopped = false;
        springStart = 0.0;
        scaledForce = 0.0;
        targetA = 0.0;
        targetB = 0.0;
        limit = 0.0;
        scale = 0.0f;
        leftSpeed = 0.0;
        rightSpeed = 0.0;
        maxSpeed = 0.0;
        this.owner = owner;
        config = owner.getTransmission();
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isRunning() {
        return true;
    }

    @Override
    public void setThrottle(float f) {
        pressure = f;
    }

    @Override
    public void update(float deltaTime) {
        // With the clutch disengaged or while braking, no torque is applied and only the speed
        // limits run.
        if (!owner.isClutchEngaged() || owner.isBraking()) {
            this.applyLimits(deltaTime);
            return;
        }
        // Pressure is clamped to 0..1, so torque never exceeds getMaxTorque().
        pressure = MathUtils.clamp(pressure, 0.0f, 1.0f);
        scale = config.getRatio();
        scaledForce = owner.getMaxTorque() * pressure;
        targetA = scaledForce * scale * owner.getLeftTorqueShare();
        targetB = scaledForce * scale * owner.getRightTorqueShare();
        // In neutral or when locked, the targets are still computed but no torque reaches the
        // wheels.
        if (!config.isNeutral() && !config.isLocked()) {
            owner.getParent().getLeftWheel().applyTorque(-(float) targetA);
            owner.getParent().getRightWheel().applyTorque(-(float) targetB);
        }
        this.applyLimits(deltaTime);
    }

    private void applyLimits(float deltaTime) {
        if (owner.isInactive()) {
            return;
        }
        // The stall flag is cleared by the first later non-pulling update, which sets RPM from the
        // wheels.
        if (owner.isStalled()) {
            stopped = true;
            return;
        }
        limit = owner.getEngine().getRpm();
        scale = config.getRatio();
        // wheel angular velocity converted to revolutions per minute
        leftSpeed = Math.abs(owner.getParent().getLeftWheel().getAngularVelocity() * scale) * 9.54f;
        rightSpeed = Math.abs(owner.getParent().getRightWheel().getAngularVelocity() * scale) * 9.54f;
        maxSpeed = Math.max(leftSpeed, rightSpeed);
        pulling = owner.isClutchEngaged() && !owner.isBraking();
        if (owner.getParent().isAirborne()) {
            // Inverse of the RPM conversion above: the wheel angular velocity that matches the
            // engine RPM. Example: 3000 rpm at ratio 3 gives 3000 / (3 * 9.54), about 104.8 rad/s.
            stepAmount = limit / (double) (scale * 9.54f);
            if (owner.getParent().getLeftWheel().isOffGround()) {
                owner.getParent().getLeftWheel().setAngularVelocity(-(float) stepAmount);
            }
            if (owner.getParent().getRightWheel().isOffGround()) {
                owner.getParent().getRightWheel().setAngularVelocity(-(float) stepAmount);
            }
        } else if (pulling) {
            // The wheels are slower than the engine, so the engine follows the wheels.
            if (maxSpeed < limit) {
                if (owner.getTransmission().isShifting()) {
                    // Reset to the current RPM on every call, so each frame eases from the present
                    // value toward the wheel speed by shift progress.
                    springStart = limit;
                    owner.getEngine().setRpm(Interpolation.exp5In.apply((float) springStart, (float) maxSpeed, owner.getTransmission().getShiftProgress()));
                    return;
                }
                owner.getEngine().setRpm(maxSpeed);
                return;
            }
            // The wheels are faster than the engine: only driven wheels (nonzero torque share) are
            // pulled down to engine speed.
            stepAmount = limit / (double) (scale * 9.54f);
            if (leftSpeed > limit && owner.getLeftTorqueShare() != 0.0f) {
                owner.getParent().getLeftWheel().setAngularVelocity(-(float) stepAmount);
            }
            if (rightSpeed > limit && owner.getRightTorqueShare() != 0.0f) {
                owner.getParent().getRightWheel().setAngularVelocity(-(float) stepAmount);
            }
        } else {
            if (stopped) {
                owner.getEngine().setRpm(maxSpeed);
                stopped = false;
            }
            if (maxSpeed > limit) {
                stepAmount = limit / (double) (scale * 9.54f);
                if (leftSpeed > limit && owner.getLeftTorqueShare() != 0.0f) {
                    owner.getParent().getLeftWheel().setAngularVelocity(-(float) stepAmount);
                }
                if (rightSpeed > limit && owner.getRightTorqueShare() != 0.0f) {
                    owner.getParent().getRightWheel().setAngularVelocity(-(float) stepAmount);
                }
            } else {
                owner.getEngine().setRpm(maxSpeed);
            }
        }
    }
}
