package mobi.sr.logic.dyno;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.DynoProtos$SpeedPoint;
import mobi.sr.common.proto.compiled.DynoProtos$SpeedTest;

/**
 * Точка скоростного теста на диностенде.
 */
public class DynoSpeedPoint implements ProtoConvertor {

    /**
     * All values start at zero. fromProto overwrites every field from the proto.
     */
    private int rpm = 0;
    private float torque = 0;
    private float power = 0;
    private float speed = 0;
    private float time = 0;
    /**
     * Gear range of a speed-test point: the gear and its rpm and speed when it was engaged and
     * when it was left (DynoSpeed.updatePoint).
     */
    private int gear = 0;
    private int startRpm = 0;
    private int endRpm = 0;
    private float startSpeed = 0;
    private float endSpeed = 0;

    /**
     * Конструктор по умолчанию.
     */
    private DynoSpeedPoint() {
    }

    /**
     * Конструктор.
     */
    public DynoSpeedPoint(int rpm) {
        // rpm has no setter, so it stays fixed after construction. DynoSpeed relies on that
        // because it uses rpm as the map key.
        this.rpm = rpm;
    }


    @Override
    public DynoProtos$SpeedPoint parse(byte[] data) throws InvalidProtocolBufferException {
        return DynoProtos$SpeedPoint.parseFrom(data);
    }

    @Override
    public void fromProto(Object proto) {
        mergeFrom((DynoProtos$SpeedPoint) proto);
    }

    /**
     * Десериализует данные теста из переданного объекта.
     */
    public void mergeFrom(DynoProtos$SpeedPoint proto) {
        // Every field is assigned below, so the result does not depend on what reset() does.
        this.reset();

        this.rpm = proto.getRpm();
        this.torque = proto.getTorque();
        this.power = proto.getPower();
        this.speed = proto.getSpeed();
        this.time = proto.getTime();
    }

    /**
     * Сериализует данные теста в proto.
     */
    public DynoProtos$SpeedPoint toProto() {
        // Writes all five fields, matching what mergeFrom reads back.
        final DynoProtos$SpeedPoint.Builder builder = DynoProtos$SpeedPoint.newBuilder();

        builder.setRpm(this.rpm);
        builder.setTorque(this.torque);
        builder.setPower(this.power);
        builder.setSpeed(this.speed);
        builder.setTime(this.time);

        return builder.build();
    }

    /**
     * Привести объект в исходное состояние.
     */
    public void reset() {

    }

    /**
     * Десериализует данные теста из proto.
     */
    public static DynoSpeedPoint fromProto(DynoProtos$SpeedPoint proto) {
        // The private constructor is used only here. All values then come from the proto.
        final DynoSpeedPoint speedPoint = new DynoSpeedPoint();
        speedPoint.mergeFrom(proto);
        return speedPoint;
    }

    /**
     * @return the torque
     */
    public float getTorque() {
        return torque;
    }

    /**
     * @param torque the torque to set
     */
    public void setTorque(float torque) {
        this.torque = torque;
    }

    /**
     * @return the power
     */
    public float getPower() {
        return power;
    }

    /**
     * @param power the power to set
     */
    public void setPower(float power) {
        this.power = power;
    }

    /**
     * @return the speed
     */
    public float getSpeed() {
        return speed;
    }

    /**
     * @param speed the speed to set
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * @return the time
     */
    public float getTime() {
        return time;
    }

    /**
     * @param time the time to set
     */
    public void setTime(float time) {
        this.time = time;
    }

    /**
     * @return the rpm
     */
    public int getRpm() {
        return rpm;
    }

    /**
     * A point that records the range of one gear.
     */
    public static DynoSpeedPoint forGear(int gear) {
        final DynoSpeedPoint speedPoint = new DynoSpeedPoint();
        speedPoint.gear = gear;
        return speedPoint;
    }

    /**
     * Sets the rpm and speed at which the gear was engaged and left.
     */
    public void setRange(int startRpm, float startSpeed, int endRpm, float endSpeed) {
        this.startRpm = startRpm;
        this.startSpeed = startSpeed;
        this.endRpm = endRpm;
        this.endSpeed = endSpeed;
    }

    public int getGear() {
        return gear;
    }

    public int getStartRpm() {
        return startRpm;
    }

    public int getEndRpm() {
        return endRpm;
    }

    public float getStartSpeed() {
        return startSpeed;
    }

    public float getEndSpeed() {
        return endSpeed;
    }

}
