/*
 * Carries a client's request to start a race: type, race id, timestamp, grid, difficulty, enemy
 * id, track id and raw car, tuning and track bytes. loadFrom resets the object and then copies
 * every proto field, and toProto writes them back, leaving out car data and track bytes when they
 * are null. RaceController reads the type, enemy id, difficulty and track bytes from it.
 */
package mobi.sr.logic.race;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Race$StartParamsProto;

/**
 * Parameters a client sends to start a race, converted to and from Race$StartParamsProto.
 */
public class StartParams implements ProtoConvertor {

    /**
     * -1, null and NONE mark values that were never set, and reset restores them.
     */
    private RaceType type = RaceType.NONE;
    /**
     * The race id can be set through setRaceId or loadFrom, but the class has no getter for it.
     */
    private long raceId = -1;
    private long timestamp = -1;
    private int grid = -1;
    private int difficulty = -1;
    private long enemyId = -1;
    private byte[] carData = null;
    private byte[] tuning = null;
    /**
     * Null means the request had no track bytes, and RaceController uses that to decide whether to
     * refresh a garage car's config.
     */
    private byte[] trackBytes = null;
    private int trackId = -1;

    public byte[] getTrackBytes() {
        return trackBytes;
    }

    public byte[] getTuning() {
        return tuning;
    }

    public void reset() {
        this.type = RaceType.NONE;
        this.raceId = -1L;
        this.timestamp = -1L;
        this.grid = -1;
        this.difficulty = -1;
        this.enemyId = -1L;
        this.carData = null;
        this.tuning = null;
        this.trackBytes = null;
        this.trackId = -1;
    }

    public long getEnemyId() {
        return enemyId;
    }

    public void setType(RaceType type) {
        this.type = type;
    }

    @Override
    public void fromProto(Object obj) {
        this.loadFrom((Race$StartParamsProto) obj);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public StartParams setTrackBytes(byte[] trackBytes) {
        this.trackBytes = trackBytes;
        return this;
    }

    public void setTuning(byte[] tuning) {
        this.tuning = tuning;
    }

    public RaceType getType() {
        return type;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public byte[] getCarData() {
        return carData;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getGrid() {
        return grid;
    }

    public void setEnemyId(long enemyId) {
        this.enemyId = enemyId;
    }

    public void setCarData(byte[] carData) {
        this.carData = carData;
    }

    public void setGrid(int grid) {
        this.grid = grid;
    }

    public void loadFrom(Race$StartParamsProto proto) {
        // Resetting first means that missing track bytes come out null instead of keeping the
        // earlier value.
        this.reset();

        // The type is matched by name, so a proto type with no RaceType constant makes valueOf
        // throw IllegalArgumentException.
        this.type = RaceType.valueOf(proto.getType().toString());
        this.raceId = proto.getRaceId();
        // Car data and tuning are read without a presence check, so after loading they are arrays,
        // empty when unset; null car data written by toProto comes back as an empty array.
        this.carData = proto.getCarData().toByteArray();
        this.tuning = proto.getTuning().toByteArray();
        this.timestamp = proto.getTimestamp();
        this.grid = proto.getGrid();
        this.difficulty = proto.getDifficulty();
        this.enemyId = proto.getEnemyId();
        this.trackId = proto.getTrackId();

        // Track bytes are the only field checked with has, which keeps the difference between null
        // and present through a round trip.
        if (proto.hasTrackBytes()) {
            this.trackBytes = proto.getTrackBytes().toByteArray();
        }
    }

    public int getTrackId() {
        return trackId;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public void setRaceId(long raceId) {
        this.raceId = raceId;
    }

    @Override
    public Race$StartParamsProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Race$StartParamsProto.parseFrom(data);
    }

    public Race$StartParamsProto toProto() {
        Race$StartParamsProto.Builder protoObj = Race$StartParamsProto.newBuilder();
        protoObj.setType(Race$StartParamsProto.Type.valueOf(this.type.toString()));
        protoObj.setRaceId(this.raceId);

        // Left out when null, unlike tuning, which is always written.
        if (this.carData != null) {
            protoObj.setCarData(ByteString.copyFrom(this.carData));
        }

        // Tuning is written unconditionally; a null tuning is written as an empty value.
        protoObj.setTuning(this.tuning != null ? ByteString.copyFrom(this.tuning) : ByteString.EMPTY);
        protoObj.setTimestamp(this.timestamp);
        protoObj.setGrid(this.grid);
        protoObj.setDifficulty(this.difficulty);
        protoObj.setEnemyId(this.enemyId);
        protoObj.setTrackId(this.trackId);
        
        // Left out when null, so loading the result gives null track bytes again.
        if (this.trackBytes != null) {
        	protoObj.setTrackBytes(ByteString.copyFrom(this.trackBytes));
        }

        return protoObj.build();
    }
}
