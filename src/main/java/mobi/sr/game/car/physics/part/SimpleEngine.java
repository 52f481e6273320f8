package mobi.sr.game.car.physics.part;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import java.util.Arrays;
import java.util.HashMap;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.briderix.racing.android.GuardedFloat;
import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.car.physics.part.engine.ChargerBlock;
import mobi.sr.game.car.physics.part.engine.DriveState;
import mobi.sr.game.car.physics.part.engine.EngineBlock;
import mobi.sr.game.car.physics.part.engine.EngineState;
import mobi.sr.game.car.physics.part.engine.IEngineState;
import mobi.sr.game.car.physics.part.engine.ManualDriveState;
import mobi.sr.game.car.physics.part.engine.OffState;
import mobi.sr.game.car.physics.part.engine.SemiAutoDriveState;
import mobi.sr.game.car.physics.part.engine.StartingState;
import mobi.sr.game.car.physics.part.engine.TermostatBlock;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.car.physics.part.engine.TurboBlock;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.base.BaseTransmission;

import net.engio.mbassy.bus.MBassador;

/**
 * Engine part that owns the tachometer, speedometer and the engine, boost, transmission and
 * thermostat blocks, and hands per-step logic to the current IEngineState. init must run before
 * any other method, because state and the blocks start out null.
 */
public class SimpleEngine extends ACarPart implements IEngine {

    private IEngine.EngineStateListener engineStateListener;

    private GuardedFloat frontTraction = new GuardedFloat(0.0f);
    private GuardedFloat rearTraction = new GuardedFloat(0.0f);
    private GuardedFloat spoilerAngle = new GuardedFloat(0.0f);

    private float accelerationForce = 0.0f;
    private Vector2 resistanceForce = new Vector2();

    private HashMap<EngineState, IEngineState> states = null;
    private IEngineState state = null;

    private Tachometr tachometr = null;
    private Speedometr speedometr = null;

    private TransmissionBlock transmissionBlock = null;
    private EngineBlock engineBlock = null;
    private TurboBlock turboBlock1 = null;
    private TurboBlock turboBlock2 = null;
    private ChargerBlock chargerBlock = null;
    private TermostatBlock termostat = null;

    private float RISE_SPEED = 4000f;
    private float DOWN_SPEED = 1000f;

    private float RISE_SPEED_NEUTRAL = 6000f;
    private float DOWN_SPEED_NEUTRAL = 5000f;

    private float RISE_SPEED_BURN_OUT = 7000f;
    private float DOWN_SPEED_BURN_OUT = 6000f;

    private float maxHpRpm = 0.0f;
    private float maxHp = 0.0f;

    private float cutoffTimer = 0.0f;
    private float antilagTimer = 0.0f;
    private float launchControlTimer = 0.0f;

    private GuardedFloat airCx = new GuardedFloat(0);

    private double _torque = 0.0d;

    private float coolingRatio = 0.0f;
    private double _airResistanceMultipler = 1.0d;

    private double upperForceMultipler = 0.5f;

    private Vector2 rearPoint = new Vector2();

    private int yellowZone = -1;
    private int greenZone = -1;
    private int redZone = -1;

    private boolean isLaunchControl = false;
    private boolean pneumoShifter = false;

    private boolean isCruiseControl = false;
    private float _accForce = 0.0f;

    public SimpleEngine(World world, ICar parent,
			MBassador<WorldEvent> bus) {
	super(world, parent, bus);
    }

    /**
     * Every block and state is built against parent.getEngine(). The engine starts in OFF, and
     * only the five states put into the map here can be switched to.
     */
    public void init(ICar parent) {
	tachometr = new Tachometr(10.0f, 10.0f);
	speedometr = new Speedometr(10.0f, 10.0f);

	transmissionBlock = new TransmissionBlock(parent.getEngine());
	engineBlock = new EngineBlock(parent.getEngine());
	turboBlock1 = new TurboBlock(parent.getEngine());
	turboBlock2 = new TurboBlock(parent.getEngine());
	chargerBlock = new ChargerBlock(parent.getEngine());
	termostat = new TermostatBlock(parent.getEngine());

	states = new HashMap<EngineState, IEngineState>();
	states.put(EngineState.OFF, new OffState(parent.getEngine()));
	states.put(EngineState.STARTING, new StartingState(parent.getEngine()));
	states.put(EngineState.DRIVE, new DriveState(parent.getEngine()));
	states.put(EngineState.SEMIAUTO,
		new SemiAutoDriveState(parent.getEngine()));
	states.put(EngineState.MANUAL,
		new ManualDriveState(parent.getEngine()));

	state = states.get(EngineState.OFF);
    }

    @Override
    public void updatePhysics(CarConfig config) {
	// The engine stays not ready until a config has been applied, and update and stateUpdate do
	// nothing until then.
	if (config == null) {
	    throw new IllegalArgumentException("config не должен быть null");
	}

	calculate(config);
	setReady(true);
    }

    private void calculate(CarConfig config) {
	// DRIVE_TRACTION is a rear share in percent. For example 70 gives rear 0.7 and front 0.3.
	float rt = config.DRIVE_TRACTION.getValue() * 0.01f;

	frontTraction.setValue(1 - rt);
	rearTraction.setValue(rt);

	spoilerAngle.setValue(config.SPOILER_CONFIG.getValue() * 0.1f);

	EngineBlock.EngineBlockBuilder engineBlockBuilder = EngineBlock
		.newBuilder(this);
	// Idle rpm is fixed at 800 whatever the config says.
	engineBlockBuilder.setHhRpm(800.0f);
	engineBlockBuilder.setCutOffRpm(config.maxRpm.getValue());
	// Cut-off releases 600 rpm below the limit. For example 7000 gives 6400.
	engineBlockBuilder
		.setCutOffDownRpm(config.maxRpm.getValue() - 600.0f);
	engineBlockBuilder.setAdditionRpm(config.ADDITION_RPM.getValue());
	engineBlockBuilder.setTorqueBonus(config.TORQUE_BONUS.getValue());
	engineBlockBuilder.setTorqueLine(config.dynoPoints);
	engineBlockBuilder.setVolume(config.ENGINE_VOLUME.getValue());
	engineBlockBuilder.setIgnitionTiming(config.INGITION_TIMING);

	// This replaces the block made in init, so references from getEngineBlock taken before this
	// call go stale.
	engineBlock = engineBlockBuilder.build();

	// Neutral and burn-out rates scale with the cut-off. For example 7000 gives neutral rise 7000
	// and fall 3500, and burn-out rise 3500 and fall 7000.
	RISE_SPEED_NEUTRAL = config.maxRpm.getValue();
	DOWN_SPEED_NEUTRAL = config.maxRpm.getValue() * 0.5f;

	RISE_SPEED_BURN_OUT = config.maxRpm.getValue() * 0.5f;
	DOWN_SPEED_BURN_OUT = config.maxRpm.getValue() * 1.0f;

	if (config.TURBO_INSTALLED_1) {
	    turboBlock1.setActive(true);
	    turboBlock1.setMaxPsi(config.TURBO_1_PSI.getValue());
	    turboBlock1.setStartRpm(config.TURBO_1_START_RPM.getValue());
	    turboBlock1.setAntilag(config.ANTI_LAG);
	}

	if (config.TURBO_INSTALLED_2) {
	    turboBlock2.setActive(true);
	    turboBlock2.setMaxPsi(config.TURBO_2_PSI.getValue());
	    turboBlock2.setStartRpm(config.TURBO_2_START_RPM.getValue());
	    turboBlock2.setAntilag(config.ANTI_LAG);
	}

	if (config.IS_CHARGER_INSTALLED) {
	    chargerBlock.setActive(true);
	    chargerBlock.setMaxPsi(config.CHARGER_PSI.getValue());
	    chargerBlock.setStartRpm(config.CHARGER_RPM_MIN.getValue());
	    chargerBlock.setEndRpm(config.CHARGER_RPM_MAX.getValue());
	    chargerBlock.setCutOff(config.maxRpm.getValue());
	}

	transmissionBlock.setGearsCount(config.gearCount);
	transmissionBlock.setGearsPoints(Arrays.asList(config.gearPoints.toArray(BaseTransmission.GearPoint.class)));
	transmissionBlock.setMainGear(config.gearboxLoss.getValue());
	transmissionBlock.setShiftingSpeed(config.SHIFT_SPEED.getValue());
	transmissionBlock.setPneumoClutch(config.PNEUMO_SHIFTER_CLUTCH);
	transmissionBlock
		.setPneumoClutchConfig(config.PNEUMO_SHIFTER_CLUTCH_CONFIG);
	transmissionBlock.setFirstClutchTime(config.SHIFTER_FIRST_CLUTCH.getValue());
	transmissionBlock.setSecondClutchTime(config.SHIFTER_SECOND_CLUTCH.getValue());

	maxHpRpm = config.peakPowerRpm;
	maxHp = config.peakPower();

	// This is 0.5 * air density 1.225 * Cx * area, the usual drag-equation factor. For example Cx
	// 0.3 and area 2 give 0.3675.
	airCx.setValue(config.CX.getValue() * 1.225f * config.SQUARE.getValue() * 0.5f);

	// With a spoiler the vertical multiplier is 0.12 minus the spoiler angle. For example
	// SPOILER_CONFIG 5 gives angle 0.5 and multiplier -0.38, which reverses the vertical force.
	upperForceMultipler = config.SPOILER_INSTALLED ? (0.12d - spoilerAngle.getValue())
		: 0.5d;

	yellowZone = config.YELLOW_ZONE;
	greenZone = config.GREEN_ZONE;
	redZone = config.RED_ZONE;

	// COOLING_RATIO is a percent offset. For example 0 gives 1.0, 20 gives 1.2 and -100 gives 0.
	coolingRatio = (config.COOLING_RATIO.getValue() + 100.0f) * 0.01f;

	isLaunchControl = config.launchControl;
	pneumoShifter = config.PNEUMO_SHIFTER;
    }

    @Override
    public void update(float dt) {
	if (!isReady()) {
	    return;
	}

	speedometr.update(dt);
	speedometr.setTarget((float) getParent().getSpeed());

	termostat.setStarted(isStarted());

	// The branches are checked in order. A broken car gets no throttle, and clutch, neutral or
	// auto-clutch use the free-revving neutral rates before the burn-out and cruise checks.
	if (isStarted()) {
	    if (getParent().isBroken()) {
		engineBlock.update(dt, false, RISE_SPEED_NEUTRAL, DOWN_SPEED,
			false, greenZone);
	    } else if (transmissionBlock.isClutch()
		    || transmissionBlock.isNeutral()
		    || transmissionBlock.isAutoClutch()) {
		// The launch control flag reaches the engine block only while in neutral.
		engineBlock.update(dt, isAccelerate(), accelerationForce
			* RISE_SPEED_NEUTRAL, DOWN_SPEED_NEUTRAL,
			transmissionBlock.isNeutral() && isLaunchControl,
			greenZone);
	    } else if (getParent().isBurnOut()) {
		engineBlock.update(dt, isAccelerate(), accelerationForce
			* RISE_SPEED_BURN_OUT, DOWN_SPEED_BURN_OUT, false,
			greenZone);
	    } else if (isCruiseControl) {
		if (accelerationForce > 0) {
		    _accForce = accelerationForce;
		} else {
		    // With the throttle released, cruise throttle decays by 0.001 per second and is
		    // clamped to 0..1. The engine keeps rising while it stays above 0.
		    _accForce -= 0.001f * dt;
		}

		_accForce = MathUtils.clamp(_accForce, 0, 1);

		engineBlock.update(dt, isAccelerate() || _accForce > 0,
			_accForce * RISE_SPEED, DOWN_SPEED, false, greenZone);
	    } else {
		engineBlock.update(dt, isAccelerate(), accelerationForce
			* RISE_SPEED, DOWN_SPEED, false, greenZone);
	    }

	    // Boost is driven by the smoothed tachometer rpm and builds only on throttle outside a
	    // shift.
	    turboBlock1.update(dt, tachometr.getCurrent(), isAccelerate()
		    && !isShifting(), transmissionBlock.isNeutral(),
		    engineBlock.isCutOff());
	    turboBlock2.update(dt, tachometr.getCurrent(), isAccelerate()
		    && !isShifting(), transmissionBlock.isNeutral(),
		    engineBlock.isCutOff());

	    chargerBlock.update(dt, tachometr.getCurrent(), isAccelerate()
		    && !isShifting(), transmissionBlock.isNeutral(),
		    engineBlock.isCutOff());

	    transmissionBlock.update(dt);

	    tachometr.setTarget(engineBlock.getRpm());
	} else {
	    // When stopped, the tachometer still updates below so the needle falls back to zero.
	    tachometr.setTarget(0);
	}

	tachometr.update(
		dt,
		transmissionBlock.isClutch() || transmissionBlock.isNeutral()
			|| getParent().isBurnOut()
			|| transmissionBlock.isAutoClutch());

	// The heat threshold is cut-off minus addition rpm, with the pressure of all three boost
	// sources summed.
	termostat.update(dt, tachometr.getCurrent(),
		engineBlock.getCutOffRpm() - engineBlock.getAdditionRpm(),
		turboBlock1.getPsi() + turboBlock2.getPsi()
			+ chargerBlock.getPsi(), coolingRatio);

	// These timers rate-limit the cut-off, antilag and launch-control events.
	cutoffTimer += dt;
	antilagTimer += dt;
	launchControlTimer += dt;

	if (engineBlock.isDamaged() || transmissionBlock.isTransmissionDamaged()) {
	    getParent().getEffects().createEngineSmoke(getParent().getChassis());
	}

	// Cached once per update for getLastTorque.
	_torque = getTorque();
    }

    @Override
    public void stateUpdate(float dt) {
	if (!isReady() || getParent() == null || getParent().getChassis() == null) {
	    return;
	}

	// Front and rear each count at most once, so contacts is 0, 1 or 2.
	applyResistanceForce(
		getParent().getLinearVelocity().x,
		(getParent().getChassis().getFrontAeroContacts() >= 1 ? 1 : 0)
			+ (getParent().getChassis().getRearAeroContacts() >= 1 ? 1
				: 0), dt);
	state.update(dt);
    }

    @Override
    public void startEngine() {
	// This does nothing while running or already starting, so repeated presses post one
	// ENGINE_START.
	if (!isStarted() && !(state instanceof StartingState)) {
	    getBus().post(new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.ENGINE_START, getParent()
		    .getObjectId())).asynchronously();
	    state = states.get(EngineState.STARTING);
	    state.init();
	}
    }

    @Override
    public void setCruiseControl(boolean isCruiseControl) {
	this.isCruiseControl = isCruiseControl;
    }

    @Override
    public void stopEngine() {
	// ENGINE_STOP is posted only when the engine was running.
	if (isStarted()) {
	    state = states.get(EngineState.OFF);
	    getBus().post(new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.ENGINE_STOP, getParent()
		    .getObjectId())).asynchronously();
	}
    }

    @Override
    public void shiftUp() {
	transmissionBlock.shiftUp();
    }

    @Override
    public void shiftDown() {
	transmissionBlock.shiftDown();
    }

    @Override
    public boolean isShifting() {
	return transmissionBlock.isShifting();
    }

    @Override
    public void accelerate(float factor) {
	accelerationForce = factor;
	// The state receives the throttle too, since it runs its own logic in stateUpdate.
	state.setAccelerationForce(factor);
    }

    @Override
    public void setNeutral() {
	transmissionBlock.setNeutral();
    }

    @Override
    public void changeState(EngineState newState) {
	// newState must be one of the five put into the map in init, otherwise state becomes null and
	// the next isStarted or stateUpdate fails.
	state = states.get(newState);

	if (engineStateListener != null) {
	    engineStateListener.onStateChanged(newState);
	}
    }

    @Override
    public void cutOffEvent() {
	// Any cut-off cancels the held cruise throttle.
	_accForce = 0.0f;
	if (cutoffTimer >= 0.8f) {
	    // Resetting to a random 0..0.4 makes the next CUTOFF come 0.4 to 0.8 s later.
	    cutoffTimer = MathUtils.random() * 0.8f * 0.5f;
	    getBus().post(
		    new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.CUTOFF, getParent().getObjectId()))
		    .asynchronously();
	}
    }

    @Override
    public void startedEvent() {
	getBus().post(
		new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.ENGINE_STARTED, getParent().getObjectId()))
		.asynchronously();
    }

    @Override
    public void shiftUpEvent() {
	getBus().post(
		new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.SHIFT_UP, getParent().getObjectId()))
		.asynchronously();

	// There is no blow-off on the shift into first.
	if (getTransmissionBlock().getCurrentGear() > 1) {
	    blowOffEvent();
	}
    }

    @Override
    public void shiftFinishEvent() {
	getBus().post(
		new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.SHIFT_FINISH, getParent().getObjectId()))
		.asynchronously();
    }

    @Override
    public void shiftDownEvent() {
	getBus().post(
		new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.SHIFT_DOWN, getParent().getObjectId()))
		.asynchronously();
    }

    @Override
    public void shiftFailEvent() {
	getBus().post(
		new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.SHIFT_FAILED, getParent().getObjectId()))
		.asynchronously();
    }

    @Override
    public void blowOffEvent() {
	// Blow-off sounds only if some boost source has pressure.
	if (turboBlock1.getPsi() > 0 || turboBlock2.getPsi() > 0
		|| chargerBlock.getPsi() > 0) {
	    getBus().post(
		    new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.BLOW_OFF, getParent().getObjectId()))
		    .asynchronously();
	}
    }

    @Override
    public void antilagEvent() {
	if (antilagTimer >= 0.2f) {
	    getBus().post(
		    new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.ANTILAG, getParent().getObjectId()))
		    .asynchronously();
	    // The next antilag comes 0.1 to 0.2 s later, and each one adds 0.2 of heat.
	    antilagTimer = MathUtils.random() * 0.2f * 0.5f;
	    termostat.updateTemp(0.2f);

	    if (getParent().isVibrates()) {
		getBus().post(
			new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.START_ENGINE_VIBRATE,
				getParent().getObjectId())).asynchronously();
	    }
	}
    }

    @Override
    public void launchControlEvent() {
	if (launchControlTimer >= 0.5f) {
	    // Launch control reuses the ANTILAG event, spaced 0.25 to 0.5 s apart.
	    getBus().post(
		    new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.ANTILAG, getParent().getObjectId()))
		    .asynchronously();
	    launchControlTimer = MathUtils.random() * 0.5f * 0.5f;

	    if (getParent().isVibrates()) {
		getBus().post(
			new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.START_ENGINE_VIBRATE,
				getParent().getObjectId())).asynchronously();
	    }
	}
    }

    @Override
    public void brokenEvent() {
	getBus().post(
		new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.BROKEN, getParent().getObjectId()))
		.asynchronously();
    }

    @Override
    public double getTorque() {
	// Uses the smoothed tachometer rpm, not the raw engine block rpm.
	return engineBlock.getTorque(tachometr.getCurrent(),
		turboBlock1.getPsi() + turboBlock2.getPsi()
			+ chargerBlock.getPsi());
    }

    @Override
    public double getLastTorque() {
	return _torque;
    }

    @Override
    public void savePosition() {

    }

    @Override
    public void restorePosition() {

    }

    @Override
    public int getRpm() {
	// Displayed rpm. getEngineRpm returns the raw value.
	return tachometr.getCurrent();
    }

    @Override
    public void setRpm(int rpm) {
	engineBlock.setRpm(rpm);
    }

    @Override
    public int getEngineRpm() {
	return (int) engineBlock.getRpm();
    }

    @Override
    public int getIdlingRpm() {
	return (int) engineBlock.getHhRpm();
    }

    @Override
    public int getSpeed() {
	return speedometr.getCurrent();
    }

    @Override
    public float getSpeedFromFrontWheel() {
	IWheel wheel = getParent().getFrontWheel();

	// Surface speed is radius times angular velocity. It is taken as an absolute value, so
	// direction is lost.
	return Math.abs(wheel.getTotalWheelRadius() * wheel.getAngularVelocity());
    }

    @Override
    public float getSpeedFromRearWheel() {
	IWheel wheel = getParent().getRearWheel();

	return Math.abs(wheel.getTotalWheelRadius() * wheel.getAngularVelocity());
    }

    @Override
    public float getCutOffRpm() {
	return engineBlock.getCutOffRpm();
    }

    @Override
    public float getCutOffDownRpm() {
	return engineBlock.getCutOffDownRpm();
    }

    @Override
    public float getFrontTraction() {
	return frontTraction.getValue();
    }

    @Override
    public float getRearTraction() {
	return rearTraction.getValue();
    }

    @Override
    public Vector2 getPosition() {
	return null;
    }

    @Override
    public Tachometr getTachometr() {
	return tachometr;
    }

    @Override
    public EngineBlock getEngineBlock() {
	return engineBlock;
    }

    @Override
    public TransmissionBlock getTransmissionBlock() {
	return transmissionBlock;
    }

    @Override
    public TurboBlock getTurboBlock1() {
	return turboBlock1;
    }

    @Override
    public TurboBlock getTurboBlock2() {
	return turboBlock2;
    }

    @Override
    public ChargerBlock getChargerBlock() {
	return chargerBlock;
    }

    @Override
    public TermostatBlock getTermostat() {
	return termostat;
    }

    @Override
    public boolean isAccelerate() {
	return accelerationForce > 0;
    }

    @Override
    public float getAccelerationForce() {
	return accelerationForce;
    }

    @Override
    public void setAccelerationForce(float accelerationForce) {
	this.accelerationForce = accelerationForce;
    }

    @Override
    public int getCurrentGear() {
	return transmissionBlock.getCurrentGear();
    }

    @Override
    public boolean isStarted() {
	return state.isStarted();
    }

    @Override
    public boolean isNeutral() {
	return transmissionBlock.isNeutral();
    }

    @Override
    public boolean isClutch() {
	return transmissionBlock.isClutch();
    }

    @Override
    public boolean isLauncControl() {
	return isLaunchControl;
    }

    @Override
    public void setClutch(boolean value) {
	transmissionBlock.setClutch(value);
    }

    @Override
    public boolean isBroken() {
	return engineBlock.isDamaged();
    }

    @Override
    public TransmissionBlock.TransmissionMode getTransmissionMode() {
	return transmissionBlock.getMode();
    }

    @Override
    public void setTransmissionMode(TransmissionBlock.TransmissionMode mode) {
	transmissionBlock.setMode(mode);

	// publish delivers synchronously, unlike the asynchronous posts elsewhere.
	getBus().publish(
		new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.TRANSMISSION_TYPE, getParent()
			.getObjectId(), mode.getId()));
    }

    @Override
    public float getMaxHpRpm() {
	return maxHpRpm;
    }

    @Override
    public float getMaxHp() {
	return maxHp;
    }

    @Override
    public void setEngineStateListener(EngineStateListener listener) {
	this.engineStateListener = listener;
    }

    /**
     * For example airCx 0.3675 and vx 20 give round(0.3675 * 400 * 1.225 * 1.75) = 315, so force
     * is -315. With two contacts x is -378, and without a spoiler y is 157.5. Squaring vx drops
     * its sign.
     */
    private void applyResistanceForce(double vx, int contacts, float dt) {

	double force = 0.0d;
	float flip = isFlipped() ? -1.0f : 1.0f;

	force = Math.round(-airCx.getValue()
		* (vx * vx * 1.225d * 1.75d)
		* 1.0d * flip);

	// Fewer aero contacts give a higher drag multiplier
	if (contacts <= 0) {
	    this._airResistanceMultipler = 3.5d;
	} else if (contacts == 1) {
	    this._airResistanceMultipler = 1.8f;
	} else if (contacts >= 2) {
	    this._airResistanceMultipler = 1.2f;
	} else {
	    this._airResistanceMultipler = 1.2f;
	}

	resistanceForce.set(
		(float) (_airResistanceMultipler * force),
		(float) (-force * upperForceMultipler * flip));

	// The rear wheel point is an offset from the chassis position.
	rearPoint.set(getParent().getChassis().getPosition()).add(
		getParent().getChassis().getRearWheelPoint());

	if (getParent().getChassis() != null) {
	    // Past 0.4 of chassis rotation either way the force goes to the centre, adding no turning
	    // moment.
	    if (Math.abs(getParent().getChassis().getRotation()) > 0.4d) {
		getParent().getChassis()
			.applyForceToCenter(resistanceForce, false);
	    } else {
		getParent().getChassis().applyForceToPoint(rearPoint,
			resistanceForce, false);
	    }
	}
    }

    @Override
    public void resetTimers() {
	// Zero means each event waits its full interval before it can fire again.
	cutoffTimer = 0.0f;
	antilagTimer = 0.0f;
	launchControlTimer = 0.0f;
    }

    @Override
    public int getYellowZone() {
	return yellowZone;
    }

    @Override
    public int getGreenZone() {
	return greenZone;
    }

    @Override
    public int getRedZone() {
	return redZone;
    }

    @Override
    public boolean isPneumoShifter() {
	return pneumoShifter;
    }

    @Override
    public void translate(Vector2 newPos) {

    }

    public void destroy(World world) {
	// Not ready makes update and stateUpdate return at once.
	setReady(false);
	engineStateListener = null;
    }
}
