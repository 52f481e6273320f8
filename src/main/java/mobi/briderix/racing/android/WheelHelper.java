/*
 * Creates a dynamic circular wheel body in a Box2D world and joins it to a given body with a wheel
 * joint, then switches a holding motor on that joint on and off. The wheel body's user data is a
 * listener reporting a dyno roller component, and its fixture carries empty collision filter data.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.WheelJoint;
import com.badlogic.gdx.physics.box2d.joints.WheelJointDef;

public class WheelHelper {
    public Body body;
    public WheelJoint wheelJoint;

    public Body getBody() {
        return body;
    }

    /**
     * position serves both as the anchor in the given body's local frame and as the wheel's world
     * position, so the two only line up when that body sits at the origin without rotation.
     */
    public WheelHelper(World world, Body body, Vector2 position) {

        CircleShape wheelShape = new CircleShape();
        wheelShape.setRadius(0.2f);

        FixtureDef wheelFixDef = new FixtureDef();
        wheelFixDef.shape = wheelShape;
        // With radius 0.2 Box2D gives a mass of 150 × π × 0.04 ≈ 18.8.
        wheelFixDef.density = 150.0f;
        wheelFixDef.friction = 0.1f;
        wheelFixDef.restitution = 0.0f;

        BodyDef wheelBodyDef = new BodyDef();
        wheelBodyDef.type = BodyDef.BodyType.DynamicBody;
        wheelBodyDef.angularDamping = 0.2f;

        this.body = world.createBody(wheelBodyDef);
        this.body.setUserData(new WelteTixListener());

        Fixture fixture = this.body.createFixture(wheelFixDef);
        fixture.setUserData(CollisionFilter.FilterData.empty());
        // Box2D copies the shape into the fixture, so the native shape can be freed here.
        wheelShape.dispose();

        WheelJointDef wheelJointDef = new WheelJointDef();
        // The suspension axis is x in the given body's frame, so the wheel travels horizontally
        // relative to it.
        wheelJointDef.localAxisA.set(Vector2.X);
        wheelJointDef.collideConnected = false;
        wheelJointDef.bodyA = body;
        wheelJointDef.bodyB = this.body;
        wheelJointDef.localAnchorA.set(position.x, position.y);

        // A damping ratio far above 1 makes the spring heavily overdamped; the motor methods later
        // replace the 25 Hz frequency with 10 or 30 Hz.
        wheelJointDef.frequencyHz = 25.0f;
        wheelJointDef.dampingRatio = 50.0f;

        this.body.setTransform(position, 0f);

        wheelJoint = (WheelJoint) world.createJoint(wheelJointDef);
    }

    /**
     * Speed 0 with the given maximum torque makes the joint resist wheel rotation up to that
     * torque, with the spring softened to 10 Hz meanwhile; nothing happens if the joint is null.
     */
    public void startMotor(float torque) {
        if (wheelJoint != null) {
            wheelJoint.setSpringFrequencyHz(10.0f);
            wheelJoint.enableMotor(true);
            wheelJoint.setMaxMotorTorque(torque);
            wheelJoint.setMotorSpeed(0.0f);
        }
    }

    /**
     * Releases the motor, zeroes its torque and sets a 30 Hz spring rather than the 25 Hz used at
     * creation.
     */
    public void stopMotor() {
        if (wheelJoint != null) {
            wheelJoint.setSpringFrequencyHz(30.0f);
            wheelJoint.enableMotor(false);
            wheelJoint.setMaxMotorTorque(0.0f);
        }
    }

    /**
     * All contact callbacks are empty and all flags false, so the wheel reports only its component
     * type.
     */
    public static class WelteTixListener implements BodyListener {

        @Override
        public void preSolve(Contact contact, Fixture fixture, Manifold manifold) {
        }

        @Override
        public void beginContact(Contact contact, Fixture fixture) {
        }

        @Override
        public CarComponent getType() {
            return CarComponent.DYNO_ROLLER;
        }

        @Override
        public boolean isSensor() {
            return false;
        }

        @Override
        public boolean isRemoved() {
            return false;
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public void endContact(Contact contact, Fixture fixture) {
        }
    }
}
