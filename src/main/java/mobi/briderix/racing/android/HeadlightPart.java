package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto;

/**
 * Styling item of the lights slots: a headlight, a neon or a neon disk (the proto's type names
 * the TuningPart), drawn with its image.
 */
public class HeadlightPart extends CarUpgrade implements ProtoParam {
    public String image = "";

    public HeadlightPart() {
        super();
        setType(TuningPart.HEADLIGHT);
    }

    public HeadlightPart(int id) {
        super(id, TuningPart.HEADLIGHT);
    }

    /**
     * reset() runs first, so a field the proto leaves unset goes back to its default.
     */
    public void loadFromProto(BaseCarContainer$BaseStylingProto proto) {
        reset();
        super.loadFromProto(proto.getBase());
        image = proto.getImage();
        setType(TuningPart.valueOf(proto.getType()));
    }

    @Override
    public void loadProto(Object proto) {
        loadFromProto((BaseCarContainer$BaseStylingProto) proto);
    }

    public int getId() {
        return getBaseId();
    }

    /** The image the car shows for this item. */
    public String getName() {
        return image;
    }

    @Override
    public BaseCarContainer$BaseStylingProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseStylingProto.parseFrom(data);
    }

    @Override
    public BaseCarContainer$BaseStylingProto toProto() {
        return BaseCarContainer$BaseStylingProto.newBuilder()
                .setBase22(super.toBaseProto())
                .setImage11(image)
                .setType10(getUpgradeType().name())
                .build();
    }

    @Override
    public void reset() {
        super.reset();
        image = "";
    }

    @Override
    public CarUpgrade newInstance() {
        HeadlightPart part = new HeadlightPart();
        part.loadFromProto(toProto());
        return part;
    }

    @Override
    public Object applyProto(Object variable) {
        return ProtoCodec2.applyProto(this, variable);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
