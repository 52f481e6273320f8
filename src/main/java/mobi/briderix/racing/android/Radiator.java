/*
 * Radiator tuning part that adds a cooling ratio to the shared CarUpgrade data and converts both
 * to and from its protobuf message. The base data travels in the message's base field, and
 * getCoolingRatio returns the stored ratio passed through the part's grade.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseRadiator;

public class Radiator extends CarUpgrade implements ProtoParam {

    /**
     * Raw ratio as stored and serialized; 1.0 is both the default and the value reset restores.
     */
    public float coolingRatio = 1.0f;

    public Radiator() {
        super();

        setType(TuningPart.RADIATOR);
    }

    public Radiator(int id) {
        super(id, TuningPart.RADIATOR);
    }

    /**
     * Updates fields from protobuf
     */
    public void readProto(final BaseCarContainer$BaseRadiator proto) {
        // Calls reset before loading, so values from an earlier load are cleared before the base
        // data and ratio are read.
        reset();

        super.loadFromProto(proto.getBase());
        this.coolingRatio = proto.getCoolingRatio();
    }

    /**
     * Возвращает коэффициент охлаждения
     */
    public float getCoolingRatio() {
        // Returns the grade-scaled value, not the raw field; toProto writes the raw field, so the
        // scaling is never stored.
        return getGrade().scale(coolingRatio);
    }

    @Override
    public BaseCarContainer$BaseRadiator parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseRadiator.parseFrom(bytes);
    }

    @Override
    public BaseCarContainer$BaseRadiator toProto() {
        BaseCarContainer$BaseRadiator.Builder builder = BaseCarContainer$BaseRadiator.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setCoolingRatio(coolingRatio);

        return builder.build();
    }

    @Override
    public Object applyProto(Object bytes) {
        return ProtoCodec2.applyProto(this, bytes);
    }

    @Override
    public void loadProto(Object value) {
        readProto((BaseCarContainer$BaseRadiator) value);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset() {
        super.reset();
        coolingRatio = 1.0f;
    }

    @Override
    public CarUpgrade newInstance() {
        // Copies by a round trip through toProto and readProto, so the new radiator holds the same
        // base data and raw ratio.
        Radiator result = new Radiator();
        result.readProto(toProto());

        return result;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
