/*
 * Builds and owns the Box2D parts of a trailer hitched behind a car. A long thin dynamic body
 * carries two upright posts and a small bar as extra fixtures, a rear wheel hangs on a vertical
 * spring joint, and a revolute hitch joins it to the chassis with a limited swing. Everything is
 * created in the constructor. fillData copies body poses into an ITrailerData snapshot until
 * destroy removes the bodies. Contact callbacks are empty and every contact flag is false.
 */
package mobi.sr.game.objects.trailer.physics;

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
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.badlogic.gdx.physics.box2d.joints.WheelJointDef;

import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.car.physics.part.Chassis;
import mobi.sr.game.objects.IDestroyable;
import mobi.sr.game.objects.IObject;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.objects.ObjectType;

public class Trailer implements IDestroyable, IObject {

    private final static float WIDTH = 1.8f;
    private final static float HEIGHT = 0.18f;
    private final static float JOINT_WIDTH = 0.775f;

    private boolean destroyed = false;

    private Body trailerBody;
    private Body rearWheelBody;
    private Body limitterBody;

    private Joint chassisJoint;
    private Joint wheelJoint;
    private Joint rearWheelJoint;

    /**
     * car.getChassis() must be a Chassis. The body starts at (0, 0.5) and the wheel at x = 0 -
     * WIDTH / 2 = -0.9, y = 2.0, under the body's left end.
     */
    public Trailer(World world, ICar car) {
        Chassis chassis = (Chassis) car.getChassis();

        Vector2 atachingPoint = chassis.getVillyBarPoint();

        // setAsBox takes half extents, so the box is WIDTH by HEIGHT, 1.8 by 0.18.
        trailerBody = createTrailer(world, 0.0f, 0.5f, WIDTH / 2f, HEIGHT / 2f, 0f);

        rearWheelBody = createWheel(world, trailerBody.getPosition().x - WIDTH / 2f, 2.0f);
        wheelJoint = fastenWheelToTrailer(world, trailerBody, rearWheelBody, new Vector2(-0.03f, -0.3f));

        // The hitch joins the chassis's villy bar point to trailer-local (1.675, -0.2), which is
        // the right end 0.9 plus JOINT_WIDTH 0.775.
        chassisJoint = createJoint(world, chassis.getBody(), trailerBody, atachingPoint, new Vector2(1.675f, -0.2f));
    }

    /**
     * The joint axis is the trailer's local y, so the wheel turns freely and slides only
     * vertically against the trailer on a 10 Hz spring with 0.99 damping.
     */
    private Joint fastenWheelToTrailer(World world, Body trailer, Body wheel, Vector2 position) {
        WheelJointDef jointDef = new WheelJointDef();
        jointDef.bodyA = trailer;
        jointDef.bodyB = wheel;
        jointDef.localAnchorA.x = position.x;
        jointDef.localAnchorA.y = position.y;
        jointDef.localAxisA.x = 0f;
        jointDef.localAxisA.y = 1f;
        jointDef.dampingRatio = 0.99f;
        jointDef.frequencyHz = 10f;
        return world.createJoint(jointDef);
    }

    /**
     * collideConnected keeps car and trailer colliding with each other; the relative angle is
     * limited to -60..40 degrees, turned into radians as Box2D expects.
     */
    private Joint createJoint(World world, Body chassi, Body trailer, Vector2 posA, Vector2 posB) {
        RevoluteJointDef jd = new RevoluteJointDef();
        jd.bodyA = chassi;
        jd.bodyB = trailer;
        jd.localAnchorA.x = posA.x;
        jd.localAnchorA.y = posA.y;
        jd.localAnchorB.x = posB.x;
        jd.localAnchorB.y = posB.y;
        jd.collideConnected = true;
        jd.lowerAngle = degreesToRadians(-60);
        jd.upperAngle = degreesToRadians(40);
        jd.enableLimit = true;
        return world.createJoint(jd);
    }

    private float degreesToRadians(float angleInDegrees) {
        return angleInDegrees * MathUtils.degreesToRadians;
    }

    private Body createWheel(World world, float x, float y) {
        CircleShape circleShape = new CircleShape();
        circleShape.setRadius(0.25f);

        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(x, y));
        bodyDef.type = BodyDef.BodyType.DynamicBody;

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = circleShape;
        fixtureDef.density = 150f;
        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0f;

        Body wheelBody = world.createBody(bodyDef);
        wheelBody.createFixture(fixtureDef).setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter((1)));

        return wheelBody;
    }

    private Body createWheel(World world, float x, float y, int id) {
        CircleShape circleShape = new CircleShape();
        circleShape.setRadius(0.25f);

        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(x, y));
        bodyDef.type = BodyDef.BodyType.DynamicBody;

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = circleShape;
        fixtureDef.density = 150f;
        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0f;

        Body wheelBody = world.createBody(bodyDef);
        wheelBody.createFixture(fixtureDef).setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter((1), id));

        return wheelBody;
    }

    private Body createRectangle(World world, float x, float y, float width, float height, float angle,
            float density) {
        return createRectangle(world, BodyDef.BodyType.DynamicBody, x, y, width, height, angle, density);
    }

    /**
     * Every body made here gets the (1, -2) contact filter tag on its fixture.
     */
    private Body createRectangle(World world, BodyDef.BodyType type, float x, float y, float width, float height,
            float angle, float density) {
        PolygonShape box = new PolygonShape();
        box.setAsBox(width, height, new Vector2(0f, 0f), angle);
        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(x, y));
        bodyDef.type = type;
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = box;
        fixtureDef.density = density;
        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0f;
        Body body = world.createBody(bodyDef);
        body.createFixture(fixtureDef).setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter((1), (-2)));
        return body;
    }

    /**
     * Adds a box fixture centred at (cx, cy) in body coordinates, with width and height as half
     * extents; it has no filter user data until the caller sets one.
     */
    private Fixture createRectangleFixture(Body body, float cx, float cy, float width, float height, float angle,
            float density) {
        PolygonShape box = new PolygonShape();
        box.setAsBox(width, height, new Vector2(cx, cy), angle);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = box;
        fixtureDef.density = density;
        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0f;
        return body.createFixture(fixtureDef);
    }

    private Body createTrailer(World world, float x, float y, float width, float height, float angle) {
        return createTrailer(world, x, y, width, height, angle, 3500.0f);
    }

    private Body createTrailer(World world, float x, float y, float width, float height, float angle,
            float density) {
        Body trailer = createRectangle(world, x, y, width, height, angle, density);

        // The posts span y -0.05..0.55 at the body's ends, x = ±0.9. The bar spans y -0.35..-0.05
        // under the centre, with density 0.01 so it adds almost no mass.
        Fixture leftPiton = createRectangleFixture(trailer, -0.9f, 0.25f, 0.01f, 0.3f, 0.0f, 350f);
        Fixture rightPiton = createRectangleFixture(trailer, 0.9f, 0.25f, 0.01f, 0.3f, 0.0f, 350f);
        Fixture villiBar = createRectangleFixture(trailer, 0.0f, -0.2f, 0.01f, 0.15f, 0.0f, 0.01f);

        // The bar gets filter tag (1, -1), and the posts get (1, -2), like the main box.
        villiBar.setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter((1), (-1)));
        leftPiton.setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter((1), (-2)));
        rightPiton.setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter((1), (-2)));

        return trailer;
    }

    @Override
    public void destroy(World world) {
        // The flag lets destroy run only once. Box2D destroys joints attached to a destroyed body,
        // so the hitch and wheel joints go with these bodies, and only their references are
        // cleared here.
        if (!destroyed) {
            destroyed = true;
            world.destroyBody(trailerBody);
            world.destroyBody(rearWheelBody);
            trailerBody = null;
            rearWheelBody = null;
            chassisJoint = null;
            wheelJoint = null;
        }
    }

    @Override
    public ObjectType getType() {
        return ObjectType.TRAILER;
    }

    @Override
    public void preSolve(Contact contact, Fixture bodyFixture, Manifold oldManifold) {
        // Nothing
    }

    @Override
    public void startContact(Contact contact, Fixture bodyFixture) {
        // Nothing
    }

    @Override
    public void endContact(Contact contact, Fixture bodyFixture) {
        // Nothing
    }

    @Override
    public boolean isPreSlove() {
        return false;
    }

    @Override
    public boolean isStartContact() {
        return false;
    }

    @Override
    public boolean isEndContact() {
        return false;
    }

    /**
     * Does nothing after destroy, leaving the last values in data.
     */
    public void fillData(ITrailerData data) {
        if (!destroyed) {
            Vector2 wheelPos = data.getRearWheelPosition();
            // Carcass angle is written in degrees, while the rear wheel angle below stays in
            // radians.
            data.setCarcassAngle((float) ((trailerBody.getAngle() * 180) / Math.PI));
            // The reported size is not the box: width 1.8 + 0.775 = 2.575 covers body plus hitch,
            // and height 0.18 × 5 = 0.9.
            data.setCarcassWidth(WIDTH + JOINT_WIDTH);
            data.setCarcassHeight(HEIGHT * 5.0f);
            data.setX(trailerBody.getPosition().x);
            data.setY(trailerBody.getPosition().y);
            // The position goes into the vector that data returns, so the data only changes if
            // that is its own stored vector.
            wheelPos.x = rearWheelBody.getPosition().x;
            wheelPos.y = rearWheelBody.getPosition().y;
            data.setRearWheelAngle(rearWheelBody.getAngle());
        }
    }
}
