/*
 * Keeps a Box2D wheel body joined to an axle body by a revolute joint, and drives suspension-like
 * state on them each step. loadConfig derives sizes and rates from a BlastModel, create rebuilds
 * the bodies and joint from those values, and attachTo welds the wheel to another wheel's body.
 * update clears the cached pose getters and moves compression up toward maxStroke or down toward
 * zero. It reads grounded through isSelected, and scaleSpeed is what sets grounded. destroyBodies
 * tears everything down and also runs at the start of create.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;

import net.engio.mbassy.bus.MBassador;

public abstract class PhysicalWheel extends GameObject implements Playable {

    /**
     * Stored poses for the wheel (A) and the axle (B). applyTransforms pushes them into the
     * bodies, and syncFromBodies pulls fresh copies back out.
     */
    public Vector2 positionA = new Vector2();
    public Vector2 positionB = new Vector2();
    public float angleA = 0;
    public float angleB = 0;

    public float radius = 0;
    public float maxStroke = 0;
    public float reboundRate = 0;
    public float compressionRate = 0;
    public float anchorOffset = 0;
    public float stiffness = 1;
    public float hardness = 0;
    public Side side = Side.LEFT;

    public BrakeType wheelType = BrakeType.BARREL;

    public Body wheelBody = null;
    public Body axleBody = null;
    public Joint revoluteJoint = null;
    public Joint weldJoint = null;


    public boolean locked = false;
    public boolean grounded = false;
    public float compression = 0f;

    public EngineControl attachedTarget;

    public PhysicalWheel(ScreenServices services,
                         GameUnit config,
                         MBassador<WorldEvent> bus) {
        super(services, config, bus);
    }

    @Override
    public boolean isSelected() {
        return grounded;
    }

    @Override
    public boolean isActive() {
        return locked;
    }

    @Override
    public float getSpeed() {
        return stiffness;
    }

    @Override
    public void setActive(boolean active) {
        locked = active;
    }

    @Override
    public float scaleSpeed(float speed) {
        // A speed at or below zero clears grounded and yields 0; a positive speed sets grounded
        // and passes through unchanged.
        if (speed <= 0) {
            grounded = false;
            return 0;
        } else {
            grounded = true;
            return speed;
        }
    }

    public void applyTransforms() {
        if (wheelBody != null) {
            wheelBody.setTransform(positionA, angleA);
        }

        if (axleBody != null) {
            axleBody.setTransform(positionB, angleB);
        }
    }

    public void syncFromBodies() {
        if (wheelBody != null) {
            positionA = new Vector2(wheelBody.getPosition());
            angleA = wheelBody.getAngle();
        }
        if (axleBody != null) {
            positionB = new Vector2(axleBody.getPosition());
            angleB = axleBody.getAngle();
        }
    }

    public void shift(Vector2 diff) {
        // Both bodies move by the same offset, so the joint geometry stays intact. If either body
        // is missing, neither moves.
        if (wheelBody != null && axleBody != null) {
            Vector2 newPos = new Vector2(wheelBody.getPosition());
            newPos.add(diff);
            wheelBody.setTransform(newPos, wheelBody.getAngle());

            newPos = new Vector2(axleBody.getPosition());
            newPos.add(diff);
            axleBody.setTransform(newPos, axleBody.getAngle());
        }
    }

    public void update(float deltaTime) {
        // Clearing the flags first makes the cached getters re-read the bodies once per update,
        // even when the compression logic below is skipped.
        rotationCached = false;
        axleAngleCached = false;
        positionCached = false;
        axlePositionCached = false;
        if (isVisible() && getWheelType() != BrakeType.BARREL) {
            if (wheelBody != null) {
                // While grounded and spinning at 20 rad/s or more, compression grows at half the
                // rebound rate, but only if an attached target exists and is not braking; when
                // grounded and fast but unattached or braking, it holds still. In every other case
                // it falls at the compression rate.
                if (isSelected() && Math.abs(wheelBody.getAngularVelocity()) >= 20) {
                    if (attachedTarget != null && !attachedTarget.isBraking()) {
                        compression += getReboundRate() * deltaTime * 0.5f;
                    }
                } else {
                    compression -= getCompressionRate() * deltaTime;
                }
                // The clamp keeps compression within 0..maxStroke, so getCompressionRatio never
                // sees a negative value.
                compression = MathUtils.clamp(compression, 0, getMaxStroke());
            }
        }
    }

    public void create(final BlastModel config) {
        if (config == null) {
            throw new IllegalArgumentException("config не должен быть null");
        }
        //remove joints
        destroyBodies(getWorld());
        //create wheel
        final Shape wheelShape = new CircleShape();
        // The old joints and bodies are destroyed first, so repeated calls replace them rather
        // than adding duplicates. One circle shape serves both fixtures.
        wheelShape.setRadius(getRadius());

        final FixtureDef wheelFixtureDef = new FixtureDef();
        wheelFixtureDef.density = 0.001f;
        wheelFixtureDef.shape = wheelShape;
        // Both fixtures are sensors, so they report contacts but get no collision response. The
        // negative group index -3 means fixtures sharing that group never collide with each other.
        wheelFixtureDef.isSensor = true;
        wheelFixtureDef.filter.categoryBits = config.mode;
        wheelFixtureDef.filter.groupIndex = -3;

        final BodyDef wheelBodyDef = new BodyDef();
        wheelBodyDef.type = BodyDef.BodyType.DynamicBody;
        wheelBodyDef.bullet = false;
        wheelBody = getWorld().createBody(wheelBodyDef);
        Fixture wheelFixture = wheelBody.createFixture(wheelFixtureDef);
        wheelFixture.setUserData(CollisionFilter.FilterData.withCategory(config.mode));

        // Box2D copies the shape when a fixture is created, so the radius can be switched to
        // anchorOffset for the axle fixture and the shape disposed at the end. The axle reuses the
        // same body definition, now with fixed rotation.
        wheelShape.setRadius(getAnchorOffset());
        wheelBodyDef.fixedRotation = true;
        axleBody = getWorld().createBody(wheelBodyDef);
        axleBody.createFixture(wheelFixtureDef).setUserData(CollisionFilter.FilterData.withCategory(config.mode));

        final RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
        revoluteJointDef.bodyA = axleBody;
        revoluteJointDef.bodyB = wheelBody;
        // Anchor example: radius 0.3 and anchorOffset 0.1, not flipped, give 0.3 - 0.06 = 0.24 on
        // LEFT and -0.24 on RIGHT. Flipping negates both.
        final float scaleX = isFlipped() ? -1 : 1;
        switch (getSide()) {
            case LEFT:
                revoluteJointDef.localAnchorA.set(getRadius() * scaleX - scaleX * (getAnchorOffset() * 0.6f), 0);
                break;
            case RIGHT:
                revoluteJointDef.localAnchorA.set(-scaleX * getRadius() + scaleX * (getAnchorOffset() * 0.6f), 0);
                break;
        }

        revoluteJoint = getWorld().createJoint(revoluteJointDef);

        wheelShape.dispose();
    }

    public void loadConfig(final BlastModel config, boolean remote) {
        // remote picks the gas and soil fields, and local picks the surface and pressure fields.
        // Example: a value of 600 gives radius 0.3. A second value of 17 gives 17*0.0254+0.01 =
        // 0.4418, which is halved and reduced by 0.04 to a maxRadius of 0.1809. The radius is then
        // cut to 0.1709, and scale becomes about 0.57, which also shrinks anchorOffset.
        radius = (remote ? config.gasYield : config.surfaceB).getValue() * 0.001f / 2f;
        float maxRadius = (remote ? config.soilDepth : config.pressureBias).getValue() * 0.0254f + 0.01f;
        maxRadius = maxRadius / 2f - 0.04f;
        float scale = 1f;
        if (radius >= maxRadius) {
            final float oldRadius = radius;
            radius = maxRadius - 0.010f;
            scale = radius / oldRadius;
        }
        maxStroke = (remote ? config.gasA : config.surfaceC).getValue();
        // Both rates are reciprocals: a config value of 4 gives 0.25. A value of 0 gives Infinity
        // under float division.
        reboundRate = 1f / (remote ? config.gasB : config.surfaceD).getValue();
        compressionRate = 1f / (remote ? config.gasC : config.surfaceE).getValue();
        anchorOffset = (remote ? config.gasD : config.surfaceF).getValue() * 0.001f * 1.3f * scale;
        side = remote ? config.initialSide : config.side;

        final float heightA = config.heightA.getValue();
        // Example: heightA 30 gives a hardness of 0.3 when remote and 0.7 when local. stiffness is
        // the chosen field scaled by that hardness.
        hardness = 0.01f * (remote ? heightA : (100f - heightA));
        stiffness = (remote ? config.surfaceA : config.ambient).getValue() * hardness;
        wheelType = remote ? config.medium : config.storage;
    }

    public float getRotation() {
        // Each cached getter reads its body at most once per update cycle. Each needs create to
        // have run first, because it reads wheelBody or axleBody directly.
        if (!rotationCached) {
            rotationCached = true;
            cachedRotation = wheelBody.getAngle();
        }
        return cachedRotation;
    }

    @Override
    public Vector2 getPosition() {
        // The returned vector is a shared instance that is overwritten on the next refresh, so
        // callers must copy it if they keep it.
        if (!positionCached) {
            positionCached = true;
            cachedPosition.set(wheelBody.getPosition());
        }
        return cachedPosition;
    }

    public Vector2 getAxlePosition() {
        if (!axlePositionCached) {
            axlePositionCached = true;
            cachedAxlePosition.set(axleBody.getPosition());
        }
        return cachedAxlePosition;
    }

    public float getAxleAngle() {
        if (!axleAngleCached) {
            axleAngleCached = true;
            cachedAxleAngle = axleBody.getAngle();
        }
        return cachedAxleAngle;
    }

    public float getRadius() {
        return radius;
    }

    public float getMaxStroke() {
        return maxStroke;
    }

    public float getAnchorOffset() {
        return anchorOffset;
    }

    public float getCompressionRate() {
        return compressionRate;
    }

    public float getReboundRate() {
        return reboundRate;
    }

    public Side getSide() {
        return side;
    }

    public BrakeType getWheelType() {
        return wheelType;
    }

    public void attachTo(EngineControl wheel) {

        final WeldJointDef weldJointDef = new WeldJointDef();
        // The argument must be a Wheel, because its body is taken by a cast. Call this only after
        // create, so that wheelBody exists.
        weldJointDef.bodyA = ((Wheel) wheel).getBody();
        weldJointDef.bodyB = wheelBody;

        weldJoint = getWorld().createJoint(weldJointDef);
        attachedTarget = wheel;
        setEnabled(true);
    }

    public float getCompressionRatio() {
        // compression is already at least 0, so the ratio lies in 0..1; for example, 1.4 reads as
        // 1.
        return compression <= 1f ? compression : 1f;
    }

    public void destroyBodies(World world) {
        setEnabled(false);
        // Joints are destroyed and nulled before the bodies they connect. Box2D frees a body's
        // joints along with the body, so destroying the bodies first would leave these references
        // pointing at freed joints.
        if (weldJoint != null) {
            world.destroyJoint(weldJoint);
            weldJoint = null;
        }
        if (revoluteJoint != null) {
            world.destroyJoint(revoluteJoint);
            revoluteJoint = null;
        }
        if (axleBody != null) {
            world.destroyBody(axleBody);
            axleBody = null;
        }
        if (wheelBody != null) {
            world.destroyBody(wheelBody);
            wheelBody = null;
        }
        setEnabled(false);
    }

    /**
     * Backing values for the cached getters. update invalidates them at its start.
     */
    public Vector2 cachedPosition = new Vector2();
    public float cachedRotation = 0;
    public Vector2 cachedAxlePosition = new Vector2();
    public float cachedAxleAngle = 0;

    public boolean positionCached = false;
    public boolean rotationCached = false;
    public boolean axlePositionCached = false;
    public boolean axleAngleCached = false;

}
