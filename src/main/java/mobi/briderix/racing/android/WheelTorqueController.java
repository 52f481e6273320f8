/*
 * Front wheel whose motor torque follows the parent's distance. activate derives three torque
 * levels from the parent's delay and secondary weapon speed, initialize builds the joint and may
 * turn the motor off, and update picks a level by distance band and applies it only on change. A
 * torque change clears lastFriction, which makes the next preSolve reset contact friction.
 * updateDrive breaks and deflates the tyre once speed reaches 1, posting two events.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

import net.engio.mbassy.bus.MBassador;

public class WheelTorqueController extends Wheel {

    /**
     * Holds the parent's distance from the last update, not a wheel speed.
     */
    public float lastSpeed = 0;
    public float currentTorque = 0;
    public float lowTorque = 0;
    public float midTorque = 0;
    public float highTorque = 0;
    /**
     * Torque last sent to the joint; update compares against it so the joint is only touched on a
     * change.
     */
    public float appliedTorque = 0;

    public float lastFriction = 0;

    public WheelTorqueController(ScreenServices simulation, GameUnit parent, MBassador<WorldEvent> eventBus) {
        super(simulation, parent, eventBus, EngineControl.Side.FRONT);
    }

    @Override
    public void activate() {
        // Levels are delay times speed times 1.0, 1.2 and 1.6, so delay 100 and speed 2 give 200,
        // 240 and 320.
        lowTorque = (getParent().getDelay() * 1.0f) * getParent().getSecondaryWeapon().getSpeed();
        midTorque = (getParent().getDelay() * 1.2f) * getParent().getSecondaryWeapon().getSpeed();
        highTorque = (getParent().getDelay() * 1.6f) * getParent().getSecondaryWeapon().getSpeed();

        // The joint can be null here; without one the levels are only stored.
        if (joint != null) {
            joint.setMaxMotorTorque(lowTorque);
            appliedTorque = lowTorque;
        }
    }

    @Override
    public void setThrottle(float value) {
        // Input is dropped only while the motor runs and the parent is dead.
        if (motorEnabled && !getParent().isAlive()) {
            return;
        }

        super.setThrottle(value);
    }

    @Override
    public void setSteering(float value) {
        if (motorEnabled && !getParent().isAlive()) {
            return;
        }

        super.setSteering(value);
    }

    @Override
    public void updateDrive() {
        // The negated comparison also returns on a NaN speed; destroyed or deflated wheels are
        // skipped.
        if (!(getSpeed() >= 1f) || destroyed || isDeflated()) {
            return;
        }

        for (int i = 0; i < 10; i++) {
            getParent().getStatus().handleFling(this, 1f);
        }

        deflateTire();
        // Both events are posted asynchronously with the parent's timestamp; the second carries
        // the front tyre damage code.
        getEventBus().post(new CarWorldEvent(WorldDataContainer$WorldEventProto.EventType.FRONT_WHEEL_BROKE, getParent().getTimestamp())).asynchronously();
        getEventBus().post(new CarWorldEvent(WorldDataContainer$WorldEventProto.EventType.BROKEN, getParent().getTimestamp(), DamageType.FRONT_TYRES.getCode())).asynchronously();
    }

    @Override
    public boolean isControlLocked() {
        return getParent().getSecondaryWeapon().isActive();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void preSolve(Contact contact, Fixture fixtureA, Manifold oldManifold) {
        // Contact friction is reset only when the full friction differs from the last value seen,
        // so Box2D recomputes the mix once per change.
        if (lastFriction != getFullFriction()) {
            lastFriction = getFullFriction();
            contact.resetFriction();
        }
    }

    @Override
    public void initialize(BlastModel blastModel) {
        super.initialize(blastModel);

        Vector2 anchorA = new Vector2(getParent().getInventory().getFrontAnchor());
        super.createJoint(anchorA, blastModel.widthA.getValue(), blastModel.pulseA.getValue());

        // A wheel that is not ready starts with the motor off, speed 0 and max torque equal to the
        // parent's delay.
        if (joint != null && !isReady()) {
            joint.enableMotor(false);
            motorEnabled = false;
            joint.setMotorSpeed(0.0f);
            joint.setMaxMotorTorque(getParent().getDelay());
        }
    }

    @Override
    public void update(float timeStep) {
        super.update(timeStep);
        if (!isVisible()) {
            return;
        }
        if (joint == null || !motorEnabled) {
            return;
        }
        // Motor torque is picked by speed band.
        lastSpeed = (float)getParent().getDistance();
        // Bands: above 200 uses low torque, above 90 up to 200 uses mid, and 90 or less uses high;
        // distance 150 gives mid.
        if (lastSpeed > 200) {
            currentTorque = lowTorque;
        } else if (lastSpeed > 90) {
            currentTorque = midTorque;
        } else {
            currentTorque = highTorque;
        }
        if (currentTorque != appliedTorque) {
            joint.setMaxMotorTorque(currentTorque);
            appliedTorque = currentTorque;
            // Zero makes the next preSolve see a change unless full friction is itself 0, so
            // contact friction is refreshed for the new torque.
            lastFriction = 0;
        }
    }
}
