/*
 * Builds one roller: a dynamic circle body tied to the overpass deck by a wheel joint with a
 * horizontal axis. block turns on the joint motor at zero speed, which holds the roller still up
 * to a torque limit. release switches the motor off. Both calls also change the joint's spring
 * frequency. destroy removes the joint and then the body. The body carries a RollerContact so that
 * contacts can identify it as DYNO_ROLLER.
 */
package mobi.sr.game.objects.overpass.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.WheelJoint;
import com.badlogic.gdx.physics.box2d.joints.WheelJointDef;

import mobi.sr.game.objects.IDestroyable;
import mobi.sr.game.objects.IObject;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.objects.ObjectType;

public class Roller implements IDestroyable {

	/**
	 * Half the spacing between the two rollers of a pair; Overpass places them at the pair's
	 * centre plus and minus this value.
	 */
	public static final float ROLLER_DISTANCE = 0.21f;
	public static final float ROLLER_RADIUS = 0.2f;

	private Body body;
	private WheelJoint joint;

	/**
	 * pos is both the joint anchor in deck-local space and the roller's starting position.
	 * Overpass.translate later shifts the body into its world place.
	 */
	Roller(World world, Body overpassBody, Vector2 pos) {
		Shape shape = new CircleShape();
		shape.setRadius(ROLLER_RADIUS);

		FixtureDef def = new FixtureDef();
		def.shape = shape;
		def.density = 150f;
		def.friction = 0.1f;
		def.restitution = 0f;

		BodyDef bdef = new BodyDef();
		bdef.type = BodyDef.BodyType.DynamicBody;
		bdef.angularDamping = 0.2f;
		body = world.createBody(bdef);
		body.setUserData(new RollerContact());
		body.createFixture(def).setUserData(ObjectContactFilter.FixtureFilter.staticObjectFilter());
		shape.dispose();

		WheelJointDef jd = new WheelJointDef();
		// A wheel joint's axis is its suspension direction, so the spring acts horizontally here.
		jd.localAxisA.set(Vector2.X);
		// With this setting, the roller does not collide with the deck it is jointed to.
		jd.collideConnected = false;
		jd.bodyA = overpassBody;
		jd.bodyB = body;
		jd.localAnchorA.set(pos.x, pos.y);
		jd.frequencyHz = 25f;
		jd.dampingRatio = 50f;
		body.setTransform(pos, 0);

		joint = (WheelJoint) world.createJoint(jd);
	}

	public Body getBody() {
		return body;
	}

	/**
	 * Does nothing once destroy has nulled the joint. Zero motor speed with the given maximum
	 * torque resists rotation until that torque is exceeded, and the spring drops to 10 Hz.
	 */
	public void block(float torque) {
		if (joint != null) {
			joint.setSpringFrequencyHz(10f);
			joint.enableMotor(true);
			joint.setMaxMotorTorque(torque);
			joint.setMotorSpeed(0f);
		}
	}

	/**
	 * Turns off the motor and its torque so the roller spins freely, and sets the spring to 30 Hz.
	 * Does nothing after destroy.
	 */
	public void release() {
		if (joint != null) {
			joint.setSpringFrequencyHz(30f);
			joint.enableMotor(false);
			joint.setMaxMotorTorque(0f);
		}
	}

	/**
	 * The joint goes first and then the body. Both fields are nulled, so a repeated call does
	 * nothing.
	 */
	@Override
	public void destroy(World world) {
		if (joint != null) {
			world.destroyJoint(joint);
			joint = null;
		}
		if (body != null) {
			world.destroyBody(body);
			body = null;
		}
	}

	/**
	 * User data for the roller body: it ignores every contact and identifies the body as
	 * DYNO_ROLLER.
	 */
	public static class RollerContact implements IObject {

		@Override
		public void startContact(Contact contact, Fixture fix) {

		}

		@Override
		public void endContact(Contact contact, Fixture fix) {

		}

		@Override
		public void preSolve(Contact contact, Fixture fix, Manifold oldManifold) {

		}

		@Override
		public boolean isStartContact() {
			return false;
		}

		@Override
		public boolean isEndContact() {
			return false;
		}

		@Override
		public boolean isPreSlove() {
			return false;
		}

		@Override
		public ObjectType getType() {
			return ObjectType.DYNO_ROLLER;
		}

	}
}
