/*
 * Client-side car whose state comes from the game server. The endpoint delivers DATA events to
 * onWorldNetEvent, which passes this car's CarData item to fillData, and applyControlPrediction
 * then rebuilds predictedData, the view that getData returns. Player input never changes local
 * physics: ClientCarControl turns each control call into a CONTROL event sent through the same
 * endpoint, and passes behavior and recorder calls to the wrapped car when one is set. Prediction
 * entries keyed by PredictionType expire after their ttl and decide which locally held values
 * survive each server update. When a neural predictor has been loaded, it refines predictedData on
 * every second update that has a live prediction.
 */
package mobi.sr.game.car.physics;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;

import mobi.briderix.racing.android.NeuralNetwork;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarControlProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;
import mobi.sr.game.car.physics.data.WorldCarControl;
import mobi.sr.game.car.physics.data.WorldCarData;
import mobi.sr.game.car.physics.data.WorldDataObject;
import mobi.sr.game.car.physics.part.engine.EngineState;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.lobby.Endpoint;
import mobi.sr.lobby.OnlineConfig;
import mobi.sr.logic.car.CarBrain;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.game.world.CarPredictor;
import mobi.sr.logic.car.base.BaseTransmission;
import mobi.sr.logic.lobby.LobbyManager;
import mobi.sr.logic.race.behavior.Behavior;
import mobi.sr.logic.race.net.WorldNetEvent;

/**
 * Implements Endpoint.WorldNetEventListener so the endpoint can push server events in. The
 * listener is registered in the constructor and removed in dispose.
 */
public class ClientCarObject extends CarObject implements OnlineConfig, Endpoint.WorldNetEventListener {

    /**
     * Stays null until the loadPredictor callback supplies a non-null network. While it is null,
     * hasPredictions returns false and predictedData is a plain copy of carData.
     */
    private CarPredictor carPredictor;
    /**
     * Supplies gear count, gear points, gearbox loss and engine friction to the shift predictions
     * and to getGearLength.
     */
    private CarConfig carConfig; // конфигурация автомобиля

    /** Серверные данные об автомобиле */
    private WorldCarData carData = new WorldCarData();

    /**
     * The single control instance that getControl hands out. It keeps a back reference to this car
     * so it can read raceId, carId and endpoint when it sends events.
     */
    private ClientCarControl carControl = new ClientCarControl(this);

    /** Очередь событий о состоянии автомобиля */
    private Queue<WorldNetEvent> dataQueue = new PriorityBlockingQueue<WorldNetEvent>();

    private int stepCounter;
    private int stepControlCounter;
    private int lastOrder;
    private long startTime = 0;
    private long behaviorTimeDelta = 0;
    private int counter;

    /** Локальные предсказания об автомобиле */
    private Map<PredictionType, Prediction> predictions = new ConcurrentHashMap<PredictionType, Prediction>();
    /**
     * setTransmissionMode writes this field before it sends the mode to the server. The shift
     * predictions compare it with MANUAL to decide whether a gear change is predicted locally. It
     * starts as AUTOMAT.
     */
    private TransmissionBlock.TransmissionMode transmission = TransmissionBlock.TransmissionMode.AUTOMAT;
    /**
     * The state that getData exposes. Each fillData copies carData into it, then patches it with
     * live predictions and with predictor output.
     */
    private WorldCarData predictedData = new WorldCarData();
    private WorldCarData mergedData = new WorldCarData();
    private int currentGear;
    private double lastTemp;
    private long lastTime;
    private boolean clutch;
    /**
     * Handed to the predictor together with predictedData on each predictor run.
     */
    private double halfClutchTimer;
    private boolean isHalfClutch;
    private boolean usePredictors;


    /** Идентификатор текущей гонки */
    private final long raceId;

    /** Идентификатор текущего автомобиля */
    private final long carId;

    /** Если транслировать поведение в другую машину (плейбек) */
    private CarObject wrapped;

    /** Конечная точка для связи с сервером */
    private Endpoint endpoint;

    /**
     * The listener is registered at once, so fillData can run before any predictor arrives; until
     * a predictor arrives, predictedData mirrors carData. The predictor is requested only when
     * usePredictors is true and arrives later through the callback.
     */
    public ClientCarObject(long id, long raceId, long carId, Endpoint endpoint,
            CarObject wrapped, boolean usePredictors, CarConfig carConfig) {
        super();

        this.setId(id);
        this.raceId = raceId;
        this.carId = carId;
        this.wrapped = wrapped;
        this.endpoint = endpoint;
        this.carConfig = carConfig;
        this.endpoint.addWorldNetListener(this);

        if(usePredictors) {
            // получаем предиктор, только если поддерживаем соответствующий режим игры
            this.endpoint.loadPredictor(this.carId, res -> {
                onCarPredictorLoaded(res);
            });
        }
        this.usePredictors = usePredictors;
    }

    /**
     * Получать нейронную сеть предиктора
     */
    public CarPredictor getCarPredictor() {
        return this.carPredictor;
    }

    @Override
    public CarObject getWrapped() {
        // Falls back to this car, so callers always get a non-null CarObject.
        return this.wrapped != null ? this.wrapped : this;
    }

    @Override
    public CarData getData() {
        // Returns the predicted view, not the raw server carData. Before the first DATA event it
        // is an empty WorldCarData.
        return this.predictedData;
    }

    @Override
    public CarControl getControl() {
        return this.carControl;
    }

    public long getCarId() {
        return carId;
    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    public void fillData(CarData data) {
        // The incoming item is serialized and read back into the long-lived carData, so the same
        // carData object is reused across updates.
        this.carData.fromProto(data.toProto());
        // Static data is copied only once the server data is complete (isCreated) and while
        // predictedData still has a zero chassis width. After the first copy, later updates leave
        // it alone.
        if((this.isCreated()) && (predictedData.carStaticData.getChassis().chassisWidth == 0f))
            predictedData.carStaticData = carData.carStaticData.copy();
        // Runs on every server update for this car. This is the only place where predictedData is
        // rebuilt.
        applyControlPrediction();
    }

    /**
     * The server's DATA events carry the data of its world's objects: this car's item fills it.
     */
    @Override
    public void onWorldNetEvent(WorldNetEvent event) {
        // Only DATA events are handled. Control and other event types pass through untouched.
        if(event.getType() == WorldDataContainer$WorldNetEventProto.EventType.DATA) {
            for(WorldDataObject item : event.getDataItems()) {
                // If several matching items arrive in one event, each one fills carData in turn,
                // so the last one decides the result.
                if(item instanceof CarData && item.getId() == getId()) {
                    fillData((CarData) item);
                }
            }
        }
    }

    @Override
    public boolean isCreated() {
        // Server data counts as created once static data exists and has a positive chassis width.
        // A zero width marks data that has not been filled yet.
        return (carData.carStaticData != null) &&
            (carData.carStaticData.getChassis().chassisWidth > 0f);
    }

    @Override
    public boolean isDestroyed() {
        // Without a wrapped car this is always false.
        return wrapped != null && wrapped.isDestroyed();
    }

    @Override
    public void dispose() {
        // Unregistering first means no further DATA event reaches fillData. sendCarEvent relies on
        // endpoint, so control calls have to happen before dispose.
        if(this.endpoint != null) {
            this.endpoint.removeWorldNetListener(this);
        }
        this.endpoint = null;
        if(wrapped != null) {
            // This car owns the wrapped car and disposes it as well.
            wrapped.dispose();
            wrapped = null;
        }
    }

    @Override
    void clearEvents() {
        // Clears the server, predicted and wrapped event lists together, so none of them hands out
        // events that were already consumed.
        carData.events.clear();

        if(predictedData != null) {
            predictedData.events.clear();
        }

        if(wrapped != null) {
            wrapped.clearEvents();
        }
    }

    /**
     * Saves the control flags and physics values in predictedData, overwrites predictedData with
     * the server state, then puts back what live predictions cover. With no live prediction, or no
     * predictor, it only copies carData.
     */
    private void applyControlPrediction() {
        if(hasPredictions()) {
             // Brake state is reduced to one flag: front braking or rear hand braking.
             boolean braking = this.predictedData.frontBraking || this.predictedData.rearHandBraking;
             boolean accelerate = this.predictedData.accelerate;
             boolean clutch = this.predictedData.clutch;
             boolean shifting = this.predictedData.shifting;
             int currentGear = this.predictedData.currentGear;
             float currentGearLength = this.predictedData.currentGearLength;

             // сохраняем в predictedData то, что могли предсказать
             float rearWheelTemperature = this.predictedData.rearWheelTemperature;
             float frontWheelTemperature = this.predictedData.frontWheelTemperature;
             float chassisSpeed = this.predictedData.chassisSpeed;
             double acceleration = this.predictedData.acceleration;
             float rpm = this.predictedData.rpm;
             float frontWheelAngularVelocity = this.predictedData.frontWheelAngularVelocity;
             float rearWheelAngularVelocity = this.predictedData.rearWheelAngularVelocity;
             float frontWheelBodyRotation = this.predictedData.frontWheelBodyRotation;
             float rearWheelBodyRotation = this.predictedData.rearWheelBodyRotation;

             // This copy overwrites everything with the latest server state. The values saved
             // above are the only local state that survives it.
             this.predictedData.copy(this.carData);

            // A control flag is restored only while its own type has a live prediction; an expired
            // type keeps the server value. For example, a BRAKE prediction that is 100 ms old with
            // a 160 ms ttl puts the saved braking into both rear and front braking.
            if(hasPrediction(PredictionType.BRAKE))
                 this.predictedData.rearBraking = this.predictedData.frontBraking = braking;
            if(hasPrediction(PredictionType.ACCELERATE))
                 this.predictedData.accelerate = accelerate;
            if(hasPrediction(PredictionType.CLUTCH))
                 this.predictedData.clutch = clutch;
            if(hasPrediction(PredictionType.SHIFTING))
                 this.predictedData.shifting = shifting;
            if(hasPrediction(PredictionType.GEAR)) {
                this.predictedData.currentGear = currentGear;
                this.predictedData.currentGearLength = currentGearLength;
            }

            // The physics values are restored whenever any prediction is live, whatever its type.
            // So while a prediction is live they come from the previous local or predictor state,
            // not from the server.
            this.predictedData.rearWheelTemperature = rearWheelTemperature;
            this.predictedData.frontWheelTemperature = frontWheelTemperature;
            this.predictedData.chassisSpeed = chassisSpeed;
            this.predictedData.acceleration = acceleration;
            this.predictedData.rpm = (int) rpm;
            this.predictedData.frontWheelAngularVelocity = frontWheelAngularVelocity;
            this.predictedData.rearWheelAngularVelocity = rearWheelAngularVelocity;
            this.predictedData.frontWheelBodyRotation = frontWheelBodyRotation;
            this.predictedData.rearWheelBodyRotation = rearWheelBodyRotation;


            if ((this.predictedData.accelerate) &&
                (this.predictedData.frontBraking) &&
                (this.predictedData.currentGear == 1)){
                    boolean isFrontWheelSliping =
                        (carConfig.fuelCapacity.getValue() < 50) ? true: false;
                    if(isFrontWheelSliping) {
                        this.predictedData.frontWheelSliping = true;
                    }
                    else {
                        this.predictedData.rearWheelSliping = true;
                    }
            }

            // The counter advances only on updates that have live predictions. "Every second step"
            // therefore counts those updates only.
            stepControlCounter++;

            // предиктор запускается на каждом втором шаге
            if(stepControlCounter == 2) {

                // The predictor reads the patched predictedData and the half-clutch timer, and its
                // output is copied over predictedData.
                this.predictedData.copy(carPredictor
                .setHalfClutchTimer(halfClutchTimer)
                .setInput(predictedData)
                .generatePrediction()
              );
                System.out.println("predictedData.rearWheelTemperature = " +
                                    predictedData.rearWheelTemperature);
                System.out.println("carData.rearWheelTemperature = " + carData.rearWheelTemperature);
                System.out.println("delta = " + (predictedData.rearWheelTemperature -
                                                 carData.rearWheelTemperature));
                // The reset makes the predictor run on the second, fourth, sixth and later such
                // updates.
                stepControlCounter = 0;
            }

            // Events always come from this server update and are never produced by the prediction
            // path.
            this.predictedData.events.clear();
            this.predictedData.events.addAll(this.carData.events);
        } else
            this.predictedData.copy(this.carData);
    }

    /**
     * Also prunes expired entries, so calling it changes predictions. An entry expires once its
     * age reaches its ttl: one created at 1000 ms with ttl 160 is removed from 1160 ms on.
     */
    private boolean hasPredictions() {
        if(carPredictor == null)
            return false;

        boolean result = false;

        // удаляем старые предсказания
        for(Iterator<Map.Entry<PredictionType, Prediction>> i = predictions.entrySet().iterator();
            i.hasNext();) {
            Map.Entry<PredictionType, Prediction> e = i.next();
            Prediction prediction = e.getValue();
            long time = System.currentTimeMillis();

            // Removing through the map during iteration is allowed, because ConcurrentHashMap
            // iterators are weakly consistent and do not throw ConcurrentModificationException.
            if(time - prediction.getTime() >= prediction.getTtl())
                predictions.remove(e.getKey());
        }

        // проверяем, есть ли действительные
        result = predictions.size() > 0;
        return result;
    }

    @Deprecated
    private float getPredictionValue(PredictionType type, float defaultValue) {
        Prediction prediction = getPrediction(type);
        return prediction != null ? prediction.getValue() : defaultValue;
    }


    /**
     * Half the duration, in seconds, of one step made of subSteps sub-steps at stepsPerSecond
     * steps per second.
     */
    public static final double CLUTCH_STEP = (double) subSteps / (double) stepsPerSecond.getValue() / 2.0;


    /**
     * Blends two values linearly with the PREDICTION entry's fade factor as weight. With original
     * 10, predicted 20 and delta 0.25, the result is 10*0.25 + 20*0.75 = 17.5. A fresh entry has
     * delta near 0, so it favours the predicted value, and the weight shifts toward the original
     * as the entry ages.
     */
    private double mergePrediction(double originalValue, double predictedValue) {
        Prediction prediction = getPrediction(PredictionType.PREDICTION);
        // Without a live PREDICTION entry, delta is 1 and the original value is returned
        // unchanged.
        double delta = prediction == null ? 1f : prediction.getDelta();
        double result = originalValue * delta + predictedValue * (1f - delta);
        System.out.println("originalValue = " + originalValue + " predictedValue = " + predictedValue
           + " result = " + result);
        return result;
    }

    /**
     * Replaces any entry of the same type. The new entry gets the current time and the default ttl
     * set by the Prediction constructor.
     */
    private Prediction putPrediction(PredictionType type, float value) {
        Prediction prediction = new Prediction(System.currentTimeMillis(), type, value);
        predictions.put(type, prediction);
        return prediction;
    }

    /**
     * Expires entries lazily on read, the same way hasPredictions does, so an expired entry is
     * never returned.
     */
    private Prediction getPrediction(PredictionType type) {
        Prediction prediction = predictions.get(type);

        if(prediction != null) {
            long time = System.currentTimeMillis();
            if(time - prediction.getTime() >= prediction.getTtl()) {
                predictions.remove(type);
                prediction = null;
            }
        }

        return prediction;
    }

    private boolean hasPrediction(PredictionType type) {
        return getPrediction(type) != null;
    }

    /**
     * Predicts a gear-up locally and returns false when the shift is refused. It returns true even
     * when the clutch and transmission check below does not match, in which case nothing is
     * predicted.
     */
    private boolean shiftUpPrediction() {
        boolean result = true;

        float ttl = 0;
        Prediction prediction = getPrediction(PredictionType.SHIFTING);

        // A live SHIFTING entry means a shift is still in progress, so a second one is refused
        // until that entry expires.
        if(prediction != null) {
            // уже переключаем
            result = false;
        } else {
            // начинаем переключать передачу
            int gears = carConfig.gearCount;

            // The limit applies only when gearCount is positive, and both the server gear and the
            // predicted gear must stay within it. With 5 gears, a car in 5th on either side is
            // refused.
            if(gears > 0 &&
                     (carData.currentGear + 1 > gears ||
                     predictedData.currentGear + 1 > gears)) {
                result = false;
            } else {
                // A manual gearbox predicts the shift only with the clutch pressed; other modes
                // predict it only with the clutch released.
                if((clutch && transmission.equals(TransmissionBlock.TransmissionMode.MANUAL)) ||
                        (!clutch && !transmission.equals(TransmissionBlock.TransmissionMode.MANUAL))) {

                    // The gear length is recomputed from the gear points, so predictedData stays
                    // consistent with the new gear.
                    predictedData.currentGear += 1;
                    predictedData.currentGearLength = getGearLength(predictedData.currentGear);

                    // сразу передача включена, дальше - только выжимание
                    putPrediction(PredictionType.GEAR, predictedData.currentGear);

                    // SHIFTING is stored as a plain marker with value 0. Its ttl is the engine
                    // friction value times 1000 ms, so a value of 0.3 blocks further shifts for
                    // 300 ms. GEAR keeps the default ttl.
                    prediction = putPrediction(PredictionType.SHIFTING, 0f);
                    ttl = carConfig.engineFriction.getValue() * 1000;
                    prediction.setTtl((long) ttl);
                }
            }
        }

        return result;
    }

    /**
     * Mirror of shiftUpPrediction for shifting down, with the same rules for an active shift, the
     * clutch and the ttl.
     */
    private boolean shiftDownPrediction() {
        boolean result = true;

        float ttl = 0;
        Prediction prediction = getPrediction(PredictionType.SHIFTING);

        if(prediction != null) {
            // уже переключаем
            result = false;
        } else {
            // -1 is the lowest allowed gear, so shifting down from 0 gives -1 while a shift from
            // -1 is refused.
            if(carData.currentGear - 1 < -1 ||
                    predictedData.currentGear - 1 < -1) {
                result = false;
            } else {
                if((clutch && transmission.equals(TransmissionBlock.TransmissionMode.MANUAL)) ||
                        (!clutch && !transmission.equals(TransmissionBlock.TransmissionMode.MANUAL))) {

                    predictedData.currentGear -= 1;
                    predictedData.currentGearLength = getGearLength(predictedData.currentGear);
                    putPrediction(PredictionType.GEAR, predictedData.currentGear);

                    prediction = putPrediction(PredictionType.SHIFTING, 0f);
                    ttl = carConfig.engineFriction.getValue() * 1000;
                    prediction.setTtl((long) ttl);
                }
            }
        }

        return result;
    }

    /**
     * Получить длину передачи на основе точек из gearsPoints
     *
     * @param gear Номер передачи
     * @return Значение
     */
    private float getGearLength(int gear) {
        // Looks up the gear's ratio and scales it by the gearbox loss. If no point matches, the
        // result stays 0.
        float result = 0f;

        // The first point whose gearIndex matches wins, so a duplicate index after it is ignored.
        for(BaseTransmission.GearPoint point : carConfig.gearPoints) {
            if(point.gearIndex == gear) {
                result = point.ratio;
                break;
            }
        }

        // The sign follows the gear: gear 0 gives 0, and reverse gives a negative length. With
        // ratio 3.2 and loss 0.9, gear 2 gives 2.88 and gear -1 gives -2.88.
        result *= Math.signum(gear) * carConfig.gearboxLoss.getValue();

        return result;
    }

    @Override
    public void update(float delta) {
        // всё здесь и в fillData
        // пока пусто ¯\_(ツ)_/¯
    }

    /**
     * A null network is ignored, so carPredictor stays null and predictions stay off for this car.
     */
    private void onCarPredictorLoaded(NeuralNetwork session){
        if(session != null){
            this.carPredictor = new CarPredictor(session);
        }
    }

    /**
     * Sends player controls to the server instead of driving local physics. Behavior, recorder and
     * brain calls go to the wrapped car when it exists. Several of its methods do nothing.
     */
    public static class ClientCarControl implements CarControl {
        private ClientCarObject car;

        /**
         * Конструктор элементов управления клиента
         *
         * @param car Управляемый автомобиль
         */
        public ClientCarControl(ClientCarObject car) {
            this.car = car;
        }

        /**
         * Отправить событие с автомобиля в игровой мир
         *
         * @param type Тип события
         * @param value Значение
         */
        private void sendCarEvent(WorldDataContainer$CarControlProto.ControlType type, float value) {
            // Each CONTROL event carries the current time, this car's id, the control value and
            // the race id, and goes out through the owning car's endpoint.
            WorldNetEvent event = new WorldNetEvent()
                .setType(WorldDataContainer$WorldNetEventProto.EventType.CONTROL)
                .setTimestamp(System.currentTimeMillis())
                .setControl(WorldCarControl.of(type)
                    .setCarId(car.getCarId())
                    .setValue(value))
                .setRaceId(car.raceId);

            car.endpoint.sendEvent(event);
        }

        /**
         * Отправить событие с автомобиля в игровой мир
         *
         * @param type Тип события
         * @param points Точки
         */
        private void sendCarEvent(WorldDataContainer$CarControlProto.ControlType type, Array<Vector2> points) {
            // Same as the value form, but the control carries a list of points instead of a
            // number.
            WorldNetEvent event = new WorldNetEvent()
            .setType(WorldDataContainer$WorldNetEventProto.EventType.CONTROL)
            .setTimestamp(System.currentTimeMillis())
            .setControl(WorldCarControl.of(type)
                .setCarId(car.getCarId())
                .setPoints(points))
                .setRaceId(car.raceId);

            car.endpoint.sendEvent(event);
        }

        @Override
        public void startEngine() {
            sendCarEvent(WorldDataContainer$CarControlProto.ControlType.START_ENGINE, 0);
        }

        @Override
        public void stopEngine() {
            sendCarEvent(WorldDataContainer$CarControlProto.ControlType.STOP_ENGINE, 0);
        }

        @Override
        public void postStartedEvent() {
            // Do nothing: the started event comes back from the server's world
        }

        @Override
        public void setCruiseControl(boolean cruiseControl) {
            // Boolean controls are sent as 1 for true and 0 for false; the same encoding is used
            // by the other flag setters below.
            sendCarEvent(WorldDataContainer$CarControlProto.ControlType.SET_CRUISE_CONTROL, cruiseControl ? 1 : 0);
        }

        @Override
        public void shiftUp() {
            sendCarEvent(WorldDataContainer$CarControlProto.ControlType.SHIFT_UP, 0);
        }

        @Override
        public void shiftDown() {
            sendCarEvent(WorldDataContainer$CarControlProto.ControlType.SHIFT_DOWN, 0);
        }

        @Override
        public void accelerate(float throttle) {
            sendCarEvent(WorldDataContainer$CarControlProto.ControlType.ACCELERATE, throttle);
        }

        @Override
        public void brake(float power) {
            sendCarEvent(WorldDataContainer$CarControlProto.ControlType.BRAKE, power);
        }

        @Override
        public void setNeutral() {
           sendCarEvent(WorldDataContainer$CarControlProto.ControlType.SET_NEUTRAL, 0);
        }

        @Override
        public void setHeated(boolean heated) {
            sendCarEvent(WorldDataContainer$CarControlProto.ControlType.SET_HEATTED, heated ? 1 : 0);
        }

        @Override
        public void lockTiresTemp(boolean flag) {
            sendCarEvent(WorldDataContainer$CarControlProto.ControlType.LOCK_TIRES_TEMP, flag ? 1 : 0);
        }

        @Override
        public void lockDestroyTires(boolean flag) {
           sendCarEvent(WorldDataContainer$CarControlProto.ControlType.LOCK_DESTROY_TIRES, flag ? 1 : 0);
        }

        @Override
        public void setClutch(boolean clutch) {
            sendCarEvent(WorldDataContainer$CarControlProto.ControlType.SET_CLUTCH, clutch ? 1 : 0);
        }

        @Override
        public void setHandBraking(boolean braking) {
            sendCarEvent(WorldDataContainer$CarControlProto.ControlType.SET_HAND_BRAKING, braking ? 1 : 0);
        }

        @Override
        public void stop() {
           sendCarEvent(WorldDataContainer$CarControlProto.ControlType.STOP, 0);
        }

        @Override
        public void stopChassis() {
           // Sends the same STOP control as stop, so the server cannot tell the two calls apart.
           sendCarEvent(WorldDataContainer$CarControlProto.ControlType.STOP, 0);
        }

        @Override
        public void updateBorder(Array<Vector2> points, boolean force) {
            // Only the points are sent; the force flag does not reach the server.
            sendCarEvent(WorldDataContainer$CarControlProto.ControlType.UPDATE_BORDER, points);
        }

        @Override
        public void setTransmissionMode(TransmissionBlock.TransmissionMode mode) {
            // The local mode is stored before sending, so the shift predictions use the new mode
            // even before the server confirms it. The mode goes out as its enum ordinal.
            car.transmission = mode;
            sendCarEvent(WorldDataContainer$CarControlProto.ControlType.SET_TRANSMISSON_MODE, mode.ordinal());
        }

        @Override
        public void startBehaviorUpdate(boolean auto) {
            // Records the start time here even when there is no wrapped car to start.
            car.startTime = System.currentTimeMillis();
            if(car.wrapped != null)
                car.wrapped.getControl().startBehaviorUpdate(auto);
        }

        @Override
        public void stopBehaviorUpdate() {
            if(car.wrapped != null)
                car.wrapped.getControl().stopBehaviorUpdate();
        }

        @Override
        public void refillStaticData() {
            sendCarEvent(WorldDataContainer$CarControlProto.ControlType.REFILL_STATIC_DATA, 0);
        }

        @Override
        public void updateBehaviorRpm() {
            // Not implemented
        }

        @Override
        public void setCurrentGear(int gear) {
            // Not implemented
        }

        @Override
        public void createRecorder() {
            // Not implemented
        }

        @Override
        public Behavior getRecorder() {
            // Without a wrapped car there is no recorder, and null is returned.
            if(car.wrapped != null) {
                return car.wrapped.getControl().getRecorder();
            }
            return null;
        }

        @Override
        public void checkBehavior(float step) {
            if(car.wrapped != null)
                car.wrapped.getControl().checkBehavior(step);
        }

        @Override
        public void setBehavior(Behavior behavior) {
            // Not implemented
        }

        @Override
        public CarBrain getBrain() {
            if(car.wrapped != null) {
                return car.wrapped.getControl().getBrain();
            }
            return null;
        }

        @Override
        public void updateBehaviorTiresHeat() {
            // Not implemented
        }

        @Override
        public void updateConfig(CarConfig config, Vector2 size) {
            // Not implemented
        }

        @Override
        public void changeEngineState(EngineState state) {
            // Not implemented
        }

        @Override
        public void setOdometer(int odometer) {
            // Not implemented
        }

        @Override
        public void setFrontWheelTemperatureLocked(boolean locked) {
            // Not implemented
        }

        @Override
        public void setRearWheelTemperatureLocked(boolean locked) {
            // Not implemented
        }

        @Override
        public void setFrontWheelTemperature(float temperature) {
            // Not implemented
        }

        @Override
        public void setRearWheelTemperature(float temperature) {
            // Not implemented
        }

        @Override
        public void translate(Vector2 diff) {
            // Not implemented
        }

        @Override
        public void moveForward() {
            // Not implemented
        }

        @Override
        public void moveBackward() {
            // Not implemented
        }
    }

    /**
     * GEAR, SHIFTING, ACCELERATE, BRAKE and CLUTCH select which restored values
     * applyControlPrediction keeps. PREDICTION only provides the weight used by mergePrediction.
     */
    public static enum PredictionType {
        GEAR,
        SHIFTING,
        ACCELERATE,
        BRAKE,
        CLUTCH,
        PREDICTION
    }

    /**
     * One timed prediction. It is live while its age, measured from time, is below ttl
     * milliseconds, and its delta grows from 0 to 1 over that span.
     */
    public static class Prediction {
        private long time;
        private PredictionType type;
        private float value;
        private long ttl;

        /**
         * Предсказание состояния игрового автомобиля
         *
         * @param time Время
         * @param type Тип предсказания
         * @param value Значение предсказания
         */
        public Prediction(long time, PredictionType type, float value) {

            // The default lifetime depends on whether the lobby manager has started when the
            // prediction is created: 170 ms if it has, 160 ms otherwise. setTtl can override it.
            boolean embedded = LobbyManager.getInstance().isStarted();

            this.time = time;
            this.type = type;
            this.value = value;
            this.ttl = embedded ? 170L: 160L;
        }

        /** Получить время, когда предсказание было создано */
        public long getTime() {
            return time;
        }

        /** Изменить время создания предсказания */
        public Prediction setTime(long time) {
            this.time = time;
            return this;
        }

        /** Получить тип предсказания */
        public PredictionType getType() {
            return type;
        }

        /** Изменить тип предсказания */
        public Prediction setType(PredictionType type) {
            this.type = type;
            return this;
        }

        /** Получить текущее значение предсказания */
        public float getValue() {
            return value;
        }

        /** Изменить значение предсказания */
        public Prediction setValue(float value) {
            this.value = value;
            return this;
        }

        /** Получить время жизни предсказания (мс) */
        public long getTtl() {
            return ttl;
        }

        /** Изменить время жизни предсказания (мс) */
        public Prediction setTtl(long ttl) {
            this.ttl = ttl;
            return this;
        }

        /**
         * Получить коэффициент выцветания эффектов предсказания (0 - 1)
         */
        public double getDelta() {
            // Fraction of the lifetime already used, clamped to 0..1. An entry 80 ms old with a
            // 160 ms ttl gives 0.5, and any age past the ttl gives 1.
            return MathUtils.clamp((System.currentTimeMillis() - this.time) /
                    (double) this.ttl, 0d, 1d);
        }
    }
}
