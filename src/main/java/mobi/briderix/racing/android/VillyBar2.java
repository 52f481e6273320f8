/*
 * Tuning part of type VILLY_BAR carrying mass, width, image name and strut flag on top of
 * CarUpgrade's base data, converted to and from BaseVillyBar protobuf messages. mergeFromProto
 * resets, loads the base part, then copies the four fields; toProto writes them back along with
 * the base proto. newInstance copies by a round trip through toProto, and parseBytes, parseProto
 * and applyProto go through ProtoCodec2 and the generated message.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseVillyBar;

public class VillyBar2 extends CarUpgrade
        implements ProtoParam {

    public float mass = 0f;
    public float width = 0f;
    public String image = null;
    public boolean strut = false;

    public VillyBar2() {
        // Sets only the type; the other base fields keep CarUpgrade's defaults.
        setType(TuningPart.VILLY_BAR);
    }

    public VillyBar2(int id) {
        super(id, TuningPart.VILLY_BAR);
    }

    @Override
    public Object applyProto(final Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    public void mergeFromProto(final BaseCarContainer$BaseVillyBar proto) {
        // Reset runs first, then super.loadFromProto overwrites the base fields from the nested
        // base message.
        reset();

        super.loadFromProto(proto.getBase());
        // All four fields are copied from the message without presence checks.
        mass = proto.getMass();
        width = proto.getWidth();
        image = proto.getImage();
        strut = proto.getIsStrut();
    }

    @Override
    public void loadProto(final Object proto) {
        mergeFromProto((BaseCarContainer$BaseVillyBar) proto);
    }

    @Override
    public BaseCarContainer$BaseVillyBar toProto() {
        final BaseCarContainer$BaseVillyBar.BaseVillyBarBuilder builder =
                BaseCarContainer$BaseVillyBar.newBuilder();
        // The base part goes out as a nested message built by CarUpgrade.
        builder.setBase30(super.toBaseProto());
        builder.setMass3(mass);
        builder.setWidth3(width);
        builder.setImage14(image);
        builder.setIsStrut2(strut);
        return builder.build();
    }

    public String getImage() {
        return image;
    }

    // returns mass in kilograms
    public float getMass() {
        return mass;
    }

    // returns width in millimeters
    public float getWidth() {
        return width;
    }

    public boolean isStrut() {
        return strut;
    }

    @Override
    public void reset() {
        // Only mass and strut are cleared; mergeFromProto overwrites all four fields right after,
        // so only a direct reset call leaves width and image as they were.
        super.reset();
        mass = 0f;
        strut = false;
    }

    @Override
    public CarUpgrade newInstance() {
        // The copy is built from a fresh proto, so it holds only what toProto writes and shares no
        // fields with this object.
        final VillyBar2 bar = new VillyBar2();
        bar.mergeFromProto(toProto());
        return bar;
    }

    @Override
    public BaseCarContainer$BaseVillyBar parseProto(final byte[] bytes)
            throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseVillyBar.parseFrom(bytes);
    }

    @Override
    public Object parseBytes(final byte[] bytes) {
        try {
            // Any failure, including a checked parse exception, propagates unchanged through
            // sneakyThrow.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so any Throwable is thrown as is; the RuntimeException return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
