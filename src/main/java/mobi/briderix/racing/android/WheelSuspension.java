/*
 * Builds a pair of dynamic circular wheel bodies in a Box2D world, placed side by side around an
 * origin. It later ties them to a chassis body with wheel joints whose motors can be switched on
 * as a holding torque or switched off. The constructor creates only the bodies and fixtures.
 * attachJoints must run before setDriveTorque or disableMotor have any effect, since both skip
 * null joints. Each wheel body carries a RollerContactListener as user data, which reports itself
 * as a DYNO_ROLLER component.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.WheelJoint;
import com.badlogic.gdx.physics.box2d.joints.WheelJointDef;

public class WheelSuspension {

	public Body leftWheel;
	public Body rightWheel;
	
	/**
	 * Both joints stay null until attachJoints runs; frontJoint links leftWheel and rearJoint
	 * links rightWheel.
	 */
	public Joint frontJoint;
	public Joint rearJoint;
	
	public Fixture leftWheelFixture;
	public Fixture rightWheelFixture;
	
	public World world;

	public boolean disabled = false;
	
	public float originX;
	public float originY;
	
	/**
	 * The horizontal distance between the two wheel centres; each centre sits half of it away from
	 * originX.
	 */
	public float spacing;
	public float wheelRadius;
	
	public WheelSuspension(World world, float originX, float originY, float radius, float spacing) {
		this.world = world;
		
		this.originX = originX;
		this.originY = originY;
		this.spacing = spacing;
		this.wheelRadius = radius;
		
		// Positions come from the helper methods, so attachJoints reuses the same coordinates as
		// joint anchors.
		this.leftWheel = this.createWheelBody(this.leftWheelX(), this.leftWheelY());
		this.rightWheel = this.createWheelBody(this.rightWheelX(), this.rightWheelY());
		
		this.leftWheel.setUserData(new RollerContactListener());
		this.rightWheel.setUserData(new RollerContactListener());
		
		this.leftWheelFixture = createWheelFixture(leftWheel, radius);
		this.rightWheelFixture = createWheelFixture(rightWheel, radius);	
		
		// This replaces the category 1, group -1 filter data set in createWheelFixture, so the
		// wheels end up with empty filter data.
		leftWheelFixture.setUserData(CollisionFilter.FilterData.empty());
		rightWheelFixture.setUserData(CollisionFilter.FilterData.empty());
	}
	
	public void setDriveTorque(float torque) {
		if (this.frontJoint != null && this.frontJoint instanceof WheelJoint) {
			WheelJoint leftJoint = (WheelJoint)this.frontJoint;
			
			// A motor speed of 0 with a torque limit makes the motor resist rotation up to that
			// torque; the spring is also softened from the 25 Hz set at joint creation to 10 Hz.
			leftJoint.setSpringFrequencyHz(10);
			leftJoint.enableMotor(true);
			leftJoint.setMaxMotorTorque(torque);
			leftJoint.setMotorSpeed(0);
		}
		
		if (this.rearJoint != null && this.rearJoint instanceof WheelJoint) {
			
			WheelJoint rightJoint = (WheelJoint)this.rearJoint;
			
			rightJoint.setSpringFrequencyHz(10);
			rightJoint.enableMotor(true);
			rightJoint.setMaxMotorTorque(torque);
			rightJoint.setMotorSpeed(0);
		}
	}
	
	public final Body createWheelBody(float x, float y) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.position.set(x, y);
		bodyDef.type = BodyDef.BodyType.DynamicBody;
		
		return world.createBody(bodyDef);
	}
	
	public final Fixture createWheelFixture(Body body, float radius) {
		FixtureDef fixtureDef = new FixtureDef();
		Shape circle = new CircleShape();
		circle.setRadius(radius);

		fixtureDef.shape = circle;
		fixtureDef.density = 150;
		fixtureDef.friction = 0.01f;
		fixtureDef.restitution = 0.0f;

		Fixture fixture = body.createFixture(fixtureDef);
		fixture.setUserData(CollisionFilter.FilterData.withCategoryAndGroup(1, -1));
		// The fixture keeps its own copy of the shape, so the native CircleShape can be freed
		// right away.
		circle.dispose();
		
		return fixture;
	}

	public void attachJoints(Body chassisBody) {
		WheelJointDef rearWheelDef = new WheelJointDef();

		rearWheelDef.bodyA = chassisBody;
		// An axis along X makes each wheel's spring travel run horizontally relative to the
		// chassis.
		rearWheelDef.localAxisA.set(Vector2.X);
		rearWheelDef.bodyB = this.rightWheel;

		// The chassis anchor is read in the chassis's local frame using the same coordinates the
		// wheel was created at; the wheel-side anchor stays at the wheel's centre by default.
		rearWheelDef.localAnchorA.set(this.rightWheelX(), this.rightWheelY());
		rearWheelDef.frequencyHz = 25f;
		// A damping ratio of 100 is far above the critical value of 1, so the spring settles
		// without oscillating.
		rearWheelDef.dampingRatio = 100;

		this.rearJoint = this.world.createJoint(rearWheelDef);

		WheelJointDef frontWheelDef = new WheelJointDef();

		frontWheelDef.bodyA = chassisBody;
		frontWheelDef.localAxisA.set(Vector2.X);
		frontWheelDef.bodyB = this.leftWheel;

		frontWheelDef.localAnchorA.set(this.leftWheelX(), this.leftWheelY());
		frontWheelDef.frequencyHz = 25f;
		frontWheelDef.dampingRatio = 100;

		this.frontJoint = this.world.createJoint(frontWheelDef);
	}

	public float rightWheelX() {
		// For example, originX 10 and spacing 4 give 12 here and 8 for the left wheel.
		return this.originX + (this.spacing * 0.5f);
	}

	public float rightWheelY() {
		// Both wheels sit at this height, 0.65 of the radius below originY; a radius of 2 and
		// originY of 5 give 3.7.
		return this.originY - this.wheelRadius * 0.65f;
	}

	public float leftWheelX() {
		return this.originX - (this.spacing * 0.5f);
	}

	public float leftWheelY() {
		return this.originY - this.wheelRadius * 0.65f;
	}

	public void disableMotor() {

		if (this.frontJoint != null && this.frontJoint instanceof WheelJoint) {
			WheelJoint leftJoint = (WheelJoint) this.frontJoint;

			// With the motor off, the wheels spin freely, and the spring is stiffened to 30 Hz.
			leftJoint.setSpringFrequencyHz(30);
			leftJoint.enableMotor(false);
			leftJoint.setMaxMotorTorque(0);
		}

		if (this.rearJoint != null && this.rearJoint instanceof WheelJoint) {

			WheelJoint rightJoint = (WheelJoint) this.rearJoint;

			rightJoint.setSpringFrequencyHz(30);
			rightJoint.enableMotor(false);
			rightJoint.setMaxMotorTorque(0);
		}
	}
	
	/**
	 * Callback holder stored as each wheel body's user data. All three contact callbacks do
	 * nothing and all three flags return false, so only getType carries information.
	 */
	public static class RollerContactListener implements BodyListener {

		@Override
		public void preSolve(Contact contact, Fixture another, Manifold oldManifold) {
		}

		@Override
		public void beginContact(Contact contact, Fixture another) {
		}

		@Override
		public void endContact(Contact contact, Fixture another) {
		}

		@Override
		public boolean isEnabled() {
			return false;
		}

		@Override
		public boolean isRemoved() {
			return false;
		}

		@Override
		public boolean isSensor() {
			return false;
		}

		@Override
		public CarComponent getType() {
			return CarComponent.DYNO_ROLLER;
		}
		
	}

}
