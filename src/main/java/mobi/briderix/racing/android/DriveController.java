/*
 * Runs the per-frame drive model for a car. update spreads engine torque, scaled by throttle and
 * the current gear, over the rear and front wheel sets by their weight shares, and then calls
 * updateSlip. updateSlip keeps engine rpm and wheel-derived speed consistent: it either sets the
 * rpm from the wheels or pushes a negated slip ratio into the faster wheels. Public fields carry
 * values between the two steps and across frames, notably wasBlocked.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

public class DriveController implements ModeState {
    public final GameController car;
    public final Gearbox tires;
    /**
     * Set while the clutch is active, then cleared on the first coasting frame, which also snaps
     * the rpm to the wheel speed.
     */
    public boolean wasBlocked = false;
    public double brakeTarget = 0;
    public double torque = 0;
    public double driveForce = 0f;
    public double sideForce = 0f;
    public boolean drifting;
    public double speed = 0f;
    public float tireFactor = 0f;
    public float throttle;
    public double rearSpeed = 0d;
    public double frontSpeed = 0d;
    public double slipRatio;
    public double maxSpeed = 0f;

    public DriveController(GameController car) {
        this.car = car;
        tires = car.getTransmission();
    }

    @Override
    public boolean isRunning() {
        return true;
    }

    @Override
    public void setThrottle(float throttle) {
        this.throttle = throttle;
    }

    @Override
    public void init() {
    }

    @Override
    public void update(float delta) {
        if (car.isThrottleApplied() && !car.isClutchEngaged()) {
            // Throttle is clamped to [0, 1] before use, so a value of 1.4 drives as 1.
            throttle = MathUtils.clamp(throttle, 0f, 1f);

            tireFactor = tires.getCurrentGearTorque();
            torque = car.getEngineTorque() * throttle;

            // With torque 200, gear factor 3 and weights 0.6 rear and 0.4 front, this gives drive
            // force 360 and side force 240.
            driveForce = torque * tireFactor * car.getRearWeight();
            sideForce = torque * tireFactor * car.getFrontWeight();

            // Forces reach the wheels only in gear with the clutch closed, and are sent negated.
            if (!tires.isNeutral() && !tires.isClutchOpen()) {
                car.getParent().getRearWheels().setThrottle((float) -driveForce);
                car.getParent().getFrontWheels().setThrottle((float) -sideForce);
            }
        }
        updateSlip(delta);
    }

    private void updateSlip(float delta) {
        // While launch is active or the clutch is active, no rpm or slip is touched; the clutch
        // case also marks wasBlocked.
        if (car.isLaunchActive()) return;
        if (car.isClutchActive()) {
            wasBlocked = true;
            return;
        }
        speed = car.getEngine().getRpm();
        tireFactor = tires.getCurrentGearTorque();
        // Each axle's speed is its wheel value times the gear factor, made positive and scaled by
        // 9.54; maxSpeed is the larger of the two.
        rearSpeed = Math.abs(car.getParent().getRearWheels().getTemperature() * tireFactor) * 9.54f;
        frontSpeed = Math.abs(car.getParent().getFrontWheels().getTemperature() * tireFactor) * 9.54f;
        maxSpeed = Math.max(rearSpeed, frontSpeed);

        drifting = car.isThrottleApplied() && !car.isClutchEngaged();

        if (car.getParent().isLaunchReady()) {
            // Slip ratio is rpm divided by 9.54 times the gear factor; rpm 3000 in gear factor 2
            // gives about 157.2.
            slipRatio = speed / (9.54f * tireFactor);

            if (car.getParent().getRearWheels().isBraking()) {
                car.getParent().getRearWheels().setSteering((float) -slipRatio);
            }
            if (car.getParent().getFrontWheels().isBraking()) {
                car.getParent().getFrontWheels().setSteering((float) -slipRatio);
            }
        } else if (drifting) {
            // Wheels slower than the engine pull the rpm down, eased with exp5In by shift progress
            // during a shift, and the frame ends without slip being applied.
            if (maxSpeed < speed) {
                if (car.getTransmission().isShifting()) {
                    brakeTarget = speed;
                    car.getEngine().setRpm(Interpolation.exp5In.apply((float) brakeTarget, (float) maxSpeed, car.getTransmission().getShiftProgress()));
                } else {
                    car.getEngine().setRpm(maxSpeed);
                }
                return;
            }

            slipRatio = speed / (9.54f * tireFactor);

            // drive wheels
            if (rearSpeed > speed && car.getRearWeight() != 0f) {
                car.getParent().getRearWheels().setSteering((float) -slipRatio);
            }
            if (frontSpeed > speed && car.getFrontWeight() != 0f) {
                car.getParent().getFrontWheels().setSteering((float) -slipRatio);
            }
        } else {
            if (wasBlocked) {
                car.getEngine().setRpm(maxSpeed);
                wasBlocked = false;
            }

            // When coasting, faster wheels get slip; otherwise the engine rpm is set to the wheel
            // speed.
            if (maxSpeed > speed) {
                slipRatio = speed / (9.54f * tireFactor);

                // drive wheels
                if (rearSpeed > speed && car.getRearWeight() != 0f) {
                    car.getParent().getRearWheels().setSteering((float) -slipRatio);
                }
                if (frontSpeed > speed && car.getFrontWeight() != 0f) {
                    car.getParent().getFrontWheels().setSteering((float) -slipRatio);
                }
            } else {
                car.getEngine().setRpm(maxSpeed);
            }
        }
    }
}
