/*
 * Models one physics brick in the Box2D world. The constructor builds a dynamic body from a
 * BrickData2 definition, and contact callbacks lower health and restart a countdown. update
 * destroys the body once health reaches zero, and fillRenderState copies the current pose into a
 * BrickDataView. The definition's DestructType decides which contacts cost health: ground contacts
 * under DESTRUCT_ON_GROUND, other contacts under DESTRUCT_ALL. A body exists only when the
 * definition's isPhysics is true; without one, the brick is drawn from the definition's fixed
 * coordinates.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;

public class BrickActor implements BodyListener {

    /**
     * Repeating countdown driven by tick. After each expiry, remaining is reset to the full
     * interval and any overshoot is dropped. Example with interval 5 and ticks of 2: remaining
     * goes 3, 1, -1, the listener fires on the third tick, and remaining becomes 5 again.
     */
    public static class CountdownTimer {

        public float interval;
        public float remaining;
        public boolean running;
        public TimerListener listener;

        public CountdownTimer(float interval) {
            this.interval = interval;
            this.remaining = interval;
        }

        public void setListener(TimerListener listener) {
            this.listener = listener;
        }

        public void setInterval(float interval) {
            this.interval = interval;
            this.remaining = interval;
        }

        /**
         * Calling start while the timer is already running restarts the count from the full
         * interval instead of continuing it.
         */
        public CountdownTimer start() {
            setInterval(interval);
            running = true;
            return this;
        }

        public void stop() {
            running = false;
        }

        public void tick(float delta) {
            if (running) {
                remaining -= delta;
                if (remaining <= 0f) {
                    // With no listener, an expiry only resets remaining.
                    if (listener != null) {
                        listener.onExpired();
                    }
                    remaining = interval;
                }
            }
        }

        public interface TimerListener {
            void onExpired();
        }

    }

    /**
     * Shared by all bricks. beginContact always passes an impulse of 1, so each contact that
     * counts removes 0.1 health.
     */
    public static float damageScale = 1f / 10f;

    public boolean destroyed = false;
    public float health = 1f;
    public boolean damaged = false;

    public CountdownTimer timer = new CountdownTimer(5f);

    /**
     * Stops the timer at its first expiry. Each ground contact calls start, so the timer fires
     * once, five seconds after the latest ground contact.
     */
    public CountdownTimer.TimerListener onTimerExpired = new CountdownTimer.TimerListener() {
        @Override
        public void onExpired() {
            timer.stop();
        }
    };

    public BrickData2 definition;

    public Body body = null;
    public Fixture fixture = null;

    public World world;

    public GameWorld config;

    public long brickId;

    public BrickActor(World world, BrickData2 definition, GameWorld config, long brickId) {
        // Health comes from the caller's definition, but the stored definition is a copy, so later
        // edits to the caller's object do not reach this brick. createBody still receives the
        // original.
        timer.setListener(onTimerExpired);
        this.brickId = brickId;
        this.health = definition.getHealth();
        this.config = config;
        this.destroyed = false;

        this.world = world;
        this.definition = definition.copy();

        createBody(definition);
    }

    private void createBody(BrickData2 definition) {
        ShapeType shapeType = definition.getShape();
        Shape shape = null;

        // Any shape other than BOX or CIRCLE throws here, before a body or shape exists.
        switch (shapeType) {
            case BOX:
                shape = createBoxShape();
                break;
            case CIRCLE:
                shape = createCircleShape();
                break;
            default:
                throw new IllegalStateException("Unknown primitive type!");
        }

        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(definition.getX(), definition.getY()));
        bodyDef.type = BodyDef.BodyType.DynamicBody;

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        fixtureDef.density = definition.getDensity();
        fixtureDef.friction = definition.getFriction();
        fixtureDef.restitution = definition.getRestitution();

        // Without physics, body and fixture stay null; destroy and fillRenderState check for this.
        if (definition.isPhysics()) {
            body = world.createBody(bodyDef);
        }

        if (body != null) {
            body.setUserData(this);
            fixture = body.createFixture(fixtureDef);
            // The fixture's user data is a filter object built from the layer and group index;
            // onGroundHit later changes its group in place.
            fixture.setUserData(CollisionFilter.FilterData.withCategoryAndGroup(
                    definition.getLayer(), definition.getGroupIndex()));
        }

        // Box2D copies the shape into the fixture, so the native shape is freed here whether or
        // not a body was made.
        shape.dispose();
    }

    @Override
    public boolean isRemoved() {
        return !destroyed;
    }

    public final void onGroundHit(float collisionImpulse) {
        if (definition.getDestructType() == DestructType.DESTRUCT_ON_GROUND) {
            health -= (damageScale * collisionImpulse);
        }

        // This runs for every ground hit, whatever the destruct type. It changes group to -3 on
        // the same object held as the fixture's user data.
        if (definition.isNoCollideIfOnGround()) {
            CollisionFilter.FilterData filterData = (CollisionFilter.FilterData) fixture.getUserData();
            filterData.group = -3;
        }

        // Every ground hit sets damaged, and fillRenderState passes it to setHidden.
        damaged = true;
    }

    public final void onBodyHit(float collisionImpulse) {
        if (definition.getDestructType() == DestructType.DESTRUCT_ALL) {
            health -= (damageScale * collisionImpulse);
        }
    }

    @Override
    public boolean isEnabled() {
        return !destroyed;
    }

    @Override
    public boolean isSensor() {
        return !destroyed;
    }

    @Override
    public void beginContact(Contact contact, Fixture target) {
        // Contacts after destruction are ignored. A contact whose other body carries a RoadTrack
        // counts as ground and also restarts the timer; any other contact counts as a body hit.
        if (destroyed) return;

        Object userData = target.getBody().getUserData();
        if (userData instanceof RoadTrack) {
            onGroundHit(1f);
            timer.start();
        } else {
            onBodyHit(1f);
        }
    }

    @Override
    public void endContact(Contact contact, Fixture target) {
    }

    @Override
    public CarComponent getType() {
        return CarComponent.BRICK;
    }

    @Override
    public void preSolve(Contact contact, Fixture target, Manifold oldManifold) {
    }

    public void destroy() {
        // body is set to null after removal, so a second call does not destroy it again.
        destroyed = true;

        if (body != null) {
            world.destroyBody(body);
            body = null;
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void update(float delta) {
        timer.tick(delta);

        // beginContact only lowers health; the body is removed here, once, when health is 0 or
        // below, and health is clamped to 0.
        if (health <= 0f && !destroyed) {
            health = 0f;
            destroy();
        }
    }

    public void fillRenderState(BrickDataView renderState) {
        if (destroyed) return;

        // Without a body, the definition's x and y go to setScale and setAlpha, speed is 0 and the
        // brick is inactive. With a body, the live position is used and the angle is converted to
        // degrees: PI/2 radians gives 90.
        if (body == null) {
            renderState.setScale(definition.getX());
            renderState.setAlpha(definition.getY());
            renderState.setSpeed(0);
            renderState.setActive(false);
        } else {
            renderState.setScale(body.getPosition().x);
            renderState.setAlpha(body.getPosition().y);
            renderState.setSpeed((float) (body.getAngle() * 180.0f / Math.PI));
            // setActive is true only while health is at or below zero but update has not yet
            // destroyed the brick.
            renderState.setActive(health <= 0);
        }

        renderState.setHidden(damaged);
        // Width and height go to setDepth and setRotation in both cases.
        renderState.setDepth(definition.getWidth());
        renderState.setRotation(definition.getHeight());
    }

    public final Shape createBoxShape() {
        float w = definition.getWidth();
        float h = definition.getHeight();
        PolygonShape shape = new PolygonShape();
        // setAsBox takes half-extents, so width 2 and height 1 give an unrotated box from -1 to 1
        // by -0.5 to 0.5 around the body origin.
        shape.setAsBox(0.5f * w, 0.5f * h, new Vector2(0f, 0f), 0f);
        MiscUtils.checkPolygonArea(shape);
        return shape;
    }

    public final Shape createCircleShape() {
        // The diameter is the mean of width and height: width 2 and height 1 give a diameter of
        // 1.5, so radius 0.75.
        float size = (definition.getWidth() + definition.getHeight()) * 0.5f;
        Shape shape = new CircleShape();
        shape.setRadius(size * 0.5f);
        return shape;
    }

}
