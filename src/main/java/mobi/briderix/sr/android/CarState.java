/*
 * Holds one car's simulation snapshot and moves it between protobuf messages and other snapshots.
 * The snapshot covers body positions and rotations, velocities, temperatures, engine and nitro
 * readings, status flags, attached effect bodies and world events. loadProto fills the fields from
 * a CarDataProto, toProto builds one back while leaving most zero or false values unset, and
 * copyFrom takes another CarState's values in place. Each Vector2 field is its own mutable
 * instance that these methods update with set(), so the getters hand out live references that
 * change on the next load or copy. The remaining methods meet the world-object contract by
 * delegating to WorldObjectCodec and ProtoCodec2 or by parsing bytes into a CarDataProto.
 */
package mobi.briderix.sr.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarDataProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldDataObjectProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

import mobi.briderix.racing.android.Car2;
import mobi.briderix.racing.android.BodyEntity;
import mobi.briderix.racing.android.CarStateView;
import mobi.briderix.racing.android.CarStaticData;
import mobi.briderix.racing.android.DriveType;
import mobi.briderix.racing.android.WorldObjectCodec;
import mobi.briderix.racing.android.EcuTestData;
import mobi.briderix.racing.android.ProtoCodec2;
import mobi.briderix.racing.android.TrackObjectType;
import mobi.briderix.racing.android.WorldEvent;
import mobi.briderix.racing.android.WorldDataObject;

/**
 * Every field is public, so callers may also write the state directly; the getters below add no
 * checks and make no copies, they only read the fields.
 */
public class CarState implements CarStateView {

    /**
     * A shared template only. Each Vector2 field takes its own cpy() of it, so set() on one field
     * never moves another field or this constant. Vector2 is mutable, so writing into
     * ZERO_POSITION itself would change the starting value of every CarState built afterwards,
     * since the field initializers copy it at construction.
     */
    public static final Vector2 ZERO_POSITION = Vector2.Zero.cpy();

    /**
     * World identity returned by getId. It is set by create and by parseFrom, but loadProto and
     * copyFrom leave it unchanged, so copying from another car keeps this object's own id.
     */
    public long entityId;

    /**
     * toProto writes this even when it is zero, unlike most numeric fields, which are only sent
     * when non-zero.
     */
    public long carId;
    /**
     * Starts null and changes only by direct assignment; getDriveType returns it as it stands.
     */
    public DriveType driveType;
    /** The engine is in DIFF_BLOCK mode; local only, like driveType. */
    public boolean diffBlocked;
    /** The gearbox is in AUTOMAT mode; local only, like driveType. */
    public boolean autoShift;

    /**
     * Brake body and support poses. Each position goes to the proto as separate X and Y fields,
     * and toProto sends each coordinate and each rotation only when it is non-zero.
     */
    public Vector2 frontBrakeBodyPosition = ZERO_POSITION.cpy();
    public float frontBrakeBodyRotation;
    public Vector2 frontBrakeSupportPosition = ZERO_POSITION.cpy();
    public float frontBrakeSupportRotation;

    public Vector2 rearBrakeBodyPosition = ZERO_POSITION.cpy();
    public float rearBrakeBodyRotation;
    public Vector2 rearBrakeSupportPosition = ZERO_POSITION.cpy();
    public float rearBrakeSupportRotation;

    /**
     * chassisBodyOrientation and chassisBodyRotation come from separate proto fields; nothing in
     * this class derives one from the other or keeps them consistent.
     */
    public Vector2 chassisBodyPosition = ZERO_POSITION.cpy();
    public Vector2 chassisBodyOrientation = ZERO_POSITION.cpy();
    public Vector2 chassisLinearVelocity = ZERO_POSITION.cpy();
    public float chassisAngularVelocity;
    public float chassisBodyRotation;
    /**
     * Float.MIN_VALUE is the smallest positive float, about 1.4e-45, not the most negative one, so
     * a fresh state starts just above zero. toProto writes this field with no zero check, so that
     * starting value is sent even before any load.
     */
    public float maxChassisBodyRotation = Float.MIN_VALUE;
    public float chassisSpeed;

    /**
     * Each axle has a cylinder, a piston and a hub, each with a position and a rotation, which
     * makes six proto values per body part group once X and Y are split.
     */
    public Vector2 frontSuspensionCylinderPosition = ZERO_POSITION.cpy();
    public Vector2 frontSuspensionPistonPosition = ZERO_POSITION.cpy();
    public Vector2 frontSuspensionHubPosition = ZERO_POSITION.cpy();

    public float frontSuspensionCylinderRotation;
    public float frontSuspensionPistonRotation;
    public float frontSuspensionHubRotation;

    public Vector2 rearSuspensionCylinderPosition = ZERO_POSITION.cpy();
    public Vector2 rearSuspensionPistonPosition = ZERO_POSITION.cpy();
    public Vector2 rearSuspensionHubPosition = ZERO_POSITION.cpy();

    public float rearSuspensionCylinderRotation;
    public float rearSuspensionPistonRotation;
    public float rearSuspensionHubRotation;

    /**
     * The three alpha values are plain floats passed through unchanged; nothing here clamps them
     * to any range.
     */
    public Vector2 frontWheelPosition = ZERO_POSITION.cpy();
    public Vector2 frontWheelLinearVelocity = ZERO_POSITION.cpy();
    public float frontWheelAngularVelocity;
    public float frontWheelRotation;
    public float frontWheelDiskAlpha;
    public float frontWheelBlurAlpha;
    public float frontWheelSmokeAlpha;
    public float frontWheelSpin;

    /**
     * Mirrors the front wheel group field for field; the two are loaded, copied and serialized the
     * same way.
     */
    public Vector2 rearWheelPosition = ZERO_POSITION.cpy();
    public Vector2 rearWheelLinearVelocity = ZERO_POSITION.cpy();
    public float rearWheelAngularVelocity;
    public float rearWheelRotation;
    public float rearWheelDiskAlpha;
    public float rearWheelBlurAlpha;
    public float rearWheelSmokeAlpha;

    /**
     * Loaded from the proto's camera body position, and copied and serialized like the body
     * positions, one coordinate at a time.
     */
    public Vector2 cameraPosition = ZERO_POSITION.cpy();

    /**
     * engineTemperature is a double, unlike the float wheel and brake temperatures, and toProto
     * hands it to its setter without narrowing.
     */
    public float frontWheelTemperature;
    public float rearWheelTemperature;
    public double engineTemperature;
    public float frontBrakeTemperature;
    public float rearBrakeTemperature;

    /**
     * acceleration is the only double among these driver inputs; the rest are flags that toProto
     * sends only when true.
     */
    public double acceleration;
    public float throttle;
    public boolean clutch;
    public boolean neutral;
    public boolean accelerating;
    public boolean frontHandBraking;
    public boolean frontBraking;
    public boolean rearHandBraking;
    public boolean rearBraking;

    /**
     * In toProto each damage flag is sent only when true, so a false flag and an absent one both
     * read back through loadProto as the field's default.
     */
    public boolean broken;
    public boolean frontWheelBroken;
    public boolean frontWheelRemoved;
    public boolean rearWheelBroken;
    public boolean rearWheelRemoved;

    public boolean frontWheelTiresDestroyed;
    public boolean rearWheelTiresDestroyed;

    public boolean turnedOver;
    public boolean destroyed;

    public boolean burnOut;
    public boolean frontWheelBurnOut;
    public boolean rearWheelBurnOut;

    /**
     * Pose of the villy bar body and wheel; like the other bodies, each coordinate and rotation is
     * sent only when non-zero.
     */
    public Vector2 villyBarBodyPosition = ZERO_POSITION.cpy();
    public float villyBarBodyRotation;
    public Vector2 villyBarWheelPosition = ZERO_POSITION.cpy();
    public float villyBarWheelRotation;

    public Vector2 chassisFrontSupportPosition = ZERO_POSITION.cpy();
    public float chassisFrontSupportRotation;
    public Vector2 chassisRearSupportPosition = ZERO_POSITION.cpy();
    public float chassisRearSupportRotation;

    /**
     * toProto skips gear 0, which then reads back as the field default; negative values pass the
     * non-zero test and are written.
     */
    public int currentGear;

    public boolean cutOff;
    public boolean damaged;
    public boolean overheated;
    public boolean shifting;

    /**
     * rpm and engineRpm are kept as two separate ints, each loaded, copied and serialized on its
     * own; nothing here relates one to the other.
     */
    public int rpm;
    public int engineRpm;
    public int speed;

    /**
     * The three pressures are sent only when non-zero and read back unchanged, without scaling.
     */
    public float turboPsi1;
    public float turboPsi2;
    public float chargerPsi;

    public int detonationCount;
    public float maxPsi;
    public float nitroQuantity;
    public float nitroPsi;
    /**
     * Two flags in one declaration; toProto sends them through setIsNitroEnabled and
     * setIsNitroInject, each only when true.
     */
    public boolean nitroEnabled, nitroInjecting;
    /**
     * Outside every transfer path: loadProto, copyFrom and toProto leave it alone, so
     * isNitroAvailable returns whatever was assigned directly, false by default.
     */
    public boolean nitroAvailable;

    /**
     * Per-wheel speeds, sent only when non-zero, kept separate from the int speed and from
     * chassisSpeed.
     */
    public float speedFromFrontWheel;
    public float speedFromRearWheel;

    public boolean frontWheelSliping;
    public boolean rearWheelSliping;

    public boolean esp;
    public boolean engineStarted;

    /**
     * A double like acceleration, sent only when non-zero.
     */
    public double lastTorque;
    public boolean onRollers;
    /**
     * These values are sent only when non-zero, while flipped is sent unconditionally.
     */
    public float currentGearLength;
    public boolean onGround;
    public float maxTiresTemperature;
    public double halfClutchTimer;
    public int aeroContacts;
    public boolean flipped;
    /**
     * Like nitroAvailable, this field is not loaded, copied or serialized; getSteeringAngle
     * returns its directly assigned value, 0 by default.
     */
    public float steeringAngle;
    public float targetSteeringAngle;
    /**
     * These lighting flags, ecuError and flipped above are the only booleans that toProto sets
     * even when false; every other flag is sent only when true.
     */
    public boolean headlightOn;
    public boolean flasherOn;
    public boolean stroboscopeOn;
    public boolean ecuError;

    /**
     * Starts as an empty CarStaticData. loadProto replaces it only when the proto carries static
     * data with a positive chassis width, copyFrom does not copy it, and toProto writes it
     * whenever it is non-null.
     */
    public CarStaticData staticData = new CarStaticData();
    /**
     * Effect bodies keyed by their own id. loadProto and copyFrom both clear the map before
     * refilling it, so it reflects only the latest source, and two effects with the same id leave
     * only the later one.
     */
    public IntMap<BodyEntity> effects;
    /**
     * Grows across loads and copies; no method here removes entries, and getWorldEvents hands
     * callers the live array.
     */
    public Array<WorldEvent> worldEvents;

    /**
     * One holder refilled in place: loadProto calls fromProto on it and copyFrom calls copyFrom on
     * it, and neither replaces the object.
     */
    public EcuTestData ecuState;

    /**
     * Reusable buffer for getEffectList; being final, the same array object is returned on every
     * call.
     */
    public final Array<Car2> effectList;

    /**
     * Only the collections and the ECU holder are created here; every vector and scalar field
     * already has its starting value from its declaration.
     */
    public CarState() {
        this.effects = new IntMap<>();
        this.worldEvents = new Array<>();
        this.ecuState = new EcuTestData();
        this.effectList = new Array<>();
    }

    /**
     * Sets entityId before loadProto because loadProto never touches it. If the proto has no
     * usable static data, the result keeps the default empty CarStaticData.
     */
    public static CarState create(long entityId, WorldDataContainer$CarDataProto proto) {
        CarState result = new CarState();
        result.entityId = entityId;
        result.loadProto(proto);
        return result;
    }

    /**
     * Overwrites the transferable fields from the proto, with vectors updated in place. Fields
     * absent from the message read as the proto's default values, so a sparse message from toProto
     * restores the zeros it skipped. entityId, driveType, diffBlocked, autoShift, nitroAvailable
     * and steeringAngle keep their current values.
     */
    @Override
    public void loadProto(WorldDataContainer$CarDataProto proto) {
        carId = proto.getCarId();

        // A missing static-data block, or one whose chassis width is 0 or less, keeps the previous
        // staticData. For example, a width of 0 leaves it untouched, while a width of 1.8 replaces
        // it with a new object built by fromProto.
        if (proto.hasCarStaticData() && proto.getCarStaticData().getChassisWidth() > 0) {
            staticData = CarStaticData.fromProto(proto.getCarStaticData());
        }

        // set() writes into this state's own vector, so references already handed out by the
        // getters see the new coordinates.
        frontBrakeBodyPosition.set(proto.getFrontBrakeBodyPositionX(),
                proto.getFrontBrakeBodyPositionY());

        frontBrakeBodyRotation = proto.getFrontBrakeBodyRotation();

        frontBrakeSupportPosition.set(proto.getFrontBrakeSupportBodyPositionX(),
                proto.getFrontBrakeSupportBodyPositionY());

        frontBrakeSupportRotation = proto.getFrontBrakeSupportBodyRotation();

        rearBrakeBodyPosition.set(proto.getRearBrakeBodyPositionX(),
                proto.getRearBrakeBodyPositionY());

        rearBrakeBodyRotation = proto.getRearBrakeBodyRotation();

        rearBrakeSupportPosition.set(proto.getRearBrakeSupportBodyPositionX(),
                proto.getRearBrakeSupportBodyPositionY());

        rearBrakeSupportRotation = proto.getRearBrakeSupportBodyRotation();

        chassisBodyPosition.set(proto.getChassisBodyPositionX(), proto.getChassisBodyPositionY());
        chassisBodyOrientation.set(proto.getChassisBodyOrientationX(),
                proto.getChassisBodyOrientationY());

        chassisLinearVelocity.set(proto.getChassisLinearVelocityX(),
                proto.getChassisLinearVelocityY());
        chassisAngularVelocity = proto.getChassisAngularVelocity();
        chassisBodyRotation = proto.getChassisBodyRotation();
        chassisSpeed = proto.getChassisSpeed();
        // Replaces the Float.MIN_VALUE starting value with whatever the proto holds, including its
        // default when the field was absent.
        maxChassisBodyRotation = proto.getMaxChassisBodyRotation();

        frontSuspensionCylinderPosition.set(proto.getFrontSuspensionCylinderBodyPositionX(),
                proto.getFrontSuspensionCylinderBodyPositionY());

        frontSuspensionPistonPosition.set(proto.getFrontSuspensionPistonBodyPositionX(),
                proto.getFrontSuspensionPistonBodyPositionY());

        frontSuspensionHubPosition.set(proto.getFrontSuspensionHubBodyPositionX(),
                proto.getFrontSuspensionHubBodyPositionY());

        frontSuspensionCylinderRotation = proto.getFrontSuspensionCylinderBodyRotation();
        frontSuspensionPistonRotation = proto.getFrontSuspensionPistonBodyRotation();
        frontSuspensionHubRotation = proto.getFrontSuspensionHubBodyRotation();

        rearSuspensionCylinderPosition.set(proto.getRearSuspensionCylinderBodyPositionX(),
                proto.getRearSuspensionCylinderBodyPositionY());

        rearSuspensionPistonPosition.set(proto.getRearSuspensionPistonBodyPositionX(),
                proto.getRearSuspensionPistonBodyPositionY());

        rearSuspensionHubPosition.set(proto.getRearSuspensionHubBodyPositionX(),
                proto.getRearSuspensionHubBodyPositionY());

        rearSuspensionCylinderRotation = proto.getRearSuspensionCylinderBodyRotation();
        rearSuspensionPistonRotation = proto.getRearSuspensionPistonBodyRotation();
        rearSuspensionHubRotation = proto.getRearSuspensionHubBodyRotation();

        frontWheelPosition.set(proto.getFrontWheelBodyPositionX(),
                proto.getFrontWheelBodyPositionY());

        frontWheelLinearVelocity.set(proto.getFrontWheelLinearVelocityX(),
                proto.getFrontWheelLinearVelocityY());

        frontWheelAngularVelocity = proto.getFrontWheelAngularVelocity();
        frontWheelRotation = proto.getFrontWheelBodyRotation();
        frontWheelDiskAlpha = proto.getFrontWheelDiskAlpha();
        frontWheelBlurAlpha = proto.getFrontWheelBlurAlpha();
        frontWheelSmokeAlpha = proto.getFrontWheelSmokeAlpha();

        rearWheelPosition.set(proto.getRearWheelBodyPositionX(),
                proto.getRearWheelBodyPositionY());

        rearWheelLinearVelocity.set(proto.getRearWheelLinearVelocityX(),
                proto.getRearWheelLinearVelocityY());

        rearWheelAngularVelocity = proto.getRearWheelAngularVelocity();
        rearWheelRotation = proto.getRearWheelBodyRotation();
        rearWheelDiskAlpha = proto.getRearWheelDiskAlpha();
        rearWheelBlurAlpha = proto.getRearWheelBlurAlpha();
        rearWheelSmokeAlpha = proto.getRearWheelSmokeAlpha();

        // The camera position travels in the same message as the car bodies and is restored here
        // with them.
        cameraPosition.set(proto.getCameraBodyPositionX(), proto.getCameraBodyPositionY());

        frontWheelTemperature = proto.getFrontWheelTemperature();
        rearWheelTemperature = proto.getRearWheelTemperature();
        engineTemperature = proto.getEngineTemperature();
        frontBrakeTemperature = proto.getFrontBrakeTemperature();
        rearBrakeTemperature = proto.getRearBrakeTemperature();
        acceleration = proto.getAcceleration();
        clutch = proto.getClutch();
        neutral = proto.getNeutral();
        accelerating = proto.getAccelerate();
        frontHandBraking = proto.getFrontHandBraking();
        frontBraking = proto.getFrontBraking();
        rearHandBraking = proto.getRearHandBraking();
        rearBraking = proto.getRearBraking();
        broken = proto.getBroken();
        frontWheelBroken = proto.getFrontWheelBroken();
        frontWheelRemoved = proto.getFrontWheelRemoved();
        rearWheelBroken = proto.getRearWheelBroken();
        rearWheelRemoved = proto.getRearWheelRemoved();

        frontWheelTiresDestroyed = proto.getFrontWheelTiresDestroyed();
        rearWheelTiresDestroyed = proto.getRearWheelTiresDestroyed();

        turnedOver = proto.getTurnedOver();
        destroyed = proto.getDestroyed();

        burnOut = proto.getBurnOut();
        frontWheelBurnOut = proto.getFrontWheelBurnOut();
        rearWheelBurnOut = proto.getRearWheelBurnOut();

        villyBarBodyPosition.set(proto.getVillyBarBodyPositionX(),
                proto.getVillyBarBodyPositionY());

        villyBarBodyRotation = proto.getVillyBarBodyRotation();
        villyBarWheelPosition.set(proto.getVillyBarWheelPositionX(),
                proto.getVillyBarWheelPositionY());

        villyBarWheelRotation = proto.getVillyBarWheelRotation();

        chassisFrontSupportPosition.set(proto.getChassisFrontSupportBodyPositionX(),
                proto.getChassisFrontSupportBodyPositionY());

        chassisFrontSupportRotation = proto.getChassisFrontSupportBodyRotation();
        chassisRearSupportPosition.set(proto.getChassisRearSupportBodyPositionX(),
                proto.getChassisRearSupportBodyPositionY());

        chassisRearSupportRotation = proto.getChassisRearSupportBodyRotation();

        // A gear that toProto skipped because it was 0 comes back here as the field default.
        currentGear = proto.getCurrentGear();

        cutOff = proto.getCutOff();
        damaged = proto.getDamaged();
        overheated = proto.getOverheated();
        shifting = proto.getShifting();

        rpm = proto.getRpm();
        engineRpm = proto.getEngineRpm();
        speed = proto.getSpeed();

        turboPsi1 = proto.getTurboPsi1();
        turboPsi2 = proto.getTurboPsi2();
        chargerPsi = proto.getChargerPsi();

        detonationCount = proto.getDetonationCount();
        maxPsi = proto.getMaxPsi();
        nitroQuantity = proto.getNitroQunatity();
        nitroPsi = proto.getNitroPsi();
        nitroEnabled = proto.getIsNitroEnabled();
        nitroInjecting = proto.getIsNitroInject();

        speedFromFrontWheel = proto.getSpeedFromFrontWheel();
        speedFromRearWheel = proto.getSpeedFromRearWheel();

        frontWheelSliping = proto.getFrontWheelSliping();
        rearWheelSliping = proto.getRearWheelSliping();

        esp = proto.getEsp();
        engineStarted = proto.getEngineStarted();

        lastTorque = proto.getLastTorque();

        onRollers = proto.getOnRollers();
        currentGearLength = proto.getCurrentGearLength();
        onGround = proto.getOnGround();
        maxTiresTemperature = proto.getMaxTiresTemperature();
        halfClutchTimer = proto.getHalfClutchTimer();
        aeroContacts = proto.getAeroContacts();
        flipped = proto.getFlipped();
        headlightOn = proto.getHeadlightOn();
        flasherOn = proto.getFlasherOn();
        stroboscopeOn = proto.getStroboscopeOn();
        ecuError = proto.getEcuError();

        // Refills the existing holder rather than creating one, so references from getEcuState
        // stay valid across loads.
        ecuState.fromProto(proto.getEcuTest());

        // Clearing first drops effects that the new proto no longer lists; without it, removed
        // effects would linger and be re-sent by toProto.
        effects.clear();
        for (WorldDataContainer$CarEffectDataProto effectProto : proto.getEffectsList()) {
            // Each effect is a new object built from its proto, keyed by its own id, so a repeated
            // id replaces the entry put earlier in this loop.
            BodyEntity effect = BodyEntity.fromProto(effectProto);
            effects.put(effect.getId(), effect);
        }

        // World events accumulate. This list is never cleared here, so events from earlier protos
        // stay, and every later toProto writes them all again. contains(..., false) compares by
        // equals() (id, class and type), so an event already held is skipped when a later proto
        // carries it again.
        for (WorldDataContainer$WorldEventProto worldEventProto : proto.getEventsList()) {
            WorldEvent worldEvent = WorldEvent.fromProto(worldEventProto);
            if (!worldEvents.contains(worldEvent, false)) {
                worldEvents.add(worldEvent);
            }
        }
    }

    /**
     * Copies every field that loadProto sets except staticData, and leaves entityId alone. Vectors
     * are copied by value through set(), so the two states never share a Vector2. Effect bodies
     * and world events are shared instead: the same BodyEntity and WorldEvent objects end up in
     * both states. Returns this for chaining.
     */
    public CarState copyFrom(CarState other) {
        this.carId = other.carId;

        // set() copies the coordinates into this object's own vector; assigning the reference
        // instead would bind both states to a single Vector2.
        this.frontBrakeBodyPosition.set(other.frontBrakeBodyPosition);
        this.frontBrakeBodyRotation = other.frontBrakeBodyRotation;
        this.frontBrakeSupportPosition.set(other.frontBrakeSupportPosition);
        this.frontBrakeSupportRotation = other.frontBrakeSupportRotation;

        this.rearBrakeBodyPosition.set(other.rearBrakeBodyPosition);
        this.rearBrakeBodyRotation = other.rearBrakeBodyRotation;
        this.rearBrakeSupportPosition.set(other.rearBrakeSupportPosition);
        this.rearBrakeSupportRotation = other.rearBrakeSupportRotation;

        this.chassisBodyPosition.set(other.chassisBodyPosition);
        this.chassisBodyOrientation.set(other.chassisBodyOrientation);
        this.chassisLinearVelocity.set(other.chassisLinearVelocity);
        this.chassisAngularVelocity = other.chassisAngularVelocity;
        this.chassisBodyRotation = other.chassisBodyRotation;
        this.maxChassisBodyRotation = other.maxChassisBodyRotation;
        this.chassisSpeed = other.chassisSpeed;

        this.frontSuspensionCylinderPosition.set(other.frontSuspensionCylinderPosition);
        this.frontSuspensionPistonPosition.set(other.frontSuspensionPistonPosition);
        this.frontSuspensionHubPosition.set(other.frontSuspensionHubPosition);
        this.frontSuspensionCylinderRotation = other.frontSuspensionCylinderRotation;
        this.frontSuspensionPistonRotation = other.frontSuspensionPistonRotation;
        this.frontSuspensionHubRotation = other.frontSuspensionHubRotation;

        this.rearSuspensionCylinderPosition.set(other.rearSuspensionCylinderPosition);
        this.rearSuspensionPistonPosition.set(other.rearSuspensionPistonPosition);
        this.rearSuspensionHubPosition.set(other.rearSuspensionHubPosition);
        this.rearSuspensionCylinderRotation = other.rearSuspensionCylinderRotation;
        this.rearSuspensionPistonRotation = other.rearSuspensionPistonRotation;
        this.rearSuspensionHubRotation = other.rearSuspensionHubRotation;

        this.frontWheelPosition.set(other.frontWheelPosition);
        this.frontWheelLinearVelocity.set(other.frontWheelLinearVelocity);
        this.frontWheelAngularVelocity = other.frontWheelAngularVelocity;
        this.frontWheelRotation = other.frontWheelRotation;
        this.frontWheelDiskAlpha = other.frontWheelDiskAlpha;
        this.frontWheelBlurAlpha = other.frontWheelBlurAlpha;
        this.frontWheelSmokeAlpha = other.frontWheelSmokeAlpha;

        this.rearWheelPosition.set(other.rearWheelPosition);
        this.rearWheelLinearVelocity.set(other.rearWheelLinearVelocity);
        this.rearWheelAngularVelocity = other.rearWheelAngularVelocity;
        this.rearWheelRotation = other.rearWheelRotation;
        this.rearWheelDiskAlpha = other.rearWheelDiskAlpha;
        this.rearWheelBlurAlpha = other.rearWheelBlurAlpha;
        this.rearWheelSmokeAlpha = other.rearWheelSmokeAlpha;

        this.frontWheelTemperature = other.frontWheelTemperature;
        this.rearWheelTemperature = other.rearWheelTemperature;
        this.engineTemperature = other.engineTemperature;
        this.frontBrakeTemperature = other.frontBrakeTemperature;
        this.rearBrakeTemperature = other.rearBrakeTemperature;
        this.acceleration = other.acceleration;
        this.clutch = other.clutch;
        this.neutral = other.neutral;
        this.accelerating = other.accelerating;
        this.frontHandBraking = other.frontHandBraking;
        this.frontBraking = other.frontBraking;
        this.rearHandBraking = other.rearHandBraking;
        this.rearBraking = other.rearBraking;

        this.broken = other.broken;
        this.frontWheelBroken = other.frontWheelBroken;
        this.frontWheelRemoved = other.frontWheelRemoved;
        this.rearWheelBroken = other.rearWheelBroken;
        this.rearWheelRemoved = other.rearWheelRemoved;

        this.frontWheelTiresDestroyed = other.frontWheelTiresDestroyed;
        this.rearWheelTiresDestroyed = other.rearWheelTiresDestroyed;

        this.turnedOver = other.turnedOver;
        this.destroyed = other.destroyed;

        this.burnOut = other.burnOut;
        this.frontWheelBurnOut = other.frontWheelBurnOut;
        this.rearWheelBurnOut = other.rearWheelBurnOut;

        this.villyBarBodyPosition.set(other.villyBarBodyPosition);
        this.villyBarBodyRotation = other.villyBarBodyRotation;
        this.villyBarWheelPosition.set(other.villyBarWheelPosition);
        this.villyBarWheelRotation = other.villyBarWheelRotation;

        this.chassisFrontSupportPosition.set(other.chassisFrontSupportPosition);
        this.chassisFrontSupportRotation = other.chassisFrontSupportRotation;
        this.chassisRearSupportPosition.set(other.chassisRearSupportPosition);
        this.chassisRearSupportRotation = other.chassisRearSupportRotation;

        this.cameraPosition.set(other.cameraPosition);

        this.currentGear = other.currentGear;

        this.cutOff = other.cutOff;
        this.damaged = other.damaged;
        this.overheated = other.overheated;
        this.shifting = other.shifting;

        this.rpm = other.rpm;
        this.engineRpm = other.engineRpm;
        this.speed = other.speed;

        this.turboPsi1 = other.turboPsi1;
        this.turboPsi2 = other.turboPsi2;
        this.chargerPsi = other.chargerPsi;

        this.detonationCount = other.detonationCount;
        this.maxPsi = other.maxPsi;
        this.nitroQuantity = other.nitroQuantity;
        this.nitroPsi = other.nitroPsi;
        this.nitroEnabled = other.nitroEnabled;
        this.nitroInjecting = other.nitroInjecting;

        this.speedFromFrontWheel = other.speedFromFrontWheel;
        this.speedFromRearWheel = other.speedFromRearWheel;

        this.frontWheelSliping = other.frontWheelSliping;
        this.rearWheelSliping = other.rearWheelSliping;

        this.esp = other.esp;
        this.engineStarted = other.engineStarted;

        this.lastTorque = other.lastTorque;
        this.onRollers = other.onRollers;
        this.currentGearLength = other.currentGearLength;
        this.onGround = other.onGround;
        this.maxTiresTemperature = other.maxTiresTemperature;
        this.halfClutchTimer = other.halfClutchTimer;
        this.aeroContacts = other.aeroContacts;
        this.flipped = other.flipped;
        this.headlightOn = other.headlightOn;
        this.flasherOn = other.flasherOn;
        this.stroboscopeOn = other.stroboscopeOn;
        this.ecuError = other.ecuError;

        // other.getEcuState() returns other.ecuState, whose contents are copied into this state's
        // own holder.
        this.ecuState.copyFrom(other.getEcuState());

        // The map is cleared, but the BodyEntity objects go in as they are, so a change made to an
        // effect through one state shows in the other.
        effects.clear();
        for (BodyEntity effect : other.effects.values()) {
            effects.put(effect.getId(), effect);
        }

        // Unlike loadProto, contains(..., true) compares by identity. An event object already held
        // is skipped, but an equal event held as a separate object is added. For example, if
        // loadProto built event A here and other holds a distinct object equal to A, both end up
        // in the list.
        for (WorldEvent worldEvent : other.worldEvents) {
            if (!worldEvents.contains(worldEvent, true)) {
                worldEvents.add(worldEvent);
            }
        }

        return this;
    }

    /**
     * Most numeric fields are set only when non-zero and most flags only when true, leaving the
     * rest at the proto default. carId, maxChassisBodyRotation, five flags, ecuState, the
     * collections and a non-null staticData are written regardless. Example: chassisBodyPosition
     * (0, 4.5) sets only ChassisBodyPositionY, and loadProto then reads X back as the default.
     */
    @Override
    public WorldDataContainer$CarDataProto toProto() {
        WorldDataContainer$CarDataProto.Builder builder = WorldDataContainer$CarDataProto.newBuilder();

        builder.setCarId(carId);

        // -0.0f != 0 is false in Java, so a negative zero is skipped like a positive one, while a
        // NaN passes the test and is written.
        if (frontBrakeBodyPosition.x != 0) {
            builder.setFrontBrakeBodyPositionX(frontBrakeBodyPosition.x);
        }

        if (frontBrakeBodyPosition.y != 0) {
            builder.setFrontBrakeBodyPositionY(frontBrakeBodyPosition.y);
        }

        if (frontBrakeSupportPosition.x != 0) {
            builder.setFrontBrakeSupportBodyPositionX(frontBrakeSupportPosition.x);
        }

        if (frontBrakeSupportPosition.y != 0) {
            builder.setFrontBrakeSupportBodyPositionY(frontBrakeSupportPosition.y);
        }

        if (rearBrakeBodyPosition.x != 0) {
            builder.setRearBrakeBodyPositionX(rearBrakeBodyPosition.x);
        }

        if (rearBrakeBodyPosition.y != 0) {
            builder.setRearBrakeBodyPositionY(rearBrakeBodyPosition.y);
        }

        if (rearBrakeSupportPosition.x != 0) {
            builder.setRearBrakeSupportBodyPositionX(rearBrakeSupportPosition.x);
        }

        if (rearBrakeSupportPosition.y != 0) {
            builder.setRearBrakeSupportBodyPositionY(rearBrakeSupportPosition.y);
        }

        if (chassisBodyPosition.x != 0) {
            builder.setChassisBodyPositionX(chassisBodyPosition.x);
        }

        if (chassisBodyPosition.y != 0) {
            builder.setChassisBodyPositionY(chassisBodyPosition.y);
        }

        if (chassisBodyOrientation.x != 0) {
            builder.setChassisBodyOrientationX(chassisBodyOrientation.x);
        }

        if (chassisBodyOrientation.y != 0) {
            builder.setChassisBodyOrientationY(chassisBodyOrientation.y);
        }

        if (chassisLinearVelocity.x != 0) {
            builder.setChassisLinearVelocityX(chassisLinearVelocity.x);
        }

        if (chassisLinearVelocity.y != 0) {
            builder.setChassisLinearVelocityY(chassisLinearVelocity.y);
        }

        // Written with no zero check, so a fresh state sends its Float.MIN_VALUE starting value.
        builder.setMaxChassisBodyRotation(maxChassisBodyRotation);

        if (frontSuspensionCylinderPosition.x != 0) {
            builder.setFrontSuspensionCylinderBodyPositionX(frontSuspensionCylinderPosition.x);
        }

        if (frontSuspensionCylinderPosition.y != 0) {
            builder.setFrontSuspensionCylinderBodyPositionY(frontSuspensionCylinderPosition.y);
        }

        if (frontSuspensionPistonPosition.x != 0) {
            builder.setFrontSuspensionPistonBodyPositionX(frontSuspensionPistonPosition.x);
        }

        if (frontSuspensionPistonPosition.y != 0) {
            builder.setFrontSuspensionPistonBodyPositionY(frontSuspensionPistonPosition.y);
        }

        if (frontSuspensionHubPosition.x != 0) {
            builder.setFrontSuspensionHubBodyPositionX(frontSuspensionHubPosition.x);
        }

        if (frontSuspensionHubPosition.y != 0) {
            builder.setFrontSuspensionHubBodyPositionY(frontSuspensionHubPosition.y);
        }

        if (rearSuspensionCylinderPosition.x != 0) {
            builder.setRearSuspensionCylinderBodyPositionX(rearSuspensionCylinderPosition.x);
        }

        if (rearSuspensionCylinderPosition.y != 0) {
            builder.setRearSuspensionCylinderBodyPositionY(rearSuspensionCylinderPosition.y);
        }

        if (rearSuspensionPistonPosition.x != 0) {
            builder.setRearSuspensionPistonBodyPositionX(rearSuspensionPistonPosition.x);
        }

        if (rearSuspensionPistonPosition.y != 0) {
            builder.setRearSuspensionPistonBodyPositionY(rearSuspensionPistonPosition.y);
        }

        if (rearSuspensionHubPosition.x != 0) {
            builder.setRearSuspensionHubBodyPositionX(rearSuspensionHubPosition.x);
        }

        if (rearSuspensionHubPosition.y != 0) {
            builder.setRearSuspensionHubBodyPositionY(rearSuspensionHubPosition.y);
        }

        if (frontWheelPosition.x != 0) {
            builder.setFrontWheelBodyPositionX(frontWheelPosition.x);
        }

        if (frontWheelPosition.y != 0) {
            builder.setFrontWheelBodyPositionY(frontWheelPosition.y);
        }

        if (frontWheelLinearVelocity.x != 0) {
            builder.setFrontWheelLinearVelocityX(frontWheelLinearVelocity.x);
        }

        if (frontWheelLinearVelocity.y != 0) {
            builder.setFrontWheelLinearVelocityY(frontWheelLinearVelocity.y);
        }

        if (rearWheelPosition.x != 0) {
            builder.setRearWheelBodyPositionX(rearWheelPosition.x);
        }

        if (rearWheelPosition.y != 0) {
            builder.setRearWheelBodyPositionY(rearWheelPosition.y);
        }

        if (rearWheelLinearVelocity.x != 0) {
            builder.setRearWheelLinearVelocityX(rearWheelLinearVelocity.x);
        }

        if (rearWheelLinearVelocity.y != 0) {
            builder.setRearWheelLinearVelocityY(rearWheelLinearVelocity.y);
        }

        if (cameraPosition.x != 0) {
            builder.setCameraBodyPositionX(cameraPosition.x);
        }

        if (cameraPosition.y != 0) {
            builder.setCameraBodyPositionY(cameraPosition.y);
        }

        // A reverse or any other negative gear is written; only gear 0 is left out.
        if (currentGear != 0) {
            builder.setCurrentGear(currentGear);
        }

        if (turboPsi1 != 0) {
            builder.setTurboPsi1(turboPsi1);
        }

        if (turboPsi2 != 0) {
            builder.setTurboPsi2(turboPsi2);
        }

        if (chargerPsi != 0) {
            builder.setChargerPsi(chargerPsi);
        }

        if (frontWheelAngularVelocity != 0) {
            builder.setFrontWheelAngularVelocity(frontWheelAngularVelocity);
        }

        if (rearWheelAngularVelocity != 0) {
            builder.setRearWheelAngularVelocity(rearWheelAngularVelocity);
        }

        if (rpm != 0) {
            builder.setRpm(rpm);
        }

        if (engineRpm != 0) {
            builder.setEngineRpm(engineRpm);
        }

        if (detonationCount != 0) {
            builder.setDetonationCount(detonationCount);
        }

        if (maxPsi != 0) {
            builder.setMaxPsi(maxPsi);
        }

        if (nitroQuantity != 0) {
            builder.setNitroQunatity(nitroQuantity);
        }

        if (nitroPsi != 0) {
            builder.setNitroPsi(nitroPsi);
        }

        // The field is known to be true inside the branch, so passing it is the same as passing
        // true.
        if (nitroEnabled) {
            builder.setIsNitroEnabled(nitroEnabled);
        }

        if (nitroInjecting) {
            builder.setIsNitroInject(nitroInjecting);
        }

        if (acceleration != 0) {
            builder.setAcceleration(acceleration);
        }

        if (frontBrakeTemperature != 0) {
            builder.setFrontBrakeTemperature(frontBrakeTemperature);
        }

        if (rearBrakeTemperature != 0) {
            builder.setRearBrakeTemperature(rearBrakeTemperature);
        }

        if (engineTemperature != 0) {
            builder.setEngineTemperature(engineTemperature);
        }

        if (frontWheelTemperature != 0) {
            builder.setFrontWheelTemperature(frontWheelTemperature);
        }

        if (rearWheelTemperature != 0) {
            builder.setRearWheelTemperature(rearWheelTemperature);
        }

        if (frontWheelDiskAlpha != 0) {
            builder.setFrontWheelDiskAlpha(frontWheelDiskAlpha);
        }

        if (rearWheelDiskAlpha != 0) {
            builder.setRearWheelDiskAlpha(rearWheelDiskAlpha);
        }

        if (frontWheelBlurAlpha != 0) {
            builder.setFrontWheelBlurAlpha(frontWheelBlurAlpha);
        }

        if (rearWheelBlurAlpha != 0) {
            builder.setRearWheelBlurAlpha(rearWheelBlurAlpha);
        }

        if (frontWheelSmokeAlpha != 0) {
            builder.setFrontWheelSmokeAlpha(frontWheelSmokeAlpha);
        }

        if (rearWheelSmokeAlpha != 0) {
            builder.setRearWheelSmokeAlpha(rearWheelSmokeAlpha);
        }

        if (rearWheelRotation != 0) {
            builder.setRearWheelBodyRotation(rearWheelRotation);
        }

        if (frontWheelRotation != 0) {
            builder.setFrontWheelBodyRotation(frontWheelRotation);
        }

        if (frontSuspensionPistonRotation != 0) {
            builder.setFrontSuspensionPistonBodyRotation(frontSuspensionPistonRotation);
        }

        if (rearSuspensionPistonRotation != 0) {
            builder.setRearSuspensionPistonBodyRotation(rearSuspensionPistonRotation);
        }

        if (frontSuspensionHubRotation != 0) {
            builder.setFrontSuspensionHubBodyRotation(frontSuspensionHubRotation);
        }

        if (rearSuspensionHubRotation != 0) {
            builder.setRearSuspensionHubBodyRotation(rearSuspensionHubRotation);
        }

        if (frontSuspensionCylinderRotation != 0) {
            builder.setFrontSuspensionCylinderBodyRotation(frontSuspensionCylinderRotation);
        }

        if (rearSuspensionCylinderRotation != 0) {
            builder.setRearSuspensionCylinderBodyRotation(rearSuspensionCylinderRotation);
        }

        if (frontBrakeSupportRotation != 0) {
            builder.setFrontBrakeSupportBodyRotation(frontBrakeSupportRotation);
        }

        if (rearBrakeSupportRotation != 0) {
            builder.setRearBrakeSupportBodyRotation(rearBrakeSupportRotation);
        }

        if (frontBrakeBodyRotation != 0) {
            builder.setFrontBrakeBodyRotation(frontBrakeBodyRotation);
        }

        if (rearBrakeBodyRotation != 0) {
            builder.setRearBrakeBodyRotation(rearBrakeBodyRotation);
        }

        if (chassisBodyRotation != 0) {
            builder.setChassisBodyRotation(chassisBodyRotation);
        }

        if (chassisAngularVelocity != 0) {
            builder.setChassisAngularVelocity(chassisAngularVelocity);
        }

        if (chassisSpeed != 0) {
            builder.setChassisSpeed(chassisSpeed);
        }

        if (speed != 0) {
            builder.setSpeed(speed);
        }

        if (lastTorque != 0) {
            builder.setLastTorque(lastTorque);
        }

        if (clutch) {
            builder.setClutch(clutch);
        }

        if (neutral) {
            builder.setNeutral(neutral);
        }

        if (accelerating) {
            builder.setAccelerate(accelerating);
        }

        if (frontBraking) {
            builder.setFrontBraking(frontBraking);
        }

        if (frontHandBraking) {
            builder.setFrontHandBraking(frontHandBraking);
        }

        if (rearHandBraking) {
            builder.setRearHandBraking(rearHandBraking);
        }

        if (rearBraking) {
            builder.setRearBraking(rearBraking);
        }

        if (broken) {
            builder.setBroken(broken);
        }

        if (frontWheelBroken) {
            builder.setFrontWheelBroken(frontWheelBroken);
        }

        if (frontWheelRemoved) {
            builder.setFrontWheelRemoved(frontWheelRemoved);
        }

        if (rearWheelBroken) {
            builder.setRearWheelBroken(rearWheelBroken);
        }

        if (rearWheelRemoved) {
            builder.setRearWheelRemoved(rearWheelRemoved);
        }

        if (frontWheelTiresDestroyed) {
            builder.setFrontWheelTiresDestroyed(frontWheelTiresDestroyed);
        }

        if (rearWheelTiresDestroyed) {
            builder.setRearWheelTiresDestroyed(rearWheelTiresDestroyed);
        }

        if (turnedOver) {
            builder.setTurnedOver(turnedOver);
        }

        if (destroyed) {
            builder.setDestroyed(destroyed);
        }

        if (burnOut) {
            builder.setBurnOut(burnOut);
        }

        if (frontWheelBurnOut) {
            builder.setFrontWheelBurnOut(frontWheelBurnOut);
        }

        if (rearWheelBurnOut) {
            builder.setRearWheelBurnOut(rearWheelBurnOut);
        }

        if (cutOff) {
            builder.setCutOff(cutOff);
        }

        if (damaged) {
            builder.setDamaged(damaged);
        }

        if (overheated) {
            builder.setOverheated(overheated);
        }

        if (shifting) {
            builder.setShifting(shifting);
        }

        if (frontWheelSliping) {
            builder.setFrontWheelSliping(frontWheelSliping);
        }

        if (rearWheelSliping) {
            builder.setRearWheelSliping(rearWheelSliping);
        }

        if (esp) {
            builder.setEsp(esp);
        }

        if (engineStarted) {
            builder.setEngineStarted(engineStarted);
        }

        if (onRollers) {
            builder.setOnRollers(onRollers);
        }

        if (onGround) {
            builder.setOnGround(onGround);
        }

        if (villyBarBodyPosition.x != 0) {
            builder.setVillyBarBodyPositionX(villyBarBodyPosition.x);
        }

        if (villyBarBodyPosition.y != 0) {
            builder.setVillyBarBodyPositionY(villyBarBodyPosition.y);
        }

        if (villyBarBodyRotation != 0) {
            builder.setVillyBarBodyRotation(villyBarBodyRotation);
        }

        if (villyBarWheelPosition.x != 0) {
            builder.setVillyBarWheelPositionX(villyBarWheelPosition.x);
        }

        if (villyBarWheelPosition.y != 0) {
            builder.setVillyBarWheelPositionY(villyBarWheelPosition.y);
        }

        if (villyBarWheelRotation != 0) {
            builder.setVillyBarWheelRotation(villyBarWheelRotation);
        }

        if (chassisFrontSupportPosition.x != 0) {
            builder.setChassisFrontSupportBodyPositionX(chassisFrontSupportPosition.x);
        }

        if (chassisFrontSupportPosition.y != 0) {
            builder.setChassisFrontSupportBodyPositionY(chassisFrontSupportPosition.y);
        }

        if (chassisFrontSupportRotation != 0) {
            builder.setChassisFrontSupportBodyRotation(chassisFrontSupportRotation);
        }

        if (chassisRearSupportPosition.x != 0) {
            builder.setChassisRearSupportBodyPositionX(chassisRearSupportPosition.x);
        }

        if (chassisRearSupportPosition.y != 0) {
            builder.setChassisRearSupportBodyPositionY(chassisRearSupportPosition.y);
        }

        if (chassisRearSupportRotation != 0) {
            builder.setChassisRearSupportBodyRotation(chassisRearSupportRotation);
        }

        if(speedFromFrontWheel != 0) {
            builder.setSpeedFromFrontWheel(speedFromFrontWheel);
        }

        if(speedFromRearWheel != 0) {
            builder.setSpeedFromRearWheel(speedFromRearWheel);
        }

        if(currentGearLength != 0) {
            builder.setCurrentGearLength(currentGearLength);
        }

        if(maxTiresTemperature != 0) {
            builder.setMaxTiresTemperature(maxTiresTemperature);
        }

        if(halfClutchTimer != 0) {
            builder.setHalfClutchTimer(halfClutchTimer);
        }

        if(aeroContacts != 0) {
            builder.setAeroContacts(aeroContacts);
        }

        // These five flags are written even when false, so the message always states them
        // explicitly.
        builder.setFlipped(flipped);
        builder.setHeadlightOn(headlightOn);
        builder.setFlasherOn(flasherOn);
        builder.setStroboscopeOn(stroboscopeOn);
        builder.setEcuError(ecuError);

        // Requires ecuState to be non-null. The constructor sets it, and loadProto and copyFrom
        // only refill it, but the field is public and reassignable.
        builder.setEcuTest(ecuState.toProto());

        // Effects are written in the map's iteration order, which need not match the order of the
        // proto they were loaded from.
        for (BodyEntity effect : effects.values()) {
            builder.addEffects(effect.toProto());
        }

        // Writes every event held so far, including ones from earlier loads and copies, because
        // this list is never trimmed here.
        for (WorldEvent event : worldEvents) {
            builder.addEvents(event.toProto());
        }

        // Guards against a caller setting the public field to null; otherwise the static data is
        // sent with each message.
        if(staticData!= null){
            builder.setCarStaticData(staticData.toProto());
        }

        return builder.build();
    }

    /**
     * A fixed type tag: every CarState reports CAR, whatever its contents.
     */
    @Override
    public TrackObjectType getType() {
        return TrackObjectType.CAR;
    }

    /**
     * Returns entityId, not carId; the world id and the car id are separate values.
     */
    @Override
    public long getId() {
        return entityId;
    }

    @Override
    public long getCarId() {
        return carId;
    }

    /**
     * Returns whatever was last assigned directly, null if nothing was, since no transfer method
     * sets it.
     */
    @Override
    public DriveType getDriveType() {
        return driveType;
    }

    @Override
    public boolean isDiffBlocked() {
        return diffBlocked;
    }

    @Override
    public boolean isAutoShift() {
        return autoShift;
    }

    /**
     * The vector getters return the live field objects, not copies. A caller that mutates one
     * changes this state, and a later loadProto or copyFrom overwrites what the caller holds.
     */
    @Override
    public Vector2 getFrontBrakeBodyPosition() {
        return frontBrakeBodyPosition;
    }

    @Override
    public float getFrontBrakeBodyRotation() {
        return frontBrakeBodyRotation;
    }

    @Override
    public Vector2 getFrontBrakeSupportPosition() {
        return frontBrakeSupportPosition;
    }

    @Override
    public float getFrontBrakeSupportRotation() {
        return frontBrakeSupportRotation;
    }

    @Override
    public Vector2 getRearBrakeBodyPosition() {
        return rearBrakeBodyPosition;
    }

    @Override
    public float getRearBrakeBodyRotation() {
        return rearBrakeBodyRotation;
    }

    @Override
    public Vector2 getRearBrakeSupportPosition() {
        return rearBrakeSupportPosition;
    }

    @Override
    public float getRearBrakeSupportRotation() {
        return rearBrakeSupportRotation;
    }

    @Override
    public Vector2 getChassisBodyPosition() {
        return chassisBodyPosition;
    }

    @Override
    public Vector2 getChassisBodyOrientation() {
        return chassisBodyOrientation;
    }

    @Override
    public Vector2 getChassisLinearVelocity() {
        return chassisLinearVelocity;
    }

    @Override
    public float getChassisAngularVelocity() {
        return chassisAngularVelocity;
    }

    @Override
    public float getChassisBodyRotation() {
        return chassisBodyRotation;
    }

    /**
     * Reports Float.MIN_VALUE until a load or copy supplies a value.
     */
    @Override
    public float getMaxChassisBodyRotation() {
        return maxChassisBodyRotation;
    }

    @Override
    public float getChassisSpeed() {
        return chassisSpeed;
    }

    @Override
    public Vector2 getFrontSuspensionCylinderPosition() {
        return frontSuspensionCylinderPosition;
    }

    @Override
    public Vector2 getFrontSuspensionPistonPosition() {
        return frontSuspensionPistonPosition;
    }

    @Override
    public Vector2 getFrontSuspensionHubPosition() {
        return frontSuspensionHubPosition;
    }

    @Override
    public float getFrontSuspensionCylinderRotation() {
        return frontSuspensionCylinderRotation;
    }

    @Override
    public float getFrontSuspensionPistonRotation() {
        return frontSuspensionPistonRotation;
    }

    @Override
    public float getFrontSuspensionHubRotation() {
        return frontSuspensionHubRotation;
    }

    @Override
    public Vector2 getRearSuspensionCylinderPosition() {
        return rearSuspensionCylinderPosition;
    }

    @Override
    public Vector2 getRearSuspensionPistonPosition() {
        return rearSuspensionPistonPosition;
    }

    @Override
    public Vector2 getRearSuspensionHubPosition() {
        return rearSuspensionHubPosition;
    }

    @Override
    public float getRearSuspensionCylinderRotation() {
        return rearSuspensionCylinderRotation;
    }

    @Override
    public float getRearSuspensionPistonRotation() {
        return rearSuspensionPistonRotation;
    }

    @Override
    public float getRearSuspensionHubRotation() {
        return rearSuspensionHubRotation;
    }

    @Override
    public Vector2 getFrontWheelPosition() {
        return frontWheelPosition;
    }

    @Override
    public Vector2 getFrontWheelLinearVelocity() {
        return frontWheelLinearVelocity;
    }

    @Override
    public float getFrontWheelAngularVelocity() {
        return frontWheelAngularVelocity;
    }

    @Override
    public float getFrontWheelRotation() {
        return frontWheelRotation;
    }

    @Override
    public float getFrontWheelDiskAlpha() {
        return frontWheelDiskAlpha;
    }

    @Override
    public float getFrontWheelBlurAlpha() {
        return frontWheelBlurAlpha;
    }

    @Override
    public float getFrontWheelSmokeAlpha() {
        return frontWheelSmokeAlpha;
    }

    @Override
    public Vector2 getRearWheelPosition() {
        return rearWheelPosition;
    }

    @Override
    public Vector2 getRearWheelLinearVelocity() {
        return rearWheelLinearVelocity;
    }

    @Override
    public float getRearWheelAngularVelocity() {
        return rearWheelAngularVelocity;
    }

    @Override
    public float getRearWheelRotation() {
        return rearWheelRotation;
    }

    @Override
    public float getRearWheelDiskAlpha() {
        return rearWheelDiskAlpha;
    }

    @Override
    public float getRearWheelBlurAlpha() {
        return rearWheelBlurAlpha;
    }

    @Override
    public float getRearWheelSmokeAlpha() {
        return rearWheelSmokeAlpha;
    }

    @Override
    public Vector2 getCameraPosition() {
        return cameraPosition;
    }

    @Override
    public float getFrontWheelTemperature() {
        return frontWheelTemperature;
    }

    @Override
    public float getRearWheelTemperature() {
        return rearWheelTemperature;
    }

    @Override
    public double getEngineTemperature() {
        return engineTemperature;
    }

    @Override
    public float getFrontBrakeTemperature() {
        return frontBrakeTemperature;
    }

    @Override
    public float getRearBrakeTemperature() {
        return rearBrakeTemperature;
    }

    @Override
    public double getAcceleration() {
        return acceleration;
    }

    @Override
    public boolean isClutch() {
        return clutch;
    }

    @Override
    public boolean isNeutral() {
        return neutral;
    }

    @Override
    public boolean isAccelerating() {
        return accelerating;
    }

    @Override
    public boolean isFrontHandBraking() {
        return frontHandBraking;
    }

    @Override
    public boolean isFrontBraking() {
        return frontBraking;
    }

    @Override
    public boolean isRearHandBraking() {
        return rearHandBraking;
    }

    @Override
    public boolean isRearBraking() {
        return rearBraking;
    }

    @Override
    public boolean isBroken() {
        return broken;
    }

    @Override
    public boolean isFrontWheelBroken() {
        return frontWheelBroken;
    }

    @Override
    public boolean isFrontWheelRemoved() {
        return frontWheelRemoved;
    }

    @Override
    public boolean isRearWheelBroken() {
        return rearWheelBroken;
    }

    @Override
    public boolean isRearWheelRemoved() {
        return rearWheelRemoved;
    }

    @Override
    public boolean isFrontWheelTiresDestroyed() {
        return frontWheelTiresDestroyed;
    }

    @Override
    public boolean isRearWheelTiresDestroyed() {
        return rearWheelTiresDestroyed;
    }

    @Override
    public boolean isTurnedOver() {
        return turnedOver;
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public boolean isBurnOut() {
        return burnOut;
    }

    @Override
    public boolean isFrontWheelBurnOut() {
        return frontWheelBurnOut;
    }

    @Override
    public boolean isRearWheelBurnOut() {
        return rearWheelBurnOut;
    }

    @Override
    public Vector2 getVillyBarBodyPosition() {
        return villyBarBodyPosition;
    }

    @Override
    public float getVillyBarBodyRotation() {
        return villyBarBodyRotation;
    }

    @Override
    public Vector2 getVillyBarWheelPosition() {
        return villyBarWheelPosition;
    }

    @Override
    public float getVillyBarWheelRotation() {
        return villyBarWheelRotation;
    }

    @Override
    public Vector2 getChassisFrontSupportPosition() {
        return chassisFrontSupportPosition;
    }

    @Override
    public float getChassisFrontSupportRotation() {
        return chassisFrontSupportRotation;
    }

    @Override
    public Vector2 getChassisRearSupportPosition() {
        return chassisRearSupportPosition;
    }

    @Override
    public float getChassisRearSupportRotation() {
        return chassisRearSupportRotation;
    }

    @Override
    public int getCurrentGear() {
        return currentGear;
    }

    @Override
    public boolean isCutOff() {
        return cutOff;
    }

    @Override
    public boolean isDamaged() {
        return damaged;
    }

    @Override
    public boolean isOverheated() {
        return overheated;
    }

    @Override
    public boolean isShifting() {
        return shifting;
    }

    @Override
    public int getRpm() {
        return rpm;
    }

    @Override
    public int getEngineRpm() {
        return engineRpm;
    }

    @Override
    public int getSpeed() {
        return speed;
    }

    @Override
    public float getTurboPsi1() {
        return turboPsi1;
    }

    @Override
    public float getTurboPsi2() {
        return turboPsi2;
    }

    @Override
    public float getChargerPsi() {
        return chargerPsi;
    }

    @Override
    public int getDetonationCount() {
        return detonationCount;
    }

    @Override
    public float getMaxPsi() {
        return maxPsi;
    }

    @Override
    public float getNitroQuantity() {
        return nitroQuantity;
    }

    @Override
    public float getNitroPsi() {
        return nitroPsi;
    }

    @Override
    public boolean isNitroEnabled() {
        return nitroEnabled;
    }

    @Override
    public boolean isNitroInjecting() {
        return nitroInjecting;
    }

    /**
     * Reflects only direct writes to the field, because loadProto and copyFrom do not update it.
     */
    @Override
    public boolean isNitroAvailable() {
        return nitroAvailable;
    }

    @Override
    public float getSpeedFromFrontWheel() {
        return speedFromFrontWheel;
    }

    @Override
    public float getSpeedFromRearWheel() {
        return speedFromRearWheel;
    }

    @Override
    public boolean isFrontWheelSliping() {
        return frontWheelSliping;
    }

    @Override
    public boolean isRearWheelSliping() {
        return rearWheelSliping;
    }

    @Override
    public boolean isEsp() {
        return esp;
    }

    @Override
    public boolean isEngineStarted() {
        return engineStarted;
    }

    @Override
    public double getLastTorque() {
        return lastTorque;
    }

    @Override
    public boolean isOnRollers() {
        return onRollers;
    }

    @Override
    public float getCurrentGearLength() {
        return currentGearLength;
    }

    @Override
    public boolean isOnGround() {
        return onGround;
    }

    @Override
    public float getMaxTiresTemperature() {
        return maxTiresTemperature;
    }

    @Override
    public double getHalfClutchTimer() {
        return halfClutchTimer;
    }

    @Override
    public int getAeroContacts() {
        return aeroContacts;
    }

    @Override
    public boolean isFlipped() {
        return flipped;
    }

    @Override
    public float getSteeringAngle() {
        return steeringAngle;
    }

    @Override
    public boolean isHeadlightOn() {
        return headlightOn;
    }

    @Override
    public boolean isFlasherOn() {
        return flasherOn;
    }

    @Override
    public boolean isStroboscopeOn() {
        return stroboscopeOn;
    }

    @Override
    public boolean isEcuError() {
        return ecuError;
    }

    /**
     * Returns the current instance. loadProto may replace it with a new object, so a reference
     * held from before a load can go stale.
     */
    @Override
    public CarStaticData getStaticData() {
        return staticData;
    }

    @Override
    public EcuTestData getEcuState() {
        return ecuState;
    }

    /**
     * Returns the live, accumulating list; events added or removed through it affect what toProto
     * sends next.
     */
    @Override
    public Array<WorldEvent> getWorldEvents() {
        return worldEvents;
    }

    /**
     * Refills the single shared effectList from the effect map on each call and returns it, so a
     * result from an earlier call is emptied and refilled by the next. Callers should finish with
     * one result before calling again. BodyEntity values are added directly, which compiles
     * because BodyEntity is a Car2.
     */
    @Override
    public Array<Car2> getEffectList() {
        // Clearing first keeps entries from an earlier call from piling up in the reused buffer.
        effectList.clear();
        for (BodyEntity obj : effects.values()) {
            effectList.add(obj);
        }

        return effectList;
    }

    /**
     * Takes over the state of another car state; throws ClassCastException for any other object.
     */
    @Override
    public void setParentObject(WorldDataObject<? extends GeneratedMessageLite> other) {
        // copyFrom leaves this object's entityId and staticData unchanged, and its returned this
        // is ignored here.
        copyFrom((CarState) other);
    }

    @Override
    public void setProto(WorldDataContainer$WorldDataObjectProto proto) {
        // Passes this state to WorldObjectCodec, which does the work; nothing here reads the proto
        // itself.
        WorldObjectCodec.setProto(this, proto);
    }

    @Override
    public WorldDataContainer$WorldDataObjectProto getProto() {
        // The wrapping proto comes from WorldObjectCodec, which is given this state.
        return WorldObjectCodec.getProto(this);
    }

    @Override
    public Object parseBytes(byte[] b) {
        try {
            // Any Throwable from ProtoCodec2.parseBytes, checked or not, is rethrown unchanged
            // rather than wrapped in another exception.
            return ProtoCodec2.parseBytes(this, b);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, because it throws the Throwable itself. The leading throw
            // only lets the compiler see that the catch block ends without a return.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object applyProto(Object serializer) {
        // Delegates to ProtoCodec2 with this state and returns its result unchanged.
        return ProtoCodec2.applyProto(this, serializer);
    }

    @Override
    public WorldDataContainer$CarDataProto parseFrom(long entityId, byte[] array) throws InvalidProtocolBufferException {
        // entityId changes before parsing, so it is updated even when parsing then fails with
        // InvalidProtocolBufferException. The parsed message is returned but not loaded; the
        // caller must pass it to loadProto to update the fields.
        this.entityId = entityId;
        return WorldDataContainer$CarDataProto.parseFrom(array);
    }

    @Override
    public WorldDataContainer$CarDataProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        // The same parse as parseFrom, but it has no effect on this object.
        return WorldDataContainer$CarDataProto.parseFrom(data);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so nothing
        // is checked at run time and the original Throwable, of whatever type, leaves parseBytes
        // unchanged.
        throw (T) thrown;
    }
}
