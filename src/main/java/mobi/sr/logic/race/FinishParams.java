/*
 * Carries a client's report of a finished race and converts it to and from the finish protobuf
 * message. Fields start at sentinel values: -1 for numbers, null for byte arrays and behavior,
 * NONE for the type, and 1 for the speed factor. loadFrom resets the object and then copies the
 * proto fields, and toProto builds the message back from the fields. Race.finish reads the type,
 * duration and track signature from it, and RaceController reads the car id and duration.
 */
package mobi.sr.logic.race;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Race$FinishParamsProto;
import mobi.sr.common.proto.compiled.Race$RaceStatisticProto;

import mobi.sr.logic.race.behavior.Behavior;

/**
 * Client-reported result of a race, converted to and from Race$FinishParamsProto.
 */
public class FinishParams implements ProtoConvertor {

    /**
     * NONE marks a report that has not been loaded yet; both proto conversions map this value by
     * its constant name.
     */
    private RaceType type = RaceType.NONE;
    private long time = -1;
    /**
     * A null replay, behavior or track signature means the field was absent: toProto skips each
     * null one, and loadFrom leaves each at null unless the proto has it.
     */
    private byte[] replay = null;
    /**
     * Data and car id are set together through setDataWithCarId, and toProto copies data without a
     * null check, so data must be set before converting.
     */
    private byte[] data = null;
    private float avgSpeed = -1.0f;
    private float duration = -1.0f;
    private float distance = -1.0f;
    private float topSpeed = -1.0f;
    /**
     * -1 marks a count that has not been reported; loadFrom overwrites it with the proto value.
     */
    private int count = -1;
    private Behavior behavior = null;
    private byte[] trackSignature = null;

    /**
     * The three axis values can only be written, through their setters or loadFrom; the class has
     * no getters for them.
     */
    private float axisX = -1.0f;
    private float axisY = -1.0f;
    private float axisZ = -1.0f;

    /**
     * Unlike the other numeric fields, the speed factor defaults to 1, and reset restores 1 as
     * well.
     */
    private float speedFactor = 1.0f;
    private long carId = -1L;
    /**
     * Id of the online lobby the race ran in; 0 outside an online race.
     */
    private long sessionId;
    private float enemyTime = -1.0f;
    private float timeTo100 = -1.0f;
    private float timeTo200 = -1.0f;
    /**
     * Time to 100, time to 200 and max speed travel inside the nested race statistic message, not
     * as top-level proto fields.
     */
    private float maxSpeed = -1.0f;

    public float getEnemyTime() {
        return enemyTime;
    }

    public void setEnemyTime(float enemyTime) {
        this.enemyTime = enemyTime;
    }

    public float getTimeTo100() {
        return timeTo100;
    }

    public void setTimeTo100(float timeTo100) {
        this.timeTo100 = timeTo100;
    }

    public float getTimeTo200() {
        return timeTo200;
    }

    public void setTimeTo200(float timeTo200) {
        this.timeTo200 = timeTo200;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public long getCarId() {
        return carId;
    }

    public int getCount() {
        return count;
    }

    public byte[] getData() {
        return data;
    }

    public float getDuration() {
        return duration;
    }

    /**
     * Restores every field to its declared default except the session id, which is set to 0,
     * matching its field comment.
     */
    public void reset() {
        type = RaceType.NONE;
        time = -1;
        replay = null;
        data = null;
        avgSpeed = -1.0f;
        duration = -1.0f;
        distance = -1.0f;
        topSpeed = -1.0f;
        count = -1;
        behavior = null;
        trackSignature = null;

        axisX = -1.0f;
        axisY = -1.0f;
        axisZ = -1.0f;

        carId = -1L;
        sessionId = 0L;
        speedFactor = 1.0f;
        enemyTime = -1.0f;
        timeTo100 = -1.0f;
        timeTo200 = -1.0f;
        maxSpeed = -1.0f;
    }

    public void setType(RaceType type) {
        this.type = type;
    }

    @Override
    public void fromProto(Object obj) {
        // Casts without checking the type, so any object other than the finish proto throws
        // ClassCastException.
        this.loadFrom((Race$FinishParamsProto) obj);
    }

    public void setReplay(byte[] replay) {
        this.replay = replay;
    }

    public void setTrackSignature(byte[] trackSignature) {
        this.trackSignature = trackSignature;
    }

    public RaceType getType() {
        return type;
    }

    public void setSpeedFactor(float speedFactor) {
        this.speedFactor = speedFactor;
    }

    public void setAvgSpeed(float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setAxisZ(float axisZ) {
        this.axisZ = axisZ;
    }

    public void setAxisX(float axisX) {
        this.axisX = axisX;
    }

    public void setAxisY(float axisY) {
        this.axisY = axisY;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public float getSpeedFactor() {
        return speedFactor;
    }

    public long getTime() {
        return time;
    }

    public byte[] getReplay() {
        return replay;
    }

    public byte[] getTrackSignature() {
        return trackSignature;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Stores the byte array reference as given, without copying it.
     */
    public void setDataWithCarId(byte[] data, long carId) {
        this.data = data;
        this.carId = carId;
    }

    @Override
    public Race$FinishParamsProto parse(byte[] data) throws InvalidProtocolBufferException {
        // Only parses the bytes into a proto message and leaves this object unchanged; call
        // loadFrom or fromProto to fill it.
        return Race$FinishParamsProto.parseFrom(data);
    }

    public void setBehavior(Behavior behavior) {
        this.behavior = behavior;
    }

    public void loadFrom(Race$FinishParamsProto proto) {
        // Resetting first means that optional fields missing from this proto come out null instead
        // of keeping values from an earlier load.
        this.reset();
        // The proto type is matched to RaceType by name, so a name with no matching constant makes
        // valueOf throw IllegalArgumentException.
        this.type = RaceType.valueOf(proto.getType().toString());
        this.time = proto.getTime();

        if (proto.hasReplay()) {
            this.replay = proto.getReplay().toByteArray();
        }
        // Data is read without a presence check, so after loading it is always a non-null array,
        // which is empty when the proto has no data.
        this.data = proto.getData().toByteArray();
        this.carId = proto.getCarId();

        this.avgSpeed = proto.getAvgSpeed();
        this.duration = proto.getDuration();
        this.distance = proto.getDistance();
        this.topSpeed = proto.getTopSpeed();
        this.count = proto.getCount();
        this.axisX = proto.getAxisX();
        this.axisY = proto.getAxisY();
        this.axisZ = proto.getAxisZ();
        this.speedFactor = proto.getSpeedFactor();
        this.enemyTime = proto.getEnemyTime();
        // If the race statistic message is absent, these three values come from the protobuf
        // default message instead of staying at -1.
        this.timeTo100 = proto.getRaceStatistic().getTimeTo100();
        this.timeTo200 = proto.getRaceStatistic().getTimeTo200();
        this.maxSpeed = proto.getRaceStatistic().getMaxSpeed();

        if (proto.hasBehavior()) {
            // Behavior is rebuilt only when the proto has one; otherwise it stays null from reset.
            this.behavior = Behavior.createFromProto(proto.getBehavior());
        }

        if (proto.hasTrackSignature()) {
            this.trackSignature = proto.getTrackSignature().toByteArray();
        }
    }

    /**
     * The session id is not written, so it does not survive a round trip through the proto; only
     * setSessionId and reset change it.
     */
    public Race$FinishParamsProto toProto() {
        Race$FinishParamsProto.Builder protoObj = Race$FinishParamsProto.newBuilder();
        // Maps the type back to the proto enum by name, so every RaceType used here needs a
        // constant of the same name in the proto enum.
        protoObj.setType(Race$FinishParamsProto.Type.valueOf(this.type.toString()));
        protoObj.setTime(this.time);

        if (this.replay != null) {
            protoObj.setReplay(ByteString.copyFrom(this.replay));
        }

        // Must be non-null here; replay and track signature get a null check before copyFrom, but
        // data does not.
        protoObj.setData(ByteString.copyFrom(this.data));
        protoObj.setCarId(this.carId);
        protoObj.setAvgSpeed(this.avgSpeed);
        protoObj.setDuration(this.duration);
        protoObj.setDistance(this.distance);
        protoObj.setTopSpeed(this.topSpeed);
        protoObj.setCount(this.count);
        protoObj.setAxisX(this.axisX);
        protoObj.setAxisY(this.axisY);
        protoObj.setAxisZ(this.axisZ);
        protoObj.setSpeedFactor(this.speedFactor);
        protoObj.setEnemyTime(this.enemyTime);
        // The statistic message is always written, so unset values are sent as -1.
        protoObj.setRaceStatistic(Race$RaceStatisticProto.newBuilder()
                .setTimeTo100(this.timeTo100)
                .setTimeTo200(this.timeTo200)
                .setMaxSpeed(this.maxSpeed));

        if (this.behavior != null) {
            protoObj.setBehavior(this.behavior.toProto());
        }

        if (this.trackSignature != null) {
            protoObj.setTrackSignature(ByteString.copyFrom(this.trackSignature));
        }

        return protoObj.build();
    }
}
