/*
 * Game object that owns two small sensor bodies, each attached to the parent car's chassis by a
 * wheel joint, the front along the chassis X axis and the rear along Y. createPhysics builds the
 * bodies and joints in the object's world, and destroyPhysics removes them and nulls the fields,
 * which is why the other methods check each body for null. getPosition combines the front body's x
 * with the rear body's y and caches the result until update clears the flag, while saveTransforms
 * and restoreTransforms copy body positions to and from the two anchors.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.WheelJointDef;

import net.engio.mbassy.bus.MBassador;

/**
 * Physics bodies attached to a car's chassis by wheel joints.
 */
public class WheelPhysicsBody extends GameObject implements CarMarker {

    /**
     * Saved position of the front body.
     */
    public Vector2 frontAnchor = new Vector2();

    /**
     * Saved position of the rear body.
     */
    public Vector2 rearAnchor = new Vector2();

    /**
     * Body joined along the chassis X axis.
     */
    public Body frontBody = null;

    /**
     * Body joined along the chassis Y axis.
     */
    public Body rearBody = null;

    /**
     * Joint for front body.
     */
    public Joint frontWheelJoint = null;

    /**
     * Joint for rear body.
     */
    public Joint rearWheelJoint = null;


    /**
     * getPosition returns this same instance each time, so callers see it change when the cache is
     * refilled.
     */
    public Vector2 cachedPosition = new Vector2();

    public boolean positionCached = false;

    /**
     * Ctor.
     *
     * @param carId     Car id.
     * @param worldBus  Message bus.
     */
    public WheelPhysicsBody(ScreenServices session, GameUnit carId,
                            MBassador<WorldEvent> worldBus) {
        // No physics exists until createPhysics is called.
        super(session, carId, worldBus);
    }

    /**
     * Moves both bodies by the given offset.
     */
    public void translate(Vector2 deltaPos) {
        if (frontBody != null) {
            // Body.getPosition in libGDX returns a vector the body reuses, so it is copied before
            // adding the offset; each body keeps its angle.
            Vector2 newPos = new Vector2(frontBody.getPosition());
            newPos.add(deltaPos);
            frontBody.setTransform(newPos, frontBody.getAngle());
        }
        if (rearBody != null) {
            Vector2 newPos = new Vector2(rearBody.getPosition());
            newPos.add(deltaPos);
            rearBody.setTransform(newPos, rearBody.getAngle());

        }
    }

    /**
     * Saves the current body positions.
     */
    public void saveTransforms() {
        if (frontBody != null) {
            // Fresh copies are kept for the same reason, so later steps do not change the saved
            // anchors.
            frontAnchor = new Vector2(frontBody.getPosition());
        }
        if (rearBody != null) {
            rearAnchor = new Vector2(rearBody.getPosition());
        }
    }

    /**
     * Moves the bodies back to the saved positions.
     */
    public void restoreTransforms() {
        if (frontBody != null) {
            // The angle is reset to 0, not restored; anchors never saved are still the origin.
            frontBody.setTransform(frontAnchor, 0);
        }
        if (rearBody != null) {
            rearBody.setTransform(rearAnchor, 0);
        }
    }

    /**
     * Set damping of the front body.
     *
     * @param damping Linear damping.
     */
    public void setDamping(float damping) {
        // Only the front body gets damping.
        if (frontBody != null) {
            frontBody.setLinearDamping(damping);
        }
    }

    @Override
    public Vector2 getPosition() {
        // The cache holds until update; a null body leaves its component at the previous value.
        // E.g. front at (3, 1) and rear at (5, 2) give (3, 2).
        if (!positionCached) {
            positionCached = true;
            if (frontBody != null) {
                cachedPosition.x = frontBody.getPosition().x;
            }
            if (rearBody != null) {
                cachedPosition.y = rearBody.getPosition().y;
            }
        }
        return cachedPosition;
    }

    /**
     * Called on each step.
     *
     * @param delta The time in seconds since the last update.
     */
    public void update(float delta) {
        // Only invalidates the position cache.
        positionCached = false;
    }

    /**
     * Destroy physics components.
     * @param world World.
     */
    public void destroyPhysics(World world) {
        setEnabled(false);
        // Joints are destroyed before bodies and each field is nulled, so no field keeps a joint
        // or body the world has freed.
        if (rearWheelJoint != null) {
            world.destroyJoint(rearWheelJoint);
            rearWheelJoint = null;
        }
        if (frontWheelJoint != null) {
            world.destroyJoint(frontWheelJoint);
            frontWheelJoint = null;
        }
        if (frontBody != null) {
            world.destroyBody(frontBody);
            frontBody = null;
        }
        if (rearBody != null) {
            world.destroyBody(rearBody);
            rearBody = null;
        }
    }

    public void createPhysics(final BlastModel carObj) {
        // The parent's body must be a Car, or the cast below throws ClassCastException.
        setEnabled(true);
        CircleShape circleShape = new CircleShape();
        circleShape.setRadius(0.1f);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = circleShape;
        // Sensors report contacts without collision response; density is peakOverpressure ×
        // 0.0001, e.g. 5000 gives 0.5.
        fixtureDef.isSensor = true;
        fixtureDef.density = carObj.peakOverpressure.getValue() * 0.0001f;
        fixtureDef.filter.categoryBits = carObj.mode;
        // In Box2D, fixtures sharing a negative group index never collide with each other.
        fixtureDef.filter.groupIndex = -3;
        BodyDef wheelBodyDef = new BodyDef();
        wheelBodyDef.type = BodyDef.BodyType.DynamicBody;
        wheelBodyDef.bullet = false;
        wheelBodyDef.fixedRotation = true;
        // Both bodies are made from one definition and so start at its default origin position
        // without rotating.
        frontBody = getWorld().createBody(wheelBodyDef);
        frontBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.unassigned());
        rearBody = getWorld().createBody(wheelBodyDef);
        rearBody.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.unassigned());

        WheelJointDef wheelDef = new WheelJointDef();
        wheelDef.bodyA = ((Car)getParent().getBody()).getChassisBody();

        wheelDef.bodyB = frontBody;
        wheelDef.collideConnected = false;
        wheelDef.localAxisA.set(Vector2.X);
        // Both joints use this chassis anchor, since the definition is reused and the local anchor
        // on each body stays at its origin.
        wheelDef.localAnchorA.set(new Vector2(0, 0.5f));
        // Spring frequency of the joint: 0.4 Hz front, 0.7 Hz rear.
        wheelDef.frequencyHz = 0.4f;
        frontWheelJoint = getWorld().createJoint(wheelDef);

        // Only the second body, axis and frequency change; anchor and collideConnected carry over.
        wheelDef.bodyB = rearBody;
        wheelDef.localAxisA.set(Vector2.Y);
        wheelDef.frequencyHz = 0.7f;
        rearWheelJoint = getWorld().createJoint(wheelDef);

        // Box2D copies the shape into each fixture, so the native shape can be freed once both
        // fixtures exist.
        circleShape.dispose();
    }

}
