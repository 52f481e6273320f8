/*
 * Simulates one racing vehicle made of physics components: a chassis, two wheels, four assemblies
 * and an engine controller, plus a gearbox body, a VillyBar and a particle manager. initComponents
 * creates them, and loadSetup or reloadSetup tears them down and rebuilds them from a BlastModel.
 * advance steps the physics and the race clock; update then handles effects, launch control and
 * displayed speed. During a run started by beginRun, the car either records driver actions into a
 * Behavior or replays one through applyReplayEvents into handleInput. writeSnapshot and
 * fillReplayHeader copy the live and static state into a CarState.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.CarState;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.IntMap;

import java.util.Iterator;
import java.util.List;

import mobi.sr.logic.race.behavior.Behavior;
import mobi.sr.logic.race.behavior.RaceEvent;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.listener.Handler;

/**
 * Every component field starts null, so initComponents must run before update, advance, setup
 * loading or snapshots. Subclasses supply the vehicle id and the driving controls; bus handlers
 * are registered by the constructor.
 */
public abstract class AbstractVehicle extends EventDispatcher5 implements GameUnit {

    /**
     * Latched by updateLaunchControl: set and cleared by separate conditions, and otherwise kept
     * from the previous frame.
     */
    public boolean launchReady;
    public double speedKmh;
    public boolean autoShift = false;
    public BlastModel setup;
    public boolean externalControl;
    /**
     * Fixed at construction; reported by isFlipped and copied to every snapshot.
     */
    public final boolean mirrored;
    public ScreenServices worldHolder = null;
    public Car chassis = null;
    public Wheel frontWheels = null;
    public Wheel rearWheels = null;
    public PhysicalWheel frontSuspension = null;
    public PhysicalWheel rearSuspension = null;
    public SuspensionWheelAssembly leftBrake = null;
    public SuspensionWheelAssembly rightBrake = null;
    public CarEngineController engine = null;
    public WheelPhysicsBody gearbox = null;
    public VillyBar nitro = null;
    public MBassador<WorldEvent> messageBus;
    public ParticleEffectManager controls = null;
    /**
     * stepCount and stepAnchorX belong to countSteps: the anchor is the x position where the last
     * step was counted.
     */
    public int stepCount = 0;
    public float stepAnchorX = 0.0F;
    /**
     * Despite its name this holds the change in chassis x-velocity per second, rounded to two
     * decimals by updateSpeedSample; getProgress returns it and snapshots store it as
     * acceleration.
     */
    public double averageSpeed = 0.0F;
    public float trackOffset;
    public boolean raceActive;
    public boolean syncEnabled;
    /**
     * Race clock in seconds, advanced only by advance while a run is active and the car is not
     * busy; replay events are polled against it.
     */
    public double raceTime;
    /**
     * Time of the last SYNC event that corrected position in applyReplayEvents; the correction
     * divides by the time since this value.
     */
    public double lastEventTime;
    public long tickCount;
    /**
     * activeReplay and recording are the playback and capture sides of a run; beginRun drops the
     * recording whenever a replay is set, so one run never does both.
     */
    public Behavior activeReplay = null;
    public Behavior recording = null;
    public boolean destroyed = false;
    /**
     * False means the next fillReplayHeader call attaches telemetry; updateTelemetry clears it
     * again so new static data is resent.
     */
    public boolean needsSnapshot = false;
    public PartsRegistry eventQueue = null;
    /**
     * Last sampled chassis x-velocity, rounded to two decimals, not a position; updateSpeedSample
     * compares the next sample against it.
     */
    public double lastX = 0.0F;
    public CarStaticData telemetry = new CarStaticData();
    public float timeStep;
    /**
     * Seconds accumulated toward the next speed sample in updateSpeedSample.
     */
    public double smoothTimer = 0.0F;
    public boolean pitLane = false;
    /**
     * positionDelta, speedRatio and timeStep are scratch values of applyReplayEvents, recomputed
     * for every replayed event.
     */
    public float positionDelta;
    public float speedRatio;
    /**
     * Seconds since the last periodic SYNC event in advance.
     */
    public float syncTimer;
    public boolean headlightsOn = false;
    public boolean flashersOn = false;
    public boolean strobeOn = false;

    public AbstractVehicle(ScreenServices worldHolder, MBassador<WorldEvent> messageBus, boolean mirrored) {
        this.worldHolder = worldHolder;
        this.messageBus = messageBus;
        this.mirrored = mirrored;
        messageBus.subscribe(this);
    }

    @Override
    public double getProgress() {
        // Returns the acceleration sample, not a distance: a change from 10 to 12.5 m/s over 0.1 s
        // gives 25.0.
        return averageSpeed;
    }

    public PartsRegistry getEventQueue() {
        return eventQueue;
    }

    /**
     * Gives the heavier axle the replay's per-wheel value and the other axle
     * GameConfig.startBoostFactor. Rear weight 0.6 against front 0.4 puts getReactionTime on the
     * rear; ties also go to the rear. This matches beginRun, which records the rear wheel speed as
     * reaction time and the front one as clutch time.
     */
    public void updateWheelTargets() {
        if (activeReplay == null) {
            return;
        }
        if (getEngineController().getRearWeight() >= getEngineController().getFrontWeight()) {
            getRearWheels().setBoost(activeReplay.getReactionTime());
            getFrontWheels().setBoost(GameConfig.startBoostFactor);

        } else {
            getFrontWheels().setBoost(activeReplay.getClutchTime());
            getRearWheels().setBoost(GameConfig.startBoostFactor);
        }
    }

    @Override
    public boolean isVillyBarDisabled() {
        return externalControl;
    }

    public abstract long getVehicleId();

    // Driving state and controls, which the concrete car answers.
    public abstract boolean isAccelerating();

    public abstract int getCurrentGear();

    public abstract boolean isClutchDown();

    public abstract boolean isNeutral();

    public abstract boolean isTurnedOver();

    public abstract void setThrottle(float throttle);

    public abstract void setBrake(float brake);

    public abstract void setClutchPedal(boolean down);

    public abstract void shiftUp();

    public abstract void shiftDown();

    public abstract void setTransmissionMode(Gearbox.GearMode mode);

    public abstract void setNitro(boolean on);

    public abstract void enableFlashers();

    public abstract void disableFlashers();

    public abstract void enableHeadlights();

    public abstract void disableHeadlights();

    public abstract void enableStrobe();

    public abstract void disableStrobe();

    /**
     * Sets the flag when grounded, accelerating, in first gear and at 10 km/h or less. Clears it
     * when the same holds but the throttle is off and engine speed is under 2000, or whenever the
     * car leaves the ground. In every other case the old value stays, so a launch begun at 5 km/h
     * stays ready at 15 km/h while accelerating.
     */
    public void updateLaunchControl() {
        if (isGrounded() && isAccelerating()
                && getCurrentGear() == 1 && getSpeedKmh() <= 10) {
            launchReady = true;
        } else if (isGrounded() && !isAccelerating()
                && getCurrentGear() == 1 && getSpeedKmh() <= 10
                && getEngineController().getEngineSpeed() < 2000) {
            launchReady = false;
        }
        // Checked after the latch so that being airborne always wins over the earlier set branch.
        if (!isGrounded()) {
            launchReady = false;
        }

        // The heavier axle gets wipers and the lighter one horn. Mass shifts toward that side only
        // when accelerating with both wheels active and the car not busy, while slowDown runs on
        // every ready frame.
        if (launchReady) {
            if (getEngineController().getRearWeight()>=getEngineController().getFrontWeight()) {
                getRearWheels().setWipers(true);
                getFrontWheels().setHorn(true);
                if (isAccelerating() && !isBusy()&&getRearWheels().isActive()&&getFrontWheels().isActive()) {
                    getBody().shiftMass(-0.3F);
                }
            } else {
                getFrontWheels().setWipers(true);
                getRearWheels().setHorn(true);
                if (isAccelerating() && !isBusy()&&getRearWheels().isActive()&&getFrontWheels().isActive()) {
                    getBody().shiftMass(0.3F);
                }
            }
            getBody().slowDown();
        } else {
            getFrontWheels().setWipers(false);
            getRearWheels().setWipers(false);
            getFrontWheels().setHorn(false);
            getRearWheels().setHorn(false);
        }
    }

    /**
     * Rebuilds the car in place: each component saves its transform while its bodies still exist,
     * all bodies are destroyed and recreated from newSetup, then the saved transforms are
     * restored. Saving after destroyComponents would read bodies that are already gone.
     */
    public void loadSetup(BlastModel newSetup) {
        chassis.saveState();
        frontWheels.cacheTransform();
        rearWheels.cacheTransform();
        frontSuspension.syncFromBodies();
        rearSuspension.syncFromBodies();
        leftBrake.saveBodyStates();
        rightBrake.saveBodyStates();
        gearbox.saveTransforms();
        nitro.saveTransform();
        destroyComponents();

        chassis.initFromConfig(newSetup);
        frontWheels.initialize(newSetup);
        rearWheels.initialize(newSetup);
        frontSuspension.create(newSetup);
        rearSuspension.create(newSetup);
        leftBrake.createBodies(newSetup);
        rightBrake.createBodies(newSetup);
        engine.setConfig(newSetup);
        gearbox.createPhysics(newSetup);
        nitro.build(newSetup);

        // destroyComponents set the flag; it is cleared only after every component has been
        // rebuilt.
        destroyed = false;
        frontWheels.activate();
        rearWheels.activate();
        chassis.restorePosition();
        frontWheels.applyTransform();
        rearWheels.applyTransform();
        frontSuspension.applyTransforms();
        rearSuspension.applyTransforms();
        leftBrake.syncBodiesToSaved();
        rightBrake.syncBodiesToSaved();
        gearbox.restoreTransforms();
        nitro.restoreTransform();

        // Runs after the restore so these values come from the rebuilt bodies.
        trackOffset = newSetup.findMaxPressure();
        setup = newSetup;

        // Re-anchoring stops countSteps from counting the rebuild as movement.
        stepAnchorX = getBody().getPosition().x;

        // Refreshes static dimensions and clears needsSnapshot so the next replay header carries
        // them.
        updateTelemetry();
        if (!newSetup.isVisible) {
            frontWheels.rebuildFallbackFixture();
            rearWheels.rebuildFallbackFixture();
        }

        // Posted with now(), so subscribers run before loadSetup returns;
        // onDriveTractionChangeEvent ignores this event type.
        getMessageBus().post(new CarWorldEvent(
                WorldDataContainer$WorldEventProto.EventType.CAR_STATIC_DATA_UPDATED, getVehicleId()))
                .now();
    }

    @Override
    public Vector2 getVelocity() {
        return chassis.getLinearVelocity();
    }

    @Override
    public CarMarker getWheelBody() {
        return gearbox;
    }

    @Override
    public EngineControl getFrontWheels() {
        return frontWheels;
    }

    @Override
    public boolean isLaunchReady() {
        return launchReady;
    }

    @Override
    public boolean isInvincible() {
        return pitLane;
    }

    public BlastModel getSetup() {
        return setup;
    }

    /**
     * Same rebuild as loadSetup, but nothing is saved first: the car is placed at position by
     * resetPosition, which also resets speed sampling. No bus event is posted.
     */
    public void reloadSetup(BlastModel newSetup, Vector2 position) {
        destroyComponents();

        chassis.initFromConfig(newSetup);
        frontWheels.initialize(newSetup);
        rearWheels.initialize(newSetup);
        frontSuspension.create(newSetup);
        rearSuspension.create(newSetup);
        leftBrake.createBodies(newSetup);
        rightBrake.createBodies(newSetup);
        engine.setConfig(newSetup);
        gearbox.createPhysics(newSetup);
        nitro.build(newSetup);

        destroyed = false;
        frontWheels.activate();
        rearWheels.activate();
        resetPosition(position);
        trackOffset = newSetup.findMaxPressure();
        setup = newSetup;

        stepAnchorX = getBody().getPosition().x;

        updateTelemetry();
        if (!newSetup.isVisible) {
            frontWheels.rebuildFallbackFixture();
            rearWheels.rebuildFallbackFixture();
        }
    }

    @Override
    public ParticleEffectManager getStatus() {
        return controls;
    }

    /**
     * Counts a step for each move of more than one unit along x while either wheel reports its
     * clutch engaged. With the anchor at 10 and x at 11.2 a step is counted and the anchor moves
     * to 11.2. The anchor stays put while disengaged, so distance covered then can count on the
     * next engaged frame.
     */
    public void countSteps() {
        boolean accelerating = frontWheels.isClutchEngaged() || rearWheels.isClutchEngaged();
        if (!accelerating) return;
        if (Math.abs(chassis.getPosition().x - stepAnchorX) > 1.0f) {
            stepCount++;
            stepAnchorX = chassis.getPosition().x;
        }
    }

    public void setEngineLoad(float load) {
        engine.updatePhysics(load);
    }

    /**
     * Without a replay this is 0.2; otherwise it is the replay's shift time, which beginRun
     * records as the larger of the two wheel speeds. writeSnapshot stores it as
     * maxTiresTemperature.
     */
    public float getWheelRadius() {
        if (activeReplay == null) {
            return 0.2f;
        }
        return activeReplay.getShiftTime();
    }

    /**
     * Steps the engine first, then body and parts in a fixed order, before sampling speed from the
     * updated chassis.
     */
    public void advance(float dt) {
        engine.update(dt);
        chassis.update(dt);
        frontWheels.update(dt);
        rearWheels.update(dt);
        leftBrake.update(dt);
        rightBrake.update(dt);
        frontSuspension.update(dt);
        rearSuspension.update(dt);
        gearbox.update(dt);
        nitro.update(dt);

        updateSpeedSample(dt);
        // The race clock stops while busy, so replay playback and sync recording pause with it.
        if (raceActive && !isBusy()) {
            raceTime += dt;
            tickCount++;

            if (syncEnabled) {
                syncTimer += dt;
                // Periodic SYNC events are recorded only in the first 15 s of race time. With dt
                // of 0.05 one is written every second tick.
                if (syncTimer >= 0.1f && raceTime < 15.0) {
                    recordEvent(VehicleControl.SYNC);
                    syncTimer = 0f;
                }
            }

            if (activeReplay != null) {
                applyReplayEvents(raceTime);
            }
        }

        // Applied after replay inputs, so a broken car has no throttle even if a replayed GAS_DOWN
        // ran this step.
        if (isBusy()) {
            setThrottle(0.0f);
        }
    }

    /**
     * The callback is skipped outside an active run or when nothing is being recorded.
     */
    public void notifyRecording(Callbacks.ValueCallback<Behavior> callback) {
        if (!raceActive || recording == null) return;
        callback.invoke(recording);
    }

    public Behavior getRecording() {
        return recording;
    }

    /**
     * Requires a replay to be set; there is no null check here or in isReplayPlaying and
     * stopReplay.
     */
    public float getReplayLength() {
        return activeReplay.getLength();
    }

    public VillyBar getNitro() {
        return nitro;
    }

    /**
     * Sum of the chassis spring stiffness and both wheel masses, as the code combines them.
     */
    @Override
    public float getDelay() {
        float mass = chassis.getSpringStiffness();
        mass += frontWheels.getMass();
        mass += rearWheels.getMass();
        return mass;
    }

    public World getPhysicsWorld() {
        return worldHolder.getWorld();
    }

    public boolean isReplayPlaying() {
        return activeReplay.isPlaying();
    }

    /**
     * Hands out a new zero vector instead of the shared libGDX Vector2.Zero constant, so callers
     * may modify the result.
     */
    public final Vector2 orZero(Vector2 v) {
        return v != null ? v : Vector2.Zero.cpy();
    }

    @Override
    public CarEngineController getEngineController() {
        return engine;
    }

    public void clearPendingSnapshot() {
        needsSnapshot = false;
    }

    /**
     * Stores movement.copy() rather than movement. Clutch settings come from the argument and the
     * gear mode from the copy's driver id, while null falls back to automatic. Either way the run
     * is stopped and its clock zeroed, so beginRun must follow.
     */
    public void setReplay(Behavior movement) {
        if (movement == null) {
            this.activeReplay = null;
            setTransmissionMode(Gearbox.GearMode.AUTOMAT);
        } else {
            this.activeReplay = movement.copy();
            engine.setClutchTravel(movement.getClutchTravel());
            engine.setClutchEngaged(movement.isClutchEngaged());
            setTransmissionMode(Gearbox.GearMode.fromValue(activeReplay.getDriverId()));
        }
        raceActive = false;
        raceTime = 0;
        tickCount = 0;
    }

    public void setControlsEnabled(boolean enabled) {
        controls.setEnabled(enabled);
    }

    @Override
    public double getSpeedKmh() {
        return speedKmh;
    }

    @Override
    public Playable getWeapon() {
        return rearSuspension;
    }

    public AbstractVehicle withExternalControl(boolean external) {
        this.externalControl = external;
        return this;
    }

    public void setFlashersOn(boolean b) {
        this.flashersOn = b;
    }

    /**
     * True if either wheel or the engine is in the state writeSnapshot reports as broken. Callers
     * use it to stop the race clock, zero throttle and force full brake.
     */
    @Override
    public boolean isBusy() {
        return getFrontWheels().isReady() || getRearWheels().isReady() || getEngineController().isStalled();
    }

    /**
     * Only SHIFT_UP produces a record: gear, engine rpm and chassis speed magnitude, pushed onto
     * the transmission part's queue. It is dropped outside a run or without a recording.
     */
    public void sendShiftEvent(VehicleControl event) {
        if (!raceActive) return;

        if (recording == null) return;
        switch (event) {
            case SHIFT_UP:
                eventQueue.getPart(PartCategory.TRANSMISSION).push(
                        new SpeedReading(event, engine.getTransmission().getGear(),
                                getEngineController().getEngineRpm(), chassis.getLinearVelocity().len()));
                break;
            default:
                break;
        }
    }

    /**
     * Maps the action to a RaceEvent by enum name, so each recorded VehicleControl needs a
     * RaceEvent of the same name or valueOf throws. applyReplayEvents later reads a SYNC event's
     * amount as an x position, its value as a velocity and its index as engine speed.
     */
    public void recordEvent(VehicleControl action) {
        if (!raceActive || recording == null) return;
        recording.addEvent(RaceEvent.valueOf(action.name()), raceTime, getEngineController().getEngineSpeed(),
                chassis.getLinearVelocity().x, chassis.getPosition().x);
    }

    public void setHeadlightsOn(boolean b) {
        this.headlightsOn = b;
    }

    public void setStepCount(int i) {
        this.stepCount = i;
    }

    @Override
    public void onSyncTick() {
        if (!raceActive || !syncEnabled) return;
        recordEvent(VehicleControl.SYNC);
    }

    /**
     * Live input and replayed events both arrive here. Light flags are set before the subclass
     * hook runs, and actions without a case, such as SYNC, change nothing.
     */
    public final void handleInput(VehicleControl action) {
        switch (action) {
            case SHIFT_UP:
                shiftUp();
                break;
            case GAS_DOWN:
                setThrottle(1f);
                break;
            case GAS_UP:
                setThrottle(0f);
                break;
            case BRAKE_DOWN:
                setBrake(1f);
                break;
            case BRAKE_UP:
                setBrake(0f);
                break;
            case CLUTCH_DOWN:
                setClutchPedal(true);
                break;
            case CLUTCH_UP:
                setClutchPedal(false);
                break;
            case SHIFT_DOWN:
                shiftDown();
                break;
            case FLASHERS_UP:
                this.flashersOn = true;
                enableFlashers();
                break;
            case FLASHERS_DOWN:
                this.flashersOn = false;
                disableFlashers();
                break;
            case HEADLIGHT_UP:
                this.headlightsOn = true;
                enableHeadlights();
                break;
            case HEADLIGHT_DOWN:
                this.headlightsOn = false;
                disableHeadlights();
                break;
            case STROBOSCOPE_UP:
                this.strobeOn = true;
                enableStrobe();
                break;
            case STROBOSCOPE_DOWN:
                this.strobeOn = false;
                disableStrobe();
                break;
            case NITRO_ON:
                setNitro(true);
                break;
            case NITRO_OFF:
                setNitro(false);
                break;
            default:
                break;
        }
    }

    // по умолчанию ничего не делает
    public void onPrepare() {}

    @Override
    public boolean isReplayFinished() {
        // False when no replay is set.
        return activeReplay != null && activeReplay.isFinished();
    }

    /**
     * Builds every component against unit and the shared bus. The chassis reads autoShift here, so
     * setAutoShift must be called first. getVehicleId must already be valid for eventQueue, and
     * the engine initializes last.
     */
    public void initComponents(GameUnit unit) {
        controls = new ParticleEffectManager(unit);

        chassis = new Car(worldHolder, unit, messageBus);
        chassis.setSideFixturesEnabled(autoShift);
        frontWheels = new WheelTorqueController(worldHolder, unit, messageBus);
        rearWheels = new RearWheel(worldHolder, unit, messageBus);
        frontSuspension = new ParentSyncedScreen(worldHolder, unit, messageBus);
        rearSuspension = new CarActor(worldHolder, unit, messageBus);

        leftBrake = new StageActor(worldHolder, unit, messageBus);
        rightBrake = new ParentLinkedActor(worldHolder, unit, messageBus);

        engine = new CarEngineController(worldHolder, unit, messageBus);
        gearbox = new WheelPhysicsBody(worldHolder, unit, messageBus);
        nitro = new VillyBar(worldHolder, unit, messageBus);

        eventQueue = new PartsRegistry();
        eventQueue.tick(getVehicleId());
        engine.initComponents(unit);
    }

    @Override
    public EngineControl getRearWheels() {
        return rearWheels;
    }

    /**
     * The replay takes the flag when present; otherwise the recording, if any, takes it.
     */
    public void applyReplayFlag(boolean trigger) {
        if (activeReplay != null) {
            activeReplay.applyFlag(trigger);
        } else if (recording != null) {
            recording.applyFlag(trigger);
        }
    }

    @Handler
    public void handleRaceStartReadyEvent(RaceStartEvent e) {
        engine.resetRandomSeed();
        engine.requestSync();
        if (engine.isClutchActive()) {
            engine.setIgnitionOverride();
        }
    }

    /**
     * Replays every event due by timestamp. A SYNC event with a nonzero position adds a correction
     * to its recorded velocity so the chassis closes the position gap before the next sync. For a
     * recorded x of 50, current x 49.5, 0.1 s since the last sync and velocity 20, speedRatio is 5
     * and the chassis is set to 25. A null or empty poll does nothing.
     */
    public void applyReplayEvents(double timestamp) {
        if (activeReplay == null || !raceActive) return;

        List<mobi.sr.logic.race.behavior.RaceEventItem> active = activeReplay.pollEvents(timestamp);
        if (active == null || active.isEmpty()) return;

        for (mobi.sr.logic.race.behavior.RaceEventItem event : active) {
            speedRatio = 0.0f;
            timeStep = (float) (timestamp - lastEventTime);

            // A position of exactly 0, or no time since the last correction, skips the correction
            // to avoid dividing by zero.
            if (event.getEvent() == RaceEvent.SYNC
                    && event.getAmount() != 0.0f && timeStep != 0.0f) {
                positionDelta = event.getAmount() - chassis.getPosition().x;
                speedRatio = positionDelta / timeStep;
                lastEventTime = event.getTime();
            }

            if (event.getIndex() != 0) {
                getEngineController().setEngineSpeed(event.getIndex());
            }
            // A velocity of 0 leaves the chassis speed alone, even when a correction was computed.
            if (event.getEvent() == RaceEvent.SYNC && event.getValue() != 0.0f) {
                chassis.setForwardVelocity(event.getValue() + speedRatio);
            }

            // Needs a VehicleControl named like the RaceEvent, or valueOf throws.
            handleInput(VehicleControl.valueOf(event.getEvent().name()));
        }
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public boolean isFlipped() {
        return mirrored;
    }

    public void setStrobeOn(boolean b) {
        this.strobeOn = b;
    }

    /**
     * Takes the replay's flasher state only when the replay has events; otherwise the current flag
     * stays. syncStrobe does the same for the strobe.
     */
    public void syncFlashers() {
        if (activeReplay != null && activeReplay.hasEvents()) {
            flashersOn = activeReplay.isFlashersOn();
        }
    }

    public AbstractVehicle setAutoShift(boolean autoShift) {
        this.autoShift = autoShift;
        return this;
    }

    public boolean hasReplay() {
        return activeReplay != null && activeReplay.hasEvents();
    }

    public void syncStrobe() {
        if (activeReplay != null && activeReplay.hasEvents()) {
            strobeOn = activeReplay.isStrobeOn();
        }
    }

    @Override
    public Playable getSecondaryWeapon() {
        return frontSuspension;
    }

    public void setPitLane(boolean b) {
        this.pitLane = b;
    }

    /**
     * Maps the drive type to heightB, using 50 for full, 100 for rear and 0 for front drive, then
     * reapplies the setup to the engine. Other event types are ignored. It needs setup to be
     * non-null, so a setup must be loaded before such events arrive.
     */
    @Handler
    public void onDriveTractionChangeEvent(CarWorldEvent e) {

        if (e.getEventType() == WorldDataContainer$WorldEventProto.EventType.FULL_DRIVE) {
            setup.heightB.setValue(50F);
            engine.setConfig(setup);
        } else if (e.getEventType() == WorldDataContainer$WorldEventProto.EventType.REAR_WHEEL_DRIVE) {
            setup.heightB.setValue(100f);
            engine.setConfig(setup);
        } else if (e.getEventType() == WorldDataContainer$WorldEventProto.EventType.FRONT_WHEEL_DRIVE) {
            setup.heightB.setValue(0f);
            engine.setConfig(setup);
        }
    }

    public void stopReplay() {
        activeReplay.stop();
    }

    @Override
    public Car getBody() {
        return chassis;
    }

    /**
     * Starts a run and zeroes clocks, wheels and engine timers. Without a replay, a new recording
     * gets the transmission mode, timer and clutch. An existing unfinished one instead stores the
     * starting rpm, the three pressures, wheel speeds, lights and position. With a replay, the
     * recording is dropped and the replay's starting state is applied.
     */
    public void beginRun(boolean enableSync) {
        raceActive = true;
        syncEnabled = enableSync;
        raceTime = 0;
        lastEventTime = 0;
        tickCount = 0;
        smoothTimer = 0;

        getFrontWheels().reset();
        getRearWheels().reset();

        getEngineController().getEngine().reset();
        getEngineController().resetTimers();

        if (activeReplay == null) {
            if (recording == null) {
                recording = new Behavior(engine.getTransmissionMode().getValue());
                recording.setTimer(getSetup().timer.getValue());
                recording.setClutchValue(getEngineController().getClutchValue());
                recording.setClutchEngaged(getEngineController().isClutchActive());
            } else {
                if (!recording.isFinished()) {
                    recording.setGear(getEngineController().getEngineRpm());
                    recording.setThrottle(getEngineController().getFrontDifferential().getPsi());
                    recording.setBrake(getEngineController().getRearDifferential().getPsi());
                    recording.setClutch(getEngineController().getCenterDifferential().getPsi());
                    recording.setShiftTime(Math.max(getFrontWheels().getSpeed(), getRearWheels().getSpeed()));
                    recording.setClutchTime(getFrontWheels().getSpeed());
                    recording.setReactionTime(getRearWheels().getSpeed());
                    recording.setFlashersOn(flashersOn);
                    recording.setStrobeOn(strobeOn);
                    recording.setPositionX(frontWheels.getPosition().x);
                }
            }
        } else {
            recording = null;
        }

        // Clutch pressure is restored only together with throttle or brake pressure: a replay with
        // both at zero leaves all three untouched.
        if (activeReplay != null && (activeReplay.getThrottle() > 0.0f || activeReplay.getBrake() > 0.0f)) {
            getEngineController().getFrontDifferential().setPsi(activeReplay.getThrottle());
            getEngineController().getRearDifferential().setPsi(activeReplay.getBrake());
            getEngineController().getCenterDifferential().setPsi(activeReplay.getClutch());
        }
        // The replay's recorded rpm and per-wheel values are applied only while it has not
        // finished.
        if (activeReplay != null && !activeReplay.isFinished()) {
            applyReplayDamage();
            updateWheelTargets();
        }
    }

    /**
     * The flag is set first so isDestroyed reports true while the bodies are being removed and
     * until a rebuild clears it.
     */
    public void destroyComponents() {
        destroyed = true;
        // выключаем все физические тела
        controls.releaseAll(getPhysicsWorld());
        leftBrake.destroyBodies(getPhysicsWorld());
        frontSuspension.destroyBodies(getPhysicsWorld());
        frontWheels.destroyPhysics(getPhysicsWorld());
        rightBrake.destroyBodies(getPhysicsWorld());
        rearSuspension.destroyBodies(getPhysicsWorld());
        rearWheels.destroyPhysics(getPhysicsWorld());
        gearbox.destroyPhysics(getPhysicsWorld());
        nitro.destroyBodies(getPhysicsWorld());

        chassis.destroyBodies(getPhysicsWorld());
        engine.dispose(getPhysicsWorld());
    }

    @Override
    public String toString() {
        // Keeps only the last two characters of the superclass string, so "…3c" becomes "3c"; the
        // superclass string must have at least two characters.
        String s = super.toString();
        return s.substring(s.length() - 2);
    }

    public MBassador<WorldEvent> getMessageBus() {
        return messageBus;
    }

    /**
     * Stops the run without touching the replay, the recording or the sync timer.
     */
    public void resetRunState() {
        raceActive = false;
        syncEnabled = false;
        raceTime = 0;
        tickCount = 0;
    }

    /**
     * Runs per frame after physics. Launch control reads speedKmh before it is recomputed at the
     * end, so it sees the previous frame's speed. An x-velocity of 10 or -10 gives 36 km/h.
     */
    public void update(float dt) {
        frontWheels.getEffects().advance(dt);
        rearWheels.getEffects().advance(dt);
        countSteps();

        controls.update(dt);

        updateLaunchControl();
        if (isBusy()) {
            setBrake(1.0F);
        }

        speedKmh = Math.abs(chassis.getLinearVelocity().x * 3.6F);
    }

    /**
     * Positions are copied into the state's own vectors through orZero, so a missing body writes
     * zeros instead of failing. maxChassisBodyRotation keeps the largest absolute rotation across
     * calls: 0.5 and then -0.7 leave 0.7.
     */
    public void writeSnapshot(CarState state) {
        state.chassisBodyPosition.set(orZero(chassis.getPosition()));
        state.chassisBodyOrientation.set(orZero(chassis.getChassisOrientation()));
        state.chassisBodyRotation = chassis.getRotation();
        float cabs = Math.abs(state.chassisBodyRotation);
        if (cabs > state.maxChassisBodyRotation) {
            state.maxChassisBodyRotation = cabs;
        }
        state.chassisAngularVelocity = chassis.getCachedAngularVelocity();
        state.chassisLinearVelocity = chassis.getLinearVelocity();
        state.chassisSpeed = chassis.getSpeedKmh();

        state.frontWheelPosition.set(orZero(frontWheels.getPosition()));
        state.frontWheelRotation = frontWheels.getRotation();
        state.frontWheelAngularVelocity = frontWheels.getTemperature();
        state.frontWheelLinearVelocity = frontWheels.getPosition3();
        state.frontWheelDiskAlpha = frontWheels.getLongitudinalFactor();
        state.frontWheelBlurAlpha = frontWheels.getLateralFactor();
        state.frontWheelSmokeAlpha = frontWheels.getSlip();

        state.rearWheelPosition.set(orZero(rearWheels.getPosition()));
        state.rearWheelRotation = rearWheels.getRotation();
        state.rearWheelAngularVelocity = rearWheels.getTemperature();
        state.rearWheelLinearVelocity = rearWheels.getPosition3();
        state.rearWheelDiskAlpha = rearWheels.getLongitudinalFactor();
        state.rearWheelBlurAlpha = rearWheels.getLateralFactor();
        state.rearWheelSmokeAlpha = rearWheels.getSlip();

        state.frontBrakeBodyPosition.set(orZero(frontSuspension.getPosition()));
        state.frontBrakeBodyRotation = frontSuspension.getRotation();
        state.frontBrakeSupportPosition.set(orZero(frontSuspension.getAxlePosition()));
        state.frontBrakeSupportRotation = frontSuspension.getAxleAngle();
        state.rearBrakeBodyPosition.set(orZero(rearSuspension.getPosition()));
        state.rearBrakeBodyRotation = rearSuspension.getRotation();
        state.rearBrakeSupportPosition.set(orZero(rearSuspension.getAxlePosition()));
        state.rearBrakeSupportRotation = rearSuspension.getAxleAngle();

        state.frontSuspensionHubPosition.set(orZero(leftBrake.getWheelPosition()));
        state.frontSuspensionPistonPosition.set(orZero(leftBrake.getLowerPosition()));
        state.frontSuspensionCylinderPosition.set(orZero(leftBrake.getPosition()));
        state.frontSuspensionHubRotation = leftBrake.getWheelAngle();
        state.frontSuspensionPistonRotation = leftBrake.getLowerAngle();
        state.frontSuspensionCylinderRotation = leftBrake.getUpperAngle();

        state.rearSuspensionHubPosition.set(orZero(rightBrake.getWheelPosition()));
        state.rearSuspensionPistonPosition.set(orZero(rightBrake.getLowerPosition()));
        state.rearSuspensionCylinderPosition.set(orZero(rightBrake.getPosition()));
        state.rearSuspensionHubRotation = rightBrake.getWheelAngle();
        state.rearSuspensionPistonRotation = rightBrake.getLowerAngle();
        state.rearSuspensionCylinderRotation = rightBrake.getUpperAngle();

        state.cameraPosition.set(orZero(gearbox.getPosition()));

        state.villyBarBodyPosition.set(orZero(nitro.getPosition()));
        state.villyBarBodyRotation = nitro.getChassisRotation();
        state.villyBarWheelPosition.set(orZero(nitro.getWheelPosition()));
        state.villyBarWheelRotation = nitro.getWheelRotation();

        state.chassisFrontSupportPosition.set(orZero(chassis.getFrontWheelPosition()));
        state.chassisFrontSupportRotation = chassis.getFrontWheelRotation();
        state.chassisRearSupportPosition.set(orZero(chassis.getRearWheelPosition()));
        state.chassisRearSupportRotation = chassis.getRearWheelRotation();

        state.frontWheelTemperature = frontWheels.getSpeed();
        state.rearWheelTemperature = rearWheels.getSpeed();
        state.engineTemperature = engine.getExhaust().getTemp();
        state.frontBrakeTemperature = frontSuspension.getSpeed();
        state.rearBrakeTemperature = rearSuspension.getSpeed();
        state.acceleration = getProgress();
        state.clutch = isClutchDown();
        state.neutral = isNeutral();
        state.accelerating = isAccelerating();
        state.frontHandBraking = frontSuspension.isActive();
        state.frontBraking = frontSuspension.isSelected();
        state.rearHandBraking = rearSuspension.isActive();
        state.rearBraking = rearSuspension.isSelected();
        state.broken = engine.isStalled();
        state.frontWheelBroken = frontWheels.isReady();
        state.frontWheelRemoved = frontWheels.isBuilt();
        state.rearWheelBroken = rearWheels.isReady();
        state.rearWheelRemoved = rearWheels.isBuilt();
        state.frontWheelTiresDestroyed = frontWheels.isDeflated();
        state.rearWheelTiresDestroyed = rearWheels.isDeflated();
        state.turnedOver = isTurnedOver();
        state.destroyed = isDestroyed();
        state.burnOut = isLaunchReady();
        state.frontWheelBurnOut = frontWheels.isBraking();
        state.rearWheelBurnOut = rearWheels.isBraking();
        state.currentGear = getCurrentGear();
        state.cutOff = engine.getEngine().isFinished();
        state.damaged = engine.getEngine().isBoosted();
        state.overheated = engine.getEngine().isLimited();
        state.shifting = engine.getTransmission().isShifting();
        state.rpm = engine.getEngineSpeed();
        state.engineRpm = engine.getEngineRpm();
        state.speed = engine.getGearIndex();
        state.turboPsi1 = engine.getFrontDifferential().getPsi();
        state.turboPsi2 = engine.getRearDifferential().getPsi();
        state.chargerPsi = engine.getCenterDifferential().getPsi();
        state.detonationCount = engine.getFuelUsed();
        state.maxPsi = engine.getRevLimiterRpm();
        state.nitroQuantity = engine.getClutchValue();
        state.nitroPsi = engine.getClutchPosition();
        state.nitroEnabled = engine.isClutchActive();
        state.nitroInjecting = engine.isNitroAvailable();
        state.speedFromFrontWheel = engine.getFrontWheelSpeed();
        state.speedFromRearWheel = engine.getRearWheelSpeed();
        state.frontWheelSliping = frontWheels.isOverheated();
        state.rearWheelSliping = rearWheels.isOverheated();
        state.esp = frontWheels.isLocked() || rearWheels.isLocked();
        state.engineStarted = engine.isRunning();
        state.lastTorque = engine.getLastEngineLoad();
        state.onRollers = frontWheels.hasRollerContact() && rearWheels.hasRollerContact();
        state.currentGearLength = engine.getTransmission().getGearTorque(engine.getSelectedGear());
        state.onGround = frontWheels.isActive() && rearWheels.isActive();
        state.maxTiresTemperature = getWheelRadius();
        state.diffBlocked = engine.isDiffBlocked();
        state.driveType = engine.getDriveType();
        state.autoShift = engine.getTransmissionMode() == Gearbox.GearMode.AUTOMAT;
        state.halfClutchTimer = getEngineController().getTransmission().getShiftRemaining();
        state.aeroContacts = getBody().getGroundContacts();
        state.flipped = mirrored;
        state.headlightOn = headlightsOn;
        state.flasherOn = flashersOn;
        state.stroboscopeOn = strobeOn;
        state.ecuError = engine.getCylinderCount() > 0;
        state.ecuState.copyFrom(engine.getCombustionModel());

        // Mark and sweep: every stored effect is marked dirty, then each current effect updates
        // its entry by id, clears the mark or adds a copy. Entries still marked are removed, so
        // state.effects mirrors the manager while reusing objects.
        for (BodyEntity particle : state.effects.values()) {
            particle.dirty = true;
        }
        for (BodyEntity ef : getStatus().getEffects().values()) {
            BodyEntity existing = state.effects.get(ef.getId());
            if (existing == null) {
                state.effects.put(ef.getId(), ef.copy());
            } else {
                existing.copyFrom(ef);
                existing.dirty = false;
            }
        }
        // Removal goes through the IntMap iterator because changing the map directly while
        // iterating it is not allowed.
        Iterator<IntMap.Entry<BodyEntity>> entries = state.effects.iterator();
        while (entries.hasNext()) {
            if (entries.next().value.dirty) {
                entries.remove();
            }
        }
        state.frontWheelSpin = orZero(frontWheels.getPosition()).x;
    }

    /**
     * Copies the current static dimensions into telemetry. Clearing the snapshot flag last makes
     * the next fillReplayHeader send the refreshed data.
     */
    public final void updateTelemetry() {
        telemetry.getChassis().width = chassis.getBodyLength();

        telemetry.getFrontWheel().diskSize = frontWheels.getRadius();
        telemetry.getFrontWheel().diskRadius = frontWheels.getTireIndex();
        telemetry.getFrontWheel().tiresHeight = frontWheels.getBrakeTorque();
        telemetry.getFrontWheel().rimSize = frontWheels.getSpringTravel();
        telemetry.getFrontWheel().razval = frontWheels.getSpringDamping();
        telemetry.getFrontWheel().totalRadius = frontWheels.getRpm();
        telemetry.getFrontWheel().isTires = frontWheels.isReversing();

        telemetry.getRearWheel().diskSize = rearWheels.getRadius();
        telemetry.getRearWheel().diskRadius = rearWheels.getTireIndex();
        telemetry.getRearWheel().tiresHeight = rearWheels.getBrakeTorque();
        telemetry.getRearWheel().rimSize = rearWheels.getSpringTravel();
        telemetry.getRearWheel().razval = rearWheels.getSpringDamping();
        telemetry.getRearWheel().totalRadius = rearWheels.getRpm();
        telemetry.getRearWheel().isTires = rearWheels.isReversing();

        telemetry.getFrontSuspension().cylinderWidth = leftBrake.getBodyWidth();
        telemetry.getFrontSuspension().cylinderHeight = leftBrake.getBodyHeight();
        telemetry.getFrontSuspension().pistonWidth = leftBrake.getInnerHalfWidth();
        telemetry.getFrontSuspension().pistonHeight = leftBrake.getLowerHalfHeight();
        telemetry.getFrontSuspension().hubRadius = leftBrake.getWheelRadius();
        telemetry.getRearSuspension().cylinderWidth = rightBrake.getBodyWidth();
        telemetry.getRearSuspension().cylinderHeight = rightBrake.getBodyHeight();
        telemetry.getRearSuspension().pistonWidth = rightBrake.getInnerHalfWidth();
        telemetry.getRearSuspension().pistonHeight = rightBrake.getLowerHalfHeight();
        telemetry.getRearSuspension().hubRadius = rightBrake.getWheelRadius();

        telemetry.getFrontBrake().radius = frontSuspension.getRadius();
        telemetry.getFrontBrake().supportWidth = frontSuspension.getAnchorOffset();
        telemetry.getFrontBrake().type = frontSuspension.getWheelType();
        telemetry.getFrontBrake().align = frontSuspension.getSide();

        telemetry.getRearBrake().radius = rearSuspension.getRadius();
        telemetry.getRearBrake().supportWidth = rearSuspension.getAnchorOffset();
        telemetry.getRearBrake().type = rearSuspension.getWheelType();
        telemetry.getRearBrake().align = rearSuspension.getSide();

        telemetry.getEngine().turboActive1 = engine.getFrontDifferential().isEnabled();
        telemetry.getEngine().turboActive2 = engine.getRearDifferential().isEnabled();
        telemetry.getEngine().extraFlag = engine.getCenterDifferential().isEnabled();
        telemetry.getEngine().idleRpm = engine.getMaxRpm();
        telemetry.getEngine().cutOffRpm = engine.getRpmRatio();
        telemetry.getEngine().maxPsi1 = engine.getFrontDifferential().getMaxPsi();
        telemetry.getEngine().maxPsi2 = engine.getRearDifferential().getMaxPsi();
        telemetry.getEngine().extraValue = engine.getCenterDifferential().getMaxPsi();
        telemetry.getEngine().cutOffDownRpm = engine.getEngineTorque();
        telemetry.getEngine().maxHp = engine.getMaxTorque();
        telemetry.getEngine().maxTemperature = engine.getExhaust().getMaxTemp();
        telemetry.getEngine().gearsCount = engine.getTransmission().getMaxGear();
        telemetry.getEngine().blueZone = engine.getReverseGearIndex();
        telemetry.getEngine().yellowZone = engine.getLowGearIndex();
        telemetry.getEngine().greenZone = engine.getHighGearIndex();
        telemetry.getEngine().redZone = engine.getNeutralGearIndex();
        telemetry.getEngine().frontTraction = engine.getFrontWeight();
        telemetry.getEngine().rearTraction = engine.getRearWeight();

        telemetry.getVillyBar().width = nitro.getChassisLength();
        telemetry.getVillyBar().wheelSize = nitro.getWheelRadius();
        telemetry.getVillyBar().isVillyBar = nitro.isActive();

        clearPendingSnapshot();
    }

    /**
     * Lifts the car above startPos by the larger of the two wheels' getRpm values plus 0.05, so
     * 0.35 and 0.3 give 0.4. Every component moves by the same vector, and the cpy leaves the
     * caller's vector unchanged. The speed sampling is reset so the first sample after the move is
     * not read as a jump.
     */
    public void resetPosition(Vector2 startPos) {
        float lowestBoundary = Math.max(frontWheels.getRpm(), rearWheels.getRpm()) + 0.05F;
        Vector2 bodyPos = startPos.cpy().add(0.0F, lowestBoundary);

        chassis.translate(bodyPos);
        frontWheels.translate(bodyPos);
        rearWheels.translate(bodyPos);
        leftBrake.translateBodies(bodyPos);
        rightBrake.translateBodies(bodyPos);
        frontSuspension.shift(bodyPos);
        rearSuspension.shift(bodyPos);
        gearbox.translate(bodyPos);
        nitro.translate(bodyPos);

        averageSpeed = 0.0D;
        lastX = 0.0D;
        smoothTimer = 0.0D;
        speedKmh = 0.0D;
    }

    /**
     * Every 0.1 s or more, divides the change in x-velocity by the elapsed time: from 10 to 12.5
     * over 0.1 s gives 25.0.
     */
    public final void updateSpeedSample(float dt) {
        smoothTimer += dt;
        if (smoothTimer >= 0.1f) {
            double x = chassis.getLinearVelocity().x;
            double delta = x - lastX;
            double speed = delta / smoothTimer;

            // Both values are rounded to two decimals, but the delta uses the unrounded velocity,
            // so at most 0.005 of rounding carries into the next sample.
            lastX = Math.round(x * 100.0D) / 100.0D;
            averageSpeed = Math.round(speed * 100.0D) / 100.0D;

            smoothTimer = 0.0D;
        }
    }

    /**
     * Fills the id and the wheel x positions on every call. Telemetry is attached only on the
     * first call after needsSnapshot was cleared; on later calls staticData keeps whatever the
     * state already held.
     */
    public void fillReplayHeader(CarState state) {
        state.carId = getVehicleId();
        state.steeringAngle = frontWheels.getPosition().x;
        state.targetSteeringAngle = rearWheels.getPosition().x;
        if (!needsSnapshot) {
            state.staticData = telemetry;
            needsSnapshot = true;
            telemetry.markUpdateRender();
        }
    }

    /**
     * Applies the replay's recorded starting rpm, which beginRun stores with setGear, as engine
     * speed; a value of zero or less leaves the engine alone.
     */
    public void applyReplayDamage() {
        if (activeReplay == null || activeReplay.getGear() <= 0)
            return;

        getEngineController().setEngineSpeed(activeReplay.getGear());
    }
}
