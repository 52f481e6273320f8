/*
 * Stands in the world for one vehicle driven by server events. It registers with a PacketHandler,
 * keeps the CONTROL events whose car id equals ownerId, and holds them in a priority queue until
 * they are due. On each update it applies every due command to the wrapped vehicle's own controls,
 * then updates the vehicle. Time is measured from lastEventTime plus latencyOffset; lastEventTime
 * is set when setBehaviorUpdating is called on the no-op controls that getContext returns. Other
 * WorldObject queries go to the wrapped vehicle, and dispose releases the listener, the queue and
 * the vehicle.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.CarState;

import com.badlogic.gdx.math.Vector2;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;
import mobi.sr.logic.race.behavior.Behavior;

/**
 * Очередь событий, пришедшим от сервера, по одной на каждую машину.
 *
 */
public class VehicleEventQueue extends WorldObject implements PacketHandler.ResponseHandler {

    /** Автомобиль */
    public WorldObject vehicle;

    /** Управление */
    public NoOpVehicleControls controls = new NoOpVehicleControls(this);

    /** Диспетчер сообщений */
    public PacketHandler dispatcher;

    /** Очередь событий */
    public Queue<WorldNetEvent> eventQueue = new PriorityBlockingQueue<WorldNetEvent>();

    /** ID владельца */
    public long ownerId;

    public CarState clock = new CarState();

    /**
     * Момент активации, от которого отсчитывается время событий
     */
    public long lastEventTime = 0;

    /**
     * Сдвиг времени
     */
    public long latencyOffset = 0;

    /**
     * Конструктор очереди
     *
     * @param aId id машины
     * @param aOwnerId id игрока
     * @param aDispatcher диспетчер сообщений
     * @param aVehicle машина
     */
    public VehicleEventQueue(long aId, long aOwnerId, PacketHandler aDispatcher, WorldObject aVehicle) {
        // The listener is added last, after ownerId and vehicle are set, because onRequest reads
        // both.
        super();

        setId(aId);

        ownerId = aOwnerId;
        dispatcher = aDispatcher;
        vehicle = aVehicle;

        dispatcher.addListener(this);
    }

    /**
     * Static setter that returns the time it stored; NoOpVehicleControls calls it to mark
     * activation.
     */
    public static long setLastEventTime(VehicleEventQueue aQueue, long aTime) {
        aQueue.lastEventTime = aTime;
        return aTime;
    }

    @Override
    public void reset() {
        // Ничего тут не надо сбрасывать
    }

    @Override
    public WorldObject acquire() {
        // Returns the vehicle when there is one and falls back to this queue when it is null, as
        // after dispose.
        return vehicle != null ? vehicle : this;
    }

    @Override
    public CarControls getContext() {
        return controls;
    }

    @Override
    public CarStateView getData() {
        // Null once the vehicle is gone, for example after dispose.
        return vehicle != null ? vehicle.getData() : null;
    }

    @Override
    public boolean isActive() {
        return vehicle.isActive();
    }

    @Override
    public boolean isDestroyed() {
        return vehicle.isDestroyed();
    }

    @Override
    public void onRequest(WorldNetEvent aEvent) {
        // Only CONTROL events are handled; every other type is dropped.
        WorldDataContainer$WorldNetEventProto.EventType type = aEvent.getType();
        switch (type) {
            case CONTROL:
                // Controls for a car id other than ownerId are ignored.
                if (aEvent.getControl().getCarId() != ownerId) { return; }

                switch (aEvent.getControl().getType()) {
                    // REFILL_STATIC_DATA is applied at once by refreshing sensors through the
                    // vehicle's controls and never enters the queue; every other control type
                    // waits for dispatchDueEvents.
                    case REFILL_STATIC_DATA: {
                            vehicle.getContext().refreshSensors();
                        }
                        return;
                    default:
                        eventQueue.offer(aEvent);
                        return;
                }
            default:
                return;
        }
    }

    @Override
    public void dispose() {
        // The listener is removed before the queue is cleared and set to null, so onRequest stops
        // receiving events for it. Afterwards update and dispatchDueEvents see the null fields and
        // do nothing.
        dispatcher.removeListener(this);
        dispatcher = null;

        eventQueue.clear();
        eventQueue = null;

        // Disposing the queue disposes the wrapped vehicle too.
        vehicle.dispose();
        vehicle = null;

        super.dispose();
    }

    @Override
    public boolean equals(Object aObject) {
        // With a nonzero id, this compares by id against any WorldObject; with id 0, or for
        // objects that are not WorldObjects, the parent's equals decides.
        return aObject instanceof WorldObject && id != 0 ? id == ((WorldObject)aObject).id : super.equals(aObject);
    }

    @Override
    public void update(float aDelta) {
        // Due commands are applied before the vehicle's own update so it steps with them. The time
        // is wall-clock milliseconds, the same clock that setBehaviorUpdating stores.
        dispatchDueEvents(System.currentTimeMillis());

        if (vehicle != null) {
            vehicle.update(aDelta);
        }
    }

    /**
     * Отправка команды автомобилю
     *
     * @param aEvent событие
     */
    public void applyControlCommand(WorldNetEvent aEvent) {
        // Maps each control command type onto the wrapped vehicle's controls; the local controls
        // is vehicle.getContext(), not this object's no-op field.
        CarControlCommand command = aEvent.getControl();

        float value = command.getValue();
        CarControls controls = vehicle.getContext();

        // Boolean settings read value, treating 0 as false and any other value as true, except
        // SET_NITRO_ENABLED, which uses isPositive. Unlisted types do nothing.
        switch (command.getType()) {
            case FLASHER_DOWN:{
                controls.setFlasher(false);
                break;
            }
            case FLASHER_UP:{
                controls.setFlasher(true);
                break;
            }
            case HEADLIGHT_DOWN:{
                controls.setHeadlight(false);
                break;
            }
            case HEADLIGHT_UP:{
                controls.setHeadlight(true);
                break;
            }
            case STROBOSCOPE_DOWN:{
                controls.setStroboscope(false);
                break;
            }
            case STROBOSCOPE_UP:{
                controls.setStroboscope(true);
                break;
            }
            case START_ECU_TEST:{
                controls.startEcuTest();
                break;
            }
            case STOP_ECU_TEST:{
                controls.stopEcuTest();
                break;
            }
            case SET_NITRO_ENABLED:{
                controls.setNitroEnabled(command.isPositive());
                break;
            }
            case ACCELERATE:{
                controls.accelerate(value);
                break;
            }
            case BRAKE:{
                controls.brake(value);
                break;
            }
            case SHIFT_DOWN:{
                controls.shiftDown();
                break;
            }
            case SHIFT_UP:{
                controls.shiftUp();
                break;
            }
            case START_ENGINE:{
                controls.startEngine();
                break;
            }
            case STOP_ENGINE:{
                controls.stopEngine();
                break;
            }
            case MOVE_BACKWARD:{
                controls.moveBackward();
                break;
            }
            case MOVE_FORWARD:{
                controls.moveForward();
                break;
            }
            case LOCK_TIRES_TEMP:{
                controls.lockTiresTemp(value == 0 ? false : true);
                break;
            }
            case SET_CLUTCH:{
                controls.setClutch(value == 0 ? false : true);
                break;
            }
            case STOP:{
                controls.stop();
                break;
            }
            case SET_NEUTRAL:{
                controls.setNeutral();
                break;
            }
            case SET_TRANSMISSON_MODE:{
                // value is truncated to an index into Gearbox.GearMode.values(), so 1.0 selects
                // the second mode and an index outside the array throws
                // ArrayIndexOutOfBoundsException.
                controls.setTransmission(Gearbox.GearMode.values()[(int) value]);
                break;
            }
            case SET_HEATTED:{
                controls.setHeated(value == 0 ? false : true);
                break;
            }
            case SET_HAND_BRAKING:{
                controls.setHandBraking(value == 0 ? false : true);
                break;
            }
            case REFILL_NITRO:{
                controls.refillNitro(command.getValue());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Попытка исполнить все поступившие собатия
     *
     * @param aTime время
     */
    public void dispatchDueEvents(long aTime) {
        // Does nothing once dispose has set the queue to null, or when nothing is queued.
        if (eventQueue == null || eventQueue.isEmpty()) { return; }

        while (true) {
            // The head is only inspected first so that an event that is not yet due stays queued.
            WorldNetEvent event = eventQueue.peek();

            if (event == null) {
                // Очередь пуста. Выходим.
                return;
            }

            // На сколько мы "просрочили"?
            long diff = aTime - (lastEventTime + latencyOffset);

            // An event is due when its timestamp is at most aTime minus lastEventTime minus
            // latencyOffset. With lastEventTime 10000, latencyOffset 200 and aTime 10500 the limit
            // is 300, so timestamp 250 runs and 400 waits. Draining stops at the first head that
            // is not due, so the queue's priority order decides which events run.
            if (event.getTimestamp() > diff) {
                // Не время ещё исполнять событие
                return;
            }

            // Вытаскиваем событие из очереди и исполняем его
            event = eventQueue.poll();
            // Each due event is applied and then the next head is checked, so several events can
            // run in one call.
            applyControlCommand(event);
        }
    }

    /**
     * Управление-заглушка: команды игнорируются, запоминается только
     * момент активации.
     *
     */
    public static class NoOpVehicleControls implements CarControls {

        /** Владелец */
        public VehicleEventQueue owner;

        /**
         * Конструктор
         *
         * @param aOwner владелец
         */
        public NoOpVehicleControls(VehicleEventQueue aOwner) {
            super();
            // owner is the queue whose lastEventTime setBehaviorUpdating writes.
            owner = aOwner;
        }

        @Override public void stop() {}

        @Override public void shiftUp() {}

        @Override public void shiftDown() {}

        @Override public void setClutch(boolean aValue) {}

        @Override public void setNeutral() {}

        @Override public void startEcuTest() {}

        @Override public void stopEcuTest() {}

        @Override public void startEngine() {}

        @Override public void stopEngine() {}

        @Override public void setFrontWheelTemperature(float aValue) {}

        @Override public void setNitroEnabled(boolean aValue) {}

        @Override public void setCruiseControl(boolean aValue) {}

        @Override public void setHeadlight(boolean aValue) {}

        @Override public void setFlasher(boolean aValue) {}

        @Override public void setStroboscope(boolean aValue) {}

        @Override public void setRearWheelTemperature(float aValue) {}

        @Override public void refillNitro(float aValue) {}

        @Override public void brake(float aValue) {}

        @Override public void accelerate(float aValue) {}

        /**
         * Whatever aValue is, this stores the current wall-clock time as the owner's activation
         * moment, which dispatchDueEvents measures event timestamps from.
         */
        @Override public void setBehaviorUpdating(boolean aValue) {
            setLastEventTime(owner, System.currentTimeMillis());
        }

        @Override public void updateTiresHeat() {}

        @Override public void refreshBehavior() {}

        @Override public void createRecorder() {}

        @Override public void postStartedEvent() {}

        @Override public void refreshBehaviorState() {}

        @Override public void stepBehavior() {}

        @Override public void updateBehavior() {}

        @Override public void applyBehavior() {}

        @Override public void updateBehaviorRpm() {}

        @Override public void setBehaviorEnabled(boolean aValue) {}

        @Override public void setCurrentGear(int aGearNumber) {}

        /**
         * Queries answer with fixed defaults: zero rpm, null from the engine sound source and
         * behavior config getters, and false for automatic and heated.
         */
        @Override public float getRpm() { return 0; }

        @Override public void setOdometer(int aGearNumber) {}

        @Override public void moveBackward() {}

        @Override public void moveForward() {}

        @Override public void setDrive(DriveType aDriveType) { }

        @Override public void changeEngineState(DriveMode aDriveMode) { }

        @Override public void setFrontWheelTemperatureLocked(boolean aFlag) { }

        @Override public void lockTiresTemp(boolean aValue) { }

        @Override public PartsRegistry getEngineSoundSource() {
            return null;
        }

        @Override public Behavior getBehaviorConfig() {
            return null;
        }

        @Override public void setBehavior(Behavior aBehaviorProfile) { }

        @Override public void setHeated(boolean aValue) { }

        @Override public boolean isAutomatic() { return false; }

        @Override public boolean isHeated() { return false; }

        @Override public void translate(Vector2 aPos) { }

        @Override public void setRearWheelTemperatureLocked(boolean aReverse) { }

        @Override public void lockDestroyTires(boolean aValue) { }

        @Override public void updateConfig(BlastModel aBlast, Vector2 aPosition) { }

        @Override public void setTransmission(Gearbox.GearMode aGearMode) { }

        @Override public void setHandBraking(boolean aValue) { }

        @Override public void refreshSensors() { }
    }
}
