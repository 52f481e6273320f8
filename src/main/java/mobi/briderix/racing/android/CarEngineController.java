/*
 * Simulates one car's engine each frame and turns the result into events and body forces. Each
 * frame, update draws seeded random ignition and misfire samples against the power curve and sets
 * throttle targets on the GearboxSimulator. It then ticks the boost units and the clutch, folds
 * their pressure into slipRatio through revModel, and steers the tachometer toward the simulated
 * rpm. updatePhysics applies a speed-squared drag force to the car body and then runs the current
 * ModeState, chosen from stateByMode by startEngine, stopEngine and setDriveMode. initComponents
 * must run before setConfig, because applyConfig configures the parts it creates and sizes the
 * history arrays that update and startEngine rely on.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto.EventType;

import net.engio.mbassy.bus.MBassador;
import mobi.briderix.racing.android.MarketEngine.EngineType;

public class CarEngineController extends GameObject implements GameController {

    /**
     * requestSync sets this; while it is true, or while config.isPaused holds, update also ticks
     * the clutch controller.
     */
    public boolean syncRequested;
    /**
     * Despite its name this is a NitroController; the clutch getters and setters read or write its
     * boost and brake values, and its activation callback goes to setNitroActive.
     */
    public NitroController clutch;

    public DriveType driveType;

    /**
     * Overwritten by revModel.accumulateOverpressure on every simulated frame and zeroed by
     * startEngine; predictEngineSpeed and computeTransientPressure read it.
     */
    public float slipRatio;

    // Combustion model state
    public int sampleCount;
    /**
     * update adds revsPerSecond times deltaScale to this on each frame while engineRunning is set.
     */
    public float accumulatedTime;
    /**
     * Fractional running total of samples; the difference between its whole part and
     * processedSamples gives the draws for this frame, so fractions carry over to later frames.
     */
    public float sampleAccumulator;
    /**
     * Whole samples already drawn; it only grows by the count drawn each frame, so it trails
     * sampleAccumulator by less than one.
     */
    public int processedSamples;
    /**
     * Slot in the history arrays for the next sample, stepped with RandomUtils.nextWrapIndex over
     * 0 to sampleCount - 1.
     */
    public int sampleIndex;
    /**
     * Per-slot misfire counts, created with sampleCount slots by applyConfig, zeroed by
     * startEngine and handed to combustionModel.accumulate.
     */
    public int[] misfireHistory;
    /**
     * Per-slot ignition counts, kept the same way as misfireHistory.
     */
    public int[] ignitionHistory;
    public GameController.VehicleListener listener;
    public VehiclePhysics.VehicleSetup transmissionModel;
    /**
     * Taken from config.attenuation; its values at the current rpm are the misfire threshold
     * (getPowerAt) and the ignition threshold (getBoostAt) in update.
     */
    public MarketEngine.TorqueCurve powerCurve;

    /**
     * Folds pressure into slipRatio each simulated frame; its timer is set from maxOverpressure in
     * setConfig, and its peak is returned by getRevLimiterRpm.
     */
    public final OverpressureMonitor revModel =
        new OverpressureMonitor(this);
    public BlastModel config;
    public DriveMode driveMode;
    /**
     * Holds the mode that was active before the last setDriveMode; onUpshift switches back to it
     * when leaving DIFF_BLOCK.
     */
    public DriveMode previousMode;
    public MarketEngine.EngineType engineSpec;
    /**
     * Once set, every sample in update uses 0.1 instead of a random draw, so the outcome depends
     * only on the two thresholds.
     */
    public boolean ignitionOverride;
    /**
     * applyConfig fills this and rearWeight from heightB, and the two always add up to 1.
     */
    public GuardedFloat frontWeight = new GuardedFloat(0);
    public GuardedFloat rearWeight = new GuardedFloat(0);

    /**
     * Holds bias times 0.1; when hasDebris is set, applyConfig subtracts it from 0.12 to get
     * slipFactor.
     */
    public GuardedFloat slipWeight = new GuardedFloat(0);

    public float throttle = 0;
    // Force applied to the car body
    public Vector2 forceVector = new Vector2();
    /**
     * Null until initComponents runs; it maps each DriveMode to the state object that currentState
     * switches to.
     */
    public HashMap<DriveMode, ModeState> stateByMode = null;
    // Current state
    public ModeState currentState = null;

    /**
     * Displayed rpm, moved toward engine.getRpm while running and toward 0 otherwise; most rpm
     * reads in this class go through it.
     */
    public DampedValue tachometer = null;
    /**
     * Targeted at the car's speed in km/h each frame; getGearIndex returns its integer value.
     */
    public SmoothedValue gearbox = null;
    // Трансмиссия
    public Gearbox transmission = null;
    public GearboxSimulator engine = null;
    public BoostController frontDifferential = null;
    public BoostController rearDifferential = null;
    public RpmLimiterCurve centerDifferential = null;
    public EngineTemperature exhaust = null;

    /**
     * Scales throttle into an rpm target in normal driving; applyConfig leaves this and idleRpm at
     * their defaults.
     */
    public float idleRevLimit = 4000;

    public float idleRpm = 1000;

    /**
     * applyConfig sets this to rangeLimit, sets redlineHoldRpm and launchRpm to half of it, and
     * sets limiterRpm to all of it; a rangeLimit of 7000 gives 7000, 3500, 3500 and 7000.
     */
    public float redlineRpm = 6000;

    public float redlineHoldRpm = 5000;

    public float launchRpm = 7000;

    public float limiterRpm = 6000;

    public float minTorque = 0;

    public float maxTorque = 0;

    /**
     * update adds deltaTime to this and the next two timers; handleCutoff, handleAntilag and
     * handleAntilagCut act once they pass 0.8, 0.2 and 0.5.
     */
    public float cutoffTimer = 0;

    public float antilagTimer = 0;

    public float antilagCooldown = 0;

    /**
     * Grows by one per misfire and is zeroed by startEngine; once it passes fuelCapacity
     * (sampleCount times 100), update damages the engine with DETONATION.
     */
    public Counter3 fuelUsed = new Counter3(0);

    public Counter3 fuelCapacity = new Counter3(0);

    /**
     * applyConfig sets it to 0.5 times 1.225 times ambientA times ambientB; with 0.3 and 2 that is
     * 0.3675.
     */
    public GuardedFloat dragCoefficient = new GuardedFloat(0);

    /**
     * Refreshed from predictEngineSpeed at the end of each update.
     */
    public double lastEngineLoad = 0;

    /**
     * Scale passed to the exhaust temperature model
     */
    public float heatScale = 0;

    /**
     * Multiplier of the horizontal force, chosen by the number of contacts
     */
    public double gearMultiplier = 1.0;

    /**
     * Multiplier of the vertical force
     */
    public double slipFactor = 0.5;

    /**
     * The application point of the calculated force on the vehicle's body
     */
    public Vector2 contactPoint = new Vector2();

    /**
     * Gear indexes, set from the config.
     */
    public int lowGearIndex = -1, highGearIndex = -1, neutralGearIndex = -1, reverseGearIndex = -1;

    /**
     * When set, the shifting branch of update passes true as the fifth engine.update argument
     * whenever the gearbox is in neutral.
     */
    public boolean clutchEnabled = false;

    /**
     * Taken from isFlat in applyConfig; isAntilagEnabled returns it.
     */
    public boolean turboEnabled = false;

    /**
     * Picks the update branch that keeps a decaying throttleRamp after release.
     */
    public boolean throttleLimited = false;

    /**
     * Throttle kept after release while the throttle is limited
     */
    public float throttleRamp = 0;

    /**
     * Totals of ignition and misfire events
     */
    public int missCount = 0, fireCount = 0;

    /**
     * The seed used for the pseudo random number generator
     */
    public long randomSeed = 0;

    /**
     * Random source for the combustion model; reseeded from the config.
     */
    public Random random = new Random(randomSeed);


    /**
     * True once the engine has started.
     */
    public boolean engineRunning = false;

    /**
     * Gives out the live instance, so callers share its state.
     */
    public EcuTestData getCombustionModel() {
        return combustionModel;
    }

    public EcuTestData combustionModel = new EcuTestData();

    /**
     * Every component field stays null until initComponents runs.
     */
    public CarEngineController(ScreenServices ctx, GameUnit initialConfig, MBassador<WorldEvent> eventBus) {
        super(ctx, initialConfig, eventBus);
    }

    /**
     * Stores the type and posts one matching bus event; any other value is stored without an
     * event.
     */
    @Override
    public void setDriveType(DriveType driveType) {
        this.driveType = driveType;
        switch (driveType) {
            case FRONT_WHEELS:
                getEventBus().post(new CarWorldEvent(EventType.FRONT_WHEEL_DRIVE, getParent().getCarId())).asynchronously();
                break;
            case REAR_WHEELS:
                getEventBus().post(new CarWorldEvent(EventType.REAR_WHEEL_DRIVE, getParent().getCarId())).asynchronously();
                break;
            case FULL_4WD:
                getEventBus().post(new CarWorldEvent(EventType.FULL_DRIVE, getParent().getCarId())).asynchronously();
                break;
        }
    }

    @Override
    public float getRpmRatio() {
        return engine.getRpmLimitValue();
    }

    @Override
    public GearboxSimulator getEngine() {
        return engine;
    }

    @Override
    public BoostController getFrontDifferential() {
        return frontDifferential;
    }

    @Override
    public BoostController getRearDifferential() {
        return rearDifferential;
    }

    @Override
    public RpmLimiterCurve getCenterDifferential() {
        return centerDifferential;
    }

    @Override
    public DampedValue getTachometer() {
        return tachometer;
    }

    @Override
    public Gearbox getTransmission() {
        return transmission;
    }

    @Override
    public EngineTemperature getExhaust() {
        return exhaust;
    }

    @Override
    public double getLastEngineLoad() {
        return lastEngineLoad;
    }

    /**
     * Combines the displayed rpm with the current slipRatio; update stores the result in
     * lastEngineLoad.
     */
    public double predictEngineSpeed() {
        return engine.computeValue(tachometer.getCurrentInt(), slipRatio);
    }

    @Override
    public Gearbox.GearMode getTransmissionMode() {
        return transmission.getGearMode();
    }

    /**
     * publish delivers the event synchronously, unlike the asynchronous posts used elsewhere in
     * this class.
     */
    @Override
    public void setTransmissionMode(Gearbox.GearMode mode) {
        transmission.setGearMode(mode);
        getEventBus().publish(new CarWorldEvent(EventType.TRANSMISSION_TYPE, getParent().getCarId(), mode.getValue()));
    }

    public int getGearIndex() {
        return gearbox.getIntValue();
    }

    public float getClutchPosition() {
        return clutch.getBoostOutput();
    }

    @Override
    public void setThrottle(float throttle) {
        this.throttle = throttle;
    }

    /**
     * Creates every component and the per-mode states and starts in OFF; applyConfig later
     * replaces engine with a GearboxSimulator built from the config.
     */
    public void initComponents(GameUnit config) {
        tachometer = new DampedValue(10, 10);
        gearbox = new SmoothedValue(10, 10);
        transmission = new Gearbox(config.getAssets(), getScreen());
        engine = new GearboxSimulator(config.getAssets());
        frontDifferential = new BoostController(config.getAssets(), getScreen().getPhysicsStep());
        rearDifferential = new BoostController(config.getAssets(), getScreen().getPhysicsStep());
        centerDifferential = new RpmLimiterCurve(config.getAssets(), getScreen().getPhysicsStep());
        exhaust = new EngineTemperature(config.getAssets());
        // The physics step is narrowed to float for this controller, while the boost units receive
        // it unchanged.
        clutch = new NitroController(config.getAssets(), (float) getScreen().getPhysicsStep(), (active) -> {
            setNitroActive(active);
        });
        stateByMode = new HashMap<>();
        stateByMode.put(DriveMode.OFF, new EngineOffState(config.getAssets()));
        stateByMode.put(DriveMode.STARTING, new ShiftAnimator(config.getAssets()));
        stateByMode.put(DriveMode.DRIVE, new DriveState(config.getAssets()));
        stateByMode.put(DriveMode.SEMIAUTO, new DriveController(config.getAssets()));
        stateByMode.put(DriveMode.DIFF_BLOCK, new BrakeController(config.getAssets()));
        stateByMode.put(DriveMode.MANUAL, new ScrollController(config.getAssets()));

        currentState = stateByMode.get(DriveMode.OFF);
    }

    @Override
    public boolean isClutchEngaged() {
        return transmission.isShifting();
    }

    @Override
    public int getEngineSpeed() {
        return tachometer.getCurrentInt();
    }

    /**
     * The combustion model reads the engine's reset rpm, which applyConfig sets 600 below
     * rangeLimit.
     */
    @Override
    public void startCombustion() {
        combustionModel.init(1000, 50, (int) engine.getResetRpm());
    }

    /**
     * Does nothing while running or already starting. Otherwise it clears misfire data, revModel
     * and slipRatio, then enters STARTING; the history arrays exist only after setConfig.
     */
    @Override
    public void startEngine() {
        if (!isRunning() && !(currentState instanceof ShiftAnimator)) {
            fuelUsed.setValue(0);
            Arrays.fill(misfireHistory, 0);
            Arrays.fill(ignitionHistory, 0);
            combustionModel.reset();
            revModel.reset();
            slipRatio = 0;

            getEventBus().post(new CarWorldEvent(EventType.ENGINE_START, getParent().getCarId())).asynchronously();
            currentState = stateByMode.get(DriveMode.STARTING);
            currentState.init();
        }
    }

    /**
     * Reseeds from the config timer but leaves randomSeed unchanged, so a later setConfig with the
     * same timer still reseeds.
     */
    public void resetRandomSeed() {
        random.setSeed(config.timer.getValue());
    }

    /**
     * Disables the object, returns to OFF, clears engineRunning so update stops sampling, and
     * resets the transmission.
     */
    @Override
    public void stopEngine() {
        if (isRunning()) {
            setEnabled(false);
            currentState = stateByMode.get(DriveMode.OFF);
            engineRunning = false;
            getEventBus().post(new CarWorldEvent(EventType.ENGINE_STOP, getParent().getCarId())).asynchronously();
            transmission.reset();
        }
    }

    /**
     * Sets wheel damping to 0.3 while active and 0 otherwise, and reports the change; the wheel
     * body must be a WheelPhysicsBody or the cast fails.
     */
    public final void setNitroActive(boolean isActive) {
        ((WheelPhysicsBody) getParent().getWheelBody()).setDamping(isActive ? 0.3f : 0.0f);
        getEventBus().post(new CarWorldEvent(EventType.NITRO_INJECT_STATUS, getParent().getCarId(), isActive)).asynchronously();
    }

    public final GameController.ShiftConfig shiftConfig = new GameController.ShiftConfig();

    @Override
    public GameController.ShiftConfig getShiftConfig() {
        return shiftConfig;
    }

    @Override
    public float getStartPosition() {
        return idleRpm;
    }

    @Override
    public float getEndPosition() {
        return redlineRpm;
    }

    /**
     * Sets both the simulated rpm and the tachometer target so the gauge moves toward the new
     * value.
     */
    @Override
    public void setEngineSpeed(int engineSpeed) {
        engine.setRpm(engineSpeed);
        tachometer.setTarget(engineSpeed);
    }

    @Override
    public float getEngineTorque() {
        return engine.getResetRpm();
    }

    @Override
    public boolean isClutchActive() {
        return clutch.isBrakeHeld();
    }

    @Override
    public void setClutchEngaged(boolean clutchEngage) {
        clutch.setBrakeHeld(clutchEngage);
    }

    @Override
    public float getClutchValue() {
        return clutch.getBoostLeft();
    }

    public float getMaxTorque() {
        return maxTorque;
    }

    /**
     * Adds to the controller's remaining boost; a negative travel lowers it.
     */
    @Override
    public void addClutchTravel(float travel) {
        clutch.setBoostLeft(clutch.getBoostLeft() + travel);
    }

    @Override
    public boolean isAutoShifting() {
        return transmission.upshift();
    }

    @Override
    public void resetTransmissionLock() {
        transmission.downshift();
    }

    @Override
    public boolean isTransmissionLocked() {
        return transmission.isClutchOpen();
    }

    @Override
    public void resetTimers() {
        cutoffTimer = 0;
        antilagTimer = 0;
        antilagCooldown = 0;
    }

    @Override
    public float getFrontWeight() {
        return frontWeight.getValue();
    }

    @Override
    public float getRearWeight() {
        return rearWeight.getValue();
    }

    @Override
    public boolean isAntilagEnabled() {
        return turboEnabled;
    }

    @Override
    public boolean isClutchEnabled() {
        return clutchEnabled;
    }

    @Override
    public boolean isThrottleApplied() {
        return throttle > 0;
    }

    /**
     * Always clears throttleRamp. The event fires only after 0.8 s; the timer then restarts at a
     * random value in [0, 0.4), so the next event comes 0.4 to 0.8 s later.
     */
    @Override
    public void handleCutoff() {
        throttleRamp = 0;

        if (cutoffTimer >= 0.8f) {
            cutoffTimer = MathUtils.random() * 0.8f * 0.5f;
            getEventBus().post(new CarWorldEvent(EventType.CUTOFF, getParent().getCarId())).asynchronously();
        }
    }

    /**
     * After firing, the timer restarts in [0, 0.1), so events come 0.1 to 0.2 s apart; each one
     * adds 0.2 to the exhaust temperature and vibrates only the selected car.
     */
    @Override
    public void handleAntilag() {
        if (antilagTimer >= 0.2f) {
            getEventBus().post(new CarWorldEvent(EventType.ANTILAG, getParent().getCarId())).asynchronously();

            antilagTimer = MathUtils.random() * 0.2f * 0.5f;
            exhaust.addTemp(0.2f);

            if (getParent().isSelected()) {
                getEventBus().post(new CarWorldEvent(EventType.START_ENGINE_VIBRATE,
                    getParent().getCarId())).asynchronously();
            }
        }
    }

    /**
     * Works like handleAntilag with a 0.5 s threshold and a restart in [0, 0.25), but leaves the
     * exhaust temperature alone.
     */
    @Override
    public void handleAntilagCut() {
        if (antilagCooldown >= 0.5f) {
            getEventBus().post(new CarWorldEvent(EventType.ANTILAG, getParent().getCarId())).asynchronously();
            antilagCooldown = MathUtils.random() * 0.5f * 0.5f;

            if (getParent().isSelected()) {
                getEventBus().post(new CarWorldEvent(EventType.START_ENGINE_VIBRATE,
                    getParent().getCarId())).asynchronously();
            }
        }
    }

    public int getHighGearIndex() {
        return highGearIndex;
    }

    public int getLowGearIndex() {
        return lowGearIndex;
    }

    @Override
    public int getNeutralGearIndex() {
        return neutralGearIndex;
    }

    public int getReverseGearIndex() {
        return reverseGearIndex;
    }

    /**
     * Lowering the throttle may trigger a blow-off event first; the new value goes to both this
     * object and the current state.
     */
    @Override
    public void setThrottleInput(float target) {
        if (throttle > target) {
            onBlowOff();
        }

        this.throttle = target;
        currentState.setThrottle(target);
    }

    @Override
    public void onBroken(DamageType damage) {
        getEventBus().post(new CarWorldEvent(EventType.BROKEN, getParent().getCarId(), damage.getCode())).asynchronously();
    }

    @Override
    public void onShiftFinish() {
        getEventBus().post(new CarWorldEvent(EventType.SHIFT_FINISH, getParent().getCarId())).asynchronously();
    }

    /**
     * Above first gear it may blow off, and if the differential was blocked it restores
     * previousMode, which then records DIFF_BLOCK.
     */
    @Override
    public void onUpshift() {
        getEventBus().post(new CarWorldEvent(EventType.SHIFT_UP, getParent().getCarId(), (float) engine.getRpm())).
            asynchronously();

        if (getTransmission().getGear() > 1) {
            onBlowOff();
        }

        if (getTransmission().getGear() > 1 && isDiffBlocked()) {
            setDriveMode(previousMode);
        }
    }

    @Override
    public void onShiftDown() {
        getEventBus().post(new CarWorldEvent(EventType.SHIFT_DOWN, getParent().getCarId())).asynchronously();
    }

    @Override
    public void onShiftFailed() {
        getEventBus().post(new CarWorldEvent(EventType.SHIFT_FAILED, getParent().getCarId())).asynchronously();
    }

    @Override
    public boolean isStalled() {
        return engine.isBoosted();
    }

    @Override
    public void onEngineStarted() {
        engineRunning = true;
        getEventBus().post(new CarWorldEvent(EventType.ENGINE_STARTED, getParent().getCarId())).asynchronously();
    }

    @Override
    public int getEngineRpm() {
        return (int) engine.getRpm();
    }

    @Override
    public int getMaxRpm() {
        return (int) engine.getMinRpm();
    }

    /**
     * The engine sits in the car body, so its position is the body's.
     */
    @Override
    public Vector2 getPosition() {
        return getParent().getBody().getPosition();
    }

    public boolean isRunning() {
        return currentState.isRunning();
    }

    public boolean isNitroAvailable() {
        return clutch.boostActive;
    }

    /**
     * Runs the combustion sampling, engine, boost and clutch updates, tachometer smoothing,
     * exhaust heat, timers and failure checks, in that order, once per frame.
     */
    public void update(float deltaTime) {
        // Never update a vehicle that is set to invisible.
        if (!isVisible()) {
            return;
        }

        // Read once, so a state change during this frame does not switch branches halfway through.
        boolean simulated = isRunning();
        gearbox.update(deltaTime);
        gearbox.setTarget((float) getParent().getSpeedKmh());
        exhaust.setActive(simulated);

        int engineStutter = 0;
        int ignitionEvents = 0;
        float currentRpm = tachometer.getCurrent();
        // Example: at 3000 rpm, revsPerSecond is 50; with deltaTime equal to the physics step,
        // deltaScale is 1; with sampleCount 4, sampleStep is 25 * 4 = 100 samples for this frame.
        if(engineRunning) {
            float revsPerSecond = currentRpm / 60;
            float deltaScale = deltaTime / (float) getScreen().getPhysicsStep();
            float sampleStep = (revsPerSecond / 2) * sampleCount * deltaScale;
            accumulatedTime += revsPerSecond * deltaScale;
            sampleAccumulator += sampleStep;
            float intArry = sampleAccumulator;
            int samplesToProcess = (int)(intArry - processedSamples);
            if(samplesToProcess > 0) {
                float ignitionLimit = powerCurve.getBoostAt(currentRpm);
                float stutterLimit = powerCurve.getPowerAt(currentRpm);
                for(int i = 0; i < samplesToProcess; i++) {
                    // Advances the slot before each draw, so the first draw after startEngine does
                    // not use the starting sampleIndex.
                    sampleIndex = RandomUtils.nextWrapIndex(sampleIndex, 0, sampleCount - 1);
                    double randomValue = ignitionOverride ? 0.1 : random.nextFloat();
                    // The misfire threshold is checked first, so a value below both counts as a
                    // misfire; with limits 0.05 and 0.3, a value of 0.1 is an ignition and 0.4 is
                    // neither.
                    if (randomValue < stutterLimit) {
                        missCount++;
                        engineStutter+=1;
                        misfireHistory[sampleIndex]++;
                    } else if (randomValue < ignitionLimit) {
                        fireCount++;
                        ignitionEvents+=1;
                        ignitionHistory[sampleIndex]++;
                    }
                }
                processedSamples += samplesToProcess;
                // A frame with no misfires resets the skip count to zero; otherwise it adds to it,
                // so the count covers a run of frames that had misfires.
                if(engineStutter == 0) {
                    engine.setSkipCount(engineStutter);
                }
                if(engineStutter > 0) {
                    engine.setSkipCount(engine.getSkipCount() + engineStutter);
                    fuelUsed.setValue(fuelUsed.getValue() + engineStutter);
                }
                // The engine level follows the same rule for ignitions: reset on a frame without
                // any, otherwise accumulated.
                if(ignitionEvents == 0) {
                    engine.setLevel(ignitionEvents);
                }
                if(ignitionEvents > 0) {
                    engine.setLevel(engine.getLevel() + ignitionEvents);
                }
            }
        }
        if (simulated) {
            // While the parent is busy, the throttle is ignored and the engine gets redlineRpm and
            // idleRpm.
            if (getParent().isBusy()) {
                engine.update(deltaTime, false, redlineRpm, idleRpm, false, highGearIndex);
            } else if (transmission.isShifting() || transmission.isNeutral() || transmission.isShiftDone()) {
                // While shifting, in neutral or just shifted, the rpm target is throttle times
                // redlineRpm; 0.5 throttle with a 7000 redline gives 3500.
                engine.update(deltaTime, isThrottleApplied(), throttle * redlineRpm, redlineHoldRpm, transmission.isNeutral() && clutchEnabled, highGearIndex);
            } else if (getParent().isLaunchReady()) {
                // On the launch line the target scales from launchRpm, with limiterRpm as the
                // fourth argument.
                engine.update(deltaTime, isThrottleApplied(), throttle * launchRpm, limiterRpm, false, highGearIndex);
            } else {
                if (throttleLimited) {
                    if (this.throttle > 0) {
                        // The ramp holds the latest throttle while pressed, then falls by 0.001
                        // per second of deltaTime and is clamped to [0, 1]; the engine still
                        // counts as throttled while the ramp is above 0.
                        throttleRamp = this.throttle;
                    } else {
                        throttleRamp -= 0.001f * deltaTime;
                    }

                    throttleRamp = MathUtils.clamp(throttleRamp, 0f, 1f);
                    engine.update(deltaTime, (this.isThrottleApplied() || (throttleRamp > 0f)), throttleRamp * idleRevLimit, idleRpm, false, highGearIndex);
                } else {
                    engine.update(deltaTime, isThrottleApplied(), this.throttle * idleRevLimit, idleRpm, false, highGearIndex);
                }

            }

            // All three boost units get the same inputs; throttle counts only while
            // isTransmissionLocked is false.
            frontDifferential.update(deltaTime, tachometer.getCurrentInt(), isThrottleApplied() && !isTransmissionLocked(), transmission.isNeutral(), engine.isFinished());
            rearDifferential.update(deltaTime, tachometer.getCurrentInt(), isThrottleApplied() && !isTransmissionLocked(), transmission.isNeutral(), engine.isFinished());
            centerDifferential.update(deltaTime, tachometer.getCurrentInt(), isThrottleApplied() && !isTransmissionLocked(), transmission.isNeutral(), engine.isFinished());

            if (syncRequested || config.isPaused) {
                clutch.update(deltaTime, tachometer.getCurrentInt(), isThrottleApplied() && !isTransmissionLocked(), !config.isPaused && transmission.isNeutral(), engine.isFinished());
            }

            // While paused, pressure comes from the config's total at the displayed rpm rather
            // than from the four controllers.
            if (config.isPaused) {
                final float pseudoPressure = config.computeTotalPressure(tachometer.getCurrentInt());
                slipRatio = revModel.accumulateOverpressure(deltaTime, pseudoPressure);
            } else {
                final float pressureLevel = clutch.getBoostOutput() + frontDifferential.getPsi() + rearDifferential.getPsi() + centerDifferential.getPsi();
                slipRatio = revModel.accumulateOverpressure(deltaTime, pressureLevel);
            }

            transmission.update(deltaTime);
            // The gauge is given its new target here, but it only moves in advance below, which
            // runs in both branches.
            tachometer.setTarget(engine.getRpm());
        } else {
            tachometer.setTarget(0);
        }

        // The same conditions that choose the shifting and launch branches above, plus the launch
        // flag, tell advance that the gearbox is in a locked state.
        boolean transmissionLocked = transmission.isShifting() || transmission.isNeutral() || getParent().isLaunchReady() || transmission.isShiftDone();
        tachometer.advance(deltaTime, transmissionLocked);

        float heatGain = frontDifferential.getPsi() + rearDifferential.getPsi() + centerDifferential.getPsi();
        // Heat comes from the summed boost pressure; the gap between reset rpm and engine output,
        // and the gear index, also go into it.
        exhaust.update(deltaTime, tachometer.getCurrentInt(), engine.getResetRpm() - engine.getOutputValue(), heatGain, heatScale, getGearIndex());

        cutoffTimer += deltaTime;
        antilagTimer += deltaTime;
        antilagCooldown += deltaTime;

        // This runs on every update while the condition holds, so engine smoke is spawned once
        // per tick rather than once per failure.
        if (engine.isBoosted() || transmission.isDisabled()) {
            getParent().getStatus().handleRemove(getParent().getBody());
        }

        // Stored after the engine and slipRatio updates, so getLastEngineLoad reflects this frame.
        lastEngineLoad = predictEngineSpeed();

        // The config's transient pressure goes in only on frames without ignition events;
        // otherwise it stays 0.
        if(engineRunning && this.combustionModel.isStarted()) {
            float throttleInput = 0;
            if(ignitionEvents <= 0) {
                throttleInput = this.config.computeTransientPressure(currentRpm, slipRatio);
            }
            this.combustionModel.accumulate((int)currentRpm, throttleInput, ignitionEvents+engineStutter, ignitionHistory, misfireHistory);
        }


        // These checks run only while the combustion model is stopped, the engine is not OFF or
        // already damaged, and the parent is not invincible; with sampleCount 4 the 401st misfire
        // gives DETONATION.
        if (!combustionModel.isStarted() && this.currentState != stateByMode.get(DriveMode.OFF) && !engine.isBoosted() && !getParent().isInvincible()) {
            if (this.fuelUsed.getValue() > this.fuelCapacity.getValue()) {
                engine.setBoosted(true, DamageType.DETONATION);
            }

            // Outside STARTING, a ready engine is marked damaged with NONE.
            if (this.currentState != stateByMode.get(DriveMode.STARTING)) {
                if (engine.isReady()) {
                    engine.setBoosted(true, DamageType.NONE);
                }
            }
        }
    }

    /**
     * The second argument counts touching parts: each axle adds at most 1 and center contacts add
     * their full count; both axles down with no center contact gives 2.
     */
    public void updatePhysics(float delta) {
        // Never update a vehicle that is not visible, nor active.
        if (isVisible() && getParent() != null && getParent().getBody() != null) {
            applyLaunchForce(getParent().getVelocity().x,
                (getParent().getBody().getFrontContacts() >= 1 ? 1 : 0) + (getParent().getBody().getRearContacts() >= 1 ? 1 : 0) + getParent().getBody().getCenterContacts(),
                delta);
            currentState.update(delta);
        }
    }

    /**
     * gear is the contact count from updatePhysics. Force is -dragCoefficient * speed², rounded:
     * 0.3675 at speed 10 gives -37; with 2 contacts, x is -55.5 before the direction sign. A
     * negative speed flips x, so the push always opposes motion.
     */
    public final void applyLaunchForce(double speed, int gear, float delta) {
        float direction;
        if (speed < 0.0) {
            direction = -1.0F;
        } else {
            direction = 1.0F;
        }
        // Drag force from the squared speed, applied to the vehicle's body.
        double drag = slipFactor;
        double force = Math.round(-dragCoefficient.getValue() * (speed * speed));

        // Negative counts fall into case 0; fewer contacts give a larger horizontal multiplier.
        switch (Math.max(0, gear)) {
            case 0:
                gearMultiplier = 3.5;
                break;
            case 1:
                gearMultiplier = 1.7999999523162842;
                break;
            case 2:
                gearMultiplier = 1.5;
                break;
            default:
                gearMultiplier = 1.0;
                break;
        }

        // The shared forceVector is reused every call instead of allocating a new vector; y uses
        // the opposite sign of force scaled by slipFactor.
        this.forceVector.set((float) (force * gearMultiplier), (float) (-force * drag));
        contactPoint.set(getParent().getBody().getPosition()).add(getParent().getBody().getTailPoint());
        Vector2 engineForce = forceVector;
        engineForce.x = engineForce.x * direction;
        // Only y is inverted when the car is flipped.
        engineForce.y = engineForce.y * direction * ((isFlipped()) ? -1 : 1);
        if (getParent().getBody() != null) {
            // Past a rotation of 0.4, the force goes to the center so it adds no torque; otherwise
            // it acts at the body's tail point.
            if (Math.abs(getParent().getBody().getRotation()) > 0.4) {
                getParent().getBody().applyForceToCenter(forceVector, false);
            } else {
                getParent().getBody().applyForce(contactPoint, forceVector, false);
            }
        }
    }

    @Override
    public void setThrottleLimited(boolean isLimited) {
        throttleLimited = isLimited;
    }

    @Override
    public void resetCombustion() {
        combustionModel.stop();
    }

    /**
     * Sum of the accumulated ignition level and skip count, both of which update resets on frames
     * without events.
     */
    public int getCylinderCount() {
        return engine.getLevel() + engine.getSkipCount();
    }

    public int getFuelUsed() {
        return fuelUsed.getValue();
    }

    @Override
    public MarketEngine.EngineType getEngineSpec() {
        return engineSpec;
    }

    public void setClutchTravel(float travel) {
        clutch.setBoostLeft(travel);
    }

    /**
     * Only MANUAL mode accepts the pedal; the return value tells the caller whether it was
     * applied.
     */
    @Override
    public boolean setClutchPedal(boolean isPressed) {
        if (transmission.getGearMode() == Gearbox.GearMode.MANUAL) {
            transmission.setClutchOpen(isPressed);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rejects null. applyConfig runs before enabling, and the generator is reseeded only when the
     * timer value changes, so reapplying the same config keeps the random sequence going.
     */
    public void setConfig(BlastModel carConfig) {
        if (carConfig == null) {
            throw new IllegalArgumentException("config не должен быть null");
        } else {
            this.config = carConfig;
            engineSpec = carConfig.environment;
            applyConfig(carConfig);
            setEnabled(true);
        }

        revModel.updateTimer(carConfig.maxOverpressure.getValue());

        if (randomSeed != carConfig.timer.getValue()) {
            randomSeed = carConfig.timer.getValue();
            random.setSeed(randomSeed);
        }
    }

    @Override
    public void setListener(GameController.VehicleListener listener) {
        this.listener = listener;
    }

    public float getRevLimiterRpm() {
        return revModel.getPeak();
    }

    @Override
    public int getSelectedGear() {
        return transmission.getGear();
    }

    @Override
    public void resetTransmission() {
        transmission.resetGear();
    }

    /**
     * Records the old mode before switching, then tells the listener if one is set.
     */
    @Override
    public void setDriveMode(DriveMode driveMode) {
        previousMode = this.driveMode;
        this.driveMode = driveMode;
        currentState = stateByMode.get(driveMode);
        if (listener != null) {
            listener.onDriveModeChanged(driveMode);
        }
    }

    public boolean isDiffBlocked() {
        return driveMode == DriveMode.DIFF_BLOCK;
    }

    @Override
    public boolean isLaunchActive() {
        return transmission.isNeutral();
    }

    /**
     * Only the front and rear units are checked: the event fires if either has positive pressure
     * while the displayed rpm is above its start rpm.
     */
    public void onBlowOff() {
        if ((frontDifferential.getPsi() > 0 && getEngineSpeed() > frontDifferential.getStartRpm())
            || (rearDifferential.getPsi() > 0 && getEngineSpeed() > rearDifferential.getStartRpm()))
            getEventBus().post(new CarWorldEvent(EventType.BLOW_OFF, getParent().getCarId())).asynchronously();
    }

    public DriveType getDriveType() {
        return driveType;
    }

    /**
     * Product of the wheel data's rpm and temperature values, taken as an absolute value.
     */
    public float getFrontWheelSpeed() {
        final EngineControl tireData = getParent().getFrontWheels();
        return Math.abs(tireData.getRpm() * tireData.getTemperature());
    }

    public float getRearWheelSpeed() {
        final EngineControl tireData = getParent().getRearWheels();
        return Math.abs(tireData.getRpm() * tireData.getTemperature());
    }

    public void requestSync() {
        syncRequested = true;
    }

    /**
     * Rebuilds the engine and sets the rpm limits, boost units, clutch, gearbox, drag, gear
     * indexes and history arrays from the config.
     */
    private void applyConfig(BlastModel car) {
        // heightB is the rear share in percent: 60 puts 0.4 on the front and 0.6 on the rear.
        final float frontBias = car.heightB.getValue() * 0.01F;
        final float rearBias = 1.00f - frontBias;
        frontWeight.setValue(rearBias);
        rearWeight.setValue(frontBias);
        slipWeight.setValue(car.bias.getValue() * 0.1f);

        GearboxSimulator.Builder builder = GearboxSimulator.builder(this);
        builder.setMinRpm(800);
        builder.setRpmLimit(car.rangeLimit.getValue());
        // The reset rpm sits 600 below the limit: 7000 gives 6400, which getEngineTorque and
        // startCombustion read.
        builder.setResetRpm(car.rangeLimit.getValue() - 600);
        builder.setOutput(car.ventRate.getValue());
        builder.setStartValue(car.offsetLevel.getValue());
        builder.setSteps(car.samples);
        builder.setOffset(car.quantity.getValue());
        builder.setCurve(car.attenuation);
        builder.setStepIndex(car.probeSet.getValue());
        builder.setEndValue(car.gainFactor.getValue());
        builder.setLimited(car.isSilent);
        engine = builder.build();

        redlineRpm = car.rangeLimit.getValue();
        redlineHoldRpm = car.rangeLimit.getValue() * 0.5f;

        launchRpm = car.rangeLimit.getValue() * 0.5f;
        limiterRpm = car.rangeLimit.getValue() * 1.0f;

        // Each boost unit is enabled only when its flag is set; its maximum pressure is its own
        // gain times scaleFactor.
        if (car.hasBlast) {
            frontDifferential.setEnabled(true);
            frontDifferential.setMaxPsi(car.reflectionGain.getValue() * car.scaleFactor.getValue());
            frontDifferential.setStartRpm(car.incidentGain.getValue());
            frontDifferential.setAntilagEnabled(car.hasSpark);
        }

        if (car.hasBurst) {
            rearDifferential.setEnabled(true);
            rearDifferential.setMaxPsi(car.decayTime.getValue() * car.scaleFactor.getValue());
            rearDifferential.setStartRpm(car.amplitude.getValue());
            rearDifferential.setAntilagEnabled(car.hasSpark);
        }

        if (car.isBlastWaveOn) {
            centerDifferential.setEnabled(true);
            centerDifferential.setMaxPsi(car.waveAmplitude.getValue() * car.scaleFactor.getValue());
            centerDifferential.setStartRpm(car.waveFrequency.getValue());
            centerDifferential.setRpmEnd(car.waveDecay.getValue());
            centerDifferential.setCutOff(car.rangeLimit.getValue());
        }

        clutch.setBoostMax(car.weightQuantity.getValue());
        clutch.setThrottleHeld(car.isEnabled);
        clutch.setBrakeHeld(car.isActive);
        clutch.setBoostGain(car.impulseB.getValue());
        clutch.setBoostLeft(car.pulseWidth.getValue());
        clutch.setBoostRate(car.impulseA.getValue());
        clutch.setGearLimit(car.probeD.getValue());

        transmission.setMaxGear(car.layerCount);
        transmission.setGearRatios(car.targets);
        transmission.setMainGear(car.widthB.getValue());
        transmission.setShiftingSpeed(car.decayRate.getValue());
        transmission.setManualShift(car.hasFire);
        transmission.setAutoShift(car.hasWater);
        transmission.setTorqueA(car.waterLevel.getValue());
        transmission.setTorqueB(car.waterDepth.getValue());
        transmission.setSpeed(car.transmissionSpeed.getValue());

        minTorque = car.peakIndex.getValue();
        maxTorque = car.targetKind.getValue();

        dragCoefficient.setValue((1.225f * car.ambientA.getValue() * car.ambientB.getValue()) * 0.5f);

        // With bias 0.5, slipWeight is 0.05 and slipFactor becomes 0.07; without hasDebris it is
        // 0.5.
        slipFactor = car.hasDebris ? 0.12 - slipWeight.getValue() : 0.5;

        // Gear indexes from the config.
        lowGearIndex = car.probeA.getValue();
        highGearIndex = car.probeB.getValue();
        neutralGearIndex = car.probeC.getValue();
        reverseGearIndex = car.probeD.getValue();

        // An ambientC of 20 gives a heat scale of 1.2.
        heatScale = (car.ambientC.getValue() + 100.0f) * 0.01f;
        clutchEnabled = car.hasHeat;
        turboEnabled = car.isFlat;

        transmissionModel = car.sampleSet;
        powerCurve = car.attenuation;
        // probeSet sets both the engine step index above and the sample slot count; a value of 0
        // leaves empty arrays and a fuel capacity of 0.
        int len = car.probeSet.getValue();
        sampleCount = len;
        ignitionHistory = new int[len];
        misfireHistory = new int[len];
        fuelCapacity.setValue(len * 100);
    }

    /**
     * Disables the object and drops the listener, so later mode changes notify nobody.
     */
    public void dispose(World world) {
        setEnabled(false);
        listener = null;
    }

    /**
     * One-way switch; nothing here clears it.
     */
    public void setIgnitionOverride() {
        this.ignitionOverride = true;
    }
}
