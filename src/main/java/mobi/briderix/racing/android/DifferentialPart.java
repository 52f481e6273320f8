/*
 * Holds a differential upgrade's drive traction and drive-change flag on top of the CarUpgrade
 * base, and converts it to and from its protobuf message. loadProto resets the part, loads the
 * base fields and then the two own fields. toProto writes the same fields through a builder, so
 * newInstance can copy a part by a round trip. The byte and object entry points hand the work to
 * ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseDifferentialProto;

/**
 * Differential part
 */
public class DifferentialPart extends CarUpgrade implements ProtoParam {

    public float driveTraction;
    public boolean driveChange;

    public float getDriveTraction() {
        return driveTraction;
    }

    public boolean getDriveChange() {
        return driveChange;
    }

    public DifferentialPart() {
        super();
        setType(TuningPart.DIFFERENTIAL);
        driveTraction = 0;
        driveChange = false;
    }

    /**
     * Instantiates a new differential.
     *
     * @param id the id
     */
    public DifferentialPart(int id) {
        // Java defaults leave driveTraction at 0 and driveChange false here, the same values the
        // no-argument constructor sets explicitly.
        super(id, TuningPart.DIFFERENTIAL);
    }

    @Override
    public BaseCarContainer$BaseDifferentialProto parseProto(final byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseDifferentialProto.parseFrom(data);
    }

    /**
     * Parses the object from byte array
     * @param array array
     * @return parsed object
     */
    @Override
    public Object parseBytes(final byte[] array) {
        try {
            return ProtoCodec2.parseBytes(this, array);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw only satisfies the compiler; the
            // original throwable, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void loadProto(final Object proto) {
        loadProto((BaseCarContainer$BaseDifferentialProto) proto);
    }

    @Override
    public Object applyProto(final Object input) {
        return ProtoCodec2.applyProto(this, input);
    }

    public void loadProto(BaseCarContainer$BaseDifferentialProto proto) {
        // Resetting first runs super.reset() and sets stamp to -1, so nothing from an earlier load
        // is left behind the new values.
        reset();

        super.loadFromProto(proto.getBase());
        driveTraction = proto.getDriveTraction();
        driveChange = proto.getDriveChange();
    }

    @Override
    public BaseCarContainer$BaseDifferentialProto toProto() {
        final BaseCarContainer$BaseDifferentialProto.BaseDifferentialProtoBuilder builder
                = BaseCarContainer$BaseDifferentialProto.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setDriveTraction(driveTraction);
        builder.setDriveChange(driveChange);
        return builder.build();
    }

    @Override
    public void reset() {
        super.reset();
        stamp = -1;
    }

    @Override
    public CarUpgrade newInstance() {
        final DifferentialPart part = new DifferentialPart();
        // The copy goes through toProto and loadProto, so the new part gets the same base and
        // differential values but its own object.
        part.loadProto(toProto());
        return part;
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and the throwable is thrown as it
        // is.
        throw (T) thrown;
    }
}
