/*
 * Drives a wrapped car from control commands received through an Endpoint rather than from local
 * calls. It registers itself as a world net listener when built. Control events for its carId
 * either act on the wrapped car's control at once or wait in a priority queue. Each update applies
 * the queued events whose timestamp has come due, measured from when behavior updates started, and
 * then updates the wrapped car. The control it exposes through getControl ignores every call
 * except the one that records that start time.
 */
package mobi.sr.game.car.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import mobi.sr.game.car.physics.data.WorldCarControl;
import mobi.sr.game.car.physics.data.WorldCarData;
import mobi.sr.game.car.physics.part.engine.EngineState;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.lobby.Endpoint;
import mobi.sr.logic.car.CarBrain;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.race.behavior.Behavior;
import mobi.sr.logic.race.net.WorldNetEvent;

public class ServerCarObject extends CarObject
        implements Endpoint.WorldNetEventListener {

    /**
     * Every method is a no-op except startBehaviorUpdate, and getRecorder and getBrain return
     * null, so callers of getControl cannot steer the car; commands reach it only as net events.
     */
    public static class ServerCarControl implements CarControl {

        ServerCarObject car;

        public ServerCarControl(ServerCarObject car) {
            this.car = car;
        }

        @Override
        public void setCruiseControl(boolean value) {
        }

        @Override
        public void startEngine() {
        }

        @Override
        public void stopEngine() {
        }

        @Override
        public void setNeutral() {
        }

        @Override
        public void setHeated(boolean value) {
        }

        @Override
        public void lockTiresTemp(boolean value) {
        }

        @Override
        public void lockDestroyTires(boolean value) {
        }

        @Override
        public void setClutch(boolean value) {
        }

        @Override
        public void setHandBraking(boolean value) {

        }

        @Override
        public void shiftUp() {
        }

        @Override
        public void shiftDown() {
        }

        @Override
        public void accelerate(float val) {
        }

        @Override
        public void brake(float val) {
        }

        @Override
        public void stop() {

        }

        @Override
        public void stopChassis() {
        }

        @Override
        public void moveForward() {
        }

        @Override
        public void moveBackward() {
        }

        @Override
        public void translate(Vector2 translation) {
        }

        @Override
        public void setOdometer(int odometer) {
        }

        @Override
        public void setFrontWheelTemperature(float temperature) {
        }

        @Override
        public void setFrontWheelTemperatureLocked(boolean enable) {
        }

        @Override
        public void setRearWheelTemperature(float temperature) {
        }

        @Override
        public void setRearWheelTemperatureLocked(boolean enable) {
        }

        @Override
        public void refillStaticData() {
        }

        @Override
        public void updateConfig(CarConfig config, Vector2 position) {
        }

        @Override
        public void updateBorder(Array<Vector2> border, boolean search) {
        }

        @Override
        public void setTransmissionMode(TransmissionBlock.TransmissionMode mode) {
        }

        @Override
        public void setCurrentGear(int gear) {
        }

        @Override
        public void changeEngineState(EngineState engineState) {
        }

        @Override
        public void postStartedEvent() {
        }

        @Override
        public void updateBehaviorTiresHeat() {

        }

        @Override
        public void updateBehaviorRpm() {

        }

        @Override
        public void setBehavior(Behavior behavior) {

        }

        @Override
        public void createRecorder() {

        }

        @Override
        public void startBehaviorUpdate(boolean respawn) {
            // Sets the zero point for event timestamps in processBehaviorEvents; the respawn flag
            // is ignored.
            car.startTime = System.currentTimeMillis();
        }

        @Override
        public void stopBehaviorUpdate() {

        }

        @Override
        public void checkBehavior(float delta) {

        }

        @Override
        public Behavior getRecorder() {
            return null;
        }

        @Override
        public CarBrain getBrain() {
            return null;
        }
    }

    private CarObject wrapped;

    private WorldCarData carData = new WorldCarData();
    private CarControl carControl = new ServerCarControl(this);

    private Endpoint endpoint;
    private long carId;

    private String pid;

    /**
     * Events come out in the elements' own ordering, as no comparator is given.
     */
    private Queue<WorldNetEvent> behaviorQueue = new PriorityBlockingQueue<>();
    /**
     * 0 until startBehaviorUpdate runs; while 0, the elapsed time equals the wall clock, so any
     * queued event is already due.
     */
    private long startTime = 0;
    private long behaviorTimeDelta = 0;

    public ServerCarObject(long objectId, long carId, Endpoint endpoint,
                           CarObject wrapped) {
        super();
        this.setId(objectId);
        this.carId = carId;
        this.endpoint = endpoint;
        this.wrapped = wrapped;
        this.endpoint.addWorldNetListener(this);
    }

    @Override
    public CarObject getWrapped() {
        // Without a wrapped car the object stands for itself.
        return wrapped != null ? wrapped : this;
    }

    @Override
    public CarData getData() {
        // Gives null when nothing is wrapped.
        return wrapped != null ? wrapped.getData() : null;
    }

    @Override
    void clearEvents() {
    }

    @Override
    public CarControl getControl() {
        return carControl;
    }

    @Override
    public void update(float delta) {
        // Due events go first so the wrapped car's update already sees their effect.
        processBehaviorEvents(System.currentTimeMillis());
        if (wrapped != null) {
            wrapped.update(delta);
        }
    }

    @Override
    public boolean isCreated() {
        return wrapped.isCreated();
    }

    @Override
    public boolean isDestroyed() {
        return wrapped.isDestroyed();
    }

    @Override
    public void dispose() {
        // The listener is removed before the queue it feeds is cleared and nulled; update and
        // processBehaviorEvents check for null afterwards.
        endpoint.removeWorldNetListener(this);
        endpoint = null;
        behaviorQueue.clear();
        behaviorQueue = null;
        wrapped.dispose();
        wrapped = null;
        super.dispose();
    }

    @Override
    public void onWorldNetEvent(WorldNetEvent event) {
        // Only CONTROL events whose car id equals this car's are handled; other event types and
        // other cars are ignored.
        switch (event.getType()) {
            case CONTROL: {
                if (event.getControl().getCarId() == carId) {
                    switch (event.getControl().getType()) {
                        // Static data refill and border updates skip the timed queue and act right
                        // away; the border is passed with false as its second argument.
                        case REFILL_STATIC_DATA:
                            wrapped.getControl().refillStaticData();
                            break;
                        case UPDATE_BORDER:
                            wrapped.getControl()
                                    .updateBorder(event.getControl()
                                            .getPoints(), false);
                            break;
                        default:
                            // Every other control type waits in behaviorQueue until its timestamp
                            // is due.
                            behaviorQueue.offer(event);
                            break;
                    }
                }
            }
            break;
        }
    }

    /**
     * Example: startTime 10000, behaviorTimeDelta 0 and currentTime 10250 give 250 ms elapsed;
     * heads with timestamp 200 and 250 are applied, and one at 300 ends the pass and waits for a
     * later update.
     */
    protected void processBehaviorEvents(long currentTime) {
        if (behaviorQueue != null && !behaviorQueue.isEmpty()) {
            while (true) {
                WorldNetEvent event = behaviorQueue.peek();
                if (event == null) {
                    break;
                }
                long time = currentTime - (startTime + behaviorTimeDelta);
                if (event.getTimestamp() <= time) {
                    applyBehaviorEvent(behaviorQueue.poll());
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Maps the control type onto the wrapped car's control; types without a case here are ignored.
     */
    protected void applyBehaviorEvent(WorldNetEvent event) {
        WorldCarControl control = event.getControl();
        float value = control.getValue();
        CarControl cc = wrapped.getControl();

        switch (control.getType()) {
            case ACCELERATE:
                cc.accelerate(value);
                break;
            case BRAKE:
                cc.brake(value);
                break;
            case SHIFT_UP:
                cc.shiftUp();
                break;
            case SHIFT_DOWN:
                cc.shiftDown();
                break;
            case START_ENGINE:
                cc.startEngine();
                break;
            case STOP_ENGINE:
                cc.stopEngine();
                break;
            case SET_TRANSMISSON_MODE: {
                TransmissionBlock.TransmissionMode[] modes = TransmissionBlock.TransmissionMode.values();
                // The value is truncated to an index into TransmissionMode's declared order;
                // out-of-range values change nothing.
                int index = (int) value;
                if (index >= 0 && index < modes.length) {
                    cc.setTransmissionMode(modes[index]);
                }
                break;
            }
            case SET_CLUTCH:
                // Any non-zero value means on, here and for the other flag controls below.
                cc.setClutch(value != 0 ? true : false);
                break;
            case SET_HEATTED:
                cc.setHeated(value != 0 ? true : false);
                break;
            case SET_NEUTRAL:
                cc.setNeutral();
                break;
            case LOCK_TIRES_TEMP:
                cc.lockTiresTemp(value != 0 ? true : false);
                break;
            case SET_HAND_BRAKING:
                cc.setHandBraking(value != 0 ? true : false);
                break;
            case MOVE_FORWARD:
                cc.moveForward();
                break;
            case MOVE_BACKWARD:
                cc.moveBackward();
                break;
            case STOP:
                cc.stop();
                break;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Cars with a non-zero id compare by id alone; otherwise the inherited equality decides.
        if (obj instanceof CarObject && id != 0) {
            CarObject object = (CarObject) obj;
            return id == object.id;
        }
        return super.equals(obj);
    }

}
