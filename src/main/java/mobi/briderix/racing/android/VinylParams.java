/*
 * Holds a vinyl id and its tags and converts them to and from VinylMarketPlace$VinylParamsProto.
 * loadProto copies from a message, toProto builds one, and parseBytes turns raw bytes into an
 * object through ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.VinylMarketPlace$VinylParamsProto;

public class VinylParams implements ProtoParam {

    public long vinylId;
    public VinylTags tags = new VinylTags();

    @Override
    public void loadProto(final Object _proto) {
        loadProto((VinylMarketPlace$VinylParamsProto) _proto);
    }

    public void loadProto(VinylMarketPlace$VinylParamsProto proto) {
        // The old tags object is reset and then replaced by a new one built from the message, not
        // reused.
        reset();
        vinylId = proto.getVinylId();
        tags = new VinylTags(proto.getVinylTags());
    }

    @Override
    public VinylMarketPlace$VinylParamsProto toProto() {
        VinylMarketPlace$VinylParamsProto.Builder builder =
                VinylMarketPlace$VinylParamsProto.newBuilder();
        builder.setVinylId(vinylId).setVinylTags(tags.toProto());

        return builder.build();
    }

    @Override
    public Object applyProto(final Object _proto) {
        return ProtoCodec2.applyProto(this, _proto);
    }

    @Override
    public void reset() {
        // vinylId is left alone here; loadProto overwrites it right after.
        tags.reset();
    }

    @Override
    public VinylMarketPlace$VinylParamsProto parseProto(final byte[] data)
            throws InvalidProtocolBufferException {
        return VinylMarketPlace$VinylParamsProto.parseFrom(data);
    }

    @Override
    public Object parseBytes(final byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable e) {
            // Checked exceptions from ProtoCodec2 pass through sneakyThrow unwrapped.
            throw sneakyThrow(e);
        }
    }

    public long getVinylId() {

        return vinylId;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public VinylParams setTags(VinylTags tags) {
        this.tags = tags;

        return this;
    }

    public VinylParams setVinylId(long vinylId) {
        this.vinylId = vinylId;

        return this;
    }

    /**
     * Rethrows the argument as is through an unchecked cast to the erased type T; it never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
