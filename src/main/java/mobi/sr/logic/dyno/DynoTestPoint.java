package mobi.sr.logic.dyno;

import mobi.sr.common.proto.compiled.Dyno$DynoTestPointProto;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;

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
    public Dyno$DynoTestPointProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Dyno$DynoTestPointProto.parseFrom(data);
    }

    @Override
    public void fromProto(Object proto) {
        mergeFrom((Dyno$DynoTestPointProto) proto);
    }

    /**
     * Десериализует данные теста из переданного объекта.
     */
    public void mergeFrom(Dyno$DynoTestPointProto proto) {
        // Zeroes both fields first, though both are assigned right after.
        reset();

        this.rpm = proto.getRpm();
        this.torque = proto.getValue();
    }

    /**
     * Сериализует данные теста в proto.
     */
    public Dyno$DynoTestPointProto toProto() {
        final Dyno$DynoTestPointProto.Builder builder = Dyno$DynoTestPointProto.newBuilder();

        builder.setRpm(this.rpm);
        builder.setValue(this.torque);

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
    public static DynoTestPoint fromProto(Dyno$DynoTestPointProto proto) {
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
