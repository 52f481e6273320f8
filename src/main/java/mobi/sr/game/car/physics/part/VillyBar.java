/*
 * Builds an optional Box2D bar carrying a small wheel, welded to the chassis at the chassis's
 * villy bar point, when the config enables it and the parent car has not disabled it.
 * updatePhysics tears down any earlier build and sizes the bar from the configured width, with
 * densities derived from the configured mass. update breaks both joints once the wheel joint's
 * reaction force passes a threshold, leaving the bodies loose in the world. The getters cache body
 * readings until the next update, and the save, restore, translate and stop methods act only on
 * bodies that exist.
 */
package mobi.sr.game.car.physics.part;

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
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;

import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.objects.IObject;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.objects.ObjectType;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.logic.car.CarConfig;

import net.engio.mbassy.bus.MBassador;

public class VillyBar extends ACarPart {

    /**
     * Body user data that gives both bodies the VILLY_BAR type. Every is-query returns false and
     * every contact hook is empty.
     */
    public static class VillyBarContact implements IObject {

        private VillyBar parent = null;

        public VillyBarContact(VillyBar parent) {
            this.parent = parent;
        }

        @Override
        public ObjectType getType() {
            return ObjectType.VILLY_BAR;
        }

        @Override
        public boolean isPreSlove() {

            return false;
        }

        @Override
        public void preSolve(Contact contact, Fixture myFixture, Manifold oldManifold) {

        }

        @Override
        public boolean isStartContact() {

            return false;
        }

        @Override
        public void startContact(Contact contact, Fixture myFixture) {

        }

        @Override
        public boolean isEndContact() {

            return false;
        }

        @Override
        public void endContact(Contact contact, Fixture myFixture) {

        }
    }

    private Body body = null;
    private Body bodyWheel = null;
    private Joint chassisJoint = null;
    private Joint wheelJoint = null;

    private Vector2 savedBodyPosition = new Vector2();
    private Vector2 savedWheelPosition = new Vector2();
    private float savedBodyAngle = 0.0f;
    private float savedWheelAngle = 0.0f;

    /**
     * Fixed wheel radius. It sets the circle size and the area that the wheel density is derived
     * from.
     */
    private float wheelRadius = 0.09f;

    private float width = 0.8f;

    /**
     * Records the config flag even when the parent disables the bar, so it can be true while no
     * bodies exist.
     */
    private boolean isVillyBar = false;

    private Vector2 _bodyPosition = new Vector2();
    private Vector2 _wheelPosition = new Vector2();
    private float _bodyRotation = 0.0f;
    private float _wheelRotation = 0.0f;

    private boolean _bodyPositionReq = false;
    private boolean _wheelPositionReq = false;
    private boolean _bodyRotationReq = false;
    private boolean _wheelRotationReq = false;

    public VillyBar(World world, ICar parent, MBassador<WorldEvent> eventBus) {
        super(world, parent, eventBus);
    }

    @Override
    public void updatePhysics(CarConfig config) {
        // Checked before destroy, so a bad call leaves the current build in place.
        if (config == null) {
            throw new IllegalArgumentException("config не должен быть null");
        }

        destroy(getWorld());
        isVillyBar = config.VILLY_BAR;

        // After destroy, an early return leaves no bodies, no joints and the part not ready.
        if(! config.VILLY_BAR || getParent().isVillyBarDisabled()) {
            return;
        }

        width = config.VILLY_BAR_WIDTH.getValue();
        // The wheel area is pi·0.09², about 0.0254. Dividing the configured mass by it makes the
        // wheel fixture's mass (density × area) equal that mass; a mass of 1 gives a density of
        // about 39.3.
        float wheelSquare = (float) (Math.PI * Math.pow(wheelRadius, 2.0));
        float height = 0.2f;
        float density = config.VILLY_BAR_MASS.getValue() / wheelSquare;
        // The bar density is 0.2 times the wheel density. With width 0.8 and mass 1, that is 7.86
        // over a 0.8 × 0.01 box, a bar mass of about 0.063.
        height *= density;
        // When flipped, every x offset below is mirrored.
        int signRotate = isFlipped() ? -1 : 1;

        PolygonShape barBox = new PolygonShape();
        barBox.setAsBox(width * 0.5f, 0.005f);

        FixtureDef fdef = new FixtureDef();
        fdef.density = height;
        fdef.friction = 1.0f;
        fdef.restitution = 0.0f;
        fdef.shape = barBox;
        fdef.filter.categoryBits = config.zIndex;
        fdef.filter.groupIndex = -3;

        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.bullet = true;

        body = getWorld().createBody(bdef);
        body.setUserData(new VillyBarContact(this));
        body.createFixture(fdef).setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter(config.zIndex));
        // Starts the bar one full width to the side of the villy bar point. The weld joint then
        // pulls its inner end to the chassis anchor.
        body.setTransform(getParent().getChassis().getVillyBarPoint().x - signRotate * width, getParent().getChassis().getVillyBarPoint().y, 0.0f);

        CircleShape wheelCircle = new CircleShape();
        wheelCircle.setRadius(wheelRadius);
        fdef.shape = wheelCircle;
        fdef.density = density;

        bodyWheel = getWorld().createBody(bdef);
        bodyWheel.setUserData(new VillyBarContact(this));
        bodyWheel.createFixture(fdef).setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter(config.zIndex));
        // The wheel starts at the bar centre. The revolute joint anchors it at the bar's outer
        // end, half a width out, and the solver moves it there.
        bodyWheel.setTransform(body.getPosition(), 0.0f);
        bodyWheel.setAngularDamping(1.0f);

        RevoluteJointDef rdef = new RevoluteJointDef();
        rdef.bodyA = body;
        rdef.bodyB = bodyWheel;
        rdef.localAnchorA.set(-signRotate * width * 0.5f, 0.0f);
        rdef.localAnchorB.set(0.0f, 0.0f);
        wheelJoint = getWorld().createJoint(rdef);

        // A weld holds the bar rigidly to the chassis; only the wheel turns, through the revolute
        // joint.
        WeldJointDef wdef = new WeldJointDef();
        wdef.bodyA = ((Chassis)getParent().getChassis()).getBody();
        wdef.bodyB = body;
        wdef.localAnchorA.set(getParent().getChassis().getVillyBarPoint());
        wdef.localAnchorB.set(signRotate * width * 0.5f, 0.0f);
        chassisJoint = getWorld().createJoint(wdef);
        setReady(true);
        barBox.dispose();
        wheelCircle.dispose();
    }

    @Override
    public void update(float delta) {
        _bodyPositionReq = false;
        _wheelPositionReq = false;
        _bodyRotationReq = false;
        _wheelRotationReq = false;

        // The check needs both joints and a positive delta, which is passed to getReactionForce.
        // The squared force is compared with delta × 90: at delta 0.016 that is 1.44, so a force
        // of about 1.2 or more breaks off both joints. The bodies stay in the world and isReady is
        // not changed.
        if(wheelJoint != null && chassisJoint != null && delta > 0.0f) {
            if(Math.abs(wheelJoint.getReactionForce(delta).len2()) >= delta * 90.0f) {
                getWorld().destroyJoint(wheelJoint);
                wheelJoint = null;
                getWorld().destroyJoint(chassisJoint);
                chassisJoint = null;
            }
        }
    }

    @Override
    public void savePosition() {
        if(body != null) {
            savedBodyPosition = new Vector2(body.getPosition());
            savedBodyAngle = body.getAngle();
        }
        if(bodyWheel != null) {
            savedWheelPosition = new Vector2(bodyWheel.getPosition());
            savedWheelAngle = bodyWheel.getAngle();
        }
    }

    @Override
    public void restorePosition() {
        if(body != null) {
            body.setTransform(savedBodyPosition, savedBodyAngle);
        }
        if(bodyWheel != null) {
            bodyWheel.setTransform(savedWheelPosition, savedWheelAngle);
        }
    }

    @Override
    public Vector2 getPosition() {
        // Without a body this returns the last cached vector, which is the origin if no body was
        // ever read.
        if(body == null) {
           return _bodyPosition;
        }
        if(! _bodyPositionReq) {
            _bodyPositionReq = true;
            _bodyPosition.set(body.getPosition());
        }
        return _bodyPosition;
    }

    public Vector2 getBodyPosition() {
        if(body == null) {
            return _bodyPosition;
        }
        if(! _bodyPositionReq) {
            _bodyPositionReq = true;
            _bodyPosition.set(body.getPosition());
        }
        return _bodyPosition;
    }

    public float getBodyRotation() {
        if(body == null) {
            return _bodyRotation;
        }
        if(! _bodyRotationReq) {
            _bodyRotationReq = true;
            _bodyRotation = body.getTransform().getRotation();
        }
        return _bodyRotation;
    }

    public Vector2 getWheelPosition() {
        if(bodyWheel == null) {
            return _wheelPosition;
        }
        if(! _wheelPositionReq) {
            _wheelPositionReq = true;
            _wheelPosition.set(bodyWheel.getPosition());
        }
        return _wheelPosition;
    }

    public float getWheelRotation() {
        if(bodyWheel == null) {
            return  _wheelRotation;
        }
        if(! _wheelRotationReq) {
            _wheelRotationReq = true;
            _wheelRotation = bodyWheel.getTransform().getRotation();
        }
        return _wheelRotation;
    }

    public float getWidth() {
        return width;
    }

    public float getWheelRadius() {
        return wheelRadius;
    }

    /**
     * Only linear velocity is zeroed; spin and joints are left as they are.
     */
    public void stop() {
        if(body != null) {
            body.setLinearVelocity(Vector2.Zero);
        }
        if(bodyWheel != null) {
            bodyWheel.setLinearVelocity(Vector2.Zero);
        }
    }

    public boolean isVillyBar() {
        return isVillyBar;
    }

    @Override
    public void translate(Vector2 point) {
        if(body != null) {
            Vector2 pos = new Vector2(body.getPosition());
            pos.add(point);
            body.setTransform(pos, body.getAngle());
        }

        if(bodyWheel != null) {
            Vector2 pos = new Vector2(bodyWheel.getPosition());
            pos.add(point);
            bodyWheel.setTransform(pos, bodyWheel.getAngle());
        }
    }

    /**
     * Joints are removed before the two bodies and every reference is nulled, so destroy can be
     * called again safely, as updatePhysics does on each rebuild.
     */
    public void destroy(World world) {
        setReady(false);
        if(chassisJoint != null) {
            world.destroyJoint(chassisJoint);
            chassisJoint = null;
        }
        if(wheelJoint != null) {
            world.destroyJoint(wheelJoint);
            wheelJoint = null;
        }
        if(bodyWheel != null) {
            world.destroyBody(bodyWheel);
            bodyWheel = null;
        }
        if(body != null) {
            world.destroyBody(body);
            body = null;
        }
    }
}
