/*
 * Holds the settings used to create a car in the world, such as ids, a config signature, starting
 * position, camera, lighting and control flags, and converts them to and from a car params proto.
 * The factories fill ids, config and signature from a player car or a base car, and setters return
 * this so calls can be chained. fromProto reads back the same fields toProto writes; sig, config,
 * endpoint, brain, vibrates and zIndex are not written, so they do not survive a round trip
 * through the proto.
 */
package mobi.sr.game.car.physics;

import com.badlogic.gdx.math.Vector2;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.racing.android.NeuralNetwork;
import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarParamsProto;
import mobi.sr.game.world.WorldParams;
import mobi.sr.lobby.Endpoint;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.world.TimesOfDay;

public class CarParams implements WorldParams<WorldDataContainer$CarParamsProto> {
    /** Идентификатор машины */
    private long carId;
    /** Тип машины */
    private int baseId;
    /** Сигнатура */
    private byte[] sig;
    /** Конфиг машины */
    private CarConfig config;
    /** Машина игрока */
    private UserCar userCar;
    /** Начальная позиция старта */
    private Vector2 position;
    /** Использовать камеру */
    private boolean useCamera = false;
    /** Точка подключения */
    private Endpoint endpoint;
    /** Идентификатор гонки */
    private long raceId;
    /** Мозг */
    private NeuralNetwork brain;
    /** Развернутость */
    private boolean flipped = false;
    /** Время суток */
    private TimesOfDay timesOfDay;
    /** Включена ли фара */
    private boolean enableHeadlight;
    /**
     * vibrates and needToWrite default to false; only needToWrite is carried by the proto.
     */
    private boolean vibrates = false;
    private boolean needToWrite = false;
    private boolean usePredictor = false;
    /**
     * zIndex stays local and is not written to the proto.
     */
    private float zIndex = 0f;
    /**
     * requestId is copied both ways through the proto and shown in toString.
     */
    private int requestId;
    private boolean useRooBorders = false;
	/** Отключить VillyBar */
	private boolean disableVillyBar = false;
	/** Включен ли круиз контроль */
	private boolean cruiseControl;
	
	  /**
	   * Returns null for a null car; takes id, base id, config bytes as sig and the config, but
	   * leaves userCar unset, so getConfig returns this copied config.
	   */
	  public static CarParams newInstance(UserCar playerCar) {
	        if (playerCar == null) {
	            return null;
	        }

	        CarParams carParams = new CarParams();
	        carParams.carId = playerCar.getId();
	        carParams.baseId = playerCar.getBaseId();
	         carParams.sig = playerCar.getConfigBytes();
	        carParams.config = playerCar.getConfig();

	        return carParams;
	    }

	    /**
	     * A base car gives no car id, so carId stays 0; sig here comes from serializing the config
	     * rather than from stored bytes.
	     */
	    public static CarParams newInstance(BaseCar baseCar) {
	        if (baseCar == null) {
	            return null;
	        }

	        CarParams carParams = new CarParams();
	        carParams.baseId = baseCar.getBaseId();
	       carParams.config = baseCar.getConfig();
	      carParams.sig = baseCar.getConfig().serialize();

	        return carParams;
	    }

	    /**
	     * Repeats the field initializers and sets the day as the default time of day;
	     * enableHeadlight and cruiseControl keep the Java default false.
	     */
	    public CarParams() {
	        this.useCamera = false;
	        this.timesOfDay = TimesOfDay.DAY;
	        this.flipped = false;
	        this.vibrates = false;
	        this.usePredictor = false;
	        this.needToWrite = false;
	        this.zIndex = 0f;
	        this.useRooBorders = false;
	        this.disableVillyBar = false;
	    }

	    public long getCarId() {
	        return carId;
	    }

	    public CarParams setCarId(long carId) {
	        this.carId = carId;
	        return this;
	    }

	    public int getBaseId() {
	        return baseId;
	    }

	    public CarParams setBaseId(int baseId) {
	        this.baseId = baseId;
	        return this;
	    }

	    public byte[] getSig() {
	        return sig;
	    }

	    public CarParams setSig(byte[] sig) {
	        this.sig = sig;
	        return this;
	    }

	    /**
	     * A set userCar wins over the config field; for example, after fromProto with a user car,
	     * that car's config is returned even if setConfig was called before.
	     */
	    public CarConfig getConfig() {
	        return userCar != null ? userCar.getConfig() : config;
	    }

	    public CarParams setConfig(CarConfig config) {
	        this.config = config;
	        return this;
	    }

	    public UserCar getUserCar() {
	        return userCar;
	    }

	    public CarParams setUserCar(UserCar userCar) {
	        this.userCar = userCar;
	        return this;
	    }

	    public Vector2 getPosition() {
	        return position;
	    }

	    public CarParams setPosition(Vector2 position) {
	        this.position = position;
	        return this;
	    }

	    public boolean isUseCamera() {
	        return useCamera;
	    }

	    public CarParams setUseCamera(boolean useCamera) {
	        this.useCamera = useCamera;
	        return this;
	    }

	    public Endpoint getEndpoint() {
	        return endpoint;
	    }

	    public CarParams setEndpoint(Endpoint endpoint) {
	        this.endpoint = endpoint;
	        return this;
	    }

	    public long getRaceId() {
	        return raceId;
	    }

	    public CarParams setRaceId(long raceId) {
	        this.raceId = raceId;
	        return this;
	    }

	    public NeuralNetwork getBrain() {
	        return brain;
	    }

	    public CarParams setBrain(NeuralNetwork brain) {
	        this.brain = brain;
	        return this;
	    }

	    public boolean isFlipped() {
	        return flipped;
	    }

	    public CarParams setFlipped(boolean flipped) {
	        this.flipped = flipped;
	        return this;
	    }

	    public boolean isVibrates() {
	        return vibrates;
	    }

	    public CarParams setVibrates(boolean vibrates) {
	        this.vibrates = vibrates;
	        return this;
	    }

	    public boolean isNeedToWrite() {
	        return needToWrite;
	    }

	    public CarParams setNeedToWrite(boolean needToWrite) {
	        this.needToWrite = needToWrite;
	        return this;
	    }

	    public boolean isUsePredictor() {
	        return usePredictor;
	    }

	    public CarParams setUsePredictor(boolean usePredictor) {
	        this.usePredictor = usePredictor;
	        return this;
	    }

	    public float getZIndex() {
	        return zIndex;
	    }

	    public CarParams setZIndex(float zIndex) {
	        this.zIndex = zIndex;
	        return this;
	    }

	    /**
	     * Leaves every field as it is, so a reused instance keeps its earlier values.
	     */
	    @Override
	    public void reset() {
	    }

	    public TimesOfDay getTimesOfDay() {
	        return timesOfDay;
	    }

	    public CarParams setTimesOfDay(TimesOfDay timesOfDay) {
	        this.timesOfDay = timesOfDay;
	        return this;
	    }

	    public boolean isEnableHeadlight() {
	        return enableHeadlight;
	    }

	    public CarParams setEnableHeadlight(boolean enableHeadlight) {
	        this.enableHeadlight = enableHeadlight;
	        return this;
	    }

	    public boolean isUseRooBorders() {
	        return useRooBorders;
	    }

	    public CarParams setUseRooBorders(boolean useRooBorders) {
	        this.useRooBorders = useRooBorders;
	        return this;
	    }

	    public int getRequestId() {
	        return requestId;
	    }

	    public CarParams setRequestId(int requestId) {
	        this.requestId = requestId;
	        return this;
	    }

	    public boolean isCruiseControl() {
	        return cruiseControl;
	    }

	    public CarParams setCruiseControl(boolean cruiseControl) {
	        this.cruiseControl = cruiseControl;
	        return this;
	    }

		/**
		 * Prints only ids, position, camera, endpoint, race and request ids; flags and config are
		 * left out.
		 */
		@Override
		public String toString() {
			return "CarParams{" +
					"carId=" + carId +
					", baseId=" + baseId +
					", position=" + position +
					", useCamera=" + useCamera +
					", endpoint=" + endpoint +
					", raceId=" + raceId +
					", requestId=" + requestId +
					'}';
		}

		@Override
	    public TrackObjectType getDataType() {
	        return TrackObjectType.CAR;
	    }

	    /**
	     * Lets the parse exception reach the caller, unlike parseProto.
	     */
	    @Override
	    public WorldDataContainer$CarParamsProto parse(byte[] data) throws InvalidProtocolBufferException {
	        return WorldDataContainer$CarParamsProto.parseFrom(data);
	    }

	    /**
	     * Returns null both for null input and for bytes that fail to parse, printing the stack
	     * trace; although the signature declares the exception, it is not thrown from here.
	     */
	    @Override
	    public WorldDataContainer$CarParamsProto parseProto(byte[] data) throws InvalidProtocolBufferException {
	        if (data == null) {
                return null;
            }

	        WorldDataContainer$CarParamsProto result = null;

            try {
                result = WorldDataContainer$CarParamsProto.parseFrom(data);
            } catch (InvalidProtocolBufferException ex) {
                ex.printStackTrace();
            }

	        return result;
	    }

	    @Override
	    public void fromProto(WorldDataContainer$CarParamsProto proto) {
	        // Rejects null with IllegalArgumentException before any field is changed.
	        if (proto == null) {
	            throw new IllegalArgumentException("proto is null");
	        }

	        this.carId = proto.getCarId();
	        this.baseId = proto.getBaseId();
	        this.raceId = proto.getRaceId();
	        // A new vector is built every time, so a proto without position gives the proto's
	        // default coordinates instead of null.
	        this.position = new Vector2(proto.getPosX(), proto.getPosY());
	        this.useCamera = proto.getUseCamera();
	        this.flipped = proto.getFlipped();
	        this.enableHeadlight = proto.getEnableHeadlight();
	        this.usePredictor = proto.getUsePredictor();
	        this.needToWrite = proto.getNeedToWrite();
	        // The proto stores the enum ordinal, so this lookup must match the ordinal written in
	        // toProto; a number outside the enum's range throws ArrayIndexOutOfBoundsException.
	        this.timesOfDay = TimesOfDay.values()[proto.getTimesOfDay()];
	        this.useRooBorders = proto.getUseRooBorders();
	        this.requestId = proto.getRequestId();
	        this.disableVillyBar = proto.getDisableVillyBar();
	        this.cruiseControl = proto.getCruiseControl();

	        // userCar is replaced only when the proto has one; otherwise any earlier userCar
	        // remains and still overrides getConfig.
	        if (proto.hasUserCar()) {
	            this.userCar = UserCar.newInstance(proto.getUserCar());
	        }
	    }

	    @Override
	    public WorldDataContainer$CarParamsProto toProto() {
	        WorldDataContainer$CarParamsProto.Builder builder = WorldDataContainer$CarParamsProto.newBuilder();
	        // timesOfDay is written by ordinal to match fromProto; a timesOfDay set to null throws
	        // a NullPointerException here.
	        builder.setCarId(carId)
	               .setBaseId(baseId)
	               .setRaceId(raceId)
	               .setUseCamera(useCamera)
	               .setUsePredictor(usePredictor)
	               .setEnableHeadlight(enableHeadlight)
	               .setNeedToWrite(needToWrite)
	               .setFlipped(flipped)
	               .setTimesOfDay(timesOfDay.ordinal())
	               .setUseRooBorders(useRooBorders)
	               .setRequestId(requestId).setDisableVillyBar(disableVillyBar).setCruiseControl(cruiseControl);

			// Position is optional; without it the coordinates are left unset, and fromProto then
			// reads the proto defaults.
			if (position != null) {
				builder.setPosX(position.x).setPosY(position.y);
			}

			// The user car is nested as its own proto, which fromProto turns back into a UserCar.
			if(userCar != null) {
				builder.setUserCar(userCar.toProto());
			}

	        return builder.build();
	    }

	public boolean isDisableVillyBar() {
		return disableVillyBar;
	}

	public CarParams setDisableVillyBar(boolean disableVillyBar) {
		this.disableVillyBar = disableVillyBar;
		return this;
	}
}
