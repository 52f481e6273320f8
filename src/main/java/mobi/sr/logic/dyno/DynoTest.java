/*
 * Stores one dyno test run: four point lists (points, reverse points, horsepower points, torque
 * points) plus summary values. The add methods append a point and raise the matching maximum, and
 * maxRpm is shared by hp and torque points. mergeFrom resets and then copies everything from a
 * proto, including the stored maxima, and toProto writes the same fields back. The maxima are
 * therefore taken as given rather than recomputed from the points.
 */
package mobi.sr.logic.dyno;

import mobi.sr.common.proto.compiled.Dyno$DynoTestPointProto;
import mobi.sr.common.proto.compiled.Dyno$DynoTestProto;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;

import java.util.ArrayList;
import java.util.List;

/**
 * Здесь хранятся результаты теста на диностенде.
 */
public class DynoTest implements ProtoConvertor {

    /**
     * reset does not clear the version; only the public constructor and mergeFrom set it.
     */
    private int version = 0;
    private int duration = 0;
    private float maxTorque = 0;
    private float maxReverseTorque = 0;
    private float maxHp = 0;
    private int maxRpm = 0;
    private int carId = 0;
    /**
     * points and reversePoints are created in both constructors and hpPoints and torquePoints by
     * their initializers, so none of the four lists is ever null.
     */
    private List<DynoTestPoint> points;
    private List<DynoTestPoint> reversePoints;
    private List<DynoTestPoint> hpPoints = new ArrayList<DynoTestPoint>();
    private List<DynoTestPoint> torquePoints = new ArrayList<DynoTestPoint>();

    /**
     * Конструктор по умолчанию.
     */
    private DynoTest() {
        this.points = new ArrayList<DynoTestPoint>();
        this.reversePoints = new ArrayList<DynoTestPoint>();
    }

    /**
     * Конструктор с указанием версии теста.
     */
    public DynoTest(int version) {
        this.version = version;
        this.points = new ArrayList<DynoTestPoint>();
        this.reversePoints = new ArrayList<DynoTestPoint>();
    }

    @Override
    public Dyno$DynoTestProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Dyno$DynoTestProto.parseFrom(data);
    }

    @Override
    public void fromProto(Object proto) {
        mergeFrom((Dyno$DynoTestProto) proto);
    }

    /**
     * Десериализует данные теста из переданного объекта.
     */
    public void mergeFrom(Dyno$DynoTestProto proto) {
        // Resetting first makes a repeated merge on the same object refill the lists instead of
        // appending to them.
        this.reset();

        this.version = proto.getVersion();
        this.duration = proto.getDuration();
        this.maxTorque = proto.getMaxTorque();
        this.maxReverseTorque = proto.getMaxReverseTorque();
        this.maxHp = proto.getMaxHp();
        this.maxRpm = proto.getMaxRpm();
        this.carId = proto.getCarId();

        // Each list keeps the point order found in the proto.
        for (Dyno$DynoTestPointProto dynoTestPoint : proto.getHpPointsList()) {
            this.hpPoints.add(DynoTestPoint.fromProto(dynoTestPoint));
        }

        for (Dyno$DynoTestPointProto dynoTestPoint : proto.getTorquePointsList()) {
            this.torquePoints.add(DynoTestPoint.fromProto(dynoTestPoint));
        }

        for (Dyno$DynoTestPointProto dynoTestPoint : proto.getPointsList()) {
            this.points.add(DynoTestPoint.fromProto(dynoTestPoint));
        }

        for (Dyno$DynoTestPointProto dynoTestPoint : proto.getReversePointsList()) {
            this.reversePoints.add(DynoTestPoint.fromProto(dynoTestPoint));
        }
    }

    /**
     * Сериализует данные теста в proto.
     */
    public Dyno$DynoTestProto toProto() {
        final Dyno$DynoTestProto.Builder builder = Dyno$DynoTestProto.newBuilder();

        builder.setVersion(this.version);
        builder.setDuration(this.duration);
        builder.setMaxTorque(this.maxTorque);
        builder.setMaxReverseTorque(this.maxReverseTorque);
        builder.setMaxHp(this.maxHp);
        builder.setMaxRpm(this.maxRpm);
        builder.setCarId(this.carId);

        // The lists are written in the same order they are read, and each keeps its element order,
        // so a mergeFrom of this output rebuilds the same lists.
        for (DynoTestPoint point : this.hpPoints) {
            builder.addHpPoints(point.toProto());
        }

        for (DynoTestPoint point : this.torquePoints) {
            builder.addTorquePoints(point.toProto());
        }

        for (DynoTestPoint point : this.points) {
            builder.addPoints(point.toProto());
        }

        for (DynoTestPoint point : this.reversePoints) {
            builder.addReversePoints(point.toProto());
        }

        return builder.build();
    }

    /**
     * Привести объект в исходное состояние.
     */
    public void reset() {
        // Clears every value and list except version.
        this.duration = 0;
        this.maxTorque = 0;
        this.maxReverseTorque = 0;
        this.maxHp = 0;
        this.maxRpm = 0;
        this.carId = 0;
        this.points.clear();
        this.reversePoints.clear();
        this.hpPoints.clear();
        this.torquePoints.clear();
    }

    public void setFlag(boolean flag) {

    }

    /**
     * Десериализует данные теста из proto.
     */
    public static DynoTest fromProto(Dyno$DynoTestProto proto) {
        // The private constructor leaves version at 0 until mergeFrom copies it from the proto.
        final DynoTest dynoTest = new DynoTest();
        dynoTest.mergeFrom(proto);
        return dynoTest;
    }

    /**
     * @return the points
     */
    public List<DynoTestPoint> getPoints() {
        // Returns the live list, so adding to it directly skips the maxTorque update done by
        // addPoint.
        return points;
    }

    /**
     * @return the duration
     */
    public int getDuration() {
        return duration;
    }

    /**
     * @param duration the duration to set
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * @return the maxTorque
     */
    public float getMaxTorque() {
        return this.maxTorque;
    }

    /**
     * @return the version
     */
    public int getVersion() {
        return version;
    }

    /**
     * addPoint and addTorquePoint both raise maxTorque, but addPoint leaves maxRpm unchanged.
     */
    public void addPoint(DynoTestPoint point) {
        this.points.add(point);
        if (point.getTorque() > this.maxTorque) {
            this.maxTorque = point.getTorque();
        }
    }

    /**
     * Точки мощности (значение точки - л.с.).
     */
    public List<DynoTestPoint> getHpPoints() {
        // Live list; adding to it directly bypasses the maxHp and maxRpm tracking in addHpPoint.
        return hpPoints;
    }

    /**
     * Точки крутящего момента.
     */
    public List<DynoTestPoint> getTorquePoints() {
        return torquePoints;
    }

    public float getMaxHp() {
        return maxHp;
    }

    public int getMaxRpm() {
        return maxRpm;
    }

    public int getCarId() {
        return carId;
    }

    /**
     * Raises maxHp for a larger value and maxRpm for a higher rpm.
     */
    public void addHpPoint(DynoTestPoint point) {
        // The point's value is read through getTorque. Starting from maxHp 0 and maxRpm 0, adding
        // (6000, 250) gives maxHp 250 and maxRpm 6000. Adding (5000, 270) next raises maxHp to 270
        // and keeps maxRpm at 6000.
        this.hpPoints.add(point);
        // The comparison is strict, so an equal value changes nothing. Because the maxima start at
        // 0 and reset returns them to 0, values at or below 0 never set them.
        if (point.getTorque() > this.maxHp) {
            this.maxHp = point.getTorque();
        }
        if (point.getRpm() > this.maxRpm) {
            this.maxRpm = point.getRpm();
        }
    }

    /**
     * Raises maxTorque for a larger torque and maxRpm for a higher rpm.
     */
    public void addTorquePoint(DynoTestPoint point) {
        // Shares maxRpm with addHpPoint, so maxRpm ends as the highest rpm across both lists.
        this.torquePoints.add(point);
        if (point.getTorque() > this.maxTorque) {
            this.maxTorque = point.getTorque();
        }
        if (point.getRpm() > this.maxRpm) {
            this.maxRpm = point.getRpm();
        }
    }

    /**
     * @return the reversePoints
     */
    public List<DynoTestPoint> getReversePoints() {
        return reversePoints;
    }

    /**
     * @return the maxReverseTorque
     */
    public float getMaxReverseTorque() {
        return maxReverseTorque;
    }

    /**
     * Raises only maxReverseTorque; reverse points never touch maxRpm or maxTorque.
     */
    public void addReversePoint(DynoTestPoint point) {
        this.reversePoints.add(point);
        if (point.getTorque() > this.maxReverseTorque) {
            this.maxReverseTorque = point.getTorque();
        }
    }

}
