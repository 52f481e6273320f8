/*
 * Presents a car to the local game as a buffered proxy for another CarObject. Each update copies
 * the wrapped car's state into a private WorldCarData, smoothing positions and some gauges through
 * interpolation, and relays events to the destination bus. Events come from two places: the
 * wrapped car's data, and WorldCarEvents with a matching id heard on the source bus. Both kinds
 * are posted synchronously on the destination bus. Most control calls become WorldCarControl
 * commands in a concurrent queue, and that queue is handed to the wrapped car's control only once
 * isCreated() holds; update and copy dereference the wrapped car, so they need it set, which
 * dispose ends.
 */
package mobi.sr.game.car.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarControlProto;
import mobi.sr.game.car.effects.CarEffectData;
import mobi.sr.game.car.effects.WorldCarEffectData;
import mobi.sr.game.car.physics.data.WorldCarControl;
import mobi.sr.game.car.physics.data.WorldCarData;
import mobi.sr.game.car.physics.part.engine.EngineState;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.WorldManager;
import mobi.sr.lobby.OnlineConfig;
import mobi.sr.logic.car.CarBrain;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.race.behavior.Behavior;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.listener.Handler;

public class LocalCarObject extends CarObject {

    /**
     * Makes the teardown in dispose run once; being volatile, a true value written on one thread
     * is seen by the others.
     */
    private volatile boolean disposed;
    /**
     * Becomes true once static data has been copied and isCreated() held, which stops copy from
     * re-copying it; an UPDATE_CONFIG command sets it back to false.
     */
    private boolean staticUpdated;
    /**
     * Seconds since construction or the last setStaticUpdated call; once it passes 1.0, the
     * interpolation factor drops from 1.0 to INTERPOLATION_COEFFICIENT.
     */
    private float interpolationTimer = 0.0f;
    /**
     * Factor handed to every interpolate call; it is reset to 1.0 by setStaticUpdated and lowered
     * by update after a second.
     */
    private float interpolation = 1.0f;
    /**
     * Events waiting to be posted on destBus; a concurrent queue, so handleWorldEvent can offer
     * while fireEvents polls, with no extra locking.
     */
    private Queue<WorldEvent> eventQueue = new ConcurrentLinkedQueue<>();
    /**
     * Commands from LocalCarControl not yet applied to the wrapped car; they stay here until
     * isCreated() is true.
     */
    private Queue<WorldCarControl> controlQueue = new ConcurrentLinkedQueue<>();
    private int oldUPS = OnlineConfig.stepsPerSecond.getValue();
    /**
     * Passed as the last argument to every interpolate call; it stays 1.0 in the shown code.
     */
    private float correction = 1.0f;

    /**
     * Steady interpolation factor, used once the first second after construction or a config
     * change has passed.
     */
    public final float INTERPOLATION_COEFFICIENT;

    private WorldManager manager;
    /**
     * Car whose data is mirrored and whose control receives the queued commands; dispose sets it
     * to null.
     */
    private CarObject wrapped;
    /**
     * Bus this object subscribes to for WorldCarEvents; unsubscribed and cleared by dispose.
     */
    private MBassador<WorldEvent> sourceBus;
    /**
     * Bus every relayed event is posted on.
     */
    private MBassador destBus;
    /**
     * Snapshot that copy fills and getData returns, so readers see the smoothed values rather than
     * the wrapped car's raw ones.
     */
    private WorldCarData worldCarData;
    private LocalCarControl localCarControl;

    public LocalCarObject(WorldManager manager, MBassador<WorldEvent> sourceBus,
            MBassador destBus, CarObject wrapped) {
        super();

        // Chooses 0.25 when there is no wrapped car or it is a WorldCarObject, and 0.175 for any
        // other wrapped type.
        this.INTERPOLATION_COEFFICIENT = (wrapped == null || wrapped instanceof WorldCarObject)
                ? 0.25f : 0.175f;

        this.manager = manager;
        this.wrapped = wrapped;
        this.sourceBus = sourceBus;
        this.destBus = destBus;
        this.worldCarData = new WorldCarData();
        this.localCarControl = new LocalCarControl(this);

        // Taking the wrapped car's id makes the id filter in handleWorldEvent accept events
        // addressed to that car.
        if (this.wrapped != null) {
            setId(wrapped.getId());
        }

        // Subscribing is the last step, once all fields are set, so handleWorldEvent never sees a
        // half-built object.
        if (sourceBus != null) {
            sourceBus.subscribe(this);
        }
    }

    /* (non-Javadoc)
     * @see CarObject#getWrapped()
     */
    @Override
    public CarObject getWrapped() {
        // Falls back to this object when nothing is wrapped, so callers always get a non-null car.
        return wrapped != null ? wrapped : this;
    }

    /* (non-Javadoc)
     * @see CarObject#getData()
     */
    @Override
    public CarData getData() {
        return worldCarData;
    }

    /* (non-Javadoc)
     * @see CarObject#getControl()
     */
    @Override
    public CarControl getControl() {
        return localCarControl;
    }

    /* (non-Javadoc)
     * @see CarObject#update(float)
     */
    @Override
    public void update(float delta) {

        // With a 0.016 s delta the timer reaches 1.008 on the 63rd update, and from then on the
        // smaller coefficient is used.
        interpolationTimer += delta;

        if (interpolationTimer > 1.0f) {
            this.interpolation = INTERPOLATION_COEFFICIENT;
        }

        // Data is copied before events are relayed, so listeners on destBus read state from this
        // same update.
        copy(wrapped.getData());

        // The wrapped car's pending events join the queue behind any events heard on sourceBus
        // since the last update.
        for (WorldEvent we : wrapped.getData().getEvents()) {
            eventQueue.offer(we);
        }

        // Clearing the wrapped car's events stops the same events from being queued again on the
        // next update.
        wrapped.clearEvents();

        // Events go out before queued commands are applied, so listeners see the state from before
        // this update's commands.
        fireEvents();

        processControlEvents();
    }

    @Override
    public boolean isCreated() {
        // Also requires copied static data with a chassis width above zero; while that is false,
        // queued commands are held back.
        return wrapped.isCreated()
                && worldCarData.carStaticData != null
                && worldCarData.carStaticData.getChassis().chassisWidth > 0.0f;
    }

    @Override
    public boolean isDestroyed() {
        return wrapped.isDestroyed();
    }

    @Handler
    public void handleWorldEvent(WorldCarEvent event) {
        // Only events whose id equals this car's id are queued; all others posted on the source
        // bus are ignored.
        if (event.getId() == this.id) {
            eventQueue.offer(event);
        }
    }

    /* (non-Javadoc)
     * @see CarObject#dispose()
     */
    @Override
    public void dispose() {
        // A second call finds disposed true and does nothing, so manager.destroyWorldObject runs
        // at most once.
        if (!this.disposed) {
            this.disposed = true;

            if (sourceBus != null) {
                sourceBus.unsubscribe(this);
            }

            // Queued events are dropped, not posted, because destBus is about to be cleared.
            this.eventQueue.clear();

            // Reads the id from wrapped before wrapped is nulled below; this step needs wrapped to
            // be set.
            this.manager.destroyWorldObject(wrapped.getId());

            // After this, update, copy, isCreated and isDestroyed can't be used; the
            // LocalCarControl forwarders check for null and do nothing.
            wrapped = null;
            sourceBus = null;
            destBus = null;
        }
    }

    @Override
    void clearEvents() {
        // Clears the local snapshot's events and, when a car is still wrapped, that car's too.
        worldCarData.events.clear();

        if (wrapped != null) {
            wrapped.clearEvents();
        }
    }

    /**
     * Makes copy fetch static data again and restarts the interpolation window: for the next
     * second the factor is 1.0 again.
     */
    private void setStaticUpdated(boolean staticUpdated) {
        this.staticUpdated = staticUpdated;
        this.interpolation = 1.0f;
        this.interpolationTimer = 0.0f;
    }

    private void fireEvents() {
        WorldEvent we;
        // Drains the queue fully; post(...).now() is MBassador's synchronous dispatch, so each
        // handler has run before the next event goes out.
        while (eventQueue.peek() != null) {
            we = eventQueue.poll();
            destBus.post(we).now();
        }
    }

    /**
     * Fills worldCarData from the wrapped car's data. Vector positions and the rpm, turbo and
     * charger readings pass through intrpl with the current factor; rotations, velocities given as
     * scalars, flags and temperatures are copied as they are.
     */
    private void copy(CarData data) {
        // Static data
        if (!staticUpdated && wrapped.isCreated()) {
            // Rebuilding through toProto and newInstance gives the snapshot its own CarStaticData
            // object rather than the wrapped car's.
            worldCarData.carStaticData = CarStaticData.newInstance(data.getStaticData().toProto());
            // Stays false while the copied chassis width is not positive: if the first copy has
            // width 0, the next update copies static data again.
            staticUpdated = isCreated();
        }

        // Car data
        worldCarData.carId = data.getCarId();

        // Tech data
        intrpl(worldCarData.frontBrakeBodyPosition, data.getFrontBrakeBodyPosition());
        // Rotations are copied, not interpolated, so angles follow the wrapped car at once while
        // positions are smoothed.
        worldCarData.frontBrakeBodyRotation = data.getFrontBrakeBodyRotation();

        intrpl(worldCarData.frontBrakeSupportBodyPosition, data.getFrontBrakeSupportBodyPosition());
        worldCarData.frontBrakeSupportBodyRotation = data.getFrontBrakeSupportBodyRotation();

        intrpl(worldCarData.rearBrakeBodyPosition, data.getRearBrakeBodyPosition());
        worldCarData.rearBrakeBodyRotation = data.getRearBrakeBodyRotation();

        intrpl(worldCarData.rearBrakeSupportBodyPosition, data.getRearBrakeSupportBodyPosition());
        worldCarData.rearBrakeSupportBodyRotation = data.getRearBrakeSupportBodyRotation();

        intrpl(worldCarData.chassisBodyPosition, data.getChassisBodyPosition());
        intrpl(worldCarData.chassisBodyOrientation, data.getChassisBodyOrientation());
        intrpl(worldCarData.chassisLinearVelocity, data.getChassisLinearVelocity());
        worldCarData.chassisAngularVelocity = data.getChassisAngularVelocity();
        worldCarData.chassisBodyRotation = data.getChassisBodyRotation();
        worldCarData.chassisSpeed = data.getChassisSpeed();

        intrpl(worldCarData.frontSuspensionCylinderPosition, data.getFrontSuspensionCylinderPosition());
        intrpl(worldCarData.frontSuspensionPistonPosition, data.getFrontSuspensionPistonPosition());
        intrpl(worldCarData.frontSuspensionHubPosition, data.getFrontSuspensionHubPosition());
        worldCarData.frontSuspensionCylinderRotation = data.getFrontSuspensionCylinderRotation();
        worldCarData.frontSuspensionPistonRotation = data.getFrontSuspensionPistonRotation();
        worldCarData.frontSuspensionHubRotation = data.getFrontSuspensionHubRotation();

        intrpl(worldCarData.rearSuspensionCylinderPosition, data.getRearSuspensionCylinderPosition());
        intrpl(worldCarData.rearSuspensionPistonPosition, data.getRearSuspensionPistonPosition());
        intrpl(worldCarData.rearSuspensionHubPosition, data.getRearSuspensionHubPosition());
        worldCarData.rearSuspensionCylinderRotation = data.getRearSuspensionCylinderRotation();
        worldCarData.rearSuspensionPistonRotation = data.getRearSuspensionPistonRotation();
        worldCarData.rearSuspensionHubRotation = data.getRearSuspensionHubRotation();

        intrpl(worldCarData.frontWheelBodyPosition, data.getFrontWheelBodyPosition());
        intrpl(worldCarData.frontWheelLinearVelocity, data.getFrontWheelLinearVelocity());
        worldCarData.frontWheelAngularVelocity = data.getFrontWheelAngularVelocity();
        worldCarData.frontWheelBodyRotation = data.getFrontWheelBodyRotation();
        worldCarData.frontWheelDiskAlpha = data.getFrontWheelDiskAlpha();
        worldCarData.frontWheelBlurAlpha = data.getFrontWheelBlurAlpha();
        worldCarData.frontWheelSmokeAlpha = data.getFrontWheelSmokeAlpha();

        intrpl(worldCarData.rearWheelBodyPosition, data.getRearWheelBodyPosition());
        intrpl(worldCarData.rearWheelLinearVelocity, data.getRearWheelLinearVelocity());
        worldCarData.rearWheelAngularVelocity = data.getRearWheelAngularVelocity();
        worldCarData.rearWheelBodyRotation = data.getRearWheelBodyRotation();
        worldCarData.rearWheelDiskAlpha = data.getRearWheelDiskAlpha();
        worldCarData.rearWheelBlurAlpha = data.getRearWheelBlurAlpha();
        worldCarData.rearWheelSmokeAlpha = data.getRearWheelSmokeAlpha();

        intrpl(worldCarData.villyBarBodyPosition, data.getVillyBarBodyPosition());
        intrpl(worldCarData.villyBarWheelPosition, data.getVillyBarWheelPosition());
        worldCarData.villyBarBodyRotation = data.getVillyBarBodyRotation();
        worldCarData.villyBarWheelRotation = data.getVillyBarWheelRotation();

        intrpl(worldCarData.chassisFrontSupportBodyPosition, data.getChassisFrontSupportBodyPosition());
        worldCarData.chassisFrontSupportBodyRotation = data.getChassisFrontSupportBodyRotation();

        intrpl(worldCarData.chassisRearSupportBodyPosition, data.getChassisRearSupportBodyPosition());
        worldCarData.chassisRearSupportBodyRotation = data.getChassisRearSupportBodyRotation();

        // The camera position is smoothed like the body positions, so the view follows the
        // displayed chassis.
        intrpl(worldCarData.cameraPosition, data.getCameraPosition());

        worldCarData.frontWheelTemperature = data.getFrontWheelTemperature();
        worldCarData.rearWheelTemperature = data.getRearWheelTemperature();
        worldCarData.engineTemperature = data.getEngineTemperature();
        worldCarData.frontBrakeTemperature = data.getFrontBrakeTemperature();
        worldCarData.rearBrakeTemperature = data.getRearBrakeTemperature();

        worldCarData.acceleration = data.getAcceleration();

        worldCarData.clutch = data.isClutch();
        worldCarData.neutral = data.isNeutral();
        worldCarData.accelerate = data.isAccelerate();
        worldCarData.frontHandBraking = data.isFrontHandBraking();
        worldCarData.frontBraking = data.isFrontBraking();
        worldCarData.rearHandBraking = data.isRearHandBraking();
        worldCarData.rearBraking = data.isRearBraking();
        worldCarData.broken = data.isBroken();
        worldCarData.frontWheelBroken = data.isFrontWheelBroken();
        worldCarData.frontWheelRemoved = data.isFrontWheelRemoved();
        worldCarData.rearWheelBroken = data.isRearWheelBroken();
        worldCarData.rearWheelRemoved = data.isRearWheelRemoved();
        worldCarData.frontWheelTiresDestroyed = data.isFrontWheelTiresDestroyed();
        worldCarData.rearWheelTiresDestroyed = data.isRearWheelTiresDestroyed();
        worldCarData.turnedOver = data.isTurnedOver();
        worldCarData.destroyed = data.isDestroyed();

        worldCarData.burnOut = data.isBurnOut();
        worldCarData.frontWheelBurnOut = data.isFrontWheelBurnOut();
        worldCarData.rearWheelBurnOut = data.isRearWheelBurnOut();

        worldCarData.currentGear = data.getCurrentGear();
        worldCarData.cutOff = data.isCutOff();
        worldCarData.damaged = data.isDamaged();
        worldCarData.overheated = data.isOverheated();
        worldCarData.shifting = data.isShifting();

        // Scalar intrpl returns the new value, so it must be assigned back, unlike the Vector2
        // calls above.
        worldCarData.rpm = intrpl(worldCarData.rpm, data.getRpm());
        worldCarData.engineRpm = intrpl(worldCarData.engineRpm, data.getEngineRpm());
        worldCarData.speed = data.getSpeed();

        worldCarData.turboPsi1 = intrpl(worldCarData.turboPsi1, data.getTurboPsi1());
        worldCarData.turboPsi2 = intrpl(worldCarData.turboPsi2, data.getTurboPsi2());

        worldCarData.chargerPsi = intrpl(worldCarData.chargerPsi, data.getChargerPsi());

        worldCarData.speedFromFrontWheel = data.getSpeedFromFrontWheel();
        worldCarData.speedFromRearWheel = data.getSpeedFromRearWheel();

        worldCarData.frontWheelSliping = data.isFrontWheelSliping();
        worldCarData.rearWheelSliping = data.isRearWheelSliping();

        worldCarData.esp = data.isEsp();
        worldCarData.engineStarted = data.isStarted();
        worldCarData.lastTorque = data.getLastTorque();
        worldCarData.onRollers = data.isOnRollers();
        worldCarData.currentGearLength = data.getCurrentGearLength();
        worldCarData.onGround = data.isOnGround();
        worldCarData.maxTiresTemperature = data.getMaxTiresTemperature();

        worldCarData.flipped = data.isFlipped();

        // Computed after the chassis position has been interpolated: source minus displayed
        // position. With a source x of 10 and a displayed x of 9.5, the offset is 0.5.
        Vector2 localCar = new Vector2(data.getChassisBodyPosition()).sub(worldCarData.chassisBodyPosition);

        for (final CarEffectData ced : data.getEffects()) {
            // Effects are matched across updates by id, in a map kept in the snapshot.
            WorldCarEffectData wced = worldCarData.effects.get(ced.getId());
            
            if (wced == null) {
                // A new effect is stored as the source object itself; the cast needs every effect
                // in the data to be a WorldCarEffectData.
                wced = (WorldCarEffectData) ced;
                worldCarData.effects.put(wced.getId(), wced);
                // Moves a new effect by the chassis offset so it keeps its place relative to the
                // displayed car: an effect at x 12 with offset 0.5 is stored at 11.5. Since it is
                // the source object, the source's position changes too.
                wced.position.sub(localCar);
            }

            wced.density = ced.getDensity();
            // Effects present in this update's data are set back to unprocessed, so the removal
            // loop below keeps them.
            wced.processed = false;
            wced.effectLayer = ced.getEffectLayer();
            
            // Only a stored effect that is a separate object from the source is smoothed toward
            // the source position; an effect stored as the source object itself has no separate
            // copy to smooth.
            if (wced != ced) {
                intrpl(wced.position, ced.getPosition());
            }

            wced.rotation = ced.getRotation();
            wced.size = ced.getSize();
            wced.smokeColor = ced.getSmokeColor();
            wced.speedCount = ced.getSpeedCount();
            wced.temperature = ced.getTemperature();
            wced.time = ced.getTime();
            wced.timeLife = ced.getTimeLife();
            wced.type = ced.getType();
        }

        // Drops map entries that report processed. Every effect in this update's data was just
        // reset to unprocessed, so only effects missing from it can be removed.
        Iterator<Map.Entry<Integer, WorldCarEffectData>> mIterator = worldCarData.effects.entrySet().iterator();
        while (mIterator.hasNext()) {
            Map.Entry<Integer, WorldCarEffectData> mEntry = mIterator.next();
            if (mEntry.getValue().isProcessed()) {
                mIterator.remove();
            }
        }

        worldCarData.hasBrain = data.hasBrain();
    }

    /**
     * All three overloads use the same interpolation factor and correction; only the value type
     * differs.
     */
    private Vector2 intrpl(Vector2 v1, Vector2 v2) {
        return super.interpolate(v1, v2, interpolation, correction);
    }

    private float intrpl(float f1, float f2) {
        return super.interpolate(f1, f2, interpolation, correction);
    }

    private int intrpl(int f1, int f2) {
        return super.interpolate(f1, f2, interpolation, correction);
    }

    /**
     * Does nothing until isCreated() is true, so commands given before the car exists are kept and
     * applied later, in the order they were offered.
     */
    private void processControlEvents() {
        if (isCreated()) {
            WorldCarControl control;
            while (controlQueue.peek() != null) {
                control = controlQueue.poll();
                applyControlEvent(control);
            }
        }
    }

    /**
     * Turns one queued command into the matching call on the wrapped car's control, reading the
     * payload from whichever field that command type uses: value, isValue, position, config,
     * behavior or points.
     */
    private void applyControlEvent(WorldCarControl event) {
        WorldDataContainer$CarControlProto.ControlType type = event.getType();
        CarControl control = wrapped.getControl();

        switch (type) {
            case STOP: {
                control.stop();
                break;
            }
            case BRAKE: {
                control.brake(event.getValue());
                break;
            }
            case ACCELERATE: {
                control.accelerate(event.getValue());
                break;
            }
            case CHANGE_ENGINE_STATE: {
                // The float value is read as an enum ordinal: 2.0 selects EngineState.values()[2],
                // and an out-of-range number throws ArrayIndexOutOfBoundsException.
                control.changeEngineState(EngineState.values()[(int) event.getValue()]);
                break;
            }
            case CREATE_RECORDER: {
                control.createRecorder();
                break;
            }
            case LOCK_DESTROY_TIRES: {
                control.lockDestroyTires(event.isValue());
                break;
            }
            case LOCK_TIRES_TEMP: {
                control.lockTiresTemp(event.isValue());
                break;
            }
            case POST_STARTED_EVENT: {
                control.postStartedEvent();
                break;
            }
            case SET_ODOMETER: {
                // The cast truncates toward zero, so 12.9 becomes 12.
                control.setOdometer((int) event.getValue());
                break;
            }
            case SET_BEHAVIOR: {
                control.setBehavior(event.getBehavior());
                break;
            }
            case SET_CLUTCH: {
                control.setClutch(event.isValue());
                break;
            }
            case SET_CURRENT_GEAR: {
                control.setCurrentGear((int) event.getValue());
                break;
            }
            case SET_FRONT_WHEEL_TEMPERATURE: {
                control.setFrontWheelTemperature(event.getValue());
                break;
            }
            case SET_FRONT_WHEEL_TEMPERATURE_LOCKED: {
                control.setFrontWheelTemperatureLocked(event.isValue());
                break;
            }
            case SET_HAND_BRAKING: {
                control.setHandBraking(event.isValue());
                break;
            }
            case SET_HEATTED: {
                control.setHeated(event.isValue());
                break;
            }
            case SET_NEUTRAL: {
                control.setNeutral();
                break;
            }
            case SET_REAR_WHEEL_TEMPERATURE: {
                control.setRearWheelTemperature(event.getValue());
                break;
            }
            case SET_REAR_WHEEL_TEMPERATURE_LOCKED: {
                control.setRearWheelTemperatureLocked(event.isValue());
                break;
            }
            case SET_TRANSMISSON_MODE: {
                // Decoded by ordinal, like the engine state above, so the order of
                // TransmissionMode constants must match what was encoded.
                control.setTransmissionMode(TransmissionBlock.TransmissionMode.values()[(int) event.getValue()]);
                break;
            }
            case SHIFT_DOWN: {
                control.shiftDown();
                break;
            }
            case MOVE_BACKWARD: {
                control.moveBackward();
                break;
            }
            case MOVE_FORWARD: {
                control.moveForward();
                break;
            }
            case SHIFT_UP: {
                control.shiftUp();
                break;
            }
            case START_BEHAVIOR_UPDATE: {
                control.startBehaviorUpdate(event.isValue());
                break;
            }
            case START_ENGINE: {
                control.startEngine();
                break;
            }
            case STOP_ENGINE: {
                control.stopEngine();
                break;
            }
            case TRANSLATE: {
                control.translate(event.getPosition());
                break;
            }
            case UPDATE_BEHAVIOR_RPM: {
                control.updateBehaviorRpm();
                break;
            }
            case UPDATE_BORDER: {
                control.updateBorder(event.getPoints(), event.isForce());
                break;
            }
            case UPDATE_CONFIG: {
                control.updateConfig(event.getConfig(), event.getPosition());
                // After a config change the static data must be fetched again, and positions snap
                // for the next second instead of being smoothed.
                setStaticUpdated(false);
                break;
            }
            case UPDATE_BEHAVIOR_TIRES_HEAT: {
                control.updateBehaviorTiresHeat();
                break;
            }
            case SET_CRUISE_CONTROL: {
                control.setCruiseControl(event.isValue());
                break;
            }
            // Types with no case here are dropped without effect.
            default:{
                break;
            }
        }
    }

    /**
     * Control handed out by getControl. Most methods wrap their arguments in a WorldCarControl,
     * offer it to the owner's queue, and try to drain the queue at once; the behavior and brain
     * methods at the end call the wrapped car directly and do nothing, or return null, once it is
     * gone.
     */
    public static class LocalCarControl implements CarControl {

        private LocalCarObject carObject;

        LocalCarControl(LocalCarObject carObject) {
            this.carObject = carObject;
        }

        @Override
        public void startEngine() {
            // Draining right after offering means the command runs in the same call when the car
            // is already created; otherwise it waits for a later drain.
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.START_ENGINE));
            carObject.processControlEvents();
        }

        @Override
        public void stopEngine() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.STOP_ENGINE));
            carObject.processControlEvents();
        }

        @Override
        public void setCruiseControl(boolean value) {
            // The flag is sent as 1f or 0f; applyControlEvent reads it back with isValue.
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_CRUISE_CONTROL).setValue(value ? 1f : 0f));
            carObject.processControlEvents();
        }

        @Override
        public void shiftUp() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SHIFT_UP));
            carObject.processControlEvents();
        }

        @Override
        public void shiftDown() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SHIFT_DOWN));
            carObject.processControlEvents();
        }

        @Override
        public void accelerate(float acceleration) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.ACCELERATE).setValue(acceleration));
            carObject.processControlEvents();
        }

        @Override
        public void brake(float braking) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.BRAKE).setValue(braking));
            carObject.processControlEvents();
        }

        @Override
        public void setNeutral() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_NEUTRAL));
            carObject.processControlEvents();
        }

        @Override
        public void setHeated(boolean heated) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_HEATTED).setValue(heated));
            carObject.processControlEvents();
        }

        @Override
        public void lockTiresTemp(boolean lock) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.LOCK_TIRES_TEMP).setValue(lock));
            carObject.processControlEvents();
        }

        @Override
        public void lockDestroyTires(boolean lock) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.LOCK_DESTROY_TIRES).setValue(lock));
            carObject.processControlEvents();
        }

        @Override
        public void setClutch(boolean clutch) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_CLUTCH).setValue(clutch));
            carObject.processControlEvents();
        }

        @Override
        public void setHandBraking(boolean braking) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_HAND_BRAKING).setValue(braking));
            carObject.processControlEvents();
        }

        @Override
        public void stop() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.STOP));
            carObject.processControlEvents();
        }

        @Override
        public void stopChassis() {
            // Offers the same STOP command as stop(), so the wrapped car receives stop().
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.STOP));
            carObject.processControlEvents();
        }

        @Override
        public void moveForward() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.MOVE_FORWARD));
            carObject.processControlEvents();
        }

        @Override
        public void moveBackward() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.MOVE_BACKWARD));
            carObject.processControlEvents();
        }

        @Override
        public void translate(Vector2 position) {
            // A copy is queued, so the caller may change its vector before the command is applied
            // without affecting it.
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.TRANSLATE).setPosition(position.cpy()));
            carObject.processControlEvents();
        }

        @Override
        public void setOdometer(int distance) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_ODOMETER).setValue(distance));
            carObject.processControlEvents();
        }

        @Override
        public void setFrontWheelTemperature(float frontWheelTemperature) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_FRONT_WHEEL_TEMPERATURE).setValue(frontWheelTemperature));
            carObject.processControlEvents();
        }

        @Override
        public void setFrontWheelTemperatureLocked(boolean value) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_FRONT_WHEEL_TEMPERATURE_LOCKED).setValue(value));
            carObject.processControlEvents();
        }

        @Override
        public void setRearWheelTemperature(float rearWheelTemperature) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_REAR_WHEEL_TEMPERATURE).setValue(rearWheelTemperature));
            carObject.processControlEvents();
        }

        @Override
        public void setRearWheelTemperatureLocked(boolean value) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_REAR_WHEEL_TEMPERATURE_LOCKED).setValue(value));
            carObject.processControlEvents();
        }

        @Override
        public void updateConfig(CarConfig newConfig, Vector2 newPosition) {
            // A null position is passed through as null; a non-null one is copied, so later
            // changes by the caller don't reach the queued command.
            if (newPosition == null) {
                carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.UPDATE_CONFIG)
                        .setConfig(newConfig).setPosition(null));
                carObject.processControlEvents();
            } else {
                carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.UPDATE_CONFIG)
                        .setConfig(newConfig).setPosition(newPosition.cpy()));
                carObject.processControlEvents();
            }
        }

        @Override
        public void updateBorder(Array<Vector2> border, boolean smooth) {
            // The border array is queued as given, not copied, so changes to it before the command
            // is applied are seen. The smooth flag travels in the force field.
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.UPDATE_BORDER)
                    .setPoints(border).setForce(smooth));
            carObject.processControlEvents();
        }

        @Override
        public void setTransmissionMode(TransmissionBlock.TransmissionMode transmissionMode) {
            // applyControlEvent decodes this value with TransmissionMode.values(), so it must hold
            // the mode's ordinal.
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_TRANSMISSON_MODE)
                    .setValue(transmissionMode));
            carObject.processControlEvents();
        }

        @Override
        public void setCurrentGear(int value) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_CURRENT_GEAR)
                    .setValue(value));
            carObject.processControlEvents();
        }

        @Override
        public void changeEngineState(EngineState value) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.CHANGE_ENGINE_STATE)
                    .setValue(value));
            carObject.processControlEvents();
        }

        @Override
        public void postStartedEvent() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.POST_STARTED_EVENT));
            carObject.processControlEvents();
        }

        @Override
        public void updateBehaviorRpm() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.UPDATE_BEHAVIOR_RPM));
            carObject.processControlEvents();
        }

        @Override
        public void updateBehaviorTiresHeat() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.UPDATE_BEHAVIOR_TIRES_HEAT));
            carObject.processControlEvents();
        }

        @Override
        public void setBehavior(Behavior behavior) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_BEHAVIOR).setBehavior(behavior));
            carObject.processControlEvents();
        }

        @Override
        public void createRecorder() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.CREATE_RECORDER));
            carObject.processControlEvents();
        }

        @Override
        public void startBehaviorUpdate(boolean update) {
            // Not queued: the call goes straight to the wrapped control, even before isCreated()
            // holds.
            if (carObject.wrapped != null) {
                carObject.wrapped.getControl().startBehaviorUpdate(update);
            }
        }

        @Override
        public void stopBehaviorUpdate() {
            if (carObject.wrapped != null) {
                carObject.wrapped.getControl().stopBehaviorUpdate();
            }
        }

        @Override
        public void checkBehavior(float stateTimer) {
            if (carObject.wrapped != null) {
                carObject.wrapped.getControl().checkBehavior(stateTimer);
            }
        }

        @Override
        public CarBrain getBrain() {
            // Returns null after dispose or when nothing is wrapped.
            if (carObject.wrapped != null) {
                return carObject.wrapped.getControl().getBrain();
            }

            return null;
        }

        @Override
        public Behavior getRecorder() {
            if (carObject.wrapped != null) {
                return carObject.wrapped.getControl().getRecorder();
            }

            return null;
        }

        @Override
        public void refillStaticData() {
            // Forwarded directly; it does not reset staticUpdated, so the snapshot keeps its
            // copied static data until an UPDATE_CONFIG command.
            if (carObject.wrapped != null) {
                carObject.wrapped.getControl().refillStaticData();
            }
        }
    }
}
