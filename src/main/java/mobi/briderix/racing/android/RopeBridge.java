package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RopeJointDef;
import com.badlogic.gdx.utils.Array;

/**
 * Physics rope between the chassis of two cars: a chain of small bodies, each held to the next by
 * a rope joint, so the whole rope is at most length long. writePoints copies the chain, from the
 * first car to the second, into a rope object.
 */
public class RopeBridge {
    public final World world;
    public final Body startBody;
    public final Body endBody;
    public final Array<Body> segments = new Array<>();
    public boolean destroyed = false;

    public RopeBridge(World world, GameUnit car1, GameUnit car2, float length, int segmentCount) {
        this.world = world;
        this.startBody = ((Car) car1.getBody()).getChassisBody();
        this.endBody = ((Car) car2.getBody()).getChassisBody();

        Vector2 start = startBody.getPosition();
        Vector2 end = endBody.getPosition();
        // segmentCount bodies give segmentCount + 1 links of equal length.
        float linkLength = length / (segmentCount + 1);

        Body previous = startBody;
        for (int i = 1; i <= segmentCount; i++) {
            float t = (float) i / (segmentCount + 1);
            Body segment = createSegment(start.x + (end.x - start.x) * t, start.y + (end.y - start.y) * t);
            segments.add(segment);
            link(previous, segment, linkLength);
            previous = segment;
        }
        link(previous, endBody, linkLength);
    }

    public final Body createSegment(float x, float y) {
        CircleShape shape = new CircleShape();
        shape.setRadius(0.02f);
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.DynamicBody;
        bodyDef.position.set(x, y);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        fixtureDef.density = 1.0f;
        // The rope does not push the cars or the ground.
        fixtureDef.isSensor = true;
        Body body = world.createBody(bodyDef);
        body.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.empty());
        shape.dispose();
        return body;
    }

    public final void link(Body a, Body b, float maxLength) {
        RopeJointDef jointDef = new RopeJointDef();
        jointDef.bodyA = a;
        jointDef.bodyB = b;
        jointDef.maxLength = maxLength;
        jointDef.collideConnected = false;
        world.createJoint(jointDef);
    }

    /**
     * Replaces the rope's points with the chain: first car, the segments, second car.
     */
    public void writePoints(RopeObject rope) {
        FloatPairArray points = rope.getPoints();
        points.clear();
        if (destroyed) {
            return;
        }
        points.add(startBody.getPosition().x, startBody.getPosition().y);
        for (Body segment : segments) {
            points.add(segment.getPosition().x, segment.getPosition().y);
        }
        points.add(endBody.getPosition().x, endBody.getPosition().y);
    }

    /**
     * Removes the segments, and with them every rope joint. The cars stay. A second call does
     * nothing.
     */
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        for (Body segment : segments) {
            world.destroyBody(segment);
        }
        segments.clear();
    }
}
