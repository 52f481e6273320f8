/*
 * Rear wheel that keeps a speed-dependent maximum torque on its joint motor, driven by the rear
 * brake coefficient. Rebuild creates the joint with the motor off, and updateBrakeForces derives
 * three caps from total mass. While the motor is on, update picks a cap by car speed. A cap change
 * clears the cached friction so preSolve resets contact friction. Overheated tires are destroyed
 * once, with smoke and rear-broke and broken events.
 */
package mobi.sr.game.car.physics.part;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.logic.car.CarConfig;

import net.engio.mbassy.bus.MBassador;

public class RearWheel extends Wheel  {

    private float _speed = 0;
    private float _newTorque = 0;
    /**
     * Caps for speeds above 200, above 90, and at or below 90, in that order.
     */
    private float _torque1 = 0;
    private float _torque2 = 0;
    private float _torque3 = 0;
    /**
     * Cap last written to the joint, used to skip redundant writes in update.
     */
    private float _currentTorque = 0;
    /**
     * Full friction seen by the last preSolve; it is reset to 0 whenever the cap changes.
     */
    private float _lastFriction = 0;

    public RearWheel(World world, ICar parent, MBassador<WorldEvent> bus) {
        super(world, parent, bus, WheelSide.REAR);
    }

    @Override
    public void updatePhysics(CarConfig carConfig) {
        super.updatePhysics(carConfig);
        // The joint gets the chassis rear wheel point as a fresh copy, with tractionLimit and
        // brakeForce from the config as its numeric arguments.
        super.createJoint(new Vector2(getParent().getChassis().getRearWheelPoint()), carConfig.tractionLimit.getValue(),
                carConfig.brakeForce.getValue());
        // The motor setup runs whenever a joint exists. The flag tracks the joint's motor, and the
        // initial cap of total mass holds until updateBrakeForces runs.
        if (wheelJoint != null) {
            wheelJoint.enableMotor(false);
            _jointMotorEnabled = false;
            wheelJoint.setMotorSpeed(0);
            wheelJoint.setMaxMotorTorque(getParent().getTotalMass());
        }
    }

    @Override
    public void updateBrakeForces() {
        // Example: mass 1200 and coefficient 0.25 give caps 300, 360 and 480.
        _torque1 = getParent().getTotalMass() * 1.0f * getParent().getRearBrake().getBrakeCoefficient();
        _torque2 = getParent().getTotalMass() * 1.2f * getParent().getRearBrake().getBrakeCoefficient();
        _torque3 = getParent().getTotalMass() * 1.6f * getParent().getRearBrake().getBrakeCoefficient();
        // Writes the lowest cap at once and records it as current.
        if (wheelJoint != null) {
            wheelJoint.setMaxMotorTorque(_torque1);
            _currentTorque = _torque1;
        }
    }

    @Override
    protected boolean isHandBrake() {
        return getParent().getRearBrake().isHandBrake();
    }

    @Override
    protected void updateForces() {
        float temperature = getTemperature();
        // Fires when temperature reaches 1.0, unless destruction is locked or the tires are
        // already destroyed.
        if (temperature >= 1.0f && isDestroyLocked == false && isTiresDestroyed() == false) {
            for (int i = 0; i < 10; i++) {
                getParent().getEffects().createWheelSmoke(this, 1.0f);
            }
            destroyTires();
            getBus().post(new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.REAR_WHEEL_BROKE, getParent().getObjectId())).asynchronously();
            getBus().post(new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.BROKEN, getParent().getObjectId())).asynchronously();
        }
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        if (isReady() && wheelJoint != null) {
            if (_jointMotorEnabled) {
                _speed = (float) getParent().getSpeed();
                // Example: speed 250 picks _torque1, 120 picks _torque2, and 60 picks _torque3.
                if (_speed > 200.0f) {
                    _newTorque = _torque1;
                } else if (_speed > 90.0f) {
                    _newTorque = _torque2;
                } else {
                    _newTorque = _torque3;
                }
                if (_newTorque != _currentTorque) {
                    wheelJoint.setMaxMotorTorque(_newTorque);
                    _currentTorque = _newTorque;
                    // Clearing the cache makes the next preSolve reset contact friction after the
                    // new cap.
                    _lastFriction = 0f;
                }
            }
        }
    }

    @Override
    public void applyAngularVelocity(float angularVelocity) {
        // Spin input is ignored while the motor is on, unless the parent is in burnout.
        if (!_jointMotorEnabled || getParent().isBurnOut()) {
            super.applyAngularVelocity(angularVelocity);
        }
    }

    @Override
    public void applyTorque(float torque) {
        if (!_jointMotorEnabled || getParent().isBurnOut()) {
            super.applyTorque(torque);
        }
    }

    @Override
    public void preSolve(Contact contact, Fixture collision, Manifold oldManifold) {
        // When the wheel's full friction has changed since the last contact, Box2D is told to
        // remix this contact's friction.
        if (_lastFriction != getFullFriction()) {
            _lastFriction = getFullFriction();
            contact.resetFriction();

        }
    }

    @Override
    public boolean isPreSlove() {
        return true;
    }
}
