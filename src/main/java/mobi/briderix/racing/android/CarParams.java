/*
 * Holds the spawn settings for one car in the track world and converts them to and from
 * CarParamsProto. Instances come from fromGame or fromCar, are filled through chained setters that
 * return this, or are loaded from a proto with loadProto. toProto writes back the same fields that
 * loadProto reads. endpoint, configBytes, config, scale, enabled and autoPilot never enter the
 * proto, so they exist only on the local instance. World-level params and generic proto handling
 * are delegated to WorldParamsConverter and ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarParamsProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldParamsProto;

public class CarParams implements WorldParamsSource<WorldDataContainer$CarParamsProto> {

    private long carId;
    private long raceId;
    private PacketHandler endpoint;
    private byte[] configBytes;
    private Vector2 position;
    private BlastModel config;
    private UserCar userCar;
    /**
     * DAY until a setter or loadProto changes it. toProto always writes its ordinal, so it must
     * not be null by then.
     */
    private DayPeriod timeOfDay = DayPeriod.DAY;

    private int baseId;
    private int requestId;

    /**
     * Zero unless setScale is called; it is never serialized.
     */
    private float scale = 0.0f;

    private boolean useCamera = false;
    private boolean flipped = false;
    /**
     * True by default and, like autoPilot, kept only locally.
     */
    private boolean enabled = true;
    private boolean headlight;
    private boolean cruiseControl;
    private boolean needToWrite = false;
    private boolean usePredictor = false;
    private boolean autoPilot = false;
    private boolean useRooBorders = false;
    private boolean disableVillyBar = false;

    private DriveType driveState;

    /**
     * Returns null for a null model. Takes the config from the model and also stores its
     * serialized state in configBytes; carId stays 0 and userCar stays null.
     */
    public static CarParams fromGame(CarModel model) {
        if(model == null) {
            return null;
        }

        CarParams params = new CarParams();
        params.baseId = model.getBaseId();
        params.config = model.getConfig();
        params.configBytes = model.getConfig().serializeState();
        return params;
    }

    /**
     * A null car gives null params. The config goes into config, not userCar, so getConfig returns
     * it unless loadProto later sets a userCar.
     */
    public static CarParams fromCar(UserCar car) {
        CarParams params = null;
        if (car != null) {
            params = new CarParams();
            params.carId = car.getId();
            params.baseId = car.getBaseId();
            params.configBytes = car.toBytes();
            params.config = car.getConfig();
        }
        return params;
    }

    public void setDriveState(DriveType driveState) {
        this.driveState = driveState;
    }

    @Override
    public TrackObjectType getWorldData() {
        return TrackObjectType.CAR;
    }

    public CarParams setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public CarParams setHeadlight(boolean headlight) {
        this.headlight = headlight;
        return this;
    }

    public CarParams setCruiseControl(boolean cruiseControl) {
        this.cruiseControl = cruiseControl;
        return this;
    }

    public CarParams setEndpoint(PacketHandler endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public CarParams setFlipped(boolean flipped) {
        this.flipped = flipped;
        return this;
    }

    @Override
    public WorldDataContainer$WorldParamsProto getWorldParams() {
        return WorldParamsConverter.buildWorldParams(this);
    }

    public CarParams setNeedToWrite(boolean needToWrite) {
        this.needToWrite = needToWrite;
        return this;
    }

    public CarParams setPosition(Vector2 position) {
        this.position = position;
        return this;
    }

    public CarParams setRequestId(int requestId) {
        this.requestId = requestId;
        return this;
    }

    public CarParams setTimeOfDay(DayPeriod timeOfDay) {
        this.timeOfDay = timeOfDay;
        return this;
    }

    @Override
    public void loadProto(WorldDataContainer$CarParamsProto proto) {
        // A null proto is rejected before any field is changed.
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }
        carId = proto.getCarId();
        baseId = proto.getBaseId();
        raceId = proto.getRaceId();
        // A new Vector2 is always built here, so a params whose position was null when toProto ran
        // comes back with a position taken from the proto's position fields.
        position = new Vector2(proto.getPosX(), proto.getPosY());
        useCamera = proto.getUseCamera();
        flipped = proto.getFlipped();
        headlight = proto.getEnableHeadlight();
        usePredictor = proto.getUsePredictor();
        needToWrite = proto.getNeedToWrite();
        // timesOfDay is an index into DayPeriod.values(), matching the ordinal toProto writes. An
        // index past the enum's size throws ArrayIndexOutOfBoundsException.
        timeOfDay = DayPeriod.values()[proto.getTimesOfDay()];
        useRooBorders = proto.getUseRooBorders();
        requestId = proto.getRequestId();
        disableVillyBar = proto.getDisableVillyBar();
        cruiseControl = proto.getCruiseControl();

        // Optional fields are copied only when present, so an absent drive state or user car
        // leaves the current value in place.
        if (proto.hasDriveState()) {
            driveState = DriveType.fromIndex(proto.getDriveState());
        }

        if (proto.hasUserCar()) {
            userCar = UserCar.fromProto(proto.getUserCar());
        }
    }

    public CarParams setUseCamera(boolean useCamera) {
        this.useCamera = useCamera;
        return this;
    }

    @Override
    public Object applyProto(Object o) {
        return ProtoCodec2.applyProto(this, o);
    }

    @Override
    public void setWorldParams(WorldDataContainer$WorldParamsProto proto) {
        WorldParamsConverter.applyWorldParams(this, proto);
    }

    public int getBaseId() {
        return baseId;
    }

    public CarParams setAutoPilot(boolean autoPilot) {
        this.autoPilot = autoPilot;
        return this;
    }

    /**
     * A loaded userCar takes precedence over the config set by fromGame or fromCar.
     */
    public BlastModel getConfig() {
        if(userCar != null) {
            return userCar.getConfig();
        }
        return config;
    }

    public PacketHandler getEndpoint() {
        return endpoint;
    }

    public CarParams setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public long getRaceId() {
        return raceId;
    }

    public int getRequestId() {
        return requestId;
    }

    public Vector2 getPosition() {
        return position;
    }

    public DayPeriod getTimeOfDay() {
        return timeOfDay;
    }

    @Override
    public WorldDataContainer$CarParamsProto toProto() {
        // Writes the same set of fields that loadProto reads back; anything skipped below keeps
        // the proto's own default.
        WorldDataContainer$CarParamsProto.Builder builder = WorldDataContainer$CarParamsProto.newBuilder();
        builder.setCarId(carId)
                .setBaseId(baseId)
                .setRaceId(raceId)
                .setUseCamera(useCamera)
                .setUsePredictor(usePredictor)
                .setEnableHeadlight(headlight)
                .setNeedToWrite(needToWrite)
                .setFlipped(flipped)
                .setTimesOfDay(timeOfDay.ordinal())
                .setUseRooBorders(useRooBorders)
                .setRequestId(requestId)
                .setDisableVillyBar(disableVillyBar)
                .setCruiseControl(cruiseControl);

        // Drive state and user car are written only when set, matching the has-checks in
        // loadProto; position is skipped when null.
        if (driveState != null) {
            builder.setDriveState(DriveType.getIndex(driveState));
        }

        if (position != null) {
            builder.setPosX(position.x)
                    .setPosY(position.y);
        }

        if (userCar != null) {
            builder.setUserCar(userCar.toProto());
        }

        return builder.build();
    }

    public float getScale() {
        return scale;
    }

    public boolean isFlipped() {
        return flipped;
    }

    public boolean isDisableVillyBar() {
        return disableVillyBar;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public DriveType getDriveState() {
        return driveState;
    }

    public boolean isHeadlight() {
        return headlight;
    }

    public long getCarId() {
        return carId;
    }

    public byte[] getConfigBytes() {
        return configBytes;
    }

    public boolean isNeedToWrite() {
        return needToWrite;
    }

    public boolean isUseCamera() {
        return useCamera;
    }

    @Override
    public String toString() {
        // Lists only identity, placement, endpoint and request fields, not the flags.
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

    public boolean isUseRooBorders() {
        return useRooBorders;
    }

    public boolean isAutoPilot() {
        return autoPilot;
    }

    @Override
    public WorldDataContainer$CarParamsProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return WorldDataContainer$CarParamsProto.parseFrom(data);
    }

    @Override
    public WorldDataContainer$CarParamsProto parseBytes(byte[] data) throws InvalidProtocolBufferException {
        // Null input gives null. A parse failure is reported through ErrorReporter and also gives
        // null, so the declared exception never leaves this method.
        if (data == null) {
            return null;
        }
        try {
            return WorldDataContainer$CarParamsProto.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
            return null;
        }
    }
}
