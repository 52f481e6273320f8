/*
 * Engine-to-wheel coupling for the drivetrain, called each frame through update. When throttle is
 * applied and the clutch is not engaged, engine torque scaled by pedal pressure and the current
 * gear's torque factor is split between front and rear wheels by their weights. applyLimits then
 * matches engine rpm and wheel speed: the engine follows slower wheels, and faster wheels are held
 * back to the engine rpm. The stopped flag lasts across frames, so the engine snaps to wheel speed
 * once after the clutch phase ends.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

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
    public final Gearbox config;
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
        // With no throttle or with the clutch engaged, no drive torque is applied this frame, but
        // rpm and wheel speed are still matched.
        if (!owner.isThrottleApplied() || owner.isClutchEngaged()) {
            this.applyLimits(deltaTime);
            return;
        }
        pressure = MathUtils.clamp(pressure, 0.0f, 1.0f);
        scale = config.getCurrentGearTorque();
        // For example, torque 300, pressure 0.5, gear factor 3, front weight 0.4 and rear weight
        // 0.6 give scaledForce 150, targetA 180 and targetB 270.
        scaledForce = owner.getEngineTorque() * pressure;
        targetA = scaledForce * scale * owner.getFrontWeight();
        targetB = scaledForce * scale * owner.getRearWeight();
        // Torque reaches the wheels only in gear and with the clutch closed. It is passed with a
        // negated sign.
        if (!config.isNeutral() && !config.isClutchOpen()) {
            owner.getParent().getFrontWheels().setThrottle(-(float) targetA);
            owner.getParent().getRearWheels().setThrottle(-(float) targetB);
        }
        this.applyLimits(deltaTime);
    }

    private void applyLimits(float deltaTime) {
        // During launch nothing is matched, so neither rpm nor wheels are changed.
        if (owner.isLaunchActive()) {
            return;
        }
        // Marks that the clutch was active, so the next pass without pulling sets rpm to wheel
        // speed once.
        if (owner.isClutchActive()) {
            stopped = true;
            return;
        }
        limit = owner.getEngine().getRpm();
        scale = config.getCurrentGearTorque();
        // wheel angular velocity converted to revolutions per minute
        leftSpeed = Math.abs(owner.getParent().getFrontWheels().getTemperature() * scale) * 9.54f;
        rightSpeed = Math.abs(owner.getParent().getRearWheels().getTemperature() * scale) * 9.54f;
        // The faster axle decides whether the engine follows the wheels or the wheels are held
        // back.
        maxSpeed = Math.max(leftSpeed, rightSpeed);
        pulling = owner.isThrottleApplied() && !owner.isClutchEngaged();
        // When launch-ready, only braking axles get the wheel value that matches the current rpm.
        // For example, rpm 3000 at gear factor 3 gives 3000 / 28.62, about 104.8.
        if (owner.getParent().isLaunchReady()) {
            stepAmount = limit / (double) (scale * 9.54f);
            if (owner.getParent().getFrontWheels().isBraking()) {
                owner.getParent().getFrontWheels().setSteering(-(float) stepAmount);
            }
            if (owner.getParent().getRearWheels().isBraking()) {
                owner.getParent().getRearWheels().setSteering(-(float) stepAmount);
            }
        } else if (pulling) {
            // While pulling, wheels slower than the engine drag rpm down to their speed. During a
            // shift the drop follows an exp5In curve from the current rpm toward wheel speed by
            // shift progress.
            if (maxSpeed < limit) {
                if (owner.getTransmission().isShifting()) {
                    springStart = limit;
                    owner.getEngine().setRpm(Interpolation.exp5In.apply((float) springStart, (float) maxSpeed, owner.getTransmission().getShiftProgress()));
                    return;
                }
                owner.getEngine().setRpm(maxSpeed);
                return;
            }
            stepAmount = limit / (double) (scale * 9.54f);
            // Only an axle that is faster than the engine and carries weight is held back to the
            // engine's equivalent wheel value.
            if (leftSpeed > limit && owner.getFrontWeight() != 0.0f) {
                owner.getParent().getFrontWheels().setSteering(-(float) stepAmount);
            }
            if (rightSpeed > limit && owner.getRearWeight() != 0.0f) {
                owner.getParent().getRearWheels().setSteering(-(float) stepAmount);
            }
        } else {
            // The first pass after the clutch phase sets rpm to wheel speed, then clears the flag
            // so this happens once.
            if (stopped) {
                owner.getEngine().setRpm(maxSpeed);
                stopped = false;
            }
            if (maxSpeed > limit) {
                stepAmount = limit / (double) (scale * 9.54f);
                if (leftSpeed > limit && owner.getFrontWeight() != 0.0f) {
                    owner.getParent().getFrontWheels().setSteering(-(float) stepAmount);
                }
                if (rightSpeed > limit && owner.getRearWeight() != 0.0f) {
                    owner.getParent().getRearWheels().setSteering(-(float) stepAmount);
                }
            } else {
                owner.getEngine().setRpm(maxSpeed);
            }
        }
    }
}
