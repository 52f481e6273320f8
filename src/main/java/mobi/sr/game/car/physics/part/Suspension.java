/*
 * Builds and maintains a Box2D suspension strut for one wheel: a cylinder body and a piston body
 * joined by a limited prismatic joint, and a hub body pinned to the bottom of the cylinder.
 * updatePhysics must run first, since it tears down any earlier build and creates the new bodies.
 * createJoint then ties the piston to the chassis body and the cylinder to the wheel body, and
 * marks the part ready. The position and rotation getters read each body at most once between
 * calls to update, which clears their request flags. savePosition and restorePosition snapshot and
 * reapply all three body transforms.
 */
package mobi.sr.game.car.physics.part;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJoint;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.logic.car.CarConfig;

import net.engio.mbassy.bus.MBassador;

public abstract class Suspension extends ACarPart implements ISuspension {

    // Сохраненное положение
    private Vector2 savedCylinderPosition = new Vector2();
    /**
     * Snapshot filled by savePosition and reapplied by restorePosition; before any save it holds
     * the origin and a zero angle.
     */
    private Vector2 savedPistonPosition = new Vector2();
    private Vector2 savedHubPosition = new Vector2();
    private float savedCylinderAngle = 0.0f;
    private float savedPistonAngle = 0.0f;
    private float savedHubAngle = 0.0f;

    // Элементы подвески
    private Body cylinder = null;
    private Body piston = null;
    private Body hub = null;
    private PrismaticJoint suspensionJoint = null;
    private Joint chassisJoint = null;
    private Joint wheelJoint = null;
    private Joint hubJoint = null;

    // Размеры элементов
    private float cylinderWidth = 0.0f;
    private float cylinderHeight = 0.0f;
    private float pistonWidth = 0.0f;
    private float pistonHeight = 0.0f;
    private float hubRadius = 0.0f ;

    /**
     * Set only by destroyWheelJoint and cleared on every rebuild in updatePhysics.
     */
    private boolean wheelBroken = false;

    /**
     * Cached body readings returned by the getters. The same vector instances are handed out each
     * time, so a caller that keeps one sees it overwritten by the next fresh read after update.
     */
    private Vector2 _cylinderPosition = new Vector2();
    private Vector2 _pistonPosition = new Vector2();
    private Vector2 _hubPosition = new Vector2();
    private float _cylinderRotation = 0.0f;
    private float _pistonRotation = 0.0f;
    private float _hubRotation = 0.0f;
    private float _jointTranslation = 0.0f;

    /**
     * True means the matching cached value already holds a reading taken since the last update;
     * update resets every flag to false.
     */
    private boolean _cylinderPositionReq = false;
    private boolean _pistonPositionReq = false;
    private boolean _hubPositionReq = false;
    private boolean _cylinderRotationReq = false;
    private boolean _pistonRotationReq = false;
    private boolean _hubRotationReq = false;
    private boolean _jointTranslationReq = false;

    public Suspension(World world, ICar parent, MBassador<WorldEvent> eventBus) {
        super(world, parent, eventBus);
    }

    @Override
    public void updatePhysics(CarConfig config) {
        // destroy also removes the chassis and wheel joints, so createJoint must be called again
        // after every updatePhysics before the part is ready again.
        destroy(getWorld());
        // Must run before the shapes are built, because the size getters below return the fields
        // it sets.
        calculate(config);
        wheelBroken = false;

        // Создаем цилиндр
        PolygonShape box = new PolygonShape();
        box.setAsBox(getCylinderWidth(), getCylinderHeight());
        FixtureDef fdef = new FixtureDef();
        // Near-zero density and sensor fixtures let the cylinder and piston add almost no mass and
        // take no collision response.
        fdef.density = 0.0001f;
        fdef.shape = box;
        fdef.isSensor = true;
        fdef.filter.categoryBits = config.zIndex;
        // In Box2D, fixtures that share a negative group index never collide with each other, so
        // every part built with group -3 ignores the others.
        fdef.filter.groupIndex = -3;
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.DynamicBody;
        cylinder = getWorld().createBody(bdef);
        cylinder.createFixture(fdef).setUserData(ObjectContactFilter.FixtureFilter.sensorObjectFilter());

        // Создаем поршень
        box.setAsBox(getPistonWidth(), getPistonHeight());
        piston = getWorld().createBody(bdef);
        piston.createFixture(fdef).setUserData(ObjectContactFilter.FixtureFilter.sensorObjectFilter());

        // Призматический шарнир
        PrismaticJointDef jdef = new PrismaticJointDef();
        jdef.bodyA = cylinder;
        jdef.bodyB = piston;
        jdef.localAnchorA.set(0.0f, 0.0f);
        jdef.localAnchorB.set(0.0f, 0.0f);
        // The axis points down in the cylinder frame, and the limits below allow only negative
        // translation, so the piston can slide up from the cylinder centre but never below it.
        jdef.localAxisA.set(new Vector2(0.0f, -1.0f));

        // Лимиты на смещение
        jdef.enableLimit = true;
        // The stroke is twice the piston half-height. With an arc radius of 1.0, pistonHeight is
        // 0.45 and the allowed range is -0.9 to 0.
        jdef.lowerTranslation = -getPistonHeight() * 2.0f;
        jdef.upperTranslation = 0.0f;
        suspensionJoint = (PrismaticJoint) getWorld().createJoint(jdef);

        // Колесная ступица
        CircleShape cshape = new CircleShape();
        cshape.setRadius(getHubRadius());
        fdef.shape = cshape;
        // The hub fixture is solid and uses the car object filter, unlike the sensor cylinder and
        // piston. It still keeps group -3 and the tiny density left in fdef.
        fdef.isSensor = false;
        hub = getWorld().createBody(bdef);
        hub.createFixture(fdef).setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter(config.zIndex));
        hub.setAngularDamping(1.0f);
        hub.setLinearDamping(1.0f);

        // Шарнир между ступицей и цилиндром
        RevoluteJointDef rdef = new RevoluteJointDef();
        rdef.bodyA = hub;
        rdef.bodyB = cylinder;
        // setAsBox takes half extents, so -cylinderHeight is the lower end of the cylinder. The
        // hub's centre (anchor A keeps its default origin) is pinned there.
        rdef.localAnchorB.set(0.0f, -getCylinderHeight());
        hubJoint = getWorld().createJoint(rdef);
        // Both shapes are disposed only after every fixture that uses them has been created.
        box.dispose();
        cshape.dispose();
    }

    /**
     * Every size except the fixed cylinder width scales with the chassis arc radius. With an arc
     * radius of 0.5: cylinderHeight = pistonHeight = 0.225, pistonWidth = 0.04 and hubRadius =
     * 0.096.
     */
    private void calculate(CarConfig config) {
        cylinderWidth = 0.08f;
        cylinderHeight = getParent().getChassis().getArcRadius() * 0.45f;
        pistonWidth = cylinderWidth / 2.0f;
        pistonHeight = getParent().getChassis().getArcRadius() * 0.45f;
        hubRadius = cylinderWidth * 1.2f;
    }

    @Override
    public void createJoint(Vector2 point, IWheel wheel) {
        // Uses the same 0.45 factor as calculate, so this equals both half-heights. The anchors
        // land on the top end of the piston and the bottom end of the cylinder.
        float width =  getParent().getChassis().getArcRadius() * 0.45f;

        // Шарнир между шасси и поршнем
        RevoluteJointDef rdef = new RevoluteJointDef();
        // Requires the chassis to be a Chassis and the wheel to be a Wheel, or the casts throw.
        // Also relies on updatePhysics having created the piston and cylinder.
        rdef.bodyA = ((Chassis)getParent().getChassis()).getBody();
        rdef.bodyB = piston;
        rdef.localAnchorA.set(point);
        rdef.localAnchorB.set(0.0f, width);
        chassisJoint = getWorld().createJoint(rdef);

        // Шарнир между цилиндром и колесом
        rdef = new RevoluteJointDef();
        rdef.bodyA = cylinder;
        rdef.bodyB = ((Wheel)wheel).getBody();
        rdef.localAnchorA.set(0.0f, -width);
        rdef.localAnchorB.set(0.0f, 0.0f);
        wheelJoint = getWorld().createJoint(rdef);
        wheel.setSuspension(this);
        setReady(true);
    }

    @Override
    public void savePosition() {
        // Each body is checked separately so that bodies not yet built are skipped. Copies are
        // taken so the snapshot keeps its value after the body moves.
        if(cylinder != null) {
            savedCylinderPosition = new Vector2(cylinder.getPosition());
            savedCylinderAngle = cylinder.getAngle();
        }
        if(piston != null) {
            savedPistonPosition = new Vector2(piston.getPosition());
            savedPistonAngle = piston.getAngle();
        }
        if(hub != null) {
            savedHubPosition = new Vector2(hub.getPosition());
            savedHubAngle = hub.getAngle();
        }
    }

    @Override
    public void restorePosition() {
        if(cylinder != null) {
            // Teleports each existing body back to its saved transform. Velocities are not
            // touched.
            cylinder.setTransform(savedCylinderPosition, savedCylinderAngle);
        }
        if(piston != null) {
            piston.setTransform(savedPistonPosition, savedPistonAngle);
        }
        if(hub != null) {
            hub.setTransform(savedHubPosition, savedHubAngle);
        }
    }

    @Override
    public void update(float delta) {
        _cylinderPositionReq = false;
        _pistonPositionReq = false;
        _hubPositionReq = false;
        _cylinderRotationReq = false;
        _pistonRotationReq = false;
        _hubRotationReq = false;
        _jointTranslationReq = false;
    }

    /**
     * Joints are destroyed before the bodies they connect, and every reference is nulled, so a
     * repeated call does nothing beyond marking the part not ready.
     */
    public void destroy(World world) {
        setReady(false);
        if(suspensionJoint != null) {
            world.destroyJoint(suspensionJoint);
            suspensionJoint = null;
        }
        if(chassisJoint != null) {
            world.destroyJoint(chassisJoint);
            chassisJoint = null;
        }
        if(wheelJoint != null) {
            world.destroyJoint(wheelJoint);
            wheelJoint = null;
        }
        if(hubJoint != null) {
            world.destroyJoint(hubJoint);
            hubJoint = null;
        }
        if(cylinder != null) {
            world.destroyBody(cylinder);
            cylinder = null;
        }
        if(piston != null) {
            world.destroyBody(piston);
            piston = null;
        }
        if(hub != null) {
            world.destroyBody(hub);
            hub = null;
        }
    }

    @Override
    public void destroyWheelJoint() {
        // Detaches only the wheel; the strut bodies stay in the world. The broken flag is set only
        // if a joint was actually removed.
        if(wheelJoint != null) {
            getWorld().destroyJoint(wheelJoint);
            wheelJoint = null;
            wheelBroken = true;
        }
    }

    @Override
    public float getCylinderWidth() {
        return cylinderWidth;
    }

    @Override
    public float getCylinderHeight() {
        return cylinderHeight;
    }

    @Override
    public float getPistonWidth() {
        return pistonWidth;
    }

    @Override
    public float getPistonHeight() {
        return pistonHeight;
    }

    @Override
    public Vector2 getCylinderPosition() {
        // Needs the cylinder body to exist; this fails after destroy or before the first
        // updatePhysics.
        if(! _cylinderPositionReq) {
            _cylinderPositionReq = true;
            _cylinderPosition.set(cylinder.getPosition());
        }
        return _cylinderPosition;
    }

    @Override
    public float getCylinderRotation() {
        if(! _cylinderRotationReq) {
            _cylinderRotationReq = true;
            // The transform rotation is the body angle in radians.
            _cylinderRotation = cylinder.getTransform().getRotation();
        }
        return _cylinderRotation;
    }

    @Override
    public Vector2 getPistonPosition() {
        if(! _pistonPositionReq) {
            _pistonPositionReq = true;
            _pistonPosition.set(piston.getPosition());
        }
        return _pistonPosition;
    }

    @Override
    public float getPistonRotation() {
        if(! _pistonRotationReq) {
            _pistonRotationReq = true;
            _pistonRotation = piston.getTransform().getRotation();
        }
        return _pistonRotation;
    }

    @Override
    public Vector2 getHubPosition() {
        if(! _hubPositionReq) {
            _hubPositionReq = true;
            _hubPosition.set(hub.getPosition());
        }
        return _hubPosition;
    }

    @Override
    public float getHubRotation() {
        if(! _hubRotationReq) {
            _hubRotationReq = true;
            _hubRotation = hub.getTransform().getRotation();
        }
        return _hubRotation;
    }

    @Override
    public float getHubRadius() {
        return hubRadius;
    }

    @Override
    public float getJointTranslation() {
        // Falls back to 0 when no strut exists, for example after destroy.
        if(suspensionJoint != null) {
            return suspensionJoint.getJointTranslation();
        }

        return 0.0f;
    }

    @Override
    public boolean isWheelBroken() {
        return wheelBroken;
    }

    @Override
    public void translate(Vector2 point) {
        // Does nothing unless all three bodies exist. Otherwise each body is shifted by the same
        // offset with its angle kept, so the joints see no relative displacement.
        if(cylinder == null || piston == null || hub == null) {
            return;
        }

        Vector2 pos = new Vector2(cylinder.getPosition());
        pos.add(point);
        cylinder.setTransform(pos, cylinder.getAngle());

        pos = new Vector2(piston.getPosition());
        pos.add(point);
        piston.setTransform(pos, piston.getAngle());

        pos = new Vector2(hub.getPosition());
        pos.add(point);
        hub.setTransform(pos, hub.getAngle());
    }

    @Override
    public Vector2 getPosition() {
        // Shares its cache and flag with getCylinderPosition, so both return the same vector
        // instance.
        if(! _cylinderPositionReq) {
            _cylinderPositionReq = true;
            _cylinderPosition.set(cylinder.getPosition());
        }
        return _cylinderPosition;
    }
}
