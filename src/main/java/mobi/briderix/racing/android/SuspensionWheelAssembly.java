/*
 * Builds and runs a Box2D suspension for one wheel. An upper box and a lower box slide along a
 * prismatic joint, and a circular wheel turns on a revolute joint at the upper box's bottom.
 * createBodies sizes and builds these parts from the parent's wheel radius. attachToChassis then
 * pins the lower box to the car chassis, joins the upper box to the wheel control's body, and
 * enables the assembly. destroyBodies tears everything down. Pose reads are cached, and each cache
 * is cleared at the start of every update.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJoint;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import net.engio.mbassy.bus.MBassador;

public abstract class SuspensionWheelAssembly extends GameObject implements Updatable4 {

    /**
     * Snapshots written by saveBodyStates and restored by syncBodiesToSaved.
     */
    public Vector2 savedPositionUpper = new Vector2();
    public Vector2 savedPositionLower = new Vector2();
    public Vector2 savedPositionWheel = new Vector2();

    public float savedAngleUpper = 0;
    public float savedAngleLower = 0;
    public float savedAngleWheel = 0;

    public Body upperBody = null;
    public Body lowerBody = null;
    public Body wheelBody = null;

    public PrismaticJoint suspensionJoint = null;
    public Joint upperJoint = null;
    public Joint pivotJoint = null;
    public Joint wheelJoint = null;

    public float bodyWidth = 0;
    public float bodyHeight = 0;

    public float innerHalfWidth = 0;
    public float lowerHalfHeight = 0;

    public float wheelRadius = 0;

    public boolean built = false;

    /**
     * Each cache is filled by its getter on first use after update and is valid only for the
     * current step.
     */
    public Vector2 upperPositionCache = new Vector2();
    public Vector2 lowerPositionCache = new Vector2();
    public Vector2 wheelPositionCache = new Vector2();

    public float upperAngleCache = 0;
    public float lowerAngleCache = 0;
    public float wheelAngleCache = 0;
    public float wheelSpeedCache = 0;

    public boolean upperPositionValid = false;
    public boolean lowerPositionValid = false;
    public boolean wheelPositionValid = false;
    public boolean upperAngleValid = false;
    public boolean lowerAngleValid = false;
    public boolean wheelAngleValid = false;
    public boolean wheelSpeedValid = false;

    public SuspensionWheelAssembly(ScreenServices context, GameUnit parent, MBassador<WorldEvent> eventBus) {
        super(context, parent, eventBus);
    }

    private void computeDimensions(BlastModel blastModel) {
        // With a parent wheel radius of 0.4, the bodyHeight and lowerHalfHeight fields both come
        // to 0.18, innerHalfWidth to 0.04 and the circle radius to 0.096. These values are
        // half-extents, so the upper box measures 0.16 by 0.36.
        this.bodyWidth = 0.08f;
        this.bodyHeight = getParent().getInventory().getWheelRadius() * 0.45f;

        this.innerHalfWidth = bodyWidth / 2.0f;
        this.lowerHalfHeight = getParent().getInventory().getWheelRadius() * 0.45f;

        this.wheelRadius = bodyWidth * 1.2f;
    }

    public float getLowerAngle() {
        if(!lowerAngleValid) {
            lowerAngleValid = true;
            // Requires lowerBody to exist; the cached angle is reused until the next update.
            lowerAngleCache = lowerBody.getTransform().getRotation();
        }

        return lowerAngleCache;
    }

    public float getInnerHalfWidth() {
        return innerHalfWidth;
    }

    //region Core public api

    public void syncBodiesToSaved() {
        // Each body is restored only if it exists. Missing bodies are skipped, not recreated.
        if(upperBody != null) upperBody.setTransform(savedPositionUpper, savedAngleUpper);
        if(lowerBody != null) lowerBody.setTransform(savedPositionLower, savedAngleLower);
        if(wheelBody != null) wheelBody.setTransform(savedPositionWheel, savedAngleWheel);
    }

    public void saveBodyStates() {
        if(upperBody != null) {
            // Positions are copied into new vectors, so later body movement does not change the
            // saved snapshot.
            savedPositionUpper = new Vector2(upperBody.getPosition());
            savedAngleUpper = upperBody.getAngle();
        }
        if(lowerBody != null) {
            savedPositionLower = new Vector2(lowerBody.getPosition());
            savedAngleLower = lowerBody.getAngle();
        }
        if(wheelBody != null) {
            savedPositionWheel = new Vector2(wheelBody.getPosition());
            savedAngleWheel = wheelBody.getAngle();
        }
    }

    public void translateBodies(final Vector2 delta) {
        // All three bodies must exist, or nothing moves. This keeps the parts from shifting apart.
        if(upperBody != null && lowerBody != null && wheelBody != null) {
            Vector2 newPosition;

            newPosition = new Vector2(upperBody.getPosition());
            newPosition.add(delta);
            upperBody.setTransform(newPosition, upperBody.getAngle());

            newPosition = new Vector2(lowerBody.getPosition());
            newPosition.add(delta);
            lowerBody.setTransform(newPosition, lowerBody.getAngle());

            newPosition = new Vector2(wheelBody.getPosition());
            newPosition.add(delta);
            wheelBody.setTransform(newPosition, wheelBody.getAngle());
        }
    }

    public void createBodies(BlastModel blastModel) {
        // Any earlier bodies and joints are destroyed first, which also disables the assembly
        // until attachToChassis runs again.
        destroyBodies(getWorld());

        computeDimensions(blastModel);

        built = false;

        PolygonShape polygonShape = new PolygonShape();

        polygonShape.setAsBox(getBodyWidth(), getBodyHeight());
        MiscUtils.checkPolygonArea(polygonShape);

        FixtureDef fixtureDef = new FixtureDef();

        // The density is close to zero, so the suspension parts add almost no mass to the car.
        fixtureDef.density = 0.0001f;
        fixtureDef.shape = polygonShape;
        // The two boxes are sensors, so only the wheel makes contact.
        fixtureDef.isSensor = true;

        fixtureDef.filter.categoryBits = blastModel.mode;
        // In Box2D, fixtures sharing a negative group index never collide with each other.
        fixtureDef.filter.groupIndex = -3;

        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.DynamicBody;

        //region Create upper body

        upperBody = getWorld().createBody(bodyDef);
        // Box2D copies the shape into the fixture, so the same polygon can be resized next for the
        // lower box.
        Fixture upperFixture = upperBody.createFixture(fixtureDef);
        upperFixture.setUserData(CollisionFilter.FilterData.unassigned());

        //endregion

        //region Create lower body

        polygonShape.setAsBox(getInnerHalfWidth(), getLowerHalfHeight());
        MiscUtils.checkPolygonArea(polygonShape);

        lowerBody = getWorld().createBody(bodyDef);
        Fixture lowerFixture = lowerBody.createFixture(fixtureDef);
        lowerFixture.setUserData(CollisionFilter.FilterData.unassigned());

        //endregion

        //region Create suspension joint

        PrismaticJointDef prismaticJointDef = new PrismaticJointDef();

        prismaticJointDef.bodyA = upperBody;
        prismaticJointDef.bodyB = lowerBody;

        prismaticJointDef.localAnchorA.set(0,0);
        prismaticJointDef.localAnchorB.set(0,0);

        prismaticJointDef.localAxisA.set(new Vector2(0,-1));

        prismaticJointDef.enableLimit = true;

        // With lowerHalfHeight 0.18, the lower box can slide from 0 to -0.36 along the upper box's
        // downward axis.
        prismaticJointDef.lowerTranslation = -getLowerHalfHeight() * 2;
        prismaticJointDef.upperTranslation = 0;

        suspensionJoint = (PrismaticJoint) getWorld().createJoint(prismaticJointDef);

        //endregion

        Shape wheelShape = new CircleShape();
        wheelShape.setRadius(getWheelRadius());

        fixtureDef.shape = wheelShape;
        // The same fixture definition is reused, now as a solid circle whose collision category is
        // copied into its user data.
        fixtureDef.isSensor = false;

        wheelBody = getWorld().createBody(bodyDef);
        Fixture wheelFixture = wheelBody.createFixture(fixtureDef);
        wheelFixture.setUserData(CollisionFilter.FilterData.withCategory(blastModel.mode));

        wheelBody.setAngularDamping(1.0f);
        wheelBody.setLinearDamping(1.0f);

        //region Create wheel joint

        RevoluteJointDef revoluteJointDef = new RevoluteJointDef();

        revoluteJointDef.bodyA = wheelBody;
        revoluteJointDef.bodyB = upperBody;

        // Anchored at the bottom of the upper box. The wheel's anchor defaults to its own centre.
        revoluteJointDef.localAnchorB.set(0,-getBodyHeight());

        wheelJoint = getWorld().createJoint(revoluteJointDef);

        //endregion

        wheelShape.dispose();
        // Shapes are freed only after every fixture using them has been created.
        polygonShape.dispose();
    }

    public void attachToChassis(Vector2 localAnchor, EngineControl wheel) {
        // Uses the same factor as computeDimensions, so with an unchanged wheel radius it matches
        // the half-heights of both boxes.
        final float yOffset = getParent().getInventory().getWheelRadius() * 0.45f;

        //region Attach assembly to chassis

        RevoluteJointDef upperJointDef = new RevoluteJointDef();

        // The parent body must be a Car and the wheel must be a Wheel, or the casts throw.
        // createBodies must already have run, since the joints use lowerBody and upperBody.
        upperJointDef.bodyA = ((Car) getParent().getBody()).getChassisBody();
        upperJointDef.bodyB = lowerBody;

        upperJointDef.localAnchorA.set(localAnchor);
        // The chassis is pinned at the top edge of the lower box.
        upperJointDef.localAnchorB.set(0, yOffset);

        upperJoint = getWorld().createJoint(upperJointDef);

        //endregion

        //region Attach engine control to assembly

        RevoluteJointDef wheelJointDef = new RevoluteJointDef();

        wheelJointDef.bodyA = upperBody;
        wheelJointDef.bodyB = ((Wheel) wheel).getBody();

        // The wheel body is pinned at the bottom edge of the upper box, with its own centre as the
        // anchor.
        wheelJointDef.localAnchorA.set(0, -yOffset);
        wheelJointDef.localAnchorB.set(0, 0);

        pivotJoint = getWorld().createJoint(wheelJointDef);

        //endregion

        wheel.applySetting(this);

        // The assembly is enabled only after every joint exists and the wheel has taken its
        // settings.
        setEnabled(true);
    }

    public void destroyBodies(World world) {
        // Disabled first, so no update reads bodies while they are being removed.
        setEnabled(false);

        // Joints go before bodies. Box2D deletes a body's joints along with the body, and these
        // fields would then refer to freed joints.
        if(suspensionJoint != null) {
            world.destroyJoint(suspensionJoint);
            suspensionJoint = null;
        }

        if(upperJoint != null) {
            world.destroyJoint(upperJoint);
            upperJoint = null;
        }

        if(pivotJoint != null) {
            world.destroyJoint(pivotJoint);
            pivotJoint = null;
        }

        if(wheelJoint != null) {
            world.destroyJoint(wheelJoint);
            wheelJoint = null;
        }

        if(upperBody != null) {
            world.destroyBody(upperBody);
            upperBody = null;
        }

        if(lowerBody != null) {
            world.destroyBody(lowerBody);
            lowerBody = null;
        }

        if(wheelBody != null) {
            world.destroyBody(wheelBody);
            wheelBody = null;
        }
    }

    //endregion

    public float getBodyHeight() {
        return bodyHeight;
    }

    public Vector2 getPosition() {
        if(!upperPositionValid) {
            upperPositionValid = true;
            // The returned vector is the cache field itself. Changes made by a caller persist
            // until the next update.
            upperPositionCache.set(upperBody.getPosition());
        }

        return upperPositionCache;
    }

    public float getUpperAngle() {
        if(!upperAngleValid) {
            upperAngleValid = true;
            upperAngleCache = upperBody.getTransform().getRotation();
        }

        return upperAngleCache;
    }

    public float getBodyWidth() {
        return bodyWidth;
    }

    @Override
    public void update(float delta) {
        // Clearing every flag makes each getter reread its body once in the new step.
        upperPositionValid = lowerPositionValid = wheelPositionValid = false;
        upperAngleValid = lowerAngleValid = wheelAngleValid = wheelSpeedValid = false;
    }

    public Vector2 getWheelPosition() {
        if(!wheelPositionValid) {
            wheelPositionValid = true;
            wheelPositionCache.set(wheelBody.getPosition());
        }

        return wheelPositionCache;
    }

    public float getWheelRadius() {
        return wheelRadius;
    }

    public float getWheelAngle() {
        if(!wheelAngleValid) {
            wheelAngleValid = true;
            wheelAngleCache = wheelBody.getTransform().getRotation();
        }

        return wheelAngleCache;
    }

    public float getLowerHalfHeight() {
        return lowerHalfHeight;
    }

    public Vector2 getLowerPosition() {
        if(!lowerPositionValid) {
            lowerPositionValid = true;
            lowerPositionCache.set(lowerBody.getPosition());
        }

        return lowerPositionCache;
    }
}
