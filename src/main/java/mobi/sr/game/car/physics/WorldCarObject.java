/*
 * Runs one car inside the simulation world and lets other code steer it through a command queue
 * instead of direct calls. Callers use the CarControl returned by getControl(), whose methods
 * mostly wrap each request as a WorldCarControl and add it to a concurrent queue. internalUpdate
 * drains that queue into the Car before stepping its physics, so commands take effect at the start
 * of the next frame. State flows outward through one WorldCarData object that the Car fills on
 * request. The lifecycle is construct, create(Car), repeated updates, then dispose() or destroy(),
 * which releases the car and its links.
 */
package mobi.sr.game.car.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarControlProto;
import mobi.sr.game.car.physics.data.WorldCarControl;
import mobi.sr.game.car.physics.data.WorldCarData;
import mobi.sr.game.car.physics.part.engine.EngineState;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.world.AbstractWorldObject;
import mobi.sr.game.world.Box2DWorldWorker;
import mobi.sr.game.world.WorldWorker;
import mobi.sr.logic.car.CarBrain;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.race.behavior.Behavior;

public class WorldCarObject extends CarObject implements AbstractWorldObject.FrameCountThresholder {

    /**
     * Null before create() and again after destroy(). Every queued command and most update steps
     * dereference it, which is why canUpdate() tests it.
     */
    private Car car;
    /**
     * One instance serves the object's whole life. getData() hands out this same object and the
     * fill methods overwrite it in place, so readers see the latest frame rather than a snapshot.
     */
    private WorldCarData worldCarData;
    private WorldCarObjectControl worldCarControl;

    /**
     * WorldCarObjectControl fills this from whatever thread calls it, and only
     * processControlEvents empties it. ConcurrentLinkedQueue lets offers and polls overlap without
     * a lock, and commands leave in the order they were offered.
     */
    private Queue<WorldCarControl> controlQueue = new ConcurrentLinkedQueue<WorldCarControl>();

    /**
     * Set by create(), while destroyed below makes destroy() run its body at most once.
     */
    private boolean created;
    private boolean destroyed;

    private WorldWorker worker;

    /**
     * Volatile so that a dispose() on another thread is seen by the next canUpdate() check at
     * once, even before destroy() has finished releasing the car.
     */
    private volatile boolean disposing;

    /**
     * The id is written both to this object and to the data record so outgoing data carries it. No
     * Car exists yet, so canUpdate() stays false until create().
     */
    public WorldCarObject(long carId, Box2DWorldWorker worker) {
        this.worker = worker;
        this.id = carId;
        this.worldCarData = new WorldCarData();
        this.worldCarData.id = carId;
        this.worldCarControl = new WorldCarObjectControl(this);
    }

    @Override
    public boolean canUpdate() {
        // This is false until create() has set the car, and from the moment dispose() begins.
        return car != null && disposing == false;
    }

    @Override
    public CarData getData() {
        return worldCarData;
    }

    @Override
    public CarControl getControl() {
        return worldCarControl;
    }

    @Override
    public void internalUpdate(float delta) {
        // Controls are drained first so that a command queued during the last frame already shapes
        // this frame's physics step.
        processControlEvents();
        car.updatePhysicsParts(delta);
        car.updatePhysics(delta);
        car.update(delta);
    }

    @Override
    public void internalFillWorldDynamicData(float alpha) {
        // Copies the car's moving state into the shared record; the static fill below does the
        // same for the car's static fields.
        car.fillDynamicData(worldCarData);
    }

    @Override
    public void internalFillWorldStaticData(float alpha) {
        car.fillStaticData(worldCarData);
    }

    public void dispose() {
        // The flag is raised before destroy() so canUpdate() turns false even while the car is
        // still being disposed.
        disposing = true;
        destroy();
    }

    void clearEvents() {
        // Only code in this package can call this; it empties the event list of the shared record
        // without touching its other fields.
        worldCarData.events.clear();
    }

    public void create(Car car) {
        this.car = car;
        // This first update runs while created is still false, so any control drain it triggers is
        // skipped and queued commands wait for a later frame.
        update(0.0f);
        created = true;
    }

    public void destroy() {
        // A repeat call returns at once. The first call disposes the car and drops the references
        // to the car, worker and manager, so canUpdate() is false afterwards.
        if (destroyed == false) {
            car.dispose();
            car = null;
            worker = null;
            manager = null;
            destroyed = true;
        }
    }

    @Override
    public boolean isCreated() {
        // Both conditions must hold: create() must have run and the inherited isFilled() check
        // must pass. processControlEvents holds commands back until then.
        return created && isFilled();
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public boolean equals(Object obj) {
        // An object with a non-zero id matches any CarObject with the same id, so two wrappers
        // that both hold id 42 are equal. With id 0 the superclass equals decides.
        if (obj instanceof CarObject && this.id != 0) {
            return this.id == ((CarObject) obj).id;
        }
        return super.equals(obj);
    }

    public Car getCar() {
        return car;
    }

    private void processControlEvents() {
        if (isCreated()) {
            // Drains every command present, including ones offered while the loop runs. Each poll
            // returns the oldest entry, so commands keep their arrival order.
            while (controlQueue.peek() != null) {
                applyControlEvent(controlQueue.poll());
            }
        }
    }

    /**
     * Maps each command type onto the matching Car or part call. Commands that carry a number read
     * it through getValue(), and those that carry a flag read it through isValue().
     */
    private void applyControlEvent(WorldCarControl control) {
        WorldDataContainer$CarControlProto.ControlType type = control.getType();
        switch (type) {
            case ACCELERATE: car.accelerate(control.getValue()); break;
            case BRAKE: car.brake(control.getValue()); break;
            case LOCK_DESTROY_TIRES: car.lockDestroyTires(control.isValue()); break;
            case LOCK_TIRES_TEMP: car.lockTiresTemp(control.isValue()); break;
            case SET_CLUTCH: car.setClutch(control.isValue()); break;
            case SET_HAND_BRAKING: car.setHandBraking(control.isValue()); break;
            case STOP: car.stop(); break;
            case MOVE_FORWARD: car.moveForward(); break;
            case MOVE_BACKWARD: car.moveBackward(); break;
            case SET_NEUTRAL: car.setNeutral(); break;
            case SHIFT_DOWN: car.shiftDown(); break;
            case SHIFT_UP: car.shiftUp(); break;
            case SET_HEATTED: car.setHeated(control.isValue()); break;
            case START_ENGINE: car.startEngine(); break;
            case STOP_ENGINE: car.stopEngine(); break;
            case TRANSLATE: car.translate(control.getPosition()); break;
            // The float is cast to int, which truncates, so a value of 1234.9 sets the odometer to
            // 1234.
            case SET_ODOMETER: car.setOdometer((int) control.getValue()); break;
            case SET_FRONT_WHEEL_TEMPERATURE:
                car.getFrontWheel().setTemperature(control.getValue());
                break;
            case SET_REAR_WHEEL_TEMPERATURE:
                car.getRearWheel().setTemperature(control.getValue());
                break;
            case SET_FRONT_WHEEL_TEMPERATURE_LOCKED:
                car.getFrontWheel().setTemperatureLocked(control.isValue());
                break;
            case SET_REAR_WHEEL_TEMPERATURE_LOCKED:
                car.getRearWheel().setTemperatureLocked(control.isValue());
                break;
            case UPDATE_CONFIG:
                // a config sent without a position keeps the car where it stands
                if (control.getPosition() == null) {
                    car.updateConfig(control.getConfig());
                } else {
                    car.updateConfig(control.getConfig(), control.getPosition());
                }
                break;
            case UPDATE_BORDER:
                car.updateBorder(control.getPoints(), control.isForce());
                break;
            case SET_TRANSMISSON_MODE:
                // The float value is cast to int and used as an index into the enum's constant
                // order. It must lie between zero and the number of modes minus one, or the lookup
                // throws ArrayIndexOutOfBoundsException.
                car.setTransmissionMode(TransmissionBlock.TransmissionMode.values()[(int)control.getValue()]);
                break;
            case SET_CURRENT_GEAR:
                car.getEngine().getTransmissionBlock().setCurrentGear((int)control.getValue());
                break;
            case CHANGE_ENGINE_STATE:
                // Same index rule as the transmission mode: the cast value selects an EngineState
                // by its position in values().
                car.getEngine().changeState(EngineState.values()[(int)control.getValue()]);
                break;
            case POST_STARTED_EVENT:
                car.getEngine().startedEvent();
                break;
            case UPDATE_BEHAVIOR_RPM:
                car.updateBehaviorRpm();
                break;
            case SET_BEHAVIOR:
                car.setBehavior(control.getBehavior());
                break;
            case CREATE_RECORDER:
                car.createRecorder();
                break;
            case START_BEHAVIOR_UPDATE:
                car.startBehaviorUpdate(control.isValue());
                break;
            case UPDATE_BEHAVIOR_TIRES_HEAT:
                car.updateBehaviorTiresHeat();
                break;
            case SET_CRUISE_CONTROL:
                car.setCruiseControl(control.isValue());
                break;
            // Types with no case here are ignored without any error.
            default:
                break;

        }
    }

    /**
     * Caller-facing control. Most methods only build a command and queue it on the owning object,
     * so a call returns before the car changes and the effect appears at the next drain.
     */
    public static class WorldCarObjectControl implements CarControl {

        private WorldCarObject carObject;

        WorldCarObjectControl(WorldCarObject carObject) {
            this.carObject = carObject;
        }

        @Override
        public void startEngine() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.START_ENGINE));
        }

        @Override
        public void stopEngine() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.STOP_ENGINE));
        }

        @Override
        public void shiftUp() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SHIFT_UP));
        }

        @Override
        public void shiftDown() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SHIFT_DOWN));
        }

        @Override
        public void accelerate(float percents) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.ACCELERATE).setValue(percents));
        }

        @Override
        public void brake(float percents) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.BRAKE).setValue(percents));
        }

        @Override
        public void setNeutral() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_NEUTRAL));
        }

        @Override
        public void setHeated(boolean value) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_HEATTED).setValue(value));
        }

        @Override
        public void lockTiresTemp(boolean lock) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.LOCK_TIRES_TEMP).setValue(lock));
        }

        @Override
        public void lockDestroyTires(boolean lock) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.LOCK_DESTROY_TIRES).setValue(lock));
        }

        @Override
        public void setClutch(boolean value) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_CLUTCH).setValue(value));
        }

        @Override
        public void setHandBraking(boolean value) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_HAND_BRAKING).setValue(value));
        }

        @Override
        public void stop() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.STOP));
        }

        @Override
        public void stopChassis() {
            // Sends the same STOP command as stop(), so both end in car.stop().
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.STOP));
        }

        @Override
        public void moveForward() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.MOVE_FORWARD));
        }

        @Override
        public void moveBackward() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.MOVE_BACKWARD));
        }

        @Override
        public void translate(Vector2 position) {
            // The position is copied with cpy() before queueing, so the caller may reuse or change
            // its vector after the call without moving the queued target.
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.TRANSLATE).setPosition(position.cpy()));
        }

        @Override
        public void setOdometer(int value) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_ODOMETER).setValue(value));
        }

        @Override
        public void setFrontWheelTemperature(float temperature) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_FRONT_WHEEL_TEMPERATURE).setValue(temperature));
        }

        @Override
        public void setFrontWheelTemperatureLocked(boolean locked) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_FRONT_WHEEL_TEMPERATURE_LOCKED).setValue(locked));
        }

        @Override
        public void setRearWheelTemperature(float temperature) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_REAR_WHEEL_TEMPERATURE).setValue(temperature));
        }

        @Override
        public void setRearWheelTemperatureLocked(boolean locked) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_REAR_WHEEL_TEMPERATURE_LOCKED).setValue(locked));
        }

        /**
         * Empty body, so calls have no effect through this control.
         */
        @Override
        public void checkBehavior(float delta) {

        }

        @Override
        public void updateConfig(CarConfig config, Vector2 position) {
            // A null position is queued as it is, which selects the config-only branch in
            // applyControlEvent.
            if (position == null) {
                carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.UPDATE_CONFIG).setConfig(config).setPosition(null));
            } else {
                carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.UPDATE_CONFIG).setConfig(config).setPosition(position.cpy()));
            }
        }

        @Override
        public void updateBorder(Array<Vector2> points, boolean force) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.UPDATE_BORDER).setPoints(points).setForce(force));
        }

        @Override
        public CarBrain getBrain() {
            // No brain is exposed through this control, so callers always get null.
            return null;
        }

        @Override
        public void setTransmissionMode(TransmissionBlock.TransmissionMode mode) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_TRANSMISSON_MODE).setValue(mode));
        }

        @Override
        public void setCurrentGear(int gear) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_CURRENT_GEAR).setValue(gear));
        }

        @Override
        public void changeEngineState(EngineState state) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.CHANGE_ENGINE_STATE).setValue(state));
        }

        @Override
        public void postStartedEvent() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.POST_STARTED_EVENT));
        }

        @Override
        public void updateBehaviorRpm() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.UPDATE_BEHAVIOR_RPM));
        }

        @Override
        public void updateBehaviorTiresHeat() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.UPDATE_BEHAVIOR_TIRES_HEAT));
        }

        @Override
        public void setBehavior(Behavior behavior) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_BEHAVIOR).setBehavior(behavior));
        }

        @Override
        public void createRecorder() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.CREATE_RECORDER));
        }

        @Override
        public void startBehaviorUpdate(boolean value) {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.START_BEHAVIOR_UPDATE).setValue(value));
        }

        @Override
        public void stopBehaviorUpdate() {
            // Unlike the queued commands, this and the next two methods act on the car at once on
            // the caller's thread. They can therefore run ahead of commands still waiting in the
            // queue.
            if (this.carObject != null) {
                this.carObject.car.stopBehaviorUpdate();
            }
        }

        @Override
        public Behavior getRecorder() {
            if (this.carObject != null) {
                return this.carObject.car.getRecorder();
            }
            return null;
        }

        @Override
        public void refillStaticData() {
            if (this.carObject != null) {
                this.carObject.car.refillStaticData();
            }
        }

        @Override
        public void setCruiseControl(boolean value) {
            // The flag is sent as the number 1.0 or 0.0 rather than passed to setValue as a
            // boolean.
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SET_CRUISE_CONTROL).setValue(value == true ? 1.0f : 0.0f));
        }

    }

    @Override
    public CarObject getWrapped() {
        // Returns itself because this object is the CarObject being wrapped.
        return this;
    }

}
