/*
 * A suspension tuning part that adds damping and cylinder and piston image names to the base
 * upgrade data, and converts them to and from a BaseSuspensionProto message. mergeFrom resets the
 * part, loads the base fields from the nested base message, then reads damping and both images,
 * interning the strings. toProto writes the same fields back. newInstance builds a copy through a
 * message round trip.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto;

public class SuspensionPart extends CarUpgrade implements ProtoParam {
    public String cylinderImage = null;
    public String pistonImage = null;
    public float damping = 0.0f;

    @Override
    public Object applyProto(Object target) {
        return ProtoCodec2.applyProto(this, target);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            // Checked failures from ProtoCodec2 are rethrown unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public float getMin() {
        // Clamps the inherited minimum at zero: for example, -0.5 becomes 0.0, while 0.3 is
        // returned unchanged.
        float v = super.getMin();
        if (v < 0.0f) {
            return 0.0f;
        }
        return v;
    }

    public SuspensionPart() {
        setType(TuningPart.SUSPENSION);
    }

    public SuspensionPart(int baseId) {
        super(baseId, TuningPart.SUSPENSION);
    }

    @Override
    public void reset() {
        super.reset();
    }

    public void mergeFrom(BaseCarContainer$BaseSuspensionProto from) {
        reset();
        super.loadFromProto(from.getBase());
        this.damping = from.getDamping();
        // Interning makes parts with equal image names share one String instance.
        this.cylinderImage = from.getCylinderImage().intern();
        this.pistonImage = from.getPistonImage().intern();
    }

    @Override
    public void loadProto(Object from) {
        mergeFrom((BaseCarContainer$BaseSuspensionProto) from);
    }

    public String getCylinderImage() {
        return this.cylinderImage;
    }

    public float getDamping() {
        return this.damping;
    }

    public String getPistonImage() {
        return this.pistonImage;
    }

    @Override
    public BaseCarContainer$BaseSuspensionProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseSuspensionProto.parseFrom(bytes);
    }

    @Override
    public CarUpgrade newInstance() {
        SuspensionPart sp = new SuspensionPart();
        // The copy holds only what toProto writes and mergeFrom reads back.
        sp.mergeFrom(toProto());
        return sp;
    }

    @Override
    public BaseCarContainer$BaseSuspensionProto toProto() {
        BaseCarContainer$BaseSuspensionProto.BaseSuspensionProtoBuilder builder = BaseCarContainer$BaseSuspensionProto.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setDamping(this.damping);
        builder.setCylinderImage(this.cylinderImage);
        builder.setPistonImage(this.pistonImage);
        return builder.build();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
