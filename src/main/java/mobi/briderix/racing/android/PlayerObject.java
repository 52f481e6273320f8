/*
 * Connects one car model to the game world and keeps every world-thread change to the car on the
 * step cycle. CarControlSender turns most control calls into CarControlCommand objects and puts
 * them on a concurrent queue, so any thread can send them. Each beforeStep empties the queue into
 * dispatchCommand and then advances the car. onStep and afterStep copy the car's state into
 * carState. Some sender calls read or change the car directly instead. The expected lifecycle is
 * construct, attachCar, the step calls, then dispose.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.CarState;

import com.badlogic.gdx.math.Vector2;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarControlProto.ControlType;

import static mobi.sr.common.proto.compiled.WorldDataContainer$CarControlProto.ControlType.*;
import mobi.sr.logic.race.behavior.Behavior;

/**
 * Враппер над {@link CarModel2} для взаимодействия с миром
 */
public class PlayerObject extends WorldObject implements AbstractUpdatableNode.Steppable {

    /**
     * A ConcurrentLinkedQueue lets sender calls offer commands from any thread while the step
     * thread polls them. Commands stay here in arrival order until processCommands runs while the
     * object is active.
     */
    public Queue<CarControlCommand> commandQueue = new ConcurrentLinkedQueue<>();

    /**
     * Snapshot handed out through getData. Its entityId is the object id, and onStep and afterStep
     * rewrite it each step.
     */
    public final CarState carState;
    /**
     * Null until attachCar and again after releaseCar. The step methods call it without a null
     * check.
     */
    public CarModel2 car;
    /**
     * Set only by attachCar. Until then isActive is false and queued commands are not dispatched.
     */
    public boolean initialized;
    /**
     * Guards releaseCar, so the car is disposed at most once.
     */
    public boolean destroyed;
    /**
     * Copied from the headlight flag in the params and later passed to resetCarState by
     * updateBehavior.
     */
    public boolean preserveState;
    /**
     * Volatile because dispose may run on a different thread from the one polling isStepActive.
     */
    public volatile boolean disposed;
    /**
     * Cleared by releaseCar together with worldManager.
     */
    public ScreenServices world;
    /**
     * One sender per object, created in the constructor and returned by getContext.
     */
    public CarControlSender controlSender;

    /**
     * Both headlightOn and preserveState take the same params.isHeadlight() value. The car is not
     * attached yet.
     */
    public PlayerObject(long id, GameWorld world, CarParams params) {
        this.world = world;
        this.objectId = id;
        this.carState = new CarState();
        this.carState.entityId = id;
        this.carState.headlightOn = params.isHeadlight();
        this.preserveState = params.isHeadlight();
        this.controlSender = new CarControlSender(this);
    }

    /**
     * Static accessors that let the nested sender reach the owner's queue, car and preserveState
     * flag. The queue comes back as a raw Queue.
     */
    public static Queue getCommandQueue(PlayerObject player) {
        return player.commandQueue;
    }

    public static CarModel2 getCar(PlayerObject player) {
        return player.car;
    }

    public static boolean isPreserveState(PlayerObject player) {
        return player.preserveState;
    }

    /**
     * Applies one command to the car on the step thread. Each type picks the payload it needs:
     * getValue, isPositive, getPosition, getMeta, getOwner or getValueKind.
     */
    private void dispatchCommand(CarControlCommand ctrl) {
        ControlType type = ctrl.getType();

        switch (type) {
            case STOP:
                car.stop();
                break;
            case BRAKE:
                car.setBrake(ctrl.getValue());
                break;
            case ACCELERATE:
                car.setThrottle(ctrl.getValue());
                break;
            case TRANSLATE:
                car.resetPosition(ctrl.getPosition());
                break;
            case STOP_ENGINE:
                car.stopEngine();
                break;
            case SET_CLUTCH:
                car.setClutchPedal(ctrl.isPositive());
                break;
            case SET_NEUTRAL:
                car.setNeutral();
                break;
            case SHIFT_UP:
                car.shiftUp();
                break;
            // The Behavior object set by the sender's setBehavior goes to setReplay.
            case SET_BEHAVIOR: {
                Behavior engine = ctrl.getOwner();
                car.setReplay(engine);
                break;
            }
            case SET_ODOMETER:
                // The float value is cast to int, dropping any fraction, so 1234.0 becomes 1234.
                car.setStepCount((int) ctrl.getValue());
                break;
            case START_ENGINE:
                car.startEngine();
                break;
            case MOVE_BACKWARD:
                car.moveBackward();
                break;
            case MOVE_FORWARD:
                car.moveForward();
                break;
            // The position is null when the sender got a null location, and a copy otherwise.
            case UPDATE_CONFIG: {
                BlastModel modifier = ctrl.getMeta();
                Vector2 pos = ctrl.getPosition();
                car.reloadSetup(modifier, pos);
                break;
            }
            case SET_HEATTED:
                car.setHeated(ctrl.isPositive());
                break;
            case LOCK_TIRES_TEMP:
                car.lockTiresTemperature(ctrl.isPositive());
                break;
            case LOCK_DESTROY_TIRES:
                car.lockDestroyTires(ctrl.isPositive());
                break;
            case SET_HAND_BRAKING:
                car.setHandBraking(ctrl.isPositive());
                break;
            case SET_CURRENT_GEAR:
                // The float is cast back to int, so a gear sent as 3 arrives as 3.0 and is set as
                // gear 3.
                car.getEngineController().getTransmission().setGear((int) ctrl.getValue());
                break;
            case SET_FRONT_WHEEL_TEMPERATURE_LOCKED:
                car.getFrontWheels().setAutomatic(ctrl.isPositive());
                break;
            case SET_REAR_WHEEL_TEMPERATURE_LOCKED:
                car.getRearWheels().setAutomatic(ctrl.isPositive());
                break;
            case SET_FRONT_WHEEL_TEMPERATURE:
                car.getFrontWheels().setBoost(ctrl.getValue());
                break;
            case SET_REAR_WHEEL_TEMPERATURE:
                car.getRearWheels().setBoost(ctrl.getValue());
                break;
            case CHANGE_ENGINE_STATE:
                // The value is cut to int and used as an index into DriveMode.values(), so 2.0
                // selects the third constant. An index outside the array throws
                // ArrayIndexOutOfBoundsException.
                car.getEngineController().setDriveMode(DriveMode.values()[(int) ctrl.getValue()]);
                break;
            case CREATE_RECORDER:
                car.createRecorder();
                break;
            case START_BEHAVIOR_UPDATE:
                car.beginRun(ctrl.isPositive());
                break;
            case SET_TRANSMISSON_MODE:
                // Works the same way as the engine state: the truncated value indexes
                // Gearbox.GearMode.values().
                car.setTransmissionMode(Gearbox.GearMode.values()[(int) ctrl.getValue()]);
                break;
            case SET_DRIVE:
                car.setDrive(ctrl.getValueKind());
                break;
            case SHIFT_DOWN:
                car.shiftDown();
                break;
            case FLASHER_UP:
                car.flasherUp();
                break;
            case FLASHER_DOWN:
                car.flasherDown();
                break;
            case STROBOSCOPE_UP:
                car.stroboscopeUp();
                break;
            case STROBOSCOPE_DOWN:
                car.stroboscopeDown();
                break;
            case HEADLIGHT_UP:
                car.headlightUp();
                break;
            case HEADLIGHT_DOWN:
                car.headlightDown();
                break;
            case UPDATE_BEHAVIOR_RPM:
                car.applyReplayDamage();
                break;
            case UPDATE_BEHAVIOR_TIRES_HEAT:
                car.updateWheelTargets();
                break;
            case START_ECU_TEST:
                car.startEcuTest();
                break;
            case STOP_ECU_TEST:
                car.stopEcuTest();
                break;
            case REFILL_NITRO:
                car.refillNitro(ctrl.getValue());
                break;
            case SET_NITRO_ENABLED:
                car.setNitro(ctrl.isPositive());
                break;
            case SET_CRUISE_CONTROL:
                car.setCruiseControl(ctrl.isPositive());
                break;
            case POST_STARTED_EVENT:
                car.getEngineController().onEngineStarted();
                break;
            // Any type not listed here leaves the car unchanged.
            default:
                break;
        }
    }

    /**
     * While the object is not active, nothing is taken off the queue. Commands wait there and run
     * on the first active step.
     */
    private void processCommands() {
        if (isActive()) {
            // Polling continues until the queue is empty, so commands added during the drain also
            // run in this step.
            while (commandQueue.peek() != null) {
                dispatchCommand(commandQueue.poll());
            }
        }
    }

    @Override
    public WorldObject acquire() {
        return this;
    }

    /**
     * Must be called before stepping, because initialized gates isActive and with it the draining
     * of commands.
     */
    public void attachCar(CarModel2 car) {
        this.car = car;
        // Runs the inherited update with zero elapsed time before initialized is set.
        this.update(0f);
        this.initialized = true;
    }

    /**
     * A second call does nothing because destroyed is already true. The car is disposed before its
     * reference is dropped.
     */
    public void releaseCar() {
        if (!destroyed) {
            this.car.dispose();
            this.car = null;
            this.world = null;
            this.worldManager = null;
            this.destroyed = true;
        }
    }

    public CarModel2 getCarModel() {
        return car;
    }

    @Override
    public CarControls getContext() {
        return controlSender;
    }

    @Override
    public CarStateView getData() {
        return carState;
    }

    @Override
    public boolean isActive() {
        // Requires both attachCar and the inherited isUpdated() to be true.
        return initialized && isUpdated();
    }

    /**
     * Queued commands run first, so input from before this step affects this step. Then the car
     * advances, engine load is set and the car updates, all with the same dt.
     */
    @Override
    public void beforeStep(float dt) {
        processCommands();
        car.advance(dt);
        car.setEngineLoad(dt);
        car.update(dt);
    }

    @Override
    public void onStep(float dt) {
        car.writeSnapshot(carState);
    }

    @Override
    public void afterStep(float dt) {
        car.fillReplayHeader(carState);
    }

    @Override
    public boolean isStepActive() {
        // Returns true until dispose has run and car is null, then false.
        return car != null || !disposed;
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void reset() {
        // Clears only the world events in carState. The other snapshot fields stay until the next
        // onStep.
        this.carState.worldEvents.clear();
    }

    /**
     * disposed is set before releaseCar, so isStepActive turns false as soon as the car is dropped.
     */
    @Override
    public void dispose() {
        super.dispose();
        this.disposed = true;
        this.releaseCar();
    }

    /**
     * A non-zero objectId makes any CarObject with the same id equal. An id of 0 falls back to the
     * inherited equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof WorldObject && this.objectId != 0L) {
            return this.objectId == ((WorldObject)obj).objectId;
        }

        return super.equals(obj);
    }

    /**
     * Implements CarControls for one owner. Most methods queue a command and return at once, and
     * the car sees it at the next active beforeStep. Getters and refresh methods call the car
     * straight away on the calling thread, so they need an attached car.
     */
    public static class CarControlSender implements CarControls {

        /**
         * Most methods use it without a null check. Only a few guard against a null owner.
         */
        public PlayerObject owner;

        public CarControlSender(PlayerObject owner) {
            this.owner = owner;
        }

        @Override
        public void moveForward() {
            getCommandQueue(owner).offer(CarControlCommand.ofType(MOVE_FORWARD));
        }

        @Override
        public void setStroboscope(boolean enable) {
            // One boolean maps to two command types with no payload: true sends STROBOSCOPE_UP and
            // false sends STROBOSCOPE_DOWN.
            getCommandQueue(owner).offer(CarControlCommand.ofType(
                enable ? STROBOSCOPE_UP : STROBOSCOPE_DOWN));
        }

        @Override
        public void updateTiresHeat() {
            getCommandQueue(owner).offer(CarControlCommand
                .ofType(UPDATE_BEHAVIOR_TIRES_HEAT));
        }

        /**
         * Runs straight away rather than being queued. A null owner is skipped.
         */
        @Override
        public void refreshBehavior() {
            if (owner != null) {
                getCar(owner).applyPendingChanges();
            }
        }

        @Override
        public void setHandBraking(boolean handBraking) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(SET_HAND_BRAKING)
                .setFlag(handBraking));
        }

        /**
         * Returns the car's isRunning() result, read at once and not through the queue.
         */
        @Override
        public boolean isAutomatic() {
            return getCar(owner).isRunning();
        }

        @Override
        public void refillNitro(float value) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(REFILL_NITRO)
                .setValue(value));
        }

        @Override
        public void brake(float value) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(BRAKE)
                .setValue(value));
        }

        @Override
        public void setTransmission(Gearbox.GearMode mode) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(SET_TRANSMISSON_MODE)
                .setValueEnum(mode));
        }

        @Override
        public void setNeutral() {
            getCommandQueue(owner).offer(CarControlCommand.ofType(SET_NEUTRAL));
        }

        @Override
        public void startEcuTest() {
            getCommandQueue(owner).offer(CarControlCommand.ofType(START_ECU_TEST));
        }

        @Override
        public void startEngine() {
            getCommandQueue(owner).offer(CarControlCommand.ofType(START_ENGINE));
        }

        @Override
        public void stopEngine() {
            getCommandQueue(owner).offer(CarControlCommand.ofType(STOP_ENGINE));
        }

        /**
         * Reads engine speed straight from the car's engine controller at the moment of the call.
         */
        @Override
        public float getRpm() {
            return getCar(owner).getEngineController().getEngineSpeed();
        }

        @Override
        public void setRearWheelTemperature(float temperature) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(SET_REAR_WHEEL_TEMPERATURE)
                .setValue(temperature));
        }

        @Override
        public void refreshSensors() {
            getCar(owner).clearPendingSnapshot();
        }

        @Override
        public void createRecorder() {
            getCommandQueue(owner).offer(CarControlCommand.ofType(CREATE_RECORDER));
        }

        @Override
        public void moveBackward() {
            getCommandQueue(owner).offer(CarControlCommand.ofType(MOVE_BACKWARD));
        }

        @Override
        public void setHeadlight(boolean enable) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(
                enable ? HEADLIGHT_UP : HEADLIGHT_DOWN));
        }

        @Override
        public void setCurrentGear(int gear) {
            // The int gear is stored as the command value, and dispatch casts it back with (int).
            getCommandQueue(owner).offer(CarControlCommand.ofType(SET_CURRENT_GEAR)
                .setValue(gear));
        }

        @Override
        public void setFrontWheelTemperature(float temperature) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(SET_FRONT_WHEEL_TEMPERATURE)
                .setValue(temperature));
        }

        @Override
        public void lockTiresTemp(boolean lock) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(LOCK_TIRES_TEMP)
                .setFlag(lock));
        }

        @Override
        public void shiftDown() {
            getCommandQueue(owner).offer(CarControlCommand.ofType(SHIFT_DOWN));
        }

        /**
         * Returns null when there is no owner. Otherwise it returns the car's current recording.
         */
        @Override
        public Behavior getBehaviorConfig() {
            if (owner != null) {
                return getCar(owner).getRecording();
            }

            return null;
        }

        @Override
        public void setNitroEnabled(boolean enable) {
            // true is sent as 1 and false as 0 in the command value.
            float value = enable ? 1 : 0;
            getCommandQueue(owner).offer(CarControlCommand.ofType(SET_NITRO_ENABLED)
                .setValue(value));
        }

        @Override
        public void changeEngineState(DriveMode state) {
            // The enum goes in with setValueEnum, and dispatch rebuilds it from the truncated
            // value as an index into DriveMode.values().
            getCommandQueue(owner).offer(CarControlCommand.ofType(CHANGE_ENGINE_STATE)
                .setValueEnum(state));
        }

        @Override
        public void setOdometer(int odometer) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(SET_ODOMETER)
                .setValue(odometer));
        }

        @Override
        public void setFrontWheelTemperatureLocked(boolean lock) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(SET_FRONT_WHEEL_TEMPERATURE_LOCKED)
                .setFlag(lock));
        }

        @Override
        public void postStartedEvent() {
            getCommandQueue(owner).offer(CarControlCommand.ofType(POST_STARTED_EVENT));
        }

        @Override
        public void setBehaviorUpdating(boolean value) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(START_BEHAVIOR_UPDATE)
                .setFlag(value));
        }

        @Override
        public void shiftUp() {
            getCommandQueue(owner).offer(CarControlCommand.ofType(SHIFT_UP));
        }

        @Override
        public void refreshBehaviorState() {
            if (owner != null) {
                getCar(owner).resetRunState();
            }
        }

        @Override
        public void stopEcuTest() {
            getCommandQueue(owner).offer(CarControlCommand.ofType(STOP_ECU_TEST));
        }

        @Override
        public void translate(Vector2 position) {
            // Queues a copy of the vector, so changes the caller makes to it after this call do
            // not reach the command.
            getCommandQueue(owner).offer(CarControlCommand.ofType(TRANSLATE)
                .setPosition(position.cpy()));
        }

        @Override
        public void setCruiseControl(boolean value) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(SET_CRUISE_CONTROL)
                .setValue(value ? 1 : 0));
        }

        @Override
        public void setHeated(boolean value) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(SET_HEATTED)
                .setFlag(value));
        }

        @Override
        public void stepBehavior() {
            // Calls updateInput straight away on the calling thread.
            getCar(owner).updateInput();
        }

        @Override
        public void updateBehavior() {
            // Resets car state straight away, passing the owner's preserveState flag, which comes
            // from the headlight setting.
            getCar(owner).resetCarState(isPreserveState(owner));
        }

        @Override
        public void lockDestroyTires(boolean lock) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(LOCK_DESTROY_TIRES)
                .setFlag(lock));
        }

        @Override
        public void applyBehavior() {
            getCar(owner).flushEvents();
        }

        @Override
        public void setDrive(DriveType value) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(SET_DRIVE)
                .setValueEnum(value));
        }

        @Override
        public void setRearWheelTemperatureLocked(boolean lock) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(SET_REAR_WHEEL_TEMPERATURE_LOCKED)
                .setFlag(lock));
        }

        @Override
        public void stop() {
            getCommandQueue(owner).offer(CarControlCommand.ofType(STOP));
        }

        @Override
        public void setClutch(boolean value) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(SET_CLUTCH)
                .setFlag(value));
        }

        @Override
        public void updateBehaviorRpm() {
            getCommandQueue(owner).offer(CarControlCommand
                .ofType(UPDATE_BEHAVIOR_RPM));
        }

        @Override
        public void accelerate(float value) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(ACCELERATE)
                .setValue(value));
        }

        @Override
        public boolean isHeated() {
            return getCar(owner).isWorking();
        }

        @Override
        public PartsRegistry getEngineSoundSource() {
            if (owner != null) {
                return getCar(owner).getEventQueue();
            }

            return null;
        }

        @Override
        public void setBehavior(Behavior behavior) {
            getCommandQueue(owner).offer(CarControlCommand.ofType(SET_BEHAVIOR)
                .setOwner(behavior));
        }

        @Override
        public void setBehaviorEnabled(boolean enable) {
            // Sets the replay flag straight away instead of queueing a command.
            getCar(owner).applyReplayFlag(enable);
        }

        @Override
        public void updateConfig(BlastModel mod, Vector2 location) {
            // A null location is queued as null. Any other location is copied first, so later
            // changes by the caller are not seen.
            if (location == null) {
                getCommandQueue(owner).offer(CarControlCommand.ofType(UPDATE_CONFIG)
                    .setMeta(mod).setPosition(null));
            } else {
                getCommandQueue(owner).offer(CarControlCommand.ofType(UPDATE_CONFIG)
                    .setMeta(mod).setPosition(location.cpy()));
            }
        }

        @Override
        public void setFlasher(boolean enable) {
            getCommandQueue(owner).offer(CarControlCommand
                .ofType(enable ? FLASHER_UP : FLASHER_DOWN));
        }
    }
}
