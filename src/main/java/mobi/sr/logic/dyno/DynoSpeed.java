/*
 * Stores a speed test as points in one map, where setPoint keys points by rpm and updatePoint keys
 * them by gear. mergeFrom clears the points and loads minRpm, maxPower and the points from a
 * proto, and toProto writes them back. maxPower also rises as setPoint adds points.
 */
package mobi.sr.logic.dyno;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.DynoProtos$SpeedPoint;
import mobi.sr.common.proto.compiled.DynoProtos$SpeedTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Результаты скоростного теста на диностенде.
 */
public class DynoSpeed implements ProtoConvertor {

    private int minRpm = 0;
    private int maxPower = 0;
    /**
     * Keys are rpm for points from setPoint and mergeFrom, and gear for points from updatePoint. A
     * later entry with the same key replaces the earlier one.
     */
    private Map<Integer, DynoSpeedPoint> points;

    /**
     * Конструктор по умолчанию.
     */
    private DynoSpeed() {
        this.points = new HashMap<Integer, DynoSpeedPoint>();
    }

    /**
     * Конструктор.
     */
    public DynoSpeed(int minRpm) {
        this.minRpm = minRpm;
        this.points = new HashMap<Integer, DynoSpeedPoint>();
    }

    @Override
    public DynoProtos$SpeedTest parse(byte[] data) throws InvalidProtocolBufferException {
        return DynoProtos$SpeedTest.parseFrom(data);
    }

    @Override
    public void fromProto(Object proto) {
        mergeFrom((DynoProtos$SpeedTest) proto);
    }

    /**
     * Десериализует данные теста из переданного объекта.
     */
    public void mergeFrom(DynoProtos$SpeedTest proto) {
        // Only the points are cleared here; minRpm and maxPower are overwritten from the proto
        // next.
        this.clearPoints();

        this.minRpm = proto.getMinRpm();
        this.maxPower = proto.getMaxPower();

        for (DynoProtos$SpeedPoint point : proto.getPointsList()) {
            final DynoSpeedPoint dynoSpeedPoint = DynoSpeedPoint.fromProto(point);
            this.points.put(dynoSpeedPoint.getRpm(), dynoSpeedPoint);
        }
    }

    /**
     * Сериализует данные теста в proto.
     */
    public DynoProtos$SpeedTest toProto() {
        final DynoProtos$SpeedTest.Builder builder = DynoProtos$SpeedTest.newBuilder();

        builder.setMinRpm(this.minRpm);
        builder.setMaxPower(this.maxPower);

        // Points are written in the HashMap's key order, not sorted by rpm.
        for (int rpm : this.points.keySet()) {
            builder.addPoints(this.points.get(rpm).toProto());
        }

        return builder.build();
    }

    /**
     * Возвращает точки теста.
     */
    public Map<Integer, DynoSpeedPoint> getPoints() {
        return this.points;
    }

    /**
     * Удаляет все точки теста.
     */

    @Override
    public void reset() {
        // reset leaves minRpm and maxPower unchanged.
        clearPoints();
    }
    public void clearPoints() {
        this.points.clear();
    }

    /**
     * Десериализует данные теста из proto.
     */
    public static DynoSpeed fromProto(DynoProtos$SpeedTest proto) {
        // A null proto gives null instead of an empty test.
        if (proto == null) {
            return null;
        }

        final DynoSpeed speed = new DynoSpeed();
        speed.mergeFrom(proto);
        return speed;
    }

    /**
     * Заносит в тест новую точку.
     */
    public void setPoint(int rpm, float speed, float torque, float time, float power) {
        // An existing point at this rpm is updated in place; otherwise a new one is created for
        // that rpm.
        DynoSpeedPoint speedPoint = this.points.get(rpm);

        if (speedPoint == null) {
            speedPoint = new DynoSpeedPoint(rpm);
            speedPoint.setSpeed(speed);
            speedPoint.setTime(time);
            speedPoint.setTorque(torque);
            speedPoint.setPower(power);
        }

        speedPoint.setSpeed(speed);
        speedPoint.setTime(time);
        speedPoint.setTorque(torque);
        speedPoint.setPower(power);

        // Keeps the running highest power, truncated to int. With maxPower 120 and power 130.7,
        // Math.max gives 130.7 and the cast stores 130; a lower power leaves it unchanged.
        this.maxPower = (int) Math.max(this.maxPower, power);

        this.points.put(speedPoint.getRpm(), speedPoint);
    }

    /**
     * Records the rpm and speed range of one gear, keyed by the gear; recording a gear again
     * overwrites its range.
     */
    public void updatePoint(int gear, int startRpm, float startSpeed, int endRpm, float endSpeed) {
        DynoSpeedPoint speedPoint = this.points.get(gear);
        if (speedPoint == null) {
            speedPoint = DynoSpeedPoint.forGear(gear);
            this.points.put(gear, speedPoint);
        }
        speedPoint.setRange(startRpm, startSpeed, endRpm, endSpeed);
    }

}
