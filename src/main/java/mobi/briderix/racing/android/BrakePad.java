/*
 * Brake pad tuning part stored as a brake-pad protobuf message. toProto writes the shared
 * CarUpgrade base and then the coefficient; loadProto resets, reads the base back and then the
 * coefficient. newInstance copies the part by serializing this instance and loading the message
 * into a new BrakePad, so only fields the message carries reach the copy. Parsing bytes and
 * applying a proto are handed to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseBrakePadProto;

public class BrakePad extends CarUpgrade
        implements ProtoParam {

    public float coefficient = 0;

    public BrakePad() {
        super();
        setType(TuningPart.BRAKE_PAD);
    }

    public BrakePad(int id) {
        super(id, TuningPart.BRAKE_PAD);
    }

    @Override
    public Object applyProto(Object instance) {
        return ProtoCodec2.applyProto(this, instance);
    }

    @Override
    public BaseCarContainer$BaseBrakePadProto parseProto(byte[] data)
            throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseBrakePadProto.parseFrom(data);
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            // Checked exceptions from ProtoCodec2.parseBytes leave this method unchanged, even
            // though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void loadProto(Object object) {
        loadProto((BaseCarContainer$BaseBrakePadProto) object);
    }

    public void loadProto(BaseCarContainer$BaseBrakePadProto proto) {
        reset();
        super.loadFromProto(proto.getBase());
        coefficient = proto.getCoefficient();
    }

    @Override
    public BaseCarContainer$BaseBrakePadProto toProto() {
        BaseCarContainer$BaseBrakePadProto.BaseBrakePadProtoBuilder builder =
                BaseCarContainer$BaseBrakePadProto.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setCoefficient(coefficient);
        return builder.build();
    }

    @Override
    public CarUpgrade newInstance() {
        BrakePad instance = new BrakePad();
        instance.loadProto(toProto());
        return instance;
    }

    @Override
    public void reset() {
        super.reset();
    }

    public float getEffectiveCoefficient() {
        // The stored coefficient is scaled by the current grade, so the result follows grade
        // changes while the field itself stays the same.
        return getGrade().scale(coefficient);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op, so the original throwable propagates with its
        // own type.
        throw (T) thrown;
    }

}
