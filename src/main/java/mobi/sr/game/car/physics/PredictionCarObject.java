/*
 * Overlays short-lived guesses for gear and engine rpm on the wrapped car's data, so shifts and
 * revs show up right after input. PredictionCarControl forwards each control call to the wrapped
 * car's control. For shifts and throttle it also queues a WorldCarControl, and it records the
 * accelerate, brake, clutch and transmission flags. Each update runs merge: predicted shift events
 * are cancelled against matching events in the wrapped data, queued controls become timed
 * Prediction entries, the wrapped data is copied into this object's data, and unexpired
 * predictions then override gear and rpm. Predictions expire lazily when read, after their ttl in
 * milliseconds.
 */
package mobi.sr.game.car.physics;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarControlProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.car.physics.data.WorldCarControl;
import mobi.sr.game.car.physics.data.WorldCarData;
import mobi.sr.game.car.physics.part.engine.EngineState;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.lobby.OnlineConfig;
import mobi.sr.logic.car.CarBrain;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.lobby.LobbyManager;
import mobi.sr.logic.race.behavior.Behavior;

public class PredictionCarObject extends CarObject implements OnlineConfig {

    /**
     * Largest rpm added above the wrapped car's rpm during the first half of an ACCELERATE_RPM
     * prediction's life; see merge.
     */
    public static final long ADDITIONAL_RPM = 200L;
    /**
     * Lifetime in milliseconds of a SHIFTING prediction, taken once at class load from the engine
     * friction of a default CarConfig times 1000; while it lives no further shift is predicted.
     */
    public static final long SHIFT_SPEED = (long) (new CarConfig().engineFriction.getValue() * 1000.0F);

    /**
     * Kinds of prediction; the map in the outer class holds at most one entry per kind.
     */
    public enum PredictionType {
        GEAR, SHIFTING, ACCELERATE_RPM
    }

    /**
     * One timed guess: value holds a gear number or an rpm, time is when it was last put, and it
     * counts as expired once at least ttl milliseconds have passed since time.
     */
    public static class Prediction {

        private long time;
        private PredictionType type;
        private float value;
        private long ttl;

        public Prediction(long time, PredictionType type, float value) {
            LobbyManager lm = LobbyManager.getInstance();
            boolean embeddedMode = lm.isStarted();

            this.time = time;
            this.type = type;
            this.value = value;
            // Default lifetime is 170 ms while the LobbyManager instance reports started,
            // otherwise 160 ms; SHIFTING predictions replace it with SHIFT_SPEED.
            this.ttl = embeddedMode ? 170L : 160L;
        }

        public long getTime() {
            return time;
        }

        public Prediction setTime(long time) {
            this.time = time;
            return this;
        }

        public PredictionType getType() {
            return type;
        }

        public Prediction setType(PredictionType type) {
            this.type = type;
            return this;
        }

        public float getValue() {
            return value;
        }

        public Prediction setValue(float value) {
            this.value = value;
            return this;
        }

        public long getTtl() {
            return ttl;
        }

        public Prediction setTtl(long ttl) {
            this.ttl = ttl;
            return this;
        }
    }

    /**
     * Control handed out by getControl; it looks up the wrapped car's control on every call, and
     * only shifts, throttle, brake, clutch and transmission mode leave a trace here for
     * prediction.
     */
    public static class PredictionCarControl implements CarControl {

        private PredictionCarObject carObject;

        public PredictionCarControl(PredictionCarObject carObject) {
            this.carObject = carObject;
        }

        private CarControl getCarControl() {
            return this.carObject.wrapped.getControl();
        }

        @Override
        public void startEngine() {
            getCarControl().startEngine();
        }

        @Override
        public void stopEngine() {
            getCarControl().stopEngine();
        }

        @Override
        public void setCruiseControl(boolean value) {
            getCarControl().setCruiseControl(value);
        }

        @Override
        public void shiftUp() {
            // Queued before forwarding; predict drains the queue on the next update, so the guess
            // is made from this object's last shown gear rather than from the wrapped car's reply.
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SHIFT_UP));
            getCarControl().shiftUp();
        }

        @Override
        public void shiftDown() {
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.SHIFT_DOWN));
            getCarControl().shiftDown();
        }

        @Override
        public void accelerate(float value) {
            // Throttle counts as pressed for any positive value; merge uses this flag together
            // with brake to draw wheel spin.
            carObject.accelerate = value > 0;
            // The value travels with the control because predict only starts an rpm guess when it
            // is positive.
            carObject.controlQueue.offer(WorldCarControl.of(WorldDataContainer$CarControlProto.ControlType.ACCELERATE).setValue(value));
            getCarControl().accelerate(value);
        }

        @Override
        public void brake(float value) {
            // Brake is not queued; merge copies this flag straight into front and rear braking.
            carObject.brake = value > 0;
            getCarControl().brake(value);
        }

        @Override
        public void setNeutral() {
            getCarControl().setNeutral();
        }

        @Override
        public void setHeated(boolean value) {
            getCarControl().setHeated(value);
        }

        @Override
        public void lockTiresTemp(boolean value) {
            getCarControl().lockTiresTemp(value);
        }

        @Override
        public void lockDestroyTires(boolean value) {
            getCarControl().lockDestroyTires(value);
        }

        @Override
        public void setClutch(boolean value) {
            // Tracked so predict can tell whether a shift request engages: in MANUAL mode only
            // with the clutch held, in other modes only with it released.
            carObject.clutch = value;
            getCarControl().setClutch(value);
        }

        @Override
        public void setHandBraking(boolean value) {
            getCarControl().setHandBraking(value);
        }

        @Override
        public void stop() {
            getCarControl().stop();
        }

        @Override
        public void stopChassis() {
            getCarControl().stopChassis();
        }

        @Override
        public void moveForward() {
            getCarControl().moveForward();
        }

        @Override
        public void moveBackward() {
            getCarControl().moveBackward();
        }

        @Override
        public void translate(Vector2 translation) {
            getCarControl().translate(translation);
        }

        @Override
        public void setOdometer(int odometer) {
            getCarControl().setOdometer(odometer);
        }

        @Override
        public void setFrontWheelTemperature(float temperature) {
            getCarControl().setFrontWheelTemperature(temperature);
        }

        @Override
        public void setFrontWheelTemperatureLocked(boolean enable) {
            getCarControl().setFrontWheelTemperatureLocked(enable);
        }

        @Override
        public void setRearWheelTemperature(float temperature) {
            getCarControl().setRearWheelTemperature(temperature);
        }

        @Override
        public void setRearWheelTemperatureLocked(boolean enable) {
            getCarControl().setRearWheelTemperatureLocked(enable);
        }

        @Override
        public void updateConfig(CarConfig config, Vector2 position) {
            getCarControl().updateConfig(config, position);
        }

        @Override
        public void updateBorder(Array<Vector2> border, boolean move) {
            getCarControl().updateBorder(border, move);
        }

        @Override
        public void setTransmissionMode(TransmissionBlock.TransmissionMode transmissonMode) {
            // Kept for the same clutch rule in predict; it is AUTOMAT until this is called.
            carObject.transmission = transmissonMode;
            getCarControl().setTransmissionMode(transmissonMode);
        }

        @Override
        public void setCurrentGear(int gear) {
            getCarControl().setCurrentGear(gear);
        }

        @Override
        public void changeEngineState(EngineState engineState) {
            getCarControl().changeEngineState(engineState);
        }

        @Override
        public void postStartedEvent() {
            getCarControl().postStartedEvent();
        }

        @Override
        public void updateBehaviorRpm() {
            getCarControl().updateBehaviorRpm();
        }

        @Override
        public void updateBehaviorTiresHeat() {
            getCarControl().updateBehaviorTiresHeat();
        }

        @Override
        public void setBehavior(Behavior behavior) {
            getCarControl().setBehavior(behavior);
        }

        @Override
        public void createRecorder() {
            getCarControl().createRecorder();
        }

        @Override
        public void startBehaviorUpdate(boolean needRespawn) {
            getCarControl().startBehaviorUpdate(needRespawn);
        }

        @Override
        public void stopBehaviorUpdate() {
            getCarControl().stopBehaviorUpdate();
        }

        @Override
        public void checkBehavior(float delta) {
            getCarControl().checkBehavior(delta);
        }

        @Override
        public Behavior getRecorder() {
            return getCarControl().getRecorder();
        }

        @Override
        public CarBrain getBrain() {
            return getCarControl().getBrain();
        }

        @Override
        public void refillStaticData() {
            getCarControl().refillStaticData();
        }
    }

    private PredictionCarControl control = new PredictionCarControl(this);
    /**
     * What getData returns: rebuilt from the wrapped car's data on each merge, then patched with
     * live predictions.
     */
    private WorldCarData data = new WorldCarData();
    private WorldCarData predicted = new WorldCarData();

    /**
     * Concurrent queue, so controls can be offered from another thread while predict polls it.
     */
    private Queue<WorldCarControl> controlQueue = new ConcurrentLinkedQueue<>();
    /**
     * At most one prediction per type; putPrediction reuses an existing entry instead of adding
     * another.
     */
    private Map<PredictionType, Prediction> predictions = new HashMap<>();

    private CarObject wrapped;
    /**
     * Shift events raised by predict and still waiting for a matching event from the wrapped car;
     * matched ones are removed in merge, unmatched ones stay for later merges.
     */
    private List<WorldEvent> predictedEvents =  new ArrayList<>();

    private boolean accelerate;
    private boolean brake;
    private boolean clutch;
    private TransmissionBlock.TransmissionMode transmission = TransmissionBlock.TransmissionMode.AUTOMAT;

    /**
     * Wheel body angle in radians kept across updates, so the spin drawn in merge advances 15
     * degrees per update.
     */
    private float rotation;

    public PredictionCarObject(CarObject wrappedCar) {
        super();
        this.wrapped = wrappedCar;
    }

    @Override
    public CarData getData() {
        return this.data;
    }

    @Override
    void clearEvents() {

    }

    @Override
    public CarControl getControl() {
        return control;
    }

    /**
     * Only merges; the wrapped car itself is not updated from here.
     */
    @Override
    public void update(float delta) {
        merge();
    }

    @Override
    public CarObject getWrapped() {
        return this.wrapped;
    }

    /**
     * Car id stamped on predicted events; 0 when the wrapped car is not a ClientCarObject.
     */
    public long getCarId() {
        return this.wrapped instanceof ClientCarObject ? ((ClientCarObject) this.wrapped).getCarId() : 0;
    }

    @Override
    public boolean isCreated() {
        return this.wrapped.isCreated();
    }

    @Override
    public boolean isDestroyed() {
        return this.wrapped.isDestroyed();
    }

    /**
     * Drains every queued control and turns it into predictions; controls other than ACCELERATE,
     * SHIFT_UP and SHIFT_DOWN are dropped. data.currentGear here is the gear shown after the
     * previous merge, which may itself be a prediction.
     */
    private void predict() {
        while (controlQueue.peek() != null) {
            WorldCarControl wcc = controlQueue.poll();
            switch (wcc.getType()) {
                case ACCELERATE: {
                    boolean acc = wcc.getValue() > 0;
                    if (acc) {
                        // Starts the rpm guess at the wrapped car's current rpm, which merge then
                        // pushes upward; a non-positive value leaves any running guess untouched.
                        putPrediction(PredictionType.ACCELERATE_RPM, wrapped.getData().getRpm());
                    }
                    break;
                }
                case SHIFT_UP: {
                    // A live SHIFTING entry blocks the shift, so repeated presses within
                    // SHIFT_SPEED ms predict one step only; continue just moves on to the next
                    // queued control.
                    Prediction p = getPrediction(PredictionType.SHIFTING);
                    if (p != null) {
                        continue;
                    }

                    int gearsCount = wrapped.getData().getStaticData().getEngine().gearsCount;
                    // With 5 gears, a request from gear 5 would give 6 and is ignored; a
                    // gearsCount of 0 or less skips this upper bound.
                    if (gearsCount > 0 && data.currentGear + 1 > gearsCount) {
                        continue;
                    }
                    if ((clutch && transmission.equals(TransmissionBlock.TransmissionMode.MANUAL)) //клатч зажат - переходим
                            || (!clutch && !transmission.equals(TransmissionBlock.TransmissionMode.MANUAL))) { //клатч не зажат - переходим
                        // Both the gear guess and the shift lock are refreshed; the event goes to
                        // predictedEvents for later matching and to data.events so it is seen now.
                        putPrediction(PredictionType.GEAR, data.currentGear + 1);
                        putPrediction(PredictionType.SHIFTING, 0).setTtl(SHIFT_SPEED);
                        predictedEvents.add(new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.SHIFT_UP, id).setCarId(getCarId()));
                        data.events.add(new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.SHIFT_UP, id).setCarId(getCarId()));
                    }
                    break;
                }
                case SHIFT_DOWN: {
                    Prediction p = getPrediction(PredictionType.SHIFTING);
                    if (p != null) {
                        continue;
                    }

                    // Lowest gear accepted is -1: from 0 the shift gives -1, from -1 it is
                    // ignored. There is no count check on this side.
                    if (data.currentGear - 1 < -1) {
                        continue;
                    }
                    if ((clutch && transmission.equals(TransmissionBlock.TransmissionMode.MANUAL)) //клатч зажат - переходим
                            || (!clutch && !transmission.equals(TransmissionBlock.TransmissionMode.MANUAL))) { //клатч не зажат - переходим
                        putPrediction(PredictionType.GEAR, data.currentGear - 1);
                        putPrediction(PredictionType.SHIFTING, 0).setTtl(SHIFT_SPEED);
                        predictedEvents.add(new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.SHIFT_DOWN, id).setCarId(getCarId()));
                        data.events.add(new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.SHIFT_DOWN, id).setCarId(getCarId()));
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * Reusing an entry resets its time and value but keeps its ttl, so a caller that needs another
     * lifetime sets it on the returned object.
     */
    private Prediction putPrediction(PredictionType type, float value) {
        if (predictions.containsKey(type)) {
            Prediction temp = predictions.get(type);
            temp.setTime(System.currentTimeMillis());
            temp.setValue(value);
            return temp;
        } else {
            Prediction prediction = new Prediction(System.currentTimeMillis(), type, value);
            predictions.put(type, prediction);
            return prediction;
        }
    }

    /**
     * Expiry happens only when an entry is read here. With ttl 160 and time 1000, a read at 1159
     * returns it and one at 1160 removes it and returns null.
     */
    private Prediction getPrediction(PredictionType type) {
        Prediction prediction = predictions.get(type);
        if (prediction != null) {
            if (System.currentTimeMillis() - prediction.getTime() >= prediction.getTtl()) {
                predictions.remove(type);
                prediction = null;
            }
        }
        return prediction;
    }

    /**
     * Runs once per update in a fixed order: cancel matched events, turn queued controls into
     * predictions, copy the wrapped data, clear the wrapped car's events, then apply predictions
     * and braking effects. Copying before overriding means each override lasts one update and is
     * re-applied only while its prediction lives.
     */
    private void merge() {
        WorldCarData wrappedData = (WorldCarData) this.wrapped.getData();
        Iterator<WorldEvent> predictedEventsIterator = this.predictedEvents.iterator();
        while (predictedEventsIterator.hasNext()) {
            boolean removed = false;
            WorldEvent pEvent = predictedEventsIterator.next();

            Iterator<WorldEvent> carEventsIterator = wrappedData.events.iterator();
            while (carEventsIterator.hasNext()) {
                WorldEvent carEvent = carEventsIterator.next();
                // A match needs the same event type, car id and value; each predicted event
                // cancels at most one wrapped event and is then dropped.
                if (carEvent.getEventType() == pEvent.getEventType()
                        && carEvent.getCarId() == pEvent.getCarId()
                        && carEvent.getValue() == pEvent.getValue()) {
                    System.out.println("removed appropriate event");
                    predictedEventsIterator.remove();
                    carEventsIterator.remove();
                    removed = true;
                }
                // a predicted event is matched by a single car event
                if (removed) {
                    break;
                }
            }
        }
        predict();
        // Copy comes after predict, so a gear guessed from this update's controls is applied below
        // on top of fresh wrapped data.
        this.data.copy(wrappedData);
        // Static data is filled from the wrapped car's static data through a proto round trip.
        this.data.getStaticData().fromProto(wrappedData.getStaticData().toProto());
        // Wrapped events are cleared only after matching and copying, so each is looked at once.
        wrappedData.events.clear();

        /* gears prediction */
        Prediction gearPrediction = getPrediction(PredictionType.GEAR);
        if (gearPrediction != null) {
            this.data.currentGear = (int) gearPrediction.value;
        }

        /* acceleration rpm prediction */
        Prediction accelerationRPMPrediction = getPrediction(PredictionType.ACCELERATE_RPM);
        if (accelerationRPMPrediction != null) {
            // The rpm shown is the value left by the previous update; the value is then moved for
            // the next one.
            this.data.rpm = (int) accelerationRPMPrediction.value;
            // percentage runs from 1 when the guess is put down to 0 at its ttl. Example with ttl
            // 160: after 40 ms it is 0.75.
            float percentage = 1.0f - (float) (System.currentTimeMillis() - accelerationRPMPrediction.getTime()) / (float) accelerationRPMPrediction.getTtl();
            // First half of the ttl ramps the extra from 0 up to ADDITIONAL_RPM: at 0.75 the value
            // becomes wrapped rpm + (1 - 2 * 0.25) * 200 = wrapped rpm + 100, at 0.5 wrapped rpm +
            // 200. The second half scales the remaining gap by percentage * 2 each update, so a
            // gap of 200 at 0.25 becomes 100 and fades to the wrapped rpm.
            if (percentage > 0.5d)
                accelerationRPMPrediction.value = wrappedData.rpm + (1.0f - 2.0f * (percentage - 0.5f)) * ADDITIONAL_RPM;
            else
                accelerationRPMPrediction.value = wrappedData.rpm + (accelerationRPMPrediction.value - wrappedData.rpm) * (percentage * 2.0f);
            // Kept between 0 and the engine's cutOffRpm.
            accelerationRPMPrediction.value = MathUtils.clamp(accelerationRPMPrediction.value, 0,
                    this.getWrapped().getData().getStaticData().getEngine().cutOffRpm);
        }
        /* assigns brakes */
        this.data.rearBraking = this.data.frontBraking = brake;
        // Ties go to the rear axle.
        boolean rearDominant = this.data.getStaticData().getEngine().rearTraction
                >= this.data.getStaticData().getEngine().frontTraction;
        // Brake and throttle together in gear 1 draw a spinning, slipping wheel on the axle with
        // more traction.
        if (brake && accelerate && this.data.currentGear == 1) {
            rotation *= 57.29578f; //to degrees
            rotation -= 15.0f;
            // Java's % keeps the sign, so the angle stays within (-360, 0] degrees: from 0 it goes
            // -15, -30, up to -345, then back to 0.
            rotation %= 360.0f;
            rotation /= 57.29578f; //to radians
            if (rearDominant) {
                this.data.rearWheelBodyRotation = rotation;
                this.data.rearWheelDiskAlpha = 0.4f;
                this.data.rearWheelBlurAlpha = 1.0f;
            } else {
                this.data.frontWheelBodyRotation = rotation;
                this.data.frontWheelDiskAlpha = 0.4f;
                this.data.frontWheelBlurAlpha = 1.0f;
            }
            // Both axles are marked slipping even though only one is spun.
            this.data.frontWheelSliping = true;
            this.data.rearWheelSliping = true;
        }
    }
}
