/*
 * Identifies an achievement by base id, level and an optional car id, and converts it to and from
 * Achievements$AchievementIdProto. When writing, it leaves out level 0 and carId -1. When loading,
 * it resets to those defaults before reading, so the optional fields survive a round trip.
 * parseBytes and applyProto hand the work to ProtoCodec2. equals and hashCode use all three
 * fields, so instances work as hash keys.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Achievements$AchievementIdProto;

public class AchievementId implements ProtoParam {

    public int baseId;
    public int level;
    /**
     * -1 marks no car: toProto leaves the car field out for it, and loadFromProto keeps it when
     * the field is absent.
     */
    public int carId = -1;

    /**
     * Leaves carId at -1.
     */
    public AchievementId(int baseId, int level) {
        this.baseId = baseId;
        this.level = level;
    }

    public AchievementId(int baseId, int level, int carId) {
        this.baseId = baseId;
        this.level = level;
        this.carId = carId;
    }

    public AchievementId(AchievementId other) {
        this(other.baseId, other.level, other.carId);
    }

    @Override
    public void loadProto(Object proto) {
        // Throws ClassCastException for any other proto type.
        loadFromProto((Achievements$AchievementIdProto) proto);
    }

    @Override
    public Achievements$AchievementIdProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Achievements$AchievementIdProto.parseFrom(bytes);
    }

    @Override
    public void reset() {
        // These are the same defaults toProto omits, so a value written and read back comes out
        // equal.
        baseId = 0;
        level = 0;
        carId = -1;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable as it is, so a checked
            // InvalidProtocolBufferException can escape although parseBytes declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    public void loadFromProto(Achievements$AchievementIdProto proto) {
        // Reset comes first so fields missing from the proto take defaults instead of keeping old
        // values: an object holding level 3 and carId 7 that loads a proto with only baseId 5 ends
        // as 5, 0, -1.
        reset();

        baseId = proto.getBaseId();

        if (proto.hasLevel()) {
            level = proto.getLevel();
        }

        if (proto.hasBaseCarId()) {
            carId = proto.getBaseCarId();
        }
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getBaseId() {
        return baseId;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AchievementId that = (AchievementId) o;

        // Compares all three fields to match hashCode, so ids that differ only by carId are
        // distinct keys.
        return baseId == that.baseId && level == that.level && carId == that.carId;
    }

    @Override
    public int hashCode() {
        // For baseId 2, level 3, carId -1: 2 * 31 + 3 = 65, then 65 * 31 - 1 = 2014.
        int result = baseId;
        result = 31 * result + level;
        result = 31 * result + carId;
        return result;
    }

    @Override
    public Achievements$AchievementIdProto toProto() {
        Achievements$AchievementIdProto.AchievementIdBuilder protoBuilder = Achievements$AchievementIdProto.newBuilder();
        protoBuilder.setBaseId(baseId);

        // Level 0 is not written; a missing level reads back as 0 through reset, so nothing is
        // lost.
        if (level != 0) {
            protoBuilder.setLevel(level);
        }

        if (carId != -1) {
            protoBuilder.setBaseCarId(carId);
        }

        return protoBuilder.build();
    }

    /**
     * Returns this so calls can be chained; copyFrom reuses it to overwrite all three fields.
     */
    public AchievementId assign(int baseId, int level, int carId) {
        this.baseId = baseId;
        this.level = level;
        this.carId = carId;

        return this;
    }

    public AchievementId copyFrom(AchievementId other) {
        return assign(other.baseId, other.level, other.carId);
    }

    public void appendTo(com.badlogic.gdx.utils.StringBuilder sb) {
        // Writes baseId_level_carId, for example 12_3_-1 when there is no car.
        sb.append(baseId).append("_").append(level).append("_").append(carId);
    }

    @Override
    public String toString() {
        // Produces, for example, AchievementId{baseId=12, level=3, carId=-1}.
        final StringBuilder sb = new StringBuilder("AchievementId{");
        sb.append("baseId=").append(baseId);
        sb.append(", level=").append(level);
        sb.append(", carId=").append(carId);
        sb.append('}');
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
