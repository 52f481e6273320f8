package mobi.sr.logic.race;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Race$StatisticContainerProto;

/**
 * Read-only race statistics parsed from Race$StatisticContainerProto; there is no toProto.
 */
public class StatisticContainer implements IBaseLoader {

    /**
     * Every field uses -1 as "not set" until loaded.
     */
    private float topSpeed = -1.0f;
    private float averageSpeed = -1.0f;
    private float distance = -1.0f;
    private float maxAccel = -1.0f;
    private float avgAccel = -1.0f;
    private float brakeTime = -1.0f;
    private float shiftCount = -1.0f;
    private float overtakes = -1.0f;

    /**
     * Create StatisticContainer from byte array protobuf.
     */
    public static StatisticContainer fromBytes(byte[] data) {
        // Returns null both for null input and for unparsable bytes.
        if (data == null) {
            return null;
        }
        try {
            return fromProto(Race$StatisticContainerProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            // The parse error is only printed and the method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    public float getTopSpeed() {
        return topSpeed;
    }

    public float getMaxAccel() {
        return maxAccel;
    }

    public float getAverageSpeed() {
        return averageSpeed;
    }

    public float getAvgAccel() {
        return avgAccel;
    }

    public void reset() {
        this.topSpeed = -1.0f;
        this.averageSpeed = -1.0f;
        this.distance = -1.0f;
        this.maxAccel = -1.0f;
        this.avgAccel = -1.0f;
        this.brakeTime = -1.0f;
        this.shiftCount = -1.0f;
        this.overtakes = -1.0f;
    }

    public void loadFrom(Race$StatisticContainerProto proto) {
        // Resets first, though every field is then overwritten from the proto.
        this.reset();

        this.topSpeed = proto.getTopSpeed();
        this.averageSpeed = proto.getAverageSpeed();
        this.distance = proto.getDistance();
        this.maxAccel = proto.getMaxAccel();
        this.avgAccel = proto.getAvgAccel();
        this.brakeTime = proto.getBrakeTime();
        this.shiftCount = proto.getShiftCount();
        this.overtakes = proto.getOvertakes();
    }

    @Override
    public void fromProto(Object obj) {
        this.loadFrom((Race$StatisticContainerProto) obj);
    }

    public float getDistance() {
        return distance;
    }

    public float getBrakeTime() {
        return brakeTime;
    }

    public float getShiftCount() {
        return shiftCount;
    }

    public float getOvertakes() {
        return overtakes;
    }

    /**
     * Always returns a new instance.
     */
    public static StatisticContainer fromProto(Race$StatisticContainerProto proto) {
        StatisticContainer container = new StatisticContainer();
        container.loadFrom(proto);
        return container;
    }

    @Override
    public Race$StatisticContainerProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Race$StatisticContainerProto.parseFrom(data);
    }
}
