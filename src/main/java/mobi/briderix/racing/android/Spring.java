/*
 * Spring tuning part: a CarUpgrade with a frequency and an image name that converts to and from
 * BaseCarContainer$BaseSpringProto. The shared fields go through CarUpgrade's loadFromProto and
 * toBaseProto. newInstance builds a copy by serializing this object and loading the result.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSpringProto;

public class Spring extends CarUpgrade implements ProtoParam {
    public float frequency;
    public String image;

    public Spring() {
        super();
        // These defaults apply only to this constructor; the viewId constructor leaves frequency
        // at 0 and image at null through Java field defaults.
        this.frequency = 0f;
        this.image = null;
        this.setType(TuningPart.SPRING);
    }

    public Spring(int viewId) {
        super(viewId, TuningPart.SPRING);
    }

    /**
     * Clamps the inherited minimum at zero; for example, -0.5 becomes 0 while 0.3 stays 0.3.
     */
    @Override
    public float getMin() {
        float res = super.getMin();
        return res < 0f ? 0f : res;
    }

    @Override
    public CarUpgrade newInstance() {
        // The copy gets its state from the proto, so frequency, image and base fields match
        // without sharing this object.
        Spring result = new Spring();
        BaseCarContainer$BaseSpringProto proto = toProto();
        result.fromProto(proto);
        return result;
    }

    @Override
    public Object applyProto(Object src) {
        return ProtoCodec2.applyProto(this, src);
    }

    public void fromProto(BaseCarContainer$BaseSpringProto proto) {
        reset();
        super.loadFromProto(proto.getBase());
        frequency = proto.getFrequency();
        // Interning makes equal image names share one String instance; a proto without an image
        // yields "" rather than null.
        image = proto.getImage().intern();
    }

    @Override
    public void loadProto(Object proto) {
        fromProto((BaseCarContainer$BaseSpringProto) proto);
    }

    public float getFrequency() {
        return frequency;
    }

    public String getImage() {
        return image;
    }

    @Override
    public BaseCarContainer$BaseSpringProto parseProto(byte[] in) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseSpringProto.parseFrom(in);
    }

    @Override
    public BaseCarContainer$BaseSpringProto toProto() {
        BaseCarContainer$BaseSpringProto.SpringProtoBuilder builder = BaseCarContainer$BaseSpringProto.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setFrequency(frequency);
        // The image is written only when set, so a null image reloads as an empty string.
        if (this.image != null) {
            builder.setImage(this.image);
        }
        return builder.build();
    }

    @Override
    public Object parseBytes(byte[] in) {
        try {
            return ProtoCodec2.parseBytes(this, in);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds nothing to CarUpgrade.reset; fromProto then reassigns frequency and image.
     */
    @Override
    public void reset() {
        super.reset();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to an erased type variable lets the original throwable propagate
        // unchanged without being declared.
        throw (T) thrown;
    }
}
