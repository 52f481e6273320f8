/*
 * Holds a user's rating for a vinyl and converts it to and from VinylMarketPlace$UserRateProto.
 * Building from a proto starts from vinylId -1 and rating 0, then copies both fields from the
 * message. toProto builds a new message from the current values. Byte parsing and proto
 * application are delegated to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.VinylMarketPlace$UserRateProto;

public class UserRate implements ProtoParam {

    public long vinylId;
    public float rating;

    public UserRate(VinylMarketPlace$UserRateProto proto) {
        // Sets the defaults before mergeFrom overwrites both fields.
        this(-1L, 0.0F);
        mergeFrom(proto);
    }

    public UserRate(long vinylId, float rating) {
        this.vinylId = vinylId;
        this.rating = rating;
    }

    @Override
    public void loadProto(Object proto) {
        // The cast throws ClassCastException for any other message type.
        mergeFrom((VinylMarketPlace$UserRateProto) proto);
    }

    public void mergeFrom(VinylMarketPlace$UserRateProto proto) {
        // reset does nothing, so the fields are simply overwritten by the next two lines.
        reset();

        this.rating = proto.getRating();
        this.vinylId = proto.getVinylId();
    }

    public float getRating() {
        return rating;
    }

    /**
     * Возвращает идентификатор не/лайкнутой пластинки
     *
     * @return long
     */
    public long getVinylId() {
        return vinylId;
    }

    @Override
    public VinylMarketPlace$UserRateProto parseProto(byte[] data)
            throws InvalidProtocolBufferException {
        return VinylMarketPlace$UserRateProto.parseFrom(data);
    }

    /**
     * Установка оценки
     *
     * @param rating оценка
     */
    public UserRate setRating(float rating) {
        this.rating = rating;
        return this;
    }

    @Override
    public VinylMarketPlace$UserRateProto toProto() {
        VinylMarketPlace$UserRateProto.Builder b = VinylMarketPlace$UserRateProto.newBuilder();

        b.setRating(rating)
                .setVinylId(vinylId);

        return b.build();
    }

    @Override
    public void reset() {

    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            // Any failure, checked or unchecked, is rethrown as is, without wrapping.
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that does not declare it.
        // Since this line always throws, the declared return value is never produced.
        throw (T) thrown;
    }
}
