/*
 * Drives a vehicle's front and rear wheels from the engine on each update. While the throttle is
 * applied and the clutch is not engaged, the clamped input times engine torque is split by front
 * and rear weight and applied as negative wheel throttle. applyBrake then compares engine rpm with
 * a speed derived from each axle, either pushing a steering value to the axles that exceed it or
 * setting the engine rpm to the larger axle speed. Results stay in public fields between calls.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

public class BrakeController implements ModeState {

    public double brakeForce;
    public double maxSpeed;
    public double rearSpeed;
    public double frontSpeed;
    public float wheelSpeed;
    public double targetSpeed;
    public double rawSpeed;

    public double brakeAmount;
    public double brakeHold;

    public float brakeInput;
    public boolean braking;

    public final GameController parent;
    public final GameUnit parentBody;
    public final Gearbox wheelInfo;

    public BrakeController(GameController controller) {
        this.parent = controller;
        this.parentBody = controller.getParent();
        this.wheelInfo = controller.getTransmission();
    }

    @Override
    public boolean isRunning() {
        return true;
    }

    @Override
    public void init() {
    }

    @Override
    public void setThrottle(float input) {
        brakeInput = input;
    }

    @Override
    public void update(float delta) {
        if (parent.isThrottleApplied() && !parent.isClutchEngaged()) {
            // Clamps the stored input to 0..1, so 1.5 becomes 1 and -0.2 becomes 0.
            brakeInput = MathUtils.clamp(brakeInput, 0, 1);
            rawSpeed = parent.getEngineTorque() * brakeInput;

            // Example: torque 200 and input 0.5 give rawSpeed 100; front weight 0.6 and rear 0.4
            // give 60 and 40, applied as -60 and -40.
            brakeAmount = rawSpeed * parent.getFrontWeight();
            brakeHold = rawSpeed * parent.getRearWeight();

            parentBody.getFrontWheels().setThrottle((float) -brakeAmount);
            parentBody.getRearWheels().setThrottle((float) -brakeHold);
        }

        // Runs on every update, even when the throttle branch above is skipped.
        applyBrake(delta);
    }

    public final void applyBrake(float delta) {
        // Returns early while launch or clutch is active, leaving the fields as the previous call
        // set them.
        if (parent.isLaunchActive() || parent.isClutchActive()) return;

        targetSpeed = parent.getEngine().getRpm();

        // A negative gear flips the sign of the wheel speed.
        int frontDirection = parent.getTransmission().getGear() < 0 ? -1 : 1;
        wheelSpeed = wheelInfo.getMainGear() * wheelInfo.getSpeed() * frontDirection;

        // Example: temperature 2 and wheelSpeed -3 give abs(-6) * 9.54 = 57.24.
        frontSpeed = Math.abs(parentBody.getFrontWheels().getTemperature() * wheelSpeed) * 9.54F;
        rearSpeed = Math.abs(parentBody.getRearWheels().getTemperature() * wheelSpeed) * 9.54F;
        maxSpeed = Math.max(frontSpeed, rearSpeed);

        braking = parent.isThrottleApplied() && !parent.isClutchEngaged();
        if (braking) {
            // With wheelSpeed 0 this double division gives infinity or NaN.
            brakeForce = targetSpeed / (wheelSpeed * 9.54F);

            // Only axles with a nonzero weight receive the value.
            if (parent.getFrontWeight() != 0.f) {
                parentBody.getFrontWheels().setSteering((float) -brakeForce);
            }

            if (parent.getRearWeight() != 0.f) {
                parentBody.getRearWheels().setSteering((float) -brakeForce);
            }
        } else {

            if (maxSpeed > targetSpeed) {
                brakeForce = targetSpeed / (wheelSpeed * 9.54F);

                // Only an axle whose own speed exceeds the engine rpm gets the steering value.
                if (frontSpeed > targetSpeed) {
                    if (parent.getFrontWeight() != 0.f) {
                        parentBody.getFrontWheels().setSteering((float) -brakeForce);
                    }
                }

                if (rearSpeed > targetSpeed) {
                    if (parent.getRearWeight() != 0.f) {
                        parentBody.getRearWheels().setSteering((float) -brakeForce);
                    }
                }
            } else {
                // Neither axle exceeds the engine rpm, so the engine rpm is set to the larger axle
                // speed instead.
                parent.getEngine().setRpm(maxSpeed);
            }
        }

    }
}
