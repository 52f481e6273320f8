package mobi.sr.logic.dyno;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import core.game.logic.data.proto.DynoProtos;

/**
 * Здесь хранятся данные о точке в тесте на диностенде.
 */
public class DynoTestPoint implements ProtoConvertor {

    /**
     * There are no setters, so rpm and torque change only through mergeFrom or reset.
     */
    private int rpm;
    private float torque;

    /**
     * Конструктор по умолчанию.
     */
    private DynoTestPoint() {
    }

    /**
     * Конструктор.
     */
    public DynoTestPoint(int rpm, float torque) {
        this.rpm = rpm;
        this.torque = torque;
    }

    @Override
    public DynoProtos.TestPoint parse(byte[] data) throws InvalidProtocolBufferException {
        return DynoProtos.TestPoint.parseFrom(data);
    }

    @Override
    public void fromProto(Object proto) {
        mergeFrom((DynoProtos.TestPoint) proto);
    }

    /**
     * Десериализует данные теста из переданного объекта.
     */
    public void mergeFrom(DynoProtos.TestPoint proto) {
        // Zeroes both fields first, though both are assigned right after.
        reset();

        this.rpm = proto.getRpm();
        this.torque = proto.getTorque();
    }

    /**
     * Сериализует данные теста в proto.
     */
    public DynoProtos.TestPoint toProto() {
        final DynoProtos.TestPoint.Builder builder = DynoProtos.TestPoint.newBuilder();

        builder.setRpm(this.rpm);
        builder.setTorque(this.torque);

        return builder.build();
    }

    /**
     * Привести объект в исходное состояние.
     */
    public void reset() {
        this.rpm = 0;
        this.torque = 0;
    }

    /**
     * Десериализует данные теста из proto.
     */
    public static DynoTestPoint fromProto(DynoProtos.TestPoint proto) {
        // The private no-arg constructor is used only here, and mergeFrom then fills both fields.
        final DynoTestPoint dynoTestPoint = new DynoTestPoint();
        dynoTestPoint.mergeFrom(proto);
        return dynoTestPoint;
    }

    /**
     * @return the rpm
     */
    public int getRpm() {
        return rpm;
    }

    /**
     * @return the torque
     */
    public float getTorque() {
        return torque;
    }

}
