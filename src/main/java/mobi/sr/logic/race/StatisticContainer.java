/*
 * Holds race statistics read from the proto: eight overall values, plus time to 100, time to 200,
 * max speed and race time for both the current run and the best run, taken from the nested current
 * and best messages. An instance comes from the static fromBytes or fromProto, or from the
 * instance fromProto(Object) of IBaseLoader. loadFrom resets the object and then assigns every
 * field, and -1 marks a container that has never been loaded.
 */
package mobi.sr.logic.race;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Race$StatisticContainerProto;

/**
 * Read-only race statistics parsed from Race$StatisticContainerProto; there is no toProto.
 */
public class StatisticContainer implements IBaseLoader {

    /**
     * -1 until loaded; after loadFrom each field holds the proto value, and an unset proto field
     * gives its default value instead.
     */
    private float topSpeed = -1.0f;
    private float averageSpeed = -1.0f;
    private float distance = -1.0f;
    private float maxAccel = -1.0f;
    private float avgAccel = -1.0f;
    private float brakeTime = -1.0f;
    /**
     * Shift count and overtakes are stored as floats, the type their proto getters return.
     */
    private float shiftCount = -1.0f;
    private float overtakes = -1.0f;
    // Последний заезд и лучший результат
    private float timeTo100 = -1.0f;
    private float timeTo200 = -1.0f;
    private float maxSpeed = -1.0f;
    private float raceTime = -1.0f;
    /**
     * Each field ending in Best holds the best-run value paired with the current-run field of the
     * same name above.
     */
    private float timeTo100Best = -1.0f;
    private float timeTo200Best = -1.0f;
    private float maxSpeedBest = -1.0f;
    private float raceTimeBest = -1.0f;

    /**
     * Create StatisticContainer from byte array protobuf.
     */
    public static StatisticContainer fromBytes(byte[] data) {
        // Null input gives null without any parsing.
        if (data == null) {
            return null;
        }
        try {
            return fromProto(Race$StatisticContainerProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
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
        this.timeTo100 = -1.0f;
        this.timeTo200 = -1.0f;
        this.maxSpeed = -1.0f;
        this.raceTime = -1.0f;
        this.timeTo100Best = -1.0f;
        this.timeTo200Best = -1.0f;
        this.maxSpeedBest = -1.0f;
        this.raceTimeBest = -1.0f;
    }

    public void loadFrom(Race$StatisticContainerProto proto) {
        // Every field is assigned below, so an instance that is loaded again keeps nothing from
        // its earlier contents.
        this.reset();

        this.topSpeed = proto.getTopSpeed();
        this.averageSpeed = proto.getAverageSpeed();
        this.distance = proto.getDistance();
        this.maxAccel = proto.getMaxAccel();
        this.avgAccel = proto.getAvgAccel();
        this.brakeTime = proto.getBrakeTime();
        this.shiftCount = proto.getShiftCount();
        this.overtakes = proto.getOvertakes();

        // If the current or best message is absent, its four values come from the protobuf default
        // message instead of staying at -1.
        this.timeTo100 = proto.getCurrent().getTimeTo100();
        this.timeTo200 = proto.getCurrent().getTimeTo200();
        this.maxSpeed = proto.getCurrent().getMaxSpeed();
        this.raceTime = proto.getCurrent().getRaceTime();
        this.timeTo100Best = proto.getBest().getTimeTo100();
        this.timeTo200Best = proto.getBest().getTimeTo200();
        this.maxSpeedBest = proto.getBest().getMaxSpeed();
        this.raceTimeBest = proto.getBest().getRaceTime();
    }

    @Override
    public void fromProto(Object obj) {
        // Casts without checking the type, so any object other than this proto throws
        // ClassCastException.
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

    public float getTimeTo100() {
        return timeTo100;
    }

    public float getTimeTo200() {
        return timeTo200;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public float getRaceTime() {
        return raceTime;
    }

    public float getTimeTo100Best() {
        return timeTo100Best;
    }

    public float getTimeTo200Best() {
        return timeTo200Best;
    }

    public float getMaxSpeedBest() {
        return maxSpeedBest;
    }

    public float getRaceTimeBest() {
        return raceTimeBest;
    }

    /**
     * Creates a new container on each call and fills it through loadFrom.
     */
    public static StatisticContainer fromProto(Race$StatisticContainerProto proto) {
        StatisticContainer container = new StatisticContainer();
        container.loadFrom(proto);
        return container;
    }

    @Override
    public Race$StatisticContainerProto parse(byte[] data) throws InvalidProtocolBufferException {
        // Only parses the bytes and leaves this object unchanged; the result still has to be
        // loaded with loadFrom or fromProto.
        return Race$StatisticContainerProto.parseFrom(data);
    }
}
