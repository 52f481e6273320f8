/*
 * Runs a client-side car whose authoritative state comes from server snapshots, while driver input
 * goes to the server as control events and can be softened by local prediction. ClientCarControl
 * turns each input into a CONTROL event. For throttle, brake, clutch and, when predictors are on,
 * gear changes, it also writes the expected pilot state into predictedData and refreshes the
 * prediction map. Snapshots arrive through fillData into carData. Each update either passes them
 * through or, once a CarPredictor is loaded, runs it every PREDICTOR_STEP updates and blends its
 * output with carData into mergedData, which getData exposes. Predictions expire after their ttl,
 * so without fresh input the car falls back to server data.
 */
package mobi.sr.game.car.physics;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;

import mobi.briderix.racing.android.NeuralNetwork;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarControlProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;
import mobi.sr.game.car.physics.data.WorldCarControl;
import mobi.sr.game.car.physics.data.WorldCarData;
import mobi.sr.game.car.physics.part.engine.EngineState;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.lobby.Endpoint;
import mobi.sr.lobby.OnlineConfig;
import mobi.sr.logic.car.CarBrain;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.ann.CarPredictor;
import mobi.sr.logic.car.base.BaseTransmission;
import mobi.sr.logic.lobby.LobbyManager;
import mobi.sr.logic.race.behavior.Behavior;
import mobi.sr.logic.race.net.WorldNetEvent;

public class ClientCarObjectOld extends CarObject implements OnlineConfig {

	/**
	 * Amount halfClutchTimer drops at each predictor run; since a run happens once every
	 * PREDICTOR_STEP updates, the timer falls from 1 to 0 over about 2 * WORLD_UPS.a() updates.
	 * For example, with PREDICTOR_STEP 4 and WORLD_UPS.a() 60 the step is 4/60/2 ≈ 0.033, so about
	 * 30 runs, or 120 updates.
	 */
	public static final double CLUTCH_STEP = (double) PREDICTOR_STEP / (double) WORLD_UPS.a() / 2.0;

	/* Управление: команды отправляются на сервер */
	public static class ClientCarControl implements CarControl {

		/**
		 * Car whose ids, endpoint and prediction state every command reads or writes; the control
		 * keeps no state of its own.
		 */
		private ClientCarObjectOld car;

		public ClientCarControl(ClientCarObjectOld car) {
			this.car = car;
		}

		/**
		 * Универсальный метод для отправки событий сущности
		 *
		 * @param eventType тип события
		 * @param value значение
		 */
		private void sendCarEvent(WorldDataContainer$CarControlProto.ControlType eventType, float value) {
			// Builds a CONTROL event stamped with the current wall-clock time and tagged with this
			// car's id and race id; the float carries the command argument, with flags encoded by
			// callers as 1 or 0.
			WorldNetEvent event = new WorldNetEvent().setType(WorldDataContainer$WorldNetEventProto.EventType.CONTROL).setTimestamp(System.currentTimeMillis())
					.setControl(WorldCarControl.of(eventType).setCarId(car.getCarId()).setValue(value))
					.setRaceId(car.raceId);

			car.endpoint.sendEvent(event);
		}

		/**
		 * Универсальный метод для отправки событий сущности
		 *
		 * @param eventType тип события
		 * @param points точки
		 */
		private void sendCarEvent(WorldDataContainer$CarControlProto.ControlType eventType, Array<com.badlogic.gdx.math.Vector2> points) {
			// Same envelope as the float variant, but the payload is a list of points instead of a
			// single value.
			WorldNetEvent event = new WorldNetEvent().setType(WorldDataContainer$WorldNetEventProto.EventType.CONTROL).setTimestamp(System.currentTimeMillis())
					.setControl(WorldCarControl.of(eventType).setCarId(car.getCarId()).setPoints(points))
					.setRaceId(car.raceId);

			car.endpoint.sendEvent(event);
		}

		/**
		 * Methods with empty bodies are ignored on this side; the car changes only through
		 * commands sent over the endpoint and the server data that comes back.
		 */
		@Override
		public void translate(com.badlogic.gdx.math.Vector2 direction) {
			// Do nothing
		}

		@Override
		public void startEngine() {
			sendCarEvent(WorldDataContainer$CarControlProto.ControlType.START_ENGINE, 0f);
		}

		@Override
		public void stopEngine() {
			sendCarEvent(WorldDataContainer$CarControlProto.ControlType.STOP_ENGINE, 0f);
		}

		@Override
		public void setCruiseControl(boolean enable) {
			sendCarEvent(WorldDataContainer$CarControlProto.ControlType.SET_CRUISE_CONTROL, enable ? 1f : 0f);
		}

		/**
		 * With predictors on, the shift is sent only if shiftUpPrediction allows it, which refuses
		 * while an earlier shift is still within its SHIFTING ttl or when the gear limit is
		 * reached; without predictors every request is forwarded.
		 */
		@Override
		public void shiftUp() {

			boolean shift = true;

			if (car.usePredictors) {
				shift = car.shiftUpPrediction();
			}

			if (shift) {
				sendCarEvent(WorldDataContainer$CarControlProto.ControlType.SHIFT_UP, 0f);
			}

		}

		/**
		 * Mirrors shiftUp: shiftDownPrediction blocks the request while a shift is pending or when
		 * the next gear would go below -1.
		 */
		@Override
		public void shiftDown() {

			boolean shift = true;

			if (car.usePredictors) {
				shift = car.shiftDownPrediction();
			}

			if (shift) {
				sendCarEvent(WorldDataContainer$CarControlProto.ControlType.SHIFT_DOWN, 0f);
			}
		}

		/**
		 * Refreshes the PREDICTION entry before sending, so blending toward predicted values
		 * continues for another ttl; any positive value counts as pressing the throttle in the
		 * predicted pilot state.
		 */
		@Override
		public void accelerate(float value) {
			car.putPrediction(PredictionType.ACCELERATE, value);
			car.predictedData.accelerate = (value > 0f);
			sendCarEvent(WorldDataContainer$CarControlProto.ControlType.ACCELERATE, value);
		}

		/**
		 * One value sets both front and rear predicted braking, since the prediction code treats
		 * braking as a single flag.
		 */
		@Override
		public void brake(float value) {
			car.putPrediction(PredictionType.BRAKE, value);
			sendCarEvent(WorldDataContainer$CarControlProto.ControlType.BRAKE, value);
			car.predictedData.rearBraking = car.predictedData.frontBraking = (value > 0f);
		}

		@Override
		public void updateConfig(CarConfig config, com.badlogic.gdx.math.Vector2 size) {
			// Do nothing
		}

		@Override
		public void setNeutral() {
			sendCarEvent(WorldDataContainer$CarControlProto.ControlType.SET_NEUTRAL, 0f);
		}

		@Override
		public void setHeated(boolean heated) {
			sendCarEvent(WorldDataContainer$CarControlProto.ControlType.SET_HEATTED, heated ? 1f : 0f);
		}

		@Override
		public void lockTiresTemp(boolean lock) {
			sendCarEvent(WorldDataContainer$CarControlProto.ControlType.LOCK_TIRES_TEMP, lock ? 1f : 0f);
		}

		@Override
		public void lockDestroyTires(boolean lock) {
			sendCarEvent(WorldDataContainer$CarControlProto.ControlType.LOCK_DESTROY_TIRES, lock ? 1f : 0f);
		}

		@Override
		public void setCurrentGear(int gearNumber) {
			// Do nothing
		}

		@Override
		public void postStartedEvent() {
			// Do nothing
		}

		@Override
		public void setOdometer(int odometer) {
			// Do nothing
		}

		@Override
		public void setFrontWheelTemperature(float temperature) {
			// Do nothing
		}

		@Override
		public void setRearWheelTemperature(float temperature) {
			// Do nothing
		}

		@Override
		public void setRearWheelTemperatureLocked(boolean lock) {
			// Do nothing
		}

		@Override
		public void setFrontWheelTemperatureLocked(boolean lock) {
			// Do nothing
		}

		@Override
		public void setHandBraking(boolean enable) {
			sendCarEvent(WorldDataContainer$CarControlProto.ControlType.SET_HAND_BRAKING, enable ? 1f : 0f);
		}

		@Override
		public void moveForward() {
			// Do nothing
		}

		@Override
		public void moveBackward() {
			// Do nothing
		}

		@Override
		public void stop() {
			sendCarEvent(WorldDataContainer$CarControlProto.ControlType.STOP, 0f);
		}

		/**
		 * Sends the same STOP command as stop; the two calls produce identical events apart from
		 * the timestamp.
		 */
		@Override
		public void stopChassis() {
			sendCarEvent(WorldDataContainer$CarControlProto.ControlType.STOP, 0f);
		}

		@Override
		public void changeEngineState(EngineState state) {
			// Do nothing
		}

		/**
		 * The hasCollision flag is not sent; only the border points travel in the event.
		 */
		@Override
		public void updateBorder(Array<Vector2> border, boolean hasCollision) {
			sendCarEvent(WorldDataContainer$CarControlProto.ControlType.UPDATE_BORDER, border);
		}

		/**
		 * The flag is kept on the car as well as in predictedData because the shift predictions
		 * read car.clutch to decide whether a gear change fits the current transmission mode.
		 */
		@Override
		public void setClutch(boolean clutch) {
			car.clutch = clutch;
			car.predictedData.clutch = clutch;
			car.putPrediction(PredictionType.CLUTCH, clutch ? 1f : 0f);
			sendCarEvent(WorldDataContainer$CarControlProto.ControlType.SET_CLUTCH, clutch ? 1f : 0f);
		}

		/**
		 * The mode is sent as its enum ordinal converted to float; the local copy feeds the shift
		 * predictions.
		 */
		@Override
		public void setTransmissionMode(TransmissionBlock.TransmissionMode mode) {
			car.transmission = mode;
			sendCarEvent(WorldDataContainer$CarControlProto.ControlType.SET_TRANSMISSON_MODE, mode.ordinal());
		}

		/**
		 * The start time is recorded before delegating, so getStartTime is set even when there is
		 * no wrapped car.
		 */
		@Override
		public void startBehaviorUpdate(boolean frontController) {
			car.startTime = System.currentTimeMillis();
			if (car.wrapped != null) {
				car.wrapped.getControl().startBehaviorUpdate(frontController);
			}
		}

		@Override
		public void stopBehaviorUpdate() {
			if (car.wrapped != null) {
				car.wrapped.getControl().stopBehaviorUpdate();
			}
		}

		@Override
		public void checkBehavior(float dt) {
			if (car.wrapped != null) {
				car.wrapped.getControl().checkBehavior(dt);
			}
		}

		/**
		 * Recorder and brain come only from the wrapped car; without one, both getters return
		 * null.
		 */
		@Override
		public Behavior getRecorder() {
			if (car.wrapped != null) {
				return car.wrapped.getControl().getRecorder();
			}

			return null;
		}

		@Override
		public CarBrain getBrain() {
			if (car.wrapped != null) {
				return car.wrapped.getControl().getBrain();
			}

			return null;
		}

		@Override
		public void refillStaticData() {
			sendCarEvent(WorldDataContainer$CarControlProto.ControlType.REFILL_STATIC_DATA, 0f);
		}

		@Override
		public void updateBehaviorRpm() {
			// Do nothing
		}

		@Override
		public void updateBehaviorTiresHeat() {
			// Do nothing
		}

		@Override
		public void setBehavior(Behavior behavior) {
			// Do nothing
		}

		@Override
		public void createRecorder() {
			// Do nothing
		}
	}

	/* Предсказание */
	public static class Prediction {
		/**
		 * Wall-clock milliseconds when the prediction was created or last refreshed; expiry and
		 * blend weight are measured from it.
		 */
		private long time;
		private PredictionType type;
		private float value;
		/**
		 * Lifetime in milliseconds: 170 in embedded mode and 160 otherwise, unless changed through
		 * setTtl as the SHIFTING entry is.
		 */
		private long ttl;

		public Prediction(long time, PredictionType type, float value) {
			LobbyManager manager = LobbyManager.getInstance();
			ttl = (manager.isEmbeddedMode()) ? 170L : 160L;
			this.time = time;
			this.type = type;
			this.value = value;
		}

		public long getTime() {
			return this.time;
		}

		public Prediction setTime(long time) {
			this.time = time;
			return this;
		}

		public PredictionType getType() {
			return this.type;
		}

		public Prediction setType(PredictionType type) {
			this.type = type;
			return this;
		}

		public float getValue() {
			return this.value;
		}

		public Prediction setValue(float value) {
			this.value = value;
			return this;
		}

		public long getTtl() {
			return this.ttl;
		}

		public Prediction setTtl(long ttl) {
			this.ttl = ttl;
			return this;
		}

		/**
		 * Fraction of the lifetime already elapsed, clamped to 0..1. For example, with ttl 160 and
		 * 40 ms elapsed it returns 0.25; from 160 ms on it stays at 1.
		 */
		public double getDelta() {
			return MathUtils.clamp((double) (System.currentTimeMillis() - time) / (double)ttl, 0.0, 1.0);
		}
	}

	/* Предсказатель */
	private CarPredictor carPredictor;
	/**
	 * Latest server snapshot, rebuilt in fillData.
	 */
	private WorldCarData carData = new WorldCarData();
	private ClientCarControl carControl = new ClientCarControl(this);
	/**
	 * DATA events from onWorldNetEvent, ordered by WorldNetEvent's natural ordering rather than by
	 * arrival.
	 */
	private Queue<WorldNetEvent> dataQueue = new PriorityBlockingQueue<>();
	private long startTime = 0;
	private long behaviorTimeDelta = 0;
	/**
	 * Live predictions, at most one per type; a concurrent map lets hasPredictions remove expired
	 * entries while iterating over it.
	 */
	private Map<PredictionType, Prediction> predictions = new ConcurrentHashMap<>();
	private TransmissionBlock.TransmissionMode transmission = TransmissionBlock.TransmissionMode.AUTOMAT;
	/**
	 * Set when the clutch is pressed or the predicted gear changes, and cleared only when
	 * halfClutchTimer decays to 0.
	 */
	private boolean isHalfClutch;
	/**
	 * Gear seen at the previous applyControlPrediction call, used to detect gear changes.
	 */
	private int currentGear;
	/**
	 * Half-clutch progress handed to the predictor: 1 when a half-clutch starts, then lowered by
	 * CLUTCH_STEP each predictor run.
	 */
	private double halfClutchTimer;
	/**
	 * Driver-side state: pilot fields come from control commands, the rest is refreshed from
	 * mergedData and replaced by predictor output.
	 */
	private WorldCarData predictedData = new WorldCarData();
	/**
	 * What getData returns: server data, blended with predictions while any are live.
	 */
	private WorldCarData mergedData = new WorldCarData();
	private boolean clutch;
	/**
	 * Counts updates since the last predictor run; the predictor runs when it reaches
	 * PREDICTOR_STEP.
	 */
	private int stepControlCounter;

	private final long raceId;
	private final long carId;
	private CarObject wrapped;
	private Endpoint endpoint;
	private CarConfig carConfig;
	private boolean usePredictors;
	private int lastOrder;
	private long lastTime;
	private int counter;
	private int stepCounter;
	private double lastTemp;

	/**
	 * carConfig is assigned before the predictor is requested because onCarPredictorLoaded needs
	 * it to build the CarPredictor; until that callback delivers a network, update passes server
	 * data straight through.
	 */
	public ClientCarObjectOld(long id, long raceId, long carId, Endpoint endpoint, CarObject toWrap,
			boolean usePredictors, CarConfig carConfig) {
		setId(id);
		this.raceId = raceId;
		this.carId = carId;
		this.wrapped = toWrap;
		this.endpoint = endpoint;
		this.carConfig = carConfig;

		if (usePredictors) {
			this.endpoint.loadPredictor(carId, this::onCarPredictorLoaded);
		}

		this.usePredictors = usePredictors;
	}

	/**
	 * @return обёрнутый объект или этот объект, если обёртки нет
	 */
	@Override
	public CarObject getWrapped() {
		return this.wrapped != null ? this.wrapped : this;
	}

	/**
	 * Consumers read the merged view, not the raw server snapshot.
	 */
	@Override
	public CarData getData() {
		return mergedData;
	}

	@Override
	public CarControl getControl() {
		return carControl;
	}

	public long getCarId() {
		return carId;
	}

	public long getStartTime() {
		return startTime;
	}

	/**
	 * The wrapped car is updated first; without a loaded predictor, predictedData simply tracks
	 * server data, so it holds current values once predictions begin.
	 */
	@Override
	public void update(float dt) {
		if (this.wrapped != null) {
			this.wrapped.update(dt);
		}

		if (usePredictors && carPredictor != null) {
			applyControlPrediction();
		} else {
			predictedData.copy(carData);
		}
	}

	/**
	 * Заполняет объект данные
	 *
	 * @param carData данные
	 */
	@Override
	public void fillData(CarData carData) {
		// The incoming data is converted to its proto form and read back into carData rather than
		// kept by reference.
		this.carData.fromProto(carData.toProto());

		if (this.isCreated()) {
			// Static data is copied into mergedData only while its chassis width is still 0, so
			// later snapshots do not replace it here.
			if (mergedData.carStaticData.getChassis().chassisWidth == 0) {
				mergedData.carStaticData = this.carData.carStaticData.copy();
			}
		}

		// While predictions are live the merged view is left for the predictor path to rebuild.
		if (!usePredictors || !hasPredictions()) {
			mergedData.copy(this.carData);
		}

		counter = 0;

		System.out.println("(real)predictedData.rearWheelTemperature = " + predictedData.rearWheelTemperature);
	}

	/**
	 * Проверяет создан объект или нет
	 *
	 * @return результат
	 */
	@Override
	public boolean isCreated() {
		// A car counts as created once static data with a positive chassis width has arrived.
		return this.carData.carStaticData != null &&
				this.carData.carStaticData.getChassis().chassisWidth > 0;
	}

	/**
	 * Проверяет объект был уничтожен или нет
	 *
	 * @return результат
	 */
	@Override
	public boolean isDestroyed() {
		// Without a wrapped car it is never reported destroyed.
		return this.wrapped != null && this.wrapped.isDestroyed();
	}

	/**
	 * Удаляет объект
	 */
	@Override
	public void dispose() {
		// The endpoint is cleared, so control commands must not be issued after disposal.
		this.endpoint = null;
		if (this.wrapped != null) {
			this.wrapped.dispose();
			this.wrapped = null;
		}
	}

	@Override
	void clearEvents() {
		carData.events.clear();
		if (predictedData != null) {
			predictedData.events.clear();
		}

		if (this.wrapped != null) {
			this.wrapped.clearEvents();
		}
	}

	/**
	 * Обрабатывает события объекта
	 *
	 * @param event событие
	 */
	public void onWorldNetEvent(WorldNetEvent event) {
		WorldDataContainer$WorldNetEventProto.EventType et = event.getType();

		// Only DATA events are queued; every other event type is ignored here.
		switch (et) {
		case DATA:
			dataQueue.offer(event);
			break;
		default:
			break;
		}
	}

	/**
	 * Обрабатывает загрузки предсказателя
	 *
	 * @param predictorData данные предсказателя
	 */
	private void onCarPredictorLoaded(NeuralNetwork predictorData) {
		// A null network leaves carPredictor unset, so update keeps taking the non-predicting
		// path.
		if (predictorData == null) {
			return;
		}

		carPredictor = new CarPredictor(predictorData, carConfig);
	}

	/**
	 * Применяет предсказание управления
	 */
	private void applyControlPrediction() {

		// Works only while some prediction is live; otherwise the merged view falls back to server
		// data and all half-clutch state is reset.
		if (hasPredictions()) {

			boolean accelerate;
			boolean braking;
			{
				// Hand braking also counts as braking, and the result is written to both front and
				// rear flags below.
				boolean b1 = predictedData.frontBraking || predictedData.rearHandBraking;
				if (b1) {
					braking = true;
				} else {
					braking = false;
				}
			}
			accelerate = predictedData.accelerate;
			boolean clutch = predictedData.clutch;
			boolean shifting = predictedData.shifting;
			int currentGear = predictedData.currentGear;
			float currentGearLength = predictedData.currentGearLength;

			// Pilot inputs are saved first because copying mergedData overwrites them; every other
			// field is refreshed from the merged view before the predictor sees it.
			predictedData.copy(this.mergedData);
			predictedData.rearBraking = predictedData.frontBraking = braking;
			predictedData.accelerate = accelerate;
			predictedData.clutch = clutch;
			predictedData.shifting = shifting;
			predictedData.currentGear = currentGear;
			predictedData.currentGearLength = currentGearLength;

			// Изменение данных пилота на основе предсказаний
			if (predictedData.accelerate && predictedData.frontBraking && predictedData.currentGear == 1) {
				boolean frontTraction = carConfig.DRIVE_TRACTION.getValue() < 50f;
				if (frontTraction) {
					predictedData.frontWheelSliping = true;
				} else {
					predictedData.rearWheelSliping = true;
				}
			}

			// The flag is sticky: a pressed clutch or a gear change sets it, and only the timer
			// below clears it.
			isHalfClutch |= (predictedData.clutch || (predictedData.currentGear != this.currentGear));
			this.currentGear = predictedData.currentGear;
			carPredictor.setHalfClutch(isHalfClutch);

			stepControlCounter++;

			// The predictor runs once every PREDICTOR_STEP updates; between runs only the pilot
			// fields and events are refreshed.
			if (stepControlCounter == PREDICTOR_STEP) {

				if (isHalfClutch) {
					// The first run of a half-clutch sets the timer to 1 and later runs lower it
					// by CLUTCH_STEP. For example, with a step of 0.25 it goes 1, 0.75, 0.5, 0.25,
					// 0, and at 0 isHalfClutch is cleared.
					if (halfClutchTimer == 0) {
						halfClutchTimer = 1;
					} else {
						halfClutchTimer = MathUtils.clamp(halfClutchTimer - CLUTCH_STEP, 0.0, 1.0);
					}
					isHalfClutch = (halfClutchTimer != 0) ? true : false;
				} else {
					halfClutchTimer = 0.0;
				}
				// The predictor output replaces predictedData and is then blended with server data
				// into mergedData.
				predictedData.copy(carPredictor
						.setHalfClutchTimer(halfClutchTimer)
						.setInput(predictedData)
						.generatePrediction());

				mergePrediction();

				stepControlCounter = 0;
			}

			// Events always come from the server snapshot, never from predictions.
			mergedData.events.clear();
			mergedData.events.addAll(carData.events);

		} else {
			mergedData.copy(this.carData);
			stepControlCounter = 0;

			isHalfClutch = false;
			halfClutchTimer = 0.0;
		}
	}

	/**
	 * Смешивает данные сервера с предсказанными
	 */
	private void mergePrediction() {

		// Checked first so expired entries are dropped and the pilot overrides apply only while a
		// prediction is still live.
		boolean valid = hasPredictions();

		boolean accelerate;
		boolean braking;
		{
			boolean b1 = predictedData.frontBraking || predictedData.rearHandBraking;
			if (b1) {
				braking = true;
			} else {
				braking = false;
			}
		}
		accelerate = predictedData.accelerate;
		boolean clutch = predictedData.clutch;
		boolean shifting = predictedData.shifting;
		int currentGear = predictedData.currentGear;
		float currentGearLength = predictedData.currentGearLength;

		// Starts from server data; only the rear wheel temperature is blended, and the pilot
		// fields are overridden while predictions remain.
		mergedData.copy(carData);

		mergedData.rearWheelTemperature = mergePrediction(carData.rearWheelTemperature, predictedData.rearWheelTemperature);

		if (valid) {
			mergedData.rearBraking = mergedData.frontBraking = braking;
			mergedData.accelerate = accelerate;
			mergedData.clutch = clutch;
			mergedData.shifting = shifting;
			mergedData.currentGear = currentGear;
			mergedData.currentGearLength = currentGearLength;
		}
	}

	/**
	 * Also prunes the map: an entry is removed once its age reaches its ttl.
	 */
	private boolean hasPredictions() {
		for (Map.Entry<PredictionType, Prediction> entry : predictions.entrySet()) {
			Prediction value = entry.getValue();
			if (System.currentTimeMillis() - value.getTime() >= value.getTtl()) {
				predictions.remove(entry.getKey());
			}
		}
		return predictions.size() > 0;
	}

	@Deprecated
	private float getPredictionValue(PredictionType type, float defaultValue) {
		Prediction prediction = getPrediction(type);
		return (prediction != null) ? prediction.getValue() : defaultValue;
	}

	/**
	 * Weights the server value by the elapsed fraction of the PREDICTION entry's lifetime and the
	 * predicted value by the rest, so the result slides from predicted to server. Example: 40 ms
	 * into a 160 ms lifetime gives delta 0.25, and server 80 with predicted 90 gives 80*0.25 +
	 * 90*0.75 = 87.5. With no live PREDICTION entry delta is 1 and the server value is returned.
	 */
	private double mergePrediction(double originalValue, double predictedValue) {
		Prediction controlPrediction = getPrediction(PredictionType.PREDICTION);
		double delta = (controlPrediction == null) ? 1.0 : controlPrediction.getDelta();
		double result = originalValue * delta + predictedValue * (1 - delta);
		System.out.println("originalValue = " + originalValue + " predictedValue = " + predictedValue + " result = " + result);
		return result;
	}

	/**
	 * The cast truncates toward zero, so a blended 87.5 becomes 87.
	 */
	private int mergePrediction(int originalValue, int predictedValue) {
		return (int) mergePrediction((double) originalValue, (double) predictedValue);
	}

	private float mergePrediction(float originalValue, float predictedValue) {
		return (float) mergePrediction((double) originalValue, (double) predictedValue);
	}

	/**
	 * Any type other than PREDICTION or SHIFTING first refreshes the PREDICTION entry with value
	 * 1, then returns null without being stored; PREDICTION and SHIFTING entries are stored, and
	 * an existing one is refreshed in place, keeping its ttl.
	 */
	private Prediction putPrediction(PredictionType type, float value) {
		if (!type.equals(PredictionType.PREDICTION) && !type.equals(PredictionType.SHIFTING)) {
			putPrediction(PredictionType.PREDICTION, 1f);
		}

		if (type.equals(PredictionType.SHIFTING) || type.equals(PredictionType.PREDICTION)) {
			if (predictions.containsKey(type)) {
				Prediction prediction = predictions.get(type);
				prediction.setTime(System.currentTimeMillis());
				prediction.setValue(value);
				return prediction;
			} else {
				Prediction newPrediction = new Prediction(System.currentTimeMillis(), type, value);
				predictions.put(type, newPrediction);
				return newPrediction;
			}
		}

		return null;

	}

	/**
	 * Expired entries are removed on read and reported as missing.
	 */
	private Prediction getPrediction(PredictionType type) {
		Prediction prediction = predictions.get(type);
		if (prediction != null && System.currentTimeMillis() - prediction.getTime() >= prediction.getTtl()) {
			predictions.remove(type);
			prediction = null;
		}
		return prediction;
	}

	private boolean shiftUpPrediction() {
		if (getPrediction(PredictionType.SHIFTING) != null) {
			return false;
		}

		int maxGears = carConfig.gearCount;

		if (maxGears > 0) {
			// canShift is true when the next gear would exceed the configured count in either the
			// server or predicted state, which blocks the shift; a count of 0 or less skips this
			// limit.
			boolean canShift = (this.carData.currentGear + 1 > maxGears || predictedData.currentGear + 1 > maxGears);
			if (canShift) {
				return false;
			}
		}

		// A local gear change is predicted only with the clutch pressed in MANUAL mode or released
		// in any other mode; otherwise the request is still forwarded, just without a prediction.
		if ((clutch && transmission.equals(TransmissionBlock.TransmissionMode.MANUAL)) ||
				(!clutch && !transmission.equals(TransmissionBlock.TransmissionMode.MANUAL))) {
			predictedData.currentGear++;

			float gearValue = 0f;

			// The ratio is taken from the first gear point whose index matches; with no match it
			// stays 0, making the predicted gear length 0.
			for (BaseTransmission.GearPoint gp : carConfig.GEARS_POINTS) {
				if (gp.gearIndex == predictedData.currentGear) {
					gearValue = gp.ratio;
					break;
				}
			}

			// Gear length is signed by the gear: gear 2 with final drive 3.5 and ratio 1.8 gives
			// 6.3, reverse gives a negative value and neutral gives 0.
			predictedData.currentGearLength = Math.signum(predictedData.currentGear)
					* carConfig.finalDrive.getValue() * gearValue;

			// GEAR is not stored; this call only refreshes the PREDICTION entry.
			putPrediction(PredictionType.GEAR, predictedData.currentGear);
			// The SHIFTING entry lives for SHIFT_SPEED seconds in milliseconds, blocking further
			// predicted shifts until it expires; for example 0.3 gives 300 ms.
			putPrediction(PredictionType.SHIFTING, 0f).setTtl((long) (carConfig.SHIFT_SPEED.getValue() * 1000f));
			return true;
		}

		return true;
	}

	private boolean shiftDownPrediction() {
		if (getPrediction(PredictionType.SHIFTING) != null) {
			return false;
		}

		// Gears below -1 are refused, checked against both server and predicted state.
		boolean canShift = !(this.carData.currentGear - 1 < -1 ||
				predictedData.currentGear - 1 < -1);

		if (canShift) {
			if ((clutch && transmission.equals(TransmissionBlock.TransmissionMode.MANUAL)) ||
					(!clutch && !transmission.equals(TransmissionBlock.TransmissionMode.MANUAL))) {
				predictedData.currentGear--;

				float gearValue = 0f;

				for (BaseTransmission.GearPoint gp : carConfig.GEARS_POINTS) {
					if (gp.gearIndex == predictedData.currentGear) {
						gearValue = gp.ratio;
						break;
					}
				}

				predictedData.currentGearLength = Math.signum(predictedData.currentGear)
						* carConfig.finalDrive.getValue() * gearValue;

				putPrediction(PredictionType.GEAR, predictedData.currentGear);
				putPrediction(PredictionType.SHIFTING, 0f).setTtl((long) (carConfig.SHIFT_SPEED.getValue() * 1000f));
				return true;
			}

			return true;
		}

		return false;
	}

	/**
	 * Keys of the prediction map; putPrediction stores entries only under PREDICTION and SHIFTING.
	 */
	public enum PredictionType {
		GEAR,
		SHIFTING,
		ACCELERATE,
		BRAKE,
		CLUTCH,
		PREDICTION
	}

}
