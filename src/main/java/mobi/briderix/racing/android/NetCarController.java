/*
 * Stands for a car whose state arrives over the network. Each received view is applied to
 * networkState and then merged into carState, which getData returns. Controls issued through
 * getContext go to a CarControlSender, which wraps each command in a timestamped CONTROL event and
 * passes it to eventBus. While timed per-type cooldowns are live and a simulation exists,
 * syncState keeps some local values over the network copy and runs the simulation's prediction on
 * every second sync. The constructor asks eventBus for the network that builds the simulation only
 * when networked is true.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.CarState;

import com.badlogic.gdx.math.Vector2;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarControlProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto.EventType;

import static mobi.sr.common.proto.compiled.WorldDataContainer$CarControlProto.ControlType.*;
import mobi.sr.logic.race.behavior.Behavior;

public class NetCarController extends WorldObject implements PhysicsConstants {

    /**
     * Turns control calls into network control events; methods with empty bodies or constant
     * returns send nothing and change nothing.
     */
    public static class CarControlSender implements CarControls {
        public NetCarController car;

        public CarControlSender(NetCarController netCarController) {
            car = netCarController;
        }

        @Override
        public void stop() {
            sendControl(STOP, 0.0f);
        }

        @Override
        public void accelerate(float value) {
            sendControl(ACCELERATE, value);
        }

        @Override
        public void brake(float value) {
            sendControl(BRAKE, value);
        }

        @Override
        public void setHandBraking(boolean rearHandBraking) {
            // Boolean controls travel in the float value field, as 1.0 for true and 0.0 for false.
            sendControl(SET_HAND_BRAKING, rearHandBraking ? 1.0f : 0.0f);
        }

        @Override
        public void setClutch(boolean clutch) {
            sendControl(SET_CLUTCH, clutch ? 1.0f : 0.0f);
        }

        @Override
        public void moveForward() {
        }

        @Override
        public boolean isAutomatic() {
            return false;
        }

        @Override
        public void startEcuTest() {
            sendControl(START_ECU_TEST, 0.0f);
        }

        @Override
        public void stopEcuTest() {
            sendControl(STOP_ECU_TEST, 0.0f);
        }

        @Override
        public void moveBackward() {
        }

        @Override
        public void setCurrentGear(int buttonCode) {
        }

        @Override
        public void setOdometer(int direction) {
        }

        @Override
        public void startEngine() {
            sendControl(START_ENGINE, 0.0f);
        }

        @Override
        public void stopEngine() {
            sendControl(STOP_ENGINE, 0.0f);
        }

        @Override
        public void setNeutral() {
            sendControl(SET_NEUTRAL, 0.0f);
        }

        @Override
        public void shiftDown() {
            sendControl(SHIFT_DOWN, 0.0f);
        }

        @Override
        public void shiftUp() {
            sendControl(SHIFT_UP, 0.0f);
        }

        @Override
        public void setFrontWheelTemperature(float deltaTime) {
        }

        @Override
        public void setFlasher(boolean enable) {
            // The flasher, headlight and stroboscope use separate up and down types, and they
            // still send the flag as the value.
            sendControl(enable ? FLASHER_UP : FLASHER_DOWN, enable ? 1.0f : 0.0f);
        }

        @Override
        public void setHeadlight(boolean enable) {
            sendControl(enable ? HEADLIGHT_UP : HEADLIGHT_DOWN, enable ? 1.0f : 0.0f);
        }

        @Override
        public void setNitroEnabled(boolean enabled) {
            sendControl(SET_NITRO_ENABLED, enabled ? 1.0f : 0.0f);
        }

        @Override
        public float getRpm() {
            return 0;
        }

        @Override
        public void lockTiresTemp(boolean enable) {
            sendControl(LOCK_TIRES_TEMP, enable ? 1.0f : 0.0f);
        }

        @Override
        public void changeEngineState(DriveMode driveMode) {
        }

        @Override
        public void setFrontWheelTemperatureLocked(boolean abs) {
        }

        @Override
        public void lockDestroyTires(boolean wheels) {
            sendControl(LOCK_DESTROY_TIRES, wheels ? 1.0f : 0.0f);
        }

        @Override
        public void updateTiresHeat() {
        }

        @Override
        public void postStartedEvent() {
        }

        @Override
        public void setTransmission(Gearbox.GearMode gearMode) {
            // The mode is stored on the car before it is sent, so the car reflects the request
            // without waiting for the network; the wire value is the enum ordinal, so reordering
            // GearMode changes what is sent.
            car.gearMode = gearMode;
            sendControl(SET_TRANSMISSON_MODE, gearMode.ordinal());
        }

        @Override
        public void updateBehaviorRpm() {
        }

        @Override
        public void setCruiseControl(boolean enabled) {
            sendControl(SET_CRUISE_CONTROL, enabled ? 1.0f : 0.0f);
        }

        @Override
        public void refillNitro(float value) {
            sendControl(REFILL_NITRO, value);
        }

        @Override
        public void refreshSensors() {
            sendControl(REFILL_STATIC_DATA, 0.0f);
        }

        @Override
        public void setHeated(boolean enable) {
            sendControl(SET_HEATTED, enable ? 1.0f : 0.0f);
        }

        @Override
        public void setBehaviorEnabled(boolean manage) {
        }

        @Override
        public void createRecorder() {
        }

        @Override
        public void translate(Vector2 target) {
        }

        @Override
        public void setStroboscope(boolean enable) {
            sendControl(enable ? STROBOSCOPE_UP : STROBOSCOPE_DOWN, enable ? 1.0f : 0.0f);
        }

        /**
         * Sound source, behaviour config and behaviour updates are delegated to the parent's
         * context; with no parent the getters return null and the calls do nothing.
         */
        @Override
        public PartsRegistry getEngineSoundSource() {
            if (car.parent != null) {
                return car.parent.getContext().getEngineSoundSource();
            }
            return null;
        }

        @Override
        public void updateConfig(BlastModel model, Vector2 localAnchor) {
        }

        @Override
        public void stepBehavior() {
        }

        @Override
        public void applyBehavior() {
        }

        @Override
        public boolean isHeated() {
            return false;
        }

        @Override
        public void setRearWheelTemperatureLocked(boolean actionKey) {
        }

        @Override
        public void refreshBehavior() {
        }

        @Override
        public void updateBehavior() {
        }

        @Override
        public void setRearWheelTemperature(float value) {
        }

        @Override
        public Behavior getBehaviorConfig() {
            if (car.parent != null) {
                return car.parent.getContext().getBehaviorConfig();
            }
            return null;
        }

        @Override
        public void setBehavior(Behavior behaviorProfile) {
        }

        @Override
        public void setDrive(DriveType driveType) {
            // The drive type is encoded as a value: 100 for front, 0 for rear and 50 for
            // four-wheel drive; any other type sends nothing.
            switch (driveType) {
                case FRONT_WHEELS:
                    sendControl(SET_DRIVE, 100);
                    break;
                case REAR_WHEELS:
                    sendControl(SET_DRIVE, 0);
                    break;
                case FULL_4WD:
                    sendControl(SET_DRIVE, 50);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void setBehaviorUpdating(boolean regulateSpeed) {
            // Records the time returned by getLastControlTime even when there is no parent to
            // delegate to.
            car.lastControlTime = System.currentTimeMillis();
            if (car.parent != null) {
                car.parent.getContext().setBehaviorUpdating(regulateSpeed);
            }
        }

        @Override
        public void refreshBehaviorState() {
            if (car.parent != null) {
                car.parent.getContext().refreshBehaviorState();
            }
        }

        /**
         * Builds one event per call with a millisecond timestamp, the owner id as the car id and
         * carId as the race id; it needs eventBus, which dispose clears.
         */
        public final void sendControl(WorldDataContainer$CarControlProto.ControlType type, float strength) {
            WorldNetEvent event = new WorldNetEvent()
                    .withType(EventType.CONTROL)
                    .withTimestamp(System.currentTimeMillis())
                    .withControl(CarControlCommand.ofType(type)
                            .setCarId(car.getOwnerId())
                            .setValue(strength))
                    .withRaceId(car.carId);
            car.eventBus.handleRequest(event);
        }
    }

    /**
     * Keys for the cooldowns map; syncState checks BRAKE, ACCELERATE, CLUTCH, SHIFTING and GEAR.
     */
    public enum ControlType {
        GEAR, SHIFTING, ACCELERATE, BRAKE, CLUTCH, PREDICTION
    }

    /**
     * A time window during which syncState lets a locally applied control win over the network
     * state.
     */
    public static class Cooldown {

        public ControlType type;
        public float strength;
        public long startTime;
        public long durationMs;

        public Cooldown(long startTime, ControlType type, float strength) {
            this.startTime = startTime;
            this.type = type;
            this.strength = strength;
            // The window is fixed at 160 ms; for example, a cooldown started at 1000 is live while
            // now is below 1160.
            this.durationMs = 160;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getDuration() {
            return durationMs;
        }
    }

    /**
     * This is the raw state from the last setData, which syncState merges into carState.
     */
    public CarState networkState = new CarState();
    public CarControlSender controlSender = new CarControlSender(this);
    public PacketHandler eventBus;
    public WorldObject parent;
    public boolean networked;
    public Queue<WorldNetEvent> eventQueue = new PriorityBlockingQueue<>();
    public final long carId;
    public final long ownerId;
    public long lastControlTime = 0;
    public long lastUpdateTime = 0;
    /**
     * ConcurrentHashMap lets hasActiveCooldowns remove entries while it iterates the entry set
     * without a ConcurrentModificationException.
     */
    public Map<ControlType, Cooldown> cooldowns = new ConcurrentHashMap<>();
    public Gearbox.GearMode gearMode = Gearbox.GearMode.AUTOMAT;
    public CarState carState = new CarState();
    public CarState predictedState = new CarState();
    public CarSimulation simulation;
    /**
     * Counts merged syncs made under cooldown; the prediction runs when it reaches 2.
     */
    public int frameCounter = 0;
    public double simTime;
    public BlastModel world;

    /**
     * id is the world object id, carId is sent as the race id and playerId is sent as the car id;
     * when networked, eventBus must be non-null, because it schedules onSimulationReady under
     * playerId.
     */
    public NetCarController(long id, long carId, long playerId, PacketHandler eventBus,
                            WorldObject parent, boolean networked, BlastModel world) {
        setId(id);
        this.carId = carId;
        this.ownerId = playerId;
        this.parent = parent;
        this.eventBus = eventBus;
        this.world = world;
        if (networked) {
            eventBus.scheduleTask(playerId, nn -> onSimulationReady(nn));
        }
        this.networked = networked;
    }

    @Override
    public WorldObject acquire() {
        if(parent != null) {
            return parent;
        }
        return this;
    }

    /**
     * The car becomes active once the network static data has a chassis wider than zero.
     */
    @Override
    public boolean isActive() {
        CarStaticData d = networkState.staticData;
        return d != null && d.getChassis().width > 0;
    }

    @Override
    public void update(float delta) {
    }

    @Override
    public void setData(CarStateView carData) {
        // Static data is copied into carState only while its chassis width is still zero, so it is
        // taken once, from the first active update.
        networkState.applyProto(carData.toProto());
        if (isActive() && carState.staticData.getChassis().width == 0) {
            carState.staticData = networkState.staticData.copy();
        }
        syncState();
    }

    /**
     * The merge path is reached only when hasActiveCooldowns is true, which requires a simulation,
     * so simulation is non-null when predict is called below.
     */
    public final void syncState() {
        // While control cooldowns are active, locally applied control values win over the network state
        if (hasActiveCooldowns()) {
            // Front braking and the rear hand brake are folded into one flag, and a BRAKE cooldown
            // writes that flag to both front and rear braking.
            boolean braking = carState.frontBraking || carState.rearHandBraking;
            boolean accelerate = carState.accelerating;
            boolean clutch = carState.clutch;
            boolean shifting = carState.shifting;
            int gear = carState.currentGear;
            float gearLength = carState.currentGearLength;
            float rearWheelTemp = carState.rearWheelTemperature;
            float frontWheelTemp = carState.frontWheelTemperature;
            float speed = carState.chassisSpeed;
            double acc = carState.acceleration;
            float rpm = carState.rpm;
            float angularSpeedF = carState.frontWheelAngularVelocity;
            float angularSpeedR = carState.rearWheelAngularVelocity;
            float frontWheelRotation = carState.frontWheelRotation;
            float rearWheelRotation = carState.rearWheelRotation;

            // The network state is copied first and then the captured local values are written
            // back over it.
            carState.copyFrom(networkState);

            if (hasCooldown(ControlType.BRAKE)) {
                carState.rearBraking = braking;
                carState.frontBraking = braking;
            }
            if (hasCooldown(ControlType.ACCELERATE)) {
                carState.accelerating = accelerate;
            }
            if (hasCooldown(ControlType.CLUTCH)) {
                carState.clutch = clutch;
            }
            if (hasCooldown(ControlType.SHIFTING)) {
                carState.shifting = shifting;
            }
            if (hasCooldown(ControlType.GEAR)) {
                carState.currentGear = gear;
                carState.currentGearLength = gearLength;
            }

            // These physical values are kept from the local state whenever any cooldown is live,
            // whatever its type; rpm is truncated to an int.
            carState.rearWheelTemperature = rearWheelTemp;
            carState.frontWheelTemperature = frontWheelTemp;
            carState.chassisSpeed = speed;
            carState.acceleration = acc;
            carState.rpm = (int) rpm;
            carState.frontWheelAngularVelocity = angularSpeedF;
            carState.rearWheelAngularVelocity = angularSpeedR;
            carState.frontWheelRotation = frontWheelRotation;
            carState.rearWheelRotation = rearWheelRotation;

            // Accelerating with the front brake on in first gear marks one axle as slipping: the
            // front axle when world.heightB is below 50, otherwise the rear.
            if(carState.accelerating && carState.frontBraking && carState.currentGear == 1) {
                if(world.heightB.getValue() < 50) {
                    carState.frontWheelSliping = true;
                } else {
                    carState.rearWheelSliping = true;
                }
            }

            // The counter advances only on merged syncs, so a prediction happens on every second
            // one; because it is not reset when cooldowns end, the next cooldown period may resume
            // at 1.
            ++frameCounter;
            if(frameCounter == 2) {
                // The predicted state replaces carState as a whole, including the values restored
                // above.
                carState.copyFrom(simulation.withTime(simTime)
                        .withState(carState)
                        .predict());
                float predictedRearTemp = carState.rearWheelTemperature;
                float networkRearTemp = networkState.rearWheelTemperature;
                float predictedRearTempCheck = carState.rearWheelTemperature;
                float networkRearTempCheck = networkState.rearWheelTemperature;
                frameCounter = 0;
            }

            // World events are always taken from the network; the list is cleared first so they
            // are replaced, not appended.
            carState.worldEvents.clear();
            carState.worldEvents.addAll(networkState.worldEvents);
        } else {
            carState.copyFrom(networkState);
        }
    }

    @Override
    public CarControls getContext() {
        return controlSender;
    }

    @Override
    public CarStateView getData() {
        return carState;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public long getLastControlTime() {
        return lastControlTime;
    }

    /**
     * Nulling parent after disposing it means a second dispose does not dispose the parent again.
     */
    @Override
    public void dispose() {
        eventBus = null;
        if (parent != null) {
            parent.dispose();
            parent = null;
        }
    }

    public final boolean hasCooldown(ControlType type) {
        return getCooldown(type) != null;
    }

    /**
     * Expired entries are removed lazily, so null means absent or expired; for example, with start
     * 1000 and now 1160, 160 is not below 160, so the entry is removed.
     */
    public final Cooldown getCooldown(ControlType type) {
        Cooldown cooldown = cooldowns.get(type);
        if(cooldown != null) {
            long now = System.currentTimeMillis();
            boolean hasCooldown = now - cooldown.getStartTime() < cooldown.getDuration();
            if(!hasCooldown) {
                cooldowns.remove(type);
                cooldown = null;
            }
        }
        return cooldown;
    }

    /**
     * With no simulation this returns false even if entries exist; otherwise it drops expired
     * entries and reports whether any remain.
     */
    public final boolean hasActiveCooldowns() {
        if(simulation == null) {
            return false;
        }
        for(Map.Entry<ControlType, Cooldown> entry : cooldowns.entrySet()) {
            Cooldown cooldown = entry.getValue();
            long now = System.currentTimeMillis();
            boolean hasCooldown = now - cooldown.getStartTime() < cooldown.getDuration();
            if(!hasCooldown) {
                cooldowns.remove(entry.getKey());
            }
        }
        return cooldowns.size() > 0;
    }

    @Override
    public boolean isDestroyed() {
        // With no parent the car is never reported as destroyed.
        return parent != null && parent.isDestroyed();
    }

    /**
     * A null network leaves simulation unset, so cooldown merging stays off.
     */
    public final void onSimulationReady(NeuralNetwork neuralNetwork) {
        if(neuralNetwork != null) {
            simulation = new CarSimulation(neuralNetwork, world);
        }
    }

    @Override
    public void reset() {
        networkState.worldEvents.clear();
        if(carState != null) {
            carState.worldEvents.clear();
        }
        if(parent != null) {
            parent.reset();
        }
    }
}
