/*
 * Builds and runs a physics attachment behind the parent car: a thin box chassis and a round
 * wheel, both dynamic Box2D bodies, joined by a revolute joint. The chassis is welded to the car's
 * chassis body at its tail point. build first destroys any previous bodies, so it can be called
 * again with new settings. update must run each step: it clears the cached positions and angles
 * that the getters fill lazily, and breaks both joints when the revolute joint's reaction grows
 * too large, leaving the bodies loose. saveTransform, restoreTransform and translate move both
 * bodies together.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.Manifold;

import net.engio.mbassy.bus.MBassador;

public class VillyBar extends GameObject {
    /**
     * Contact listener set as user data on both bodies. All its callbacks are empty, its flags are
     * false, and getType reports VILLY_BAR.
     */
    public static class VillyBarContactListener implements BodyListener {
        public VillyBar owner;

        public VillyBarContactListener(VillyBar owner) {
            super();

            this.owner = owner;
        }

        /** {@inheritDoc} */
        @Override
        public void beginContact(Contact contact, Fixture otherFixture) {
        }

        /** {@inheritDoc} */
        @Override
        public void endContact(Contact contact, Fixture otherFixture) {
        }

        /** {@inheritDoc} */
        @Override
        public void preSolve(Contact contact, Fixture otherFixture, Manifold oldManifold) {
        }

        /** {@inheritDoc} */
        @Override
        public boolean isSensor() {
            return false;
        }

        @Override
        public CarComponent getType() {
            return CarComponent.VILLY_BAR;
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public boolean isRemoved() {
            return false;
        }
    }

    public Body chassisBody;
    public Body wheelBody;

    public Joint weldJoint;
    public Joint revoluteJoint;

    /**
     * Targets for restoreTransform. Until saveTransform runs they are the origin with angle 0.
     */
    public com.badlogic.gdx.math.Vector2 savedChassisPosition;
    public com.badlogic.gdx.math.Vector2 savedWheelPosition;

    public float savedChassisAngle;
    public float savedWheelAngle;

    /**
     * The wheel radius stays 0.09; chassisLength starts at 0.80 and is overwritten by build.
     */
    public float wheelRadius;
    public float chassisLength;

    /**
     * Copy of the model's isLocked from the last build. It can be true while no bodies exist, when
     * the parent has the bar disabled.
     */
    public boolean active;

    /**
     * Per-step caches that the getters fill on first read; update clears the valid flags. While a
     * body is missing, its getter returns the last cached value, or zero before any read.
     */
    public com.badlogic.gdx.math.Vector2 chassisPositionCache;
    public com.badlogic.gdx.math.Vector2 wheelPositionCache;
    public float chassisAngleCache;
    public float wheelAngleCache;

    public boolean chassisPositionValid;
    public boolean wheelPositionValid;
    public boolean chassisAngleValid;
    public boolean wheelAngleValid;

    public VillyBar(final ScreenServices screenServices,
                    final GameUnit screenConfig,
                    final MBassador<WorldEvent> dispatcher) {
        super(screenServices, screenConfig, dispatcher);

        this.chassisBody = null;
        this.wheelBody = null;

        this.savedChassisPosition = new com.badlogic.gdx.math.Vector2();
        this.savedWheelPosition = new com.badlogic.gdx.math.Vector2();

        this.savedChassisAngle = 0.0f;
        this.savedWheelAngle = 0.0f;

        this.wheelRadius = 0.09f;
        this.chassisLength = 0.80f;

        this.active = false;

        this.chassisPositionCache = new com.badlogic.gdx.math.Vector2();
        this.wheelPositionCache = new com.badlogic.gdx.math.Vector2();
        this.chassisAngleCache = 0.0f;
        this.wheelAngleCache = 0.0f;

        this.chassisPositionValid = false;
        this.wheelPositionValid = false;
        this.chassisAngleValid = false;
        this.wheelAngleValid = false;
    }

    public void destroyBodies(com.badlogic.gdx.physics.box2d.World world) {
        // setEnabled(false) runs before anything is removed.
        setEnabled(false);

        // Joints are destroyed and cleared before the bodies, so neither field keeps a joint that
        // destroying a body would already have removed.
        if (weldJoint != null) {
            world.destroyJoint(weldJoint);
            weldJoint = null;
        }

        if (revoluteJoint != null) {
            world.destroyJoint(revoluteJoint);
            revoluteJoint = null;
        }

        if (wheelBody != null) {
            world.destroyBody(wheelBody);
            wheelBody = null;
        }

        if (chassisBody != null) {
            world.destroyBody(chassisBody);
            chassisBody = null;
        }
    }

    /**
     * @return Позиция корпуса
     */
    public com.badlogic.gdx.math.Vector2 getPosition() {        
        if (chassisBody == null) {
            // The same vector instance is returned on every call and overwritten on the next
            // refresh, so a caller that keeps it sees later values.
            return chassisPositionCache;
        }

        if (!chassisPositionValid) {
            chassisPositionValid = true;
            chassisPositionCache.set(chassisBody.getPosition());
        }
        
        return chassisPositionCache;
    }

    /**
     * @return Поворот корпуса
     */
    public float getChassisRotation() {
        if (chassisBody == null) {
            return chassisAngleCache;
        }
        
        if (!chassisAngleValid) {
            chassisAngleValid = true;
            // The angle comes from the body transform and is read at most once per step.
            chassisAngleCache = chassisBody.getTransform().getRotation();
        }
        
        return chassisAngleCache;
    }

    /**
     * @return Позиция колеса
     */
    public com.badlogic.gdx.math.Vector2 getWheelPosition() {
        if (wheelBody == null) {
            return wheelPositionCache;
        }

        if (!wheelPositionValid) {
            wheelPositionValid = true;
            wheelPositionCache.set(wheelBody.getPosition());
        }
        
        return wheelPositionCache;
    }

    /**
     * @return Радиус колеса
     */
    public float getWheelRadius() {
        return wheelRadius;
    }

    /**
     * @return Поворот колеса
     */
    public float getWheelRotation() {
        if (wheelBody == null) {
            return wheelAngleCache;
        }

        if (!wheelAngleValid) {
            wheelAngleValid = true;
            wheelAngleCache = wheelBody.getTransform().getRotation();
        }
        
        return wheelAngleCache;
    }

    /**
     * @return Длина корпуса
     */
    public float getChassisLength() {
        return chassisLength;
    }

    /**
     * Остановить перемещение
     */
    public void stop() {
        if (chassisBody != null) {
            // Only linear velocity is zeroed; angular velocity stays, so the wheel may keep
            // spinning.
            chassisBody.setLinearVelocity(com.badlogic.gdx.math.Vector2.Zero);
        }

        if (wheelBody != null) {
            wheelBody.setLinearVelocity(com.badlogic.gdx.math.Vector2.Zero);
        }
    }

    /**
     * @return Флаг активности
     */
    public boolean isActive() {
        return active;
    }

    public void update(float dt) {
        chassisPositionValid = false;
        wheelPositionValid = false;
        chassisAngleValid = false;
        wheelAngleValid = false;

        // The cache flags are cleared even on this early return. The negated check also rejects
        // zero, negative and NaN dt, and nothing happens once the joints are gone.
        if (revoluteJoint == null || weldJoint == null || !(dt > 0f)) {
            return;
        }

        float maxWheelRotationVelocity = 90f;

        // Compares the squared reaction force with 90 * dt. With dt = 1/60 the limit is 1.5, so a
        // force of length 1.3 (squared 1.69) breaks both joints.
        float maxForce = Math.abs(revoluteJoint.getReactionForce(dt).len2());
        if (maxForce >= maxWheelRotationVelocity * dt) {
            // Both joints are destroyed through getWorld(), and both fields are nulled so later
            // checks see the bar as detached.
            getWorld().destroyJoint(VillyBar.this.revoluteJoint);
            revoluteJoint = null;
            getWorld().destroyJoint(VillyBar.this.weldJoint);
            weldJoint = null;
        }
    }

    /**
     * Восстановить сохранённое положение
     */
    public void restoreTransform() {
        if (chassisBody != null) {
            chassisBody.setTransform(savedChassisPosition, savedChassisAngle);
        }

        if (wheelBody != null) {
            wheelBody.setTransform(savedWheelPosition, savedWheelAngle);
        }
    }

    /**
     * Запомнить текущее положение
     */
    public void saveTransform() {
        if (chassisBody != null) {
            // Copies are needed because Body.getPosition returns a vector that libGDX reuses for
            // every such call.
            savedChassisPosition = new com.badlogic.gdx.math.Vector2(chassisBody.getPosition());
            savedChassisAngle = chassisBody.getAngle();
        }

        if (wheelBody != null) {
            savedWheelPosition = new com.badlogic.gdx.math.Vector2(wheelBody.getPosition());
            savedWheelAngle = wheelBody.getAngle();
        }
    }

    /**
     * Перемещение
     *
     * @param deltaPosition смещение
     */
    public void translate(com.badlogic.gdx.math.Vector2 deltaPosition) {
        if (chassisBody != null) {
            // Both bodies move by the same delta and keep their angles, so their relative
            // placement is kept.
            com.badlogic.gdx.math.Vector2 newPosition = new com.badlogic.gdx.math.Vector2(chassisBody.getPosition());
            newPosition.add(deltaPosition);
            chassisBody.setTransform(newPosition, chassisBody.getAngle());
        }

        if (wheelBody != null) {
            com.badlogic.gdx.math.Vector2 newPosition = new com.badlogic.gdx.math.Vector2(wheelBody.getPosition());
            newPosition.add(deltaPosition);
            wheelBody.setTransform(newPosition, wheelBody.getAngle());
        }
    }
    
    public void build(final BlastModel vMode) {
        if (vMode == null) {
            throw new IllegalArgumentException("config не должен быть null");
        }

        // Old bodies and joints are removed before the active check, so an inactive model leaves
        // no bodies behind.
        destroyBodies(getWorld());

        active = vMode.isLocked;
        if (!active || getParent().isVillyBarDisabled()) {
            return;
        }

        chassisLength = vMode.lockRatio.getValue();

        // Wheel density is lockTime's value divided by the wheel area. With the 0.09 radius the
        // area is about 0.0254, so a value of 2 gives about 78.6, and the chassis below gets 0.2
        // of that, about 15.7.
        float totalArea = (float) (Math.pow(wheelRadius, 2.0) * Math.PI);
        float density = vMode.lockTime.getValue() / totalArea;

        // d is -1 when flipped and 1 otherwise; it mirrors every x offset below.
        int d = isFlipped() ? -1 : 1;

        com.badlogic.gdx.physics.box2d.PolygonShape chassisShape = new com.badlogic.gdx.physics.box2d.PolygonShape();
        // The half-extents give a box chassisLength long and 0.01 thick.
        chassisShape.setAsBox(chassisLength * 0.5f, 0.005f);
        MiscUtils.checkPolygonArea(chassisShape);

        com.badlogic.gdx.physics.box2d.FixtureDef fixtureDef = new com.badlogic.gdx.physics.box2d.FixtureDef();
        fixtureDef.density = 0.2f * density;
        fixtureDef.friction = 1.0f;
        fixtureDef.restitution = 0.0f;
        fixtureDef.shape = chassisShape;
        fixtureDef.filter.categoryBits = vMode.mode;
        // Box2D never collides two fixtures that share the same negative group index, so the
        // chassis and the wheel do not hit each other.
        fixtureDef.filter.groupIndex = -3;

        com.badlogic.gdx.physics.box2d.BodyDef bodyDef = new com.badlogic.gdx.physics.box2d.BodyDef();
        bodyDef.type = com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody;
        // bullet enables continuous collision checks for these bodies; the same def is reused for
        // the wheel.
        bodyDef.bullet = true;

        chassisBody = getWorld().createBody(bodyDef);
        chassisBody.setUserData(new VillyBarContactListener(this));

        com.badlogic.gdx.physics.box2d.Fixture fixture = chassisBody.createFixture(fixtureDef);
        fixture.setUserData(CollisionFilter.FilterData.withCategory(vMode.mode));

        // The chassis centre starts chassisLength from the tail point along x, on the side set by
        // d, at angle 0.
        chassisBody.setTransform(
                getParent().getInventory().getTailPoint().x - d * chassisLength,
                getParent().getInventory().getTailPoint().y,
                0.0f);

        // Колесо...
        com.badlogic.gdx.physics.box2d.CircleShape wheelShape = new com.badlogic.gdx.physics.box2d.CircleShape();
        wheelShape.setRadius(wheelRadius);

        // The fixture def is reused, so the wheel keeps the chassis's friction, restitution and
        // collision filter but takes the full density.
        fixtureDef.shape = wheelShape;
        fixtureDef.density = density;

        wheelBody = getWorld().createBody(bodyDef);
        wheelBody.setUserData(new VillyBarContactListener(this));

        fixture = wheelBody.createFixture(fixtureDef);
        fixture.setUserData(CollisionFilter.FilterData.withCategory(vMode.mode));

        // The wheel starts at the chassis centre, and the revolute joint below pulls it to its
        // anchor.
        wheelBody.setTransform(chassisBody.getPosition(), 0.0f);
        wheelBody.setAngularDamping(1.0f);

        com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef revoluteJointDef = new com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef();
        revoluteJointDef.bodyA = chassisBody;
        revoluteJointDef.bodyB = wheelBody;
        // The wheel hangs at the chassis end at -d * chassisLength / 2, opposite the weld anchor
        // at +d * chassisLength / 2.
        revoluteJointDef.localAnchorA.set(-d * chassisLength * 0.5f, 0.0f);
        revoluteJointDef.localAnchorB.set(0.0f, 0.0f);
        
        revoluteJoint = getWorld().createJoint(revoluteJointDef);

        // Присоединение к машинке
        com.badlogic.gdx.physics.box2d.joints.WeldJointDef weldJointDef = new com.badlogic.gdx.physics.box2d.joints.WeldJointDef();
        weldJointDef.bodyA = getParent().getInventory().getChassisBody();
        weldJointDef.bodyB = chassisBody;
        // The tail point is used as the car body's local anchor for the weld.
        weldJointDef.localAnchorA.set(getParent().getInventory().getTailPoint());
        weldJointDef.localAnchorB.set(d * chassisLength * 0.5f, 0.0f);

        weldJoint = getWorld().createJoint(weldJointDef);

        // The bar is enabled only once both bodies and both joints exist.
        setEnabled(true);

        // Box2D copies each shape into its fixture, so the native shapes are freed once both
        // fixtures are made. The early return above happens before any shape is created.
        chassisShape.dispose();
        wheelShape.dispose();
    }
}
