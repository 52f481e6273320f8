/*
 * Builds a Box2D trailer and hitches it to a car. It has a box chassis with two thin upright side
 * plates and a small lower fixture, one wheel on a sprung wheel joint, and a limited revolute
 * joint from the car's chassis at its tail point. The constructor creates every body and joint in
 * the given world. destroy removes them once, and writeState copies chassis and wheel pose into a
 * data holder. After destroy, the body and joint fields are null and writeState does nothing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.badlogic.gdx.physics.box2d.joints.WheelJointDef;

public class TrailerVehicle implements BodyListener {
    public Joint axleJoint;
    public Body chassis;
    /**
     * Guards destroy and writeState so that neither touches bodies already removed from the world.
     */
    public boolean destroyed = false;
    public Body frontWheel;
    public Joint frontWheelJoint;

    @Override
    public boolean isRemoved() {
        return false;
    }

    @Override
    public void beginContact(Contact contact, Fixture fixture) {
    }

    @Override
    public void endContact(Contact contact, Fixture fixture) {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isSensor() {
        return false;
    }

    @Override
    public void preSolve(Contact contact, Fixture fixture, Manifold manifold) {
    }

    public TrailerVehicle(World world, GameUnit gameUnit) {
        Car car = (Car) gameUnit.getBody();
        Vector2 anchor = car.getTailPoint();
        // Chassis box is centred at (0, 0.5) with half-extents 0.9 by 0.09, angle 0 and density
        // 3500.
        this.chassis = createChassisBody(world, 0.0f, 0.5f, 0.9f, 0.09f, 0.0f);
        // The wheel starts 0.9 left of the chassis centre. With the chassis at x 0 that is x -0.9,
        // at height 2.
        this.frontWheel = createWheel(world, this.chassis.getPosition().x - 0.9f, 2.0f);
        // Anchor (-0.03, -0.3) is in chassis coordinates, placing the suspension just below and
        // slightly left of the chassis centre.
        this.frontWheelJoint = createWheelJoint(world, this.chassis, this.frontWheel, new Vector2(-0.03f, -0.3f));
        // The car's tail point is used as a local anchor on the car chassis body. It is joined to
        // the trailer's local point (1.675, -0.2).
        this.axleJoint = createRevoluteJoint(world, car.getChassisBody(), this.chassis, anchor, new Vector2(1.675f, -0.2f));
    }

    public void destroy(World world) {
        if (this.destroyed) {
            return;
        }
        this.destroyed = true;
        // Box2D destroys the joints attached to a destroyed body, so the two joints are only
        // dropped from the fields here, not destroyed separately.
        world.destroyBody(this.chassis);
        world.destroyBody(this.frontWheel);
        this.chassis = null;
        this.frontWheel = null;
        this.axleJoint = null;
        this.frontWheelJoint = null;
    }

    public final Joint createRevoluteJoint(World world, Body body, Body body2, Vector2 vector2, Vector2 vector22) {
        RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
        revoluteJointDef.bodyA = body;
        revoluteJointDef.bodyB = body2;
        revoluteJointDef.localAnchorA.x = vector2.x;
        revoluteJointDef.localAnchorA.y = vector2.y;
        revoluteJointDef.localAnchorB.x = vector22.x;
        revoluteJointDef.localAnchorB.y = vector22.y;
        // collideConnected keeps collision between the car chassis and the trailer chassis enabled
        // even though they are jointed.
        revoluteJointDef.collideConnected = true;
        // The hitch angle between the two bodies is limited to the range -60 to +40 degrees.
        revoluteJointDef.lowerAngle = toRadians(-60.0f);
        revoluteJointDef.upperAngle = toRadians(40.0f);
        revoluteJointDef.enableLimit = true;
        return world.createJoint(revoluteJointDef);
    }

    public final Joint createWheelJoint(World world, Body body, Body body2, Vector2 vector2) {
        WheelJointDef wheelJointDef = new WheelJointDef();
        wheelJointDef.bodyA = body;
        wheelJointDef.bodyB = body2;
        wheelJointDef.localAnchorA.x = vector2.x;
        wheelJointDef.localAnchorA.y = vector2.y;
        // The suspension axis is the chassis's local vertical, so the wheel slides up and down
        // relative to the chassis. A damping ratio of 0.99 at 10 Hz gives a stiff spring that
        // barely oscillates.
        wheelJointDef.localAxisA.x = 0.0f;
        wheelJointDef.localAxisA.y = 1.0f;
        wheelJointDef.dampingRatio = 0.99f;
        wheelJointDef.frequencyHz = 10.0f;
        return world.createJoint(wheelJointDef);
    }

    public final Body createWheel(World world, float f, float f2) {
        Shape circleShape = new CircleShape();
        circleShape.setRadius(0.25f);
        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(f, f2));
        bodyDef.type = BodyDef.BodyType.DynamicBody;
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = circleShape;
        fixtureDef.density = 150.0f;
        fixtureDef.friction = 1.0f;
        fixtureDef.restitution = 0.0f;
        Body createBody = world.createBody(bodyDef);
        // The wheel fixture carries category 1 with no group, unlike the chassis fixtures.
        createBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.withCategory(1));
        // Box2D copies the shape into the fixture, so the shape can be disposed right after
        // createFixture.
        circleShape.dispose();
        return createBody;
    }

    public final Body createChassisBody(World world, float f, float f2, float f3, float f4, float f5) {
        return createChassis(world, f, f2, f3, f4, f5, 3500.0f);
    }

    public final Body createChassis(World world, float f, float f2, float f3, float f4, float f5, float f6) {
        // Adds two side plates to the main box, at x -0.9 and x 0.9, 0.25 up, with half-size 0.01
        // by 0.3 and density 350. A centre fixture 0.2 below has half-size 0.01 by 0.15 and
        // density 0.01, so it adds shape but almost no mass.
        Body createDynamicBody = createDynamicBody(world, f, f2, f3, f4, f5, f6);
        Fixture addBoxFixture = addBoxFixture(createDynamicBody, -0.9f, 0.25f, 0.01f, 0.3f, 0.0f, 350.0f);
        Fixture addBoxFixture2 = addBoxFixture(createDynamicBody, 0.9f, 0.25f, 0.01f, 0.3f, 0.0f, 350.0f);
        // The centre fixture gets group -1, while the plates and the main box get group -2.
        addBoxFixture(createDynamicBody, 0.0f, -0.2f, 0.01f, 0.15f, 0.0f, 0.01f).setUserData(CollisionFilter.FilterData.withCategoryAndGroup(1, -1));
        addBoxFixture.setUserData(CollisionFilter.FilterData.withCategoryAndGroup(1, -2));
        addBoxFixture2.setUserData(CollisionFilter.FilterData.withCategoryAndGroup(1, -2));
        return createDynamicBody;
    }

    public final Fixture addBoxFixture(Body body, float f, float f2, float f3, float f4, float f5, float f6) {
        PolygonShape polygonShape = new PolygonShape();
        // setAsBox takes half-sizes, so f3 and f4 are half the width and height. The box is
        // centred at (f, f2) in body coordinates and rotated by f5 radians.
        polygonShape.setAsBox(f3, f4, new Vector2(f, f2), f5);
        MiscUtils.checkPolygonArea(polygonShape);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = polygonShape;
        fixtureDef.density = f6;
        fixtureDef.friction = 1.0f;
        fixtureDef.restitution = 0.0f;
        Fixture createFixture = body.createFixture(fixtureDef);
        polygonShape.dispose();
        return createFixture;
    }

    public final Body createDynamicBody(World world, float f, float f2, float f3, float f4, float f5, float f6) {
        return createBody(world, BodyDef.BodyType.DynamicBody, f, f2, f3, f4, f5, f6);
    }

    public final Body createBody(World world, BodyDef.BodyType bodyType, float f, float f2, float f3, float f4, float f5, float f6) {
        PolygonShape polygonShape = new PolygonShape();
        // The main box is centred on the body origin. The body definition sets its world position
        // instead.
        polygonShape.setAsBox(f3, f4, new Vector2(0.0f, 0.0f), f5);
        MiscUtils.checkPolygonArea(polygonShape);
        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(f, f2));
        bodyDef.type = bodyType;
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = polygonShape;
        fixtureDef.density = f6;
        fixtureDef.friction = 1.0f;
        fixtureDef.restitution = 0.0f;
        Body createBody = world.createBody(bodyDef);
        createBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.withCategoryAndGroup(1, -2));
        polygonShape.dispose();
        return createBody;
    }

    public final float toRadians(float f) {
        return f * MathUtils.degreesToRadians;
    }

    @Override
    public CarComponent getType() {
        return CarComponent.TRAILER;
    }

    public void writeState(TrailerDataHolder trailerDataHolder) {
        // After destroy the holder keeps whatever values it last received.
        if (this.destroyed) {
            return;
        }
        // The holder's position vector is changed in place to the wheel position, not replaced.
        Vector2 wheelPosition = trailerDataHolder.getPosition();
        trailerDataHolder.setRotation(2.5749998f);
        // The chassis angle is converted from radians to degrees, so an angle of π/2 gives 90. The
        // wheel angle passed to setWidth below stays in radians.
        trailerDataHolder.setScale((float) (this.chassis.getAngle() * 180.0f / 3.141592653589793));
        trailerDataHolder.setHeight(0.90000004f);
        trailerDataHolder.setX(this.chassis.getPosition().x);
        trailerDataHolder.setY(this.chassis.getPosition().y);
        wheelPosition.x = this.frontWheel.getPosition().x;
        wheelPosition.y = this.frontWheel.getPosition().y;
        trailerDataHolder.setWidth(this.frontWheel.getAngle());
    }
}
