/*
 * Simulates one car wheel as a Box2D dynamic body that carries a disk fixture and a tire fixture,
 * hung from the chassis body by a WheelJoint. updatePhysics rebuilds the body from a CarConfig,
 * and createJoint attaches it and marks the wheel ready; until both have run, update does nothing
 * and isBroken reports true. On every update call the per-step caches are cleared and the stored
 * resistance force is applied. On every SKIP-th call the wheel recomputes ground contact, slip,
 * temperature, friction, blur, the subclass forces, resistance and smoke. startContact and
 * endContact keep contact counters that feed those flags, and addSurfaceTorque accumulates torque
 * that applyTorque and the resistance step both consume.
 */
package mobi.sr.game.car.physics.part;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.WheelJoint;
import com.badlogic.gdx.physics.box2d.joints.WheelJointDef;

import mobi.sr.common.enums.TrackType;
import mobi.briderix.racing.android.GuardedFloat;
import mobi.sr.game.car.effects.WheelEffects;
import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.car.physics.event.WheelJointEvent;
import mobi.sr.game.ground.physics.TrackWorldGround;
import mobi.sr.game.objects.IObject;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.objects.ObjectType;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.database.SettingsDatabase;

import net.engio.mbassy.bus.MBassador;

public abstract class Wheel extends ACarPart implements IWheel, IObject {

    // Число шагов между пересчётами состояния колеса
    private static final int SKIP = 30;

    /**
     * Filled by addSurfaceTorque. applyTorque subtracts a third of it, and updateResistanceForce
     * turns it into a force and then resets it to zero.
     */
    private float surfaceTorque;
    private int skipSteps = 0;
    protected WheelJoint wheelJoint = null;
    protected boolean isDestroyLocked = false;
    /**
     * Snapshot written by savePosition and applied by restorePosition; if nothing was saved,
     * restoring moves the body to the origin with angle 0.
     */
    private Vector2 savedBodyPosition = new Vector2();
    private float savedBodyAngle = 0f;

    private float diskSize = 0;
    private float mass = 0;
    private GuardedFloat friction = new GuardedFloat("friction", 0);
    private GuardedFloat frictionCoefficient = new GuardedFloat("frictionCoefficient", 0);
    private GuardedFloat temperatureCoefficient = new GuardedFloat("temperatureCoefficient", 0);
    private float tiresHeight = 0;
    private float tiresWidth = 0;
    private float rimSize = 0;
    private float razval = 0;
    private float totalWheelRadius = 0;
    private boolean isTires = true;
    private boolean isSliping = false;
    private boolean isOnGround = false;
    private boolean isOnRollers = false;
    private boolean isEsp = false;
    private boolean isChassisContact = false;
    private GuardedFloat temperature = new GuardedFloat("temperature", 0);

    private Body body = null;
    private Fixture wheelFixture = null;
    private Fixture diskFixture = null;

    private ISuspension suspension = null;

    /**
     * Changed on every contact callback, but only turned into the isOnGround, isOnRollers and
     * isChassisContact flags during the recalculation step, so those flags can lag up to SKIP-1
     * calls behind.
     */
    private int groundContacts = 0;
    private int rollerContacts = 0;
    private int chassisContacts = 0;

    private WheelEffects effects = null;

    private float brakeForce = 0;
    private float timer = 0;
    private float diskAlpha = 1f;
    private float blurAlpha = 0;
    private boolean isTorque = false;
    private float smokeAlpha = 0;
    private boolean burnOut = false;
    private boolean burnOutTorqueLock = false;
    private boolean isTiresDestroyed = false;
    private boolean isTemperatureLocked = false;
    private boolean isWheelRemoved = false;
    private int smokeColor = 0;
    private int diskRadius = 0;
    private short zIndex = 1;
    private float brakeRadius = 0;

    private GuardedFloat pressure = new GuardedFloat("pressure", 1.0f);
    private double resistanceForce = 0.0;
    private Vector2 _force = new Vector2();
    private Vector2 _surfaceForce = new Vector2();
    private Vector2 _resistanceForce = new Vector2();
    private GuardedFloat _temperature = new GuardedFloat(0);
    /**
     * Holds the rounded temperature that friction was last computed for, so updateFriction can
     * skip unchanged values.
     */
    private GuardedFloat _temperatureRound = new GuardedFloat(0);

    private GuardedFloat _frictionMultipler = new GuardedFloat(0);
    private GuardedFloat pressureFrictionModifier = new GuardedFloat(1.0f);
    private TrackType trackType = TrackType.NONE;
    private GuardedFloat fullFriction = new GuardedFloat("fullfriction", 0);

    protected boolean _jointMotorEnabled = false;

    /**
     * Per-step caches for body state; each is read from the body once after its matching flag
     * below is cleared at the start of update.
     */
    private Vector2 _bodyPosition = new Vector2();
    private Vector2 _bodyLinearVelocity = new Vector2();
    private float _bodyRotation = 0;
    private float _bodyAngularVelocity = 0;
    private boolean _isBodyFixedRotation = false;

    private boolean _bodyPositionReq = false;
    private boolean _bodyLinearVelocityReq = false;
    private boolean _bodyRotationReq = false;
    private boolean _bodyAngularVelocityReq = false;

    private WheelSide wheelSide;
    /**
     * Compared each step against the joint's vertical reaction force, after being scaled by delta.
     */
    private float _vibrationTreshold;

    public Wheel(World world, ICar parent,
            MBassador<WorldEvent> bus, WheelSide side) {
        super(world, parent, bus);
        this.effects = new WheelEffects(this, parent.getEffects());
        this.wheelSide = side;

        try {
            // Any exception while reading the setting falls back to 63.
            this._vibrationTreshold = SettingsDatabase.getSetting(0);
        } catch (Exception ex) {
            this._vibrationTreshold = 63.0f;
        }
    }

    /**
     * Called inside the recalculation block, after slip, temperature, friction and blur are
     * refreshed and before the resistance force is computed.
     */
    protected abstract void updateForces();

    /**
     * Обновим состояние
     *
     * @param delta
     */
    @Override
    public void update(float delta) {
        // Cleared before the early return, so the cached getters re-read the body on every call,
        // even while the wheel is inactive.
        _bodyPositionReq = false;
        _bodyLinearVelocityReq = false;
        _bodyRotationReq = false;
        _bodyAngularVelocityReq = false;

        // Covers the time before createJoint, a destroyed tire or joint, and a removed wheel.
        if (!isReady() || isBroken() || isWheelRemoved()) {
            return;
        }

        // Accumulates the elapsed time between recalculations, so updateTemperature and updateEsp
        // receive the total. For example, 30 calls at 1/60 s pass 0.5.
        timer += delta;
        skipSteps++;

        if (skipSteps >= SKIP) {
            // The order matters. Contact flags come first because slip, temperature, resistance
            // and smoke read isOnGround. Slip comes before temperature and smoke, which read
            // isSliping. Temperature comes before friction, which reads it.
            updateIsOnGround();
            updateSliping();
            updateTemperature(timer);
            updateFriction();
            updateBlur();
            updateForces();
            updateResistanceForce();
            updateEsp(timer);
            skipSteps = 0;
            timer = 0;

            if (this.getParent().isVibrates()
                    && (((this.isSliping() && this.getParent().isAccelerate()) || this.isBurnOut()))) {
                getBus().post(new WheelJointEvent(getParent().getObjectId())).asynchronously();
            }
        }

        // wheelJoint is non-null here because isBroken returned early otherwise. This check runs
        // on every call, while isOnGround only changes during recalculation.
        if (isOnGround && this.getParent().isVibrates()) {
            Vector2 reactForce = wheelJoint.getReactionForce(delta);
            if (Math.abs(reactForce.y) > _vibrationTreshold * delta) {
                getBus().post(new WheelJointEvent(getParent().getObjectId())).asynchronously();
            }
        }

        // Runs on every call, reusing the forces from the last recalculation.
        applyResistanceForce();
        // Cleared after the recalculation has read it, so isTorque reflects only torque applied
        // since the previous update call.
        isTorque = false;
    }

    /**
     * Обновим физику заново
     *
     * @param config
     */
    @Override
    public void updatePhysics(CarConfig config) {
        // Checked before anything is destroyed, so a null config leaves the current body intact.
        if (config == null) {
            throw new IllegalArgumentException("config не должен быть null");
        }

        // Removes the old joint and body and marks the wheel not ready; createJoint must be called
        // again afterwards.
        destroy(getWorld());
        calculate(config);

        float totalWheelRadius = getTotalWheelRadius();
        float diskSize = getDiskSize();
        // The density makes the disk fixture's mass equal getMass(). For example, diskSize 0.2 and
        // mass 10 give an area of about 0.1257 and a density of about 79.6.
        float diskArea = (float) (Math.PI * Math.pow(diskSize, 2));
        float diskDensity = getMass() / diskArea;

        // Диск
        CircleShape circle = new CircleShape();
        circle.setRadius(diskSize);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = diskDensity;
        fixtureDef.friction = getFriction();
        fixtureDef.restitution = 0.0f;
        fixtureDef.shape = circle;
        fixtureDef.filter.categoryBits = config.zIndex;
        // In Box2D, fixtures that share a negative group index never collide with each other, so
        // all fixtures in group -3 ignore one another.
        fixtureDef.filter.groupIndex = -3;

        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.DynamicBody;
        bodyDef.bullet = true;

        body = getWorld().createBody(bodyDef);
        body.setUserData(this);
        diskFixture = body.createFixture(fixtureDef);
        diskFixture.setUserData(ObjectContactFilter.FixtureFilter
                .carObjectFilter(config.zIndex));

        // Резина
        circle.setRadius(totalWheelRadius);
        fixtureDef.density = 0.005f;
        fixtureDef.friction = getFriction();
        fixtureDef.restitution = 0.1f;
        fixtureDef.shape = circle;
        fixtureDef.filter.categoryBits = config.zIndex;
        fixtureDef.filter.groupIndex = -3;
        wheelFixture = body.createFixture(fixtureDef);
        wheelFixture.setUserData(ObjectContactFilter.FixtureFilter
                .carObjectFilter(config.zIndex));

        // The native shape is released only after both fixtures have been created from it.
        circle.dispose();

    }

    /**
     * Уничтожение шин
     */
    protected void destroyTires() {
        if (body == null) {
            return;
        }

        // The tire fixture is replaced by a disk-sized circle with 0.9 times the density of the
        // mass spread over the full wheel area and a low friction of 0.1. The zIndex stored by
        // calculate is used because no config is available here.
        body.destroyFixture(wheelFixture);

        float totalWheelRadius = getTotalWheelRadius();
        float wheelArea = (float) (Math.PI * Math.pow(totalWheelRadius, 2));
        float wheelDensity = getMass() / wheelArea;

        CircleShape circle = new CircleShape();
        circle.setRadius(diskSize);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = wheelDensity * 0.9f;
        fixtureDef.friction = 0.1f;
        fixtureDef.restitution = 0f;
        fixtureDef.shape = circle;
        fixtureDef.filter.categoryBits = zIndex;
        fixtureDef.filter.groupIndex = -3;
        wheelFixture = body.createFixture(fixtureDef);
        wheelFixture.setUserData(ObjectContactFilter.FixtureFilter
                .carObjectFilter(zIndex));
        circle.dispose();

        // Makes isBroken true, so update stops processing this wheel.
        isTiresDestroyed = true;
    }

    /**
     * Рассчитаем колесо
     *
     * @param config
     */
    private void calculate(CarConfig config) {

        // diskSize = (v * 0.0254 + 0.01) * 0.5, where REAR takes camDuration and the other side
        // takes lowGearRatio. For example, v = 16 gives (0.4064 + 0.01) * 0.5 = 0.2082.
        diskSize = (((wheelSide == WheelSide.REAR) ? config.camDuration : config.lowGearRatio)
                .getValue() * 0.0254f + 0.01f) * 0.5f;
        // For example, a config mass of 1000 gives 48.
        mass = config.mass.getValue() * 0.048f;

        float additionFriction = 0f;
        if (config.IS_STRUT) {
            // Any side other than FRONT gets 0.35.
            additionFriction += (wheelSide == WheelSide.FRONT) ? 0.60f : 0.35f;
        }

        // For example, with 5 and 3 and a FRONT strut: (5 + 3) * 0.1 + 0.6 = 1.4.
        friction.setValue((config.exhaustLoss.getValue() + config.hillTorque
                .getValue()) * 0.1f + additionFriction);

        tiresWidth = ((wheelSide == WheelSide.REAR) ? config.tireSection
                : config.rearTireSection).getValue();

        this.frictionCoefficient.setValue(((wheelSide == WheelSide.REAR) ? config.coolingLoss
                : config.brakeWear).getValue());

        // The reciprocal of the config value; a value of 0 makes the coefficient infinite under
        // float division.
        this.temperatureCoefficient.setValue(1f / ((wheelSide == WheelSide.REAR) ? config.frictionLoss
                : config.ambientTemp).getValue());

        // For example, width 205 and diameter value 55 give 0.205 * 0.55 - 0.01 = 0.10275; adding
        // 0.004 * 2 gives 0.11075.
        tiresHeight = ((tiresWidth * 0.001f)
                * (((wheelSide == WheelSide.REAR) ? (config.wheelDiameter)
                        : config.rearWheelDiameter).getValue() * 0.01f)) - 0.01f;
        tiresHeight += 0.004f * ((wheelSide == WheelSide.REAR) ? config.shiftTime
                : config.rearGrip).getValue();

        isTires = true;

        // Without tires, the height is 0, friction is a flat 0.1, and isTires=false stops
        // temperature changes.
        if (!(wheelSide == WheelSide.REAR ? config.autoShift
                : config.rearDriveEnabled)) {
            tiresHeight = 0f;
            friction.setValue(0.1f);
            isTires = false;
        }

        rimSize = 0;
        razval = 0;

        // When the flag is off, rimSize and razval stay 0.
        if (wheelSide == WheelSide.REAR ? config.autoClutch : config.rearLocked) {
            rimSize = (wheelSide == WheelSide.REAR ? config.clutchSlip : config.differentialLock).getValue();
            razval = (wheelSide == WheelSide.REAR ? config.clutchLoss : config.differentialSlip).getValue();
        }

        // Without tires, the radius becomes diskSize plus rimSize.
        totalWheelRadius = diskSize + Math.max(tiresHeight, rimSize);

        smokeColor = (wheelSide == WheelSide.REAR) ? config.reverseGearIndex
                : config.firstGearIndex;

        // The same config value that sizes the disk, truncated to an int.
        diskRadius = (int) ((wheelSide == WheelSide.REAR ? config.camDuration : config.lowGearRatio)
                .getValue());

        // Uses the same config value that is added to tiresHeight, then clamps it to the range 0.2
        // to 4.
        pressure
                .setValue(((wheelSide == WheelSide.REAR) ? config.shiftTime
                        : config.rearGrip).getValue());
        pressure.setValue(MathUtils.clamp(pressure.getValue(), 0.2f, 4f));
        zIndex = config.zIndex;

        // For example, pressure 1 gives 0.2, pressure 4 gives -0.4, and pressure 0.2 gives 0.36.
        pressureFrictionModifier.setValue((2f - pressure.getValue()) * 0.2f);
        // For example, a value of 300 gives a radius of 0.15. Only removeWheel uses it.
        this.brakeRadius = ((wheelSide == WheelSide.FRONT) ? config.frontBrakeSize
                : config.frontRimSize).getValue()
                * 0.001f * 0.5f;
    }

    /**
     * Обновление состояние температуры
     *
     * @param delta
     */
    private void updateTemperature(float delta) {

        // Above a speed of 200, the temperature is frozen and neither heats nor cools.
        if (getParent().getSpeed() > 200d) {
            return;
        }

        if (!isTires || isTemperatureLocked) {
            return;
        }

        // The tire heats only while it slips on the ground under torque or in burnout, at
        // temperatureCoefficient per unit of accumulated time. Otherwise it cools by 0.01 per
        // unit. The result is clamped to the range DEFAULT_TIRES_HEAT to 1.
        if (this.isSliping && isOnGround && (isTorque || burnOut)) {
            temperature.setValue(temperature.getValue()
                    + (temperatureCoefficient.getValue() * delta));

        } else {
            temperature.setValue(temperature.getValue() - (delta * 0.01f));
        }
        temperature.setValue(MathUtils.clamp(temperature.getValue(), Config.DEFAULT_TIRES_HEAT, 1f));
    }

    private void updateFriction() {

        // Rounds to tenths, for example 0.64 to 0.6, so fixture friction is reset only when the
        // tenth changes.
        this._temperatureRound.setValue(Math.round(this.temperature.getValue() * 10f) / 10f);

        if (this._temperatureRound.getValue() == this._temperature.getValue()) {
            return;
        }

        this._temperature.setValue(this._temperatureRound.getValue());

        // Below 0.6, the exp5 curve raises the multiplier from 1 toward 1 + coefficient. From 0.6
        // to 1, it falls linearly to 1 + 0.75 * coefficient; for example, coefficient 0.5 at 1.0
        // gives 1.375.
        if (this._temperatureRound.getValue() < 0.6f) {
            this._frictionMultipler.setValue(this.frictionCoefficient.getValue() * (Interpolation.exp5
                    .apply(0, 1, this._temperatureRound.getValue() / 0.6f)) + (1f));
        } else {
            this._frictionMultipler.setValue(this.frictionCoefficient.getValue() * (Interpolation.linear
                    .apply(1f, 0.75f, (this._temperatureRound.getValue()
                            - 0.6f) / 0.4f)) + (1f));

        }

        // Rounded to hundredths. For example, (1.4 + 0.2) * 1.375 = 2.2.
        this.fullFriction.setValue(Math.round((friction.getValue() + pressureFrictionModifier.getValue())
                * this._frictionMultipler.getValue() * 100) / 100f);

        // Only the tire fixture is updated; the disk keeps the friction it was created with.
        wheelFixture.setFriction(fullFriction.getValue());
    }

    private void updateResistanceForce() {

        // Off the ground, both forces and the pending surface torque are cleared, so nothing
        // carries over to a later landing.
        if (!isOnGround || body == null) {
            _surfaceForce.setZero();
            _force.set(Vector2.Zero);
            surfaceTorque = 0.0f;
            return;
        }

        // resistanceForce = m * 9.8 * speed * 0.0001 * 2 / pressure. For example, m=1000, speed
        // 100 and pressure 1 give 196.
        final double cf = (getParent().getTotalMass() * 9.8d);
        resistanceForce = (cf * ((getParent().getSpeed() * 0.0001d)) * 2d) / pressure.getValue();

        // Reads the cached velocity that updateSliping filled earlier in the same recalculation.
        // The force opposes the x motion, and the band from -0.5 to 0.5 gets none.
        if (_bodyLinearVelocity.x > 0.5d) {
            _force.set((float) -resistanceForce, 0);
        } else if (_bodyLinearVelocity.x < -0.5d) {
            _force.set((float) (resistanceForce), 0);
        } else {
            _force.set(Vector2.Zero);
        }

        // Converts the accumulated torque to a force by dividing by the wheel radius, points it
        // against the motion, and clamps it to ±mass·|vx|. For example, 50 / 0.25 = 200 is clamped
        // to 150 when mass is 1000 and vx is 0.15.
        float currentTorque = (surfaceTorque) != 0f
                ? Math.abs(surfaceTorque / totalWheelRadius) : 0f;

        if (Math.abs(_bodyLinearVelocity.x) > 0.1d) {
            float maxForce = getParent().getTotalMass()
                    * Math.abs(_bodyLinearVelocity.x);
            float clampedForce = MathUtils.clamp(currentTorque
                    * (Math.signum(_bodyLinearVelocity.x) * -1f), -maxForce, maxForce);
            _surfaceForce.set(clampedForce, 0);
        } else {
            _surfaceForce.setZero();
        }

        surfaceTorque = 0f;
    }

    private void applyResistanceForce() {
        if (isOnGround && body != null) {
            // Summed into a scratch vector that is zeroed after use; the false flag leaves a
            // sleeping body asleep.
            _resistanceForce.add(_force).add(_surfaceForce);
            body.applyForceToCenter(_resistanceForce, false);
            _resistanceForce.setZero();
        }
    }

    @Override
    public float getFullFriction() {
        return fullFriction.getValue();
    }

    /**
     * Задаем режим бернаута
     *
     * @param burnOut
     */
    @Override
    public void burnOutMode(boolean burnOut) {
        // Ignored for a broken or removed wheel.
        if (isBroken() || isWheelRemoved()) {
            return;
        }

        this.burnOut = burnOut;

        // Burnout turns off the joint motor so the wheel can spin freely. Leaving burnout
        // reapplies the last brake force, which turns the motor back on if that force is positive.
        if (burnOut && wheelJoint != null) {
            if (_jointMotorEnabled) {
                wheelJoint.enableMotor(false);
                _jointMotorEnabled = false;
            }
        } else {
            applyBreakingForce(brakeForce);
        }
    }

    /**
     * Блокируем приложение момента и угловой скорости к колесу
     *
     * @param burnOutTorqueLock
     */
    @Override
    public void setBurnOutTorqueLock(boolean burnOutTorqueLock) {
        this.burnOutTorqueLock = burnOutTorqueLock;
    }

    /**
     * Needs the body from updatePhysics, and the parent's chassis must be a Chassis. The axis is
     * the chassis Y axis, with anchor A at connectorPosition. collideConnected lets the wheel
     * touch the chassis, which the CHASSIS counter tracks. This is the only method shown here that
     * marks the wheel ready.
     */
    protected void createJoint(Vector2 connectorPosition, float frequencyHz,
            float dumpingRation) {
        WheelJointDef wheelJointDef = new WheelJointDef();
        wheelJointDef.localAxisA.set(Vector2.Y);
        wheelJointDef.collideConnected = true;
        wheelJointDef.bodyA = ((Chassis) getParent()
                .getChassis()).getBody();
        wheelJointDef.bodyB = body;
        wheelJointDef.localAnchorA.set(connectorPosition);
        wheelJointDef.frequencyHz = frequencyHz;
        wheelJointDef.dampingRatio = dumpingRation;
        wheelJoint = (WheelJoint) getWorld().createJoint(wheelJointDef);
        setReady(true);
    }

    /**
     * Снимаем колесо
     */
    public void removeWheel() {
        // Needs a body. Both fixtures are replaced by one brakeRadius circle with density 1 and
        // friction 0.1, and angular damping slows the remaining spin. Only destroy clears the
        // removed flag.
        if (isWheelRemoved) {
            return;
        }

        body.destroyFixture(diskFixture);
        body.destroyFixture(wheelFixture);

        CircleShape circle = new CircleShape();
        circle.setRadius(brakeRadius);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = 1.0f;
        fixtureDef.friction = 0.1f;
        fixtureDef.restitution = 0f;
        fixtureDef.shape = circle;
        fixtureDef.filter.categoryBits = zIndex;
        fixtureDef.filter.groupIndex = -3;
        wheelFixture = body.createFixture(fixtureDef);
        wheelFixture.setUserData(ObjectContactFilter.FixtureFilter
                .carObjectFilter(zIndex));
        body.setAngularDamping(1f);
        circle.dispose();
        isWheelRemoved = true;
    }

    /**
     * Проверяем атрибут снятости колеса
     *
     * @return
     */
    @Override
    public boolean isWheelRemoved() {
        return isWheelRemoved;
    }

    /**
     * Уничтожим колесный джоинт
     */
    public void destroyWheelJoint() {
        // Also removes the suspension's joint and detaches it; afterwards isBroken is true.
        if (wheelJoint != null) {
            getWorld().destroyJoint(wheelJoint);
            wheelJoint = null;
        }

        if (getSuspension() != null) {
            getSuspension().destroyWheelJoint();
            setSuspension(null);
        }
    }

    @Override
    public void savePosition() {
        if (body != null) {
            // Copied because libGDX returns an internal vector from getPosition that changes as
            // the body moves.
            savedBodyPosition = new Vector2(body.getPosition());
            savedBodyAngle = body.getAngle();
        }
    }

    @Override
    public void restorePosition() {
        if (body != null) {
            body.setTransform(savedBodyPosition, savedBodyAngle);
        }
    }

    /**
     * Destroys the joint before the body and nulls both, so no later call touches freed Box2D
     * objects. Clearing isWheelRemoved lets a rebuilt wheel run again.
     */
    public void destroy(World world) {
        setReady(false);

        if (wheelJoint != null) {
            world.destroyJoint(wheelJoint);
            wheelJoint = null;
        }

        if (body != null) {
            world.destroyBody(body);
            body = null;
        }

        setSuspension(null);
        isWheelRemoved = false;
    }

    @Override
    public boolean isStartContact() {
        // Returning true, like isEndContact, asks for every begin and end contact callback.
        return true;
    }

    @Override
    public boolean isEndContact() {
        return true;
    }

    @Override
    public void startContact(Contact contact, Fixture fixture) {
        // Classifies the other body by its IObject type, and other types are ignored. Both GROUND
        // and GROUND_SURFACE count as ground. The track type is taken only from the first
        // TrackWorldGround contact while it is still NONE.
        Object object = fixture.getBody().getUserData();
        if (object instanceof IObject) {
            IObject contactObject = (IObject) object;
            switch (contactObject.getType()) {
                case GROUND:
                    if (trackType.equals(TrackType.NONE)
                            && object instanceof TrackWorldGround) {
                        trackType = TrackWorldGround.class.cast(object)
                                .getTrackType();
                    }
                    groundContacts++;
                    break;
                case DYNO_ROLLER:
                    rollerContacts++;
                    break;
                case CHASSIS:
                    chassisContacts++;
                    break;
                case GROUND_SURFACE:
                    groundContacts++;
                    break;
            }

        }
    }

    @Override
    public void endContact(Contact contact, Fixture fixture) {
        // Mirrors startContact; the track type is kept after contact ends.
        Object object = fixture.getBody().getUserData();
        if (object instanceof IObject) {
            IObject contactObject = (IObject) object;
            switch (contactObject.getType()) {
                case GROUND:
                    groundContacts--;
                    break;
                case DYNO_ROLLER:
                    rollerContacts--;
                    break;
                case CHASSIS:
                    chassisContacts--;
                    break;
                case GROUND_SURFACE:
                    groundContacts--;
                    break;
            }

        }
    }

    @Override
    public ObjectType getType() {
        return ObjectType.WHEEL;
    }

    @Override
    public boolean isOnGround() {
        return isOnGround;
    }

    @Override
    public boolean isOnRollers() {
        return isOnRollers;
    }

    @Override
    public boolean isChassisContact() {
        return isChassisContact;
    }

    @Override
    public void resetSkipSteps() {
        skipSteps = 0;
    }

    /**
     * @return the body
     */
    public Body getBody() {
        return body;
    }

    @Override
    public float getAngularVelocity() {
        if (!_bodyAngularVelocityReq) {
            _bodyAngularVelocityReq = true;
            // Read once per update call and rounded to an integer. For example, 2.6 becomes 3, and
            // that rounding feeds the slip, blur and rotation checks.
            _bodyAngularVelocity = body.getAngularVelocity();
            _bodyAngularVelocity = MathUtils.round(_bodyAngularVelocity);
        }
        return _bodyAngularVelocity;
    }

    @Override
    public void applyTorque(float torque) {
        // A rejected or zero torque also clears isTorque.
        if (!isReady() || isBroken() || isHandBrake() || burnOutTorqueLock
                || torque == 0f) {
            isTorque = false;
            return;
        }

        if (isFlipped()) {
            torque *= -1f;
        }

        // A third of the surface torque is taken against the drive direction. If that flips the
        // sign, the torque is set to 0 so the surface never reverses the drive. For example, 100 -
        // 60/3 = 80, while 10 - 60/3 = -10 becomes 0.
        float cof = Math.signum(torque);

        torque = (torque) - (Math.signum(torque) * surfaceTorque
                / 3f);

        if (cof != Math.signum(torque)) {
            torque = 0;
        }

        body.applyTorque(torque, true);

        // Torques below 5 in magnitude do not count for heating or smoke.
        isTorque = Math.abs(torque) >= 5;
    }

    public void addSurfaceTorque(float s) {
        this.surfaceTorque += s;
    }

    @Override
    public void applyAngularVelocity(float _bodyAngularVelocity) {

        // The sign is inverted before the guards. The new value also overwrites the cached angular
        // velocity for this step.
        if (isFlipped()) {
            _bodyAngularVelocity *= -1f;
        }

        if (!isReady() || isBroken() || isHandBrake() || burnOutTorqueLock) {
            return;
        }
        body.setAngularVelocity(_bodyAngularVelocity);
        this._bodyAngularVelocity = _bodyAngularVelocity;
    }

    @Override
    public void applyBreakingForce(float brakeForce) {
        // Applied even to a broken wheel. The joint motor is enabled exactly when the force is
        // positive, and _jointMotorEnabled mirrors the motor state to avoid repeated calls.
        if (!isReady() || isHandBrake()) {
            return;
        }
        this.brakeForce = brakeForce;

        if (wheelJoint != null) {
            if (brakeForce <= 0f) {
                if (_jointMotorEnabled) {
                    wheelJoint.enableMotor(false);
                    _jointMotorEnabled = false;
                }
            } else {
                if (!_jointMotorEnabled) {
                    wheelJoint.enableMotor(true);
                    _jointMotorEnabled = true;
                }
            }
        }
    }

    @Override
    public void handBrake(boolean state) {
        if (!isReady() || isBroken()) {
            return;
        }

        // Fixed rotation locks the wheel's spin, and the flag avoids redundant body calls;
        // translate re-syncs it.
        if (state) {
            if (!_isBodyFixedRotation) {
                body.setFixedRotation(true);
                _isBodyFixedRotation = true;
            }
        } else {
            if (_isBodyFixedRotation) {
                body.setFixedRotation(false);
                _isBodyFixedRotation = false;
            }
        }
    }

    @Override
    public boolean isRotating() {
        // The rounded angular velocity must reach 2 in magnitude, so for example 1.4 does not
        // count as rotating.
        return isReady() && !isBroken() && (Math.abs(getAngularVelocity()) > 1f);
    }

    @Override
    public Vector2 getPosition() {
        // Returns the shared cached vector, so callers must copy it before changing it.
        if (!_bodyPositionReq) {
            _bodyPositionReq = true;
            _bodyPosition.set(body.getPosition());
        }
        return _bodyPosition;
    }

    @Override
    public float getRotation() {
        if (!_bodyRotationReq) {
            _bodyRotationReq = true;
            _bodyRotation = body.getTransform().getRotation();
        }
        return _bodyRotation;
    }

    @Override
    public boolean isBroken() {
        // True before createJoint, after destroy or destroyWheelJoint, and after destroyTires.
        return isTiresDestroyed || (wheelJoint == null);
    }

    @Override
    public boolean isTiresDestroyed() {
        return isTiresDestroyed;
    }

    @Override
    public float getTemperature() {
        return isBroken() ? 0f : this.temperature.getValue();
    }

    @Override
    public void setTemperature(float temperature) {
        // Not clamped here; the next updateTemperature clamps it. Zeroing the cache makes
        // updateFriction compare against 0.
        this.temperature.setValue(temperature);
        this._temperature.setValue(0);
        updateFriction();
    }

    @Override
    public void setTemperatureLocked(boolean temperatureLocked) {
        this.isTemperatureLocked = temperatureLocked;
    }

    @Override
    public void setDestroyLocked(boolean value) {
        isDestroyLocked = value;
    }

    @Override
    public TrackType getTrackType() {
        return trackType;
    }

    @Override
    public float getDiskSize() {
        return diskSize;
    }

    @Override
    public float getMass() {
        return mass;
    }

    @Override
    public float getFriction() {
        return friction.getValue();
    }

    @Override
    public float getTiresHeight() {
        return tiresHeight;
    }

    @Override
    public float getTiresWidth() {
        return tiresWidth;
    }

    @Override
    public float getTotalWheelRadius() {
        return totalWheelRadius;
    }

    @Override
    public boolean isTires() {
        return isTires;
    }

    @Override
    public boolean isSliping() {
        return !isBroken() && isSliping;
    }

    private void updateSliping() {
        float linear = getLinearVelocity().x;
        float wheel = getAngularVelocity();
        float r = 1f;
        // vx plus radius times angular velocity is about 0 when rolling without slip. For example,
        // vx 10, radius 0.3 and ω -30 give 1, which is not over the threshold of 1.
        float value = linear + (getTotalWheelRadius() * wheel);
        isSliping = (value < -r || value > r);
    }

    @Override
    public boolean isEsp() {
        return isEsp;
    }

    private void updateEsp(float delta) {
        // Smoke fades in by the elapsed time while the wheel is spinning under torque on the
        // ground and fades out otherwise, clamped to the range 0 to 0.4. For example, 0.5 s of
        // burnout reaches the cap.
        if ((isTorque || burnOut) && isOnGround && isSliping) {
            isEsp = true;
            smokeAlpha += delta;
        } else {
            isEsp = false;
            smokeAlpha -= delta;
        }
        smokeAlpha = MathUtils.clamp(smokeAlpha, 0f, 0.4f);
    }

    private void updateIsOnGround() {
        isOnGround = groundContacts > 0;
        isOnRollers = rollerContacts > 0;
        isChassisContact = chassisContacts > 0;
    }

    private void updateBlur() {
        final float speed = Math.abs(getAngularVelocity());
        // Blur reaches 1 at |ω| = 25. The disk alpha is 3 - 0.06|ω|, so it stays at 1 until about
        // 33.3 and reaches 0 at 50; for example, ω 40 gives 0.6.
        blurAlpha = (Interpolation.linear.apply(0f, 1f, 0.04f * speed));
        blurAlpha = MathUtils.clamp(blurAlpha, 0f, 1f);
        diskAlpha = (Interpolation.linear.apply(3.0f, 0f, speed * 0.02f));
        diskAlpha = MathUtils.clamp(diskAlpha, 0f, 1f);
    }

    @Override
    public WheelSide getWheelSide() {
        return wheelSide;
    }

    @Override
    public void translate(Vector2 movement) {
        if (body != null) {
            // The position is copied so the body's internal vector is not modified. The angle is
            // kept.
            Vector2 pos = new Vector2(body.getPosition());
            pos.add(movement);
            body.setTransform(pos, body.getAngle());
            _isBodyFixedRotation = body.isFixedRotation();
        }
    }

    @Override
    public boolean hasBody() {
        return (body != null);
    }

    @Override
    public void stop() {
        // Only linear velocity is zeroed; the spin is left as it is.
        body.setLinearVelocity(Vector2.Zero);
    }

    @Override
    public float getBlurAlpha() {
        return isBroken() ? 0 : blurAlpha;
    }

    @Override
    public float getDiskAlpha() {
        return isBroken() ? 1 : diskAlpha;
    }

    @Override
    public float getSmokeAlpha() {
        return smokeAlpha;
    }

    @Override
    public float getBrakeForce() {
        return brakeForce;
    }

    @Override
    public boolean isTorque() {
        return isTorque;
    }

    @Override
    public boolean isBurnOut() {
        return burnOut;
    }

    @Override
    public WheelEffects getEffects() {
        return this.effects;
    }

    @Override
    public int getSmokeColor() {
        return smokeColor;
    }

    @Override
    public int getDiskRadius() {
        return diskRadius;
    }

    @Override
    public float getRimSize() {
        return rimSize;
    }

    @Override
    public float getRazval() {
        return razval;
    }

    @Override
    public ISuspension getSuspension() {
        return suspension;
    }

    @Override
    public void setSuspension(ISuspension suspension) {
        this.suspension = suspension;
    }

    @Override
    public Vector2 getLinearVelocity() {
        if (!_bodyLinearVelocityReq) {
            _bodyLinearVelocityReq = true;
            _bodyLinearVelocity.set(body.getLinearVelocity());
        }
        return _bodyLinearVelocity;
    }

    /**
     * When true, it blocks torque, angular velocity and brake changes.
     */
    protected abstract boolean isHandBrake();
}
