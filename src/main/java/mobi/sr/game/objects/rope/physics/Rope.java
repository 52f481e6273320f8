/*
 * Builds a Box2D chain between two cars' chassis and reports its shape as points. The constructor
 * orders the cars by x and lays segmentSize dynamic box links in a row, starting at the left car's
 * attachment point. Each link is joined to the one before it with a revolute joint, and the last
 * link is tied to the right chassis with a distance joint. fillDynamicData writes the first
 * joint's anchor, each link's centre and the last joint's anchor into a point array, and destroy
 * removes the link bodies and clears both lists.
 */
package mobi.sr.game.objects.rope.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import java.util.ArrayList;

import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.car.physics.part.Chassis;
import mobi.sr.game.ground.physics.PointFloatArray;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.objects.ObjectType;

public class Rope implements IRope {

    /**
     * The link boxes are LINK_RADIUS/2 half-high and have LINK_RADIUS added to their half-width.
     */
    private static float LINK_RADIUS = 0.05f;
    private World world;
    private ArrayList<Body> bodies;
    private ArrayList<Joint> joints;

    private boolean destroyed = false;

    public Rope(World world, ICar car1, ICar car2, float length, int segmentSize) {
        Chassis c1 = (Chassis) car1.getChassis();
        Chassis c2 = (Chassis) car2.getChassis();

        this.world = world;
        bodies = new ArrayList<>();
        joints = new ArrayList<>();

        Chassis leftChassis, rightChassis;
        Body prevBody;
        // Cars are ordered by chassis x so links are always laid out toward increasing x; when
        // both x values are equal, car1 stays on the left.
        if (c1.getPosition().x > c2.getPosition().x) {
            leftChassis = c2;
            rightChassis = c1;
        } else {
            leftChassis = c1;
            rightChassis = c2;
        }
        prevBody = leftChassis.getBody();
        // This vector is the body-A anchor for every revolute joint and is changed in place after
        // each link.
        Vector2 prevAnchorB = leftChassis.getVillyBarPoint();

        float pos = leftChassis.getPosition().x + leftChassis.getVillyBarPoint().x;
        float y = leftChassis.getVillyBarPoint().y;
        // Each link covers an equal share of the horizontal gap between the two attachment points;
        // e.g. attachments at x 2 and x 12 with segmentSize 5 give links 2.0 long. segmentSize
        // must be positive.
        float linkLenght = Math.abs(rightChassis.getPosition().x + rightChassis.getVillyBarPoint().x - pos) / segmentSize;

        for (int i = 0; i < segmentSize; i++) {

            CircleShape circleShape = new CircleShape();
            circleShape.setRadius(LINK_RADIUS);
            PolygonShape polygonShape = new PolygonShape();

            // The half-width is the link length plus the radius, so each box is more than twice
            // the link spacing wide and neighbouring boxes overlap.
            polygonShape.setAsBox(Math.abs(linkLenght) + LINK_RADIUS, LINK_RADIUS / 2, Vector2.Zero, 0);

            FixtureDef fd = new FixtureDef();
            fd.shape = polygonShape;
            fd.density = 300;
            fd.friction = 1;
            fd.restitution = 0;

            BodyDef bd = new BodyDef();
            // Each link starts at the current pos, which then advances by one link length.
            bd.position.set(new Vector2(pos, y));
            bd.type = BodyDef.BodyType.DynamicBody;

            Body linkBody = world.createBody(bd);
            linkBody.createFixture(fd)
                    .setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter(2));
            // Box2D copies the shape into the fixture, so the shapes can be disposed right after
            // createFixture.
            polygonShape.dispose();
            circleShape.dispose();

            pos += linkLenght;

            RevoluteJointDef rjd = new RevoluteJointDef();
            rjd.bodyA = prevBody;
            rjd.bodyB = linkBody;
            rjd.localAnchorA.set(prevAnchorB);
            // Body B is anchored half a link left of its centre, and afterwards prevAnchorB
            // becomes half a link to the right, so the next link hangs off this link's right end.
            rjd.localAnchorB.set(-linkLenght / 2, 0);

            rjd.upperAngle = (float) Math.PI * 1.5f;
            rjd.lowerAngle = -rjd.upperAngle;

            Joint joint = world.createJoint(rjd);

            bodies.add(linkBody);
            joints.add(joint);

            prevBody = linkBody;

            prevAnchorB.set(linkLenght / 2, 0);
        }

        // prevAnchorB now holds the right chassis's attachment point for the closing joint.
        prevAnchorB.set(rightChassis.getVillyBarPoint());

        // The chain is closed with a distance joint that keeps the last link's right end one link
        // length from the right car's attachment point; collideConnected lets that link and the
        // chassis collide.
        DistanceJointDef ljd = new DistanceJointDef();
        ljd.bodyA = prevBody;
        ljd.bodyB = rightChassis.getBody();
        ljd.localAnchorA.set(linkLenght / 2, 0);
        ljd.localAnchorB.set(prevAnchorB);
        ljd.length = linkLenght;
        ljd.type = JointDef.JointType.DistanceJoint;
        ljd.collideConnected = true;

        joints.add(world.createJoint(ljd));
    }

    public ArrayList<Body> getBodies() {
        return bodies;
    }

    public ArrayList<Joint> getJoints() {
        return joints;
    }

    @Override
    public ObjectType getType() {
        return ObjectType.ROPE;
    }

    /**
     * Only link bodies are destroyed; Box2D destroys every joint attached to a destroyed body,
     * including those to the chassis.
     */
    public void destroy() {
        destroyed = true;

        for (Body b : bodies) {
            world.destroyBody(b);
        }

        world = null;
        joints.clear();
        bodies.clear();
    }

    /**
     * Заполняет объект динамическими данными мира
     */
    public void fillDynamicData(RopeData data) {
        // After destroy nothing is written, so data keeps its previous points.
        if (!destroyed) {
            boolean isReady = true;
            if (joints.size() > 0) {
                // If either end joint has lost its body, the rope counts as not ready and data is
                // left untouched.
                if (joints.get(0).getBodyA() == null || joints.get(joints.size() - 1).getBodyB() == null) {
                    isReady = false;
                }
            }
            if (isReady) {
                PointFloatArray points = data.getPoints();
                // The point count is the number of links plus two ends; e.g. 5 links give 7
                // points: the left anchor, five link centres and the right anchor.
                points.setPointCount(getBodies().size() + 2);
                int i = 0;
                ArrayList<Joint> joints = getJoints();
                // The constructor always adds the closing joint, so before destroy this list is
                // never empty. Joint anchors and body positions are both world coordinates, so all
                // the points share one frame.
                Vector2 point = joints.get(0).getAnchorA();
                //First point of the rope joined with the first car
                points.setXY(i, point.x, point.y);
                for (Body body : getBodies()) {
                    i++;
                    Vector2 position = body.getPosition();
                    points.setXY(i, position.x, position.y);
                }
                i++;
                point = joints.get(joints.size() - 1).getAnchorB();
                //End point of the rope joined with the second car
                points.setXY(i, point.x, point.y);
            }
        }
    }

    /**
     * The rope ignores contact events, and the is* flags report that it wants none of them.
     */
    @Override
    public void startContact(Contact contact, Fixture anotherFixture) {
    }

    @Override
    public void endContact(Contact contact, Fixture anotherFixture) {

    }

    @Override
    public void preSolve(Contact contact, Fixture anotherFixture, Manifold oldManifold) {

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
}
