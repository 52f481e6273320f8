/*
 * Holds vinyl market state, namely favourites, user rates, a strike count and a vinyl counter, and
 * converts it to and from User$UserVinylMarketInfoProto. Bytes go through ProtoCodec2. loadProto
 * casts its argument and calls mergeFromProto, and toProto builds a proto from the same four
 * fields. incrementVinyls and decrementVinyls change the counter under a ReentrantLock.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.locks.ReentrantLock;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.User$UserVinylMarketInfoProto;

public class VinylMarketInfo2 implements ProtoParam {
    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object applyProto(Object param) {
        return ProtoCodec2.applyProto(this, param);
    }

    @Override
    public void loadProto(Object proto) {
        // A proto of any other type fails the cast with ClassCastException.
        this.mergeFromProto((User$UserVinylMarketInfoProto) proto);
    }

    public void mergeFromProto(User$UserVinylMarketInfoProto proto) {
        // reset has an empty body, so only the fields assigned below are replaced; favourites and
        // userRates load into their existing objects.
        reset();
        favourites.loadProto(proto.getFavouritesProto());
        userRates.loadProto(proto.getUserRatesProto());
        strikes = proto.getStrikes();
        vinylsInCommonBlock = proto.getVinylsInCommonBlock();
    }

    @Override
    public User$UserVinylMarketInfoProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return User$UserVinylMarketInfoProto.parseFrom(data);
    }

    @Override
    public User$UserVinylMarketInfoProto toProto() {
        // Writes the same four fields that mergeFromProto reads.
        User$UserVinylMarketInfoProto.Builder builder = User$UserVinylMarketInfoProto.newBuilder();

        builder.setFavouritesProto(favourites.toProto());
        builder.setUserRatesProto(userRates.toProto());
        builder.setStrikes(strikes);
        builder.setVinylsInCommonBlock(vinylsInCommonBlock);

        return builder.build();
    }

    @Override
    public void reset() {

    }

    public VinylFavouritesSet favourites;
    public UserRateStore userRates;
    public int strikes;
    public int vinylsInCommonBlock;
    /**
     * Taken through LockStrategies around the counter changes in incrementVinyls and
     * decrementVinyls.
     */
    public ReentrantLock lock;

    public VinylMarketInfo2() {
        this.favourites = new VinylFavouritesSet();
        this.userRates = new UserRateStore();
        this.vinylsInCommonBlock = 0;
        this.strikes = 0;
        this.lock = new ReentrantLock();
    }

    public int getStrikes() {
        return this.strikes;
    }

    public UserRateStore getUserRates() {
        return this.userRates;
    }

    public VinylFavouritesSet getFavourites() {
        return this.favourites;
    }

    public int getVinylsInCommonBlock() {
        return this.vinylsInCommonBlock;
    }

    public VinylMarketInfo2 setVinylsInCommonBlock(int vinylsInCommonBlock) {
        this.vinylsInCommonBlock = vinylsInCommonBlock;
        return this;
    }

    public VinylMarketInfo2 decrementVinyls() throws CarIdException {
        LockStrategies.READ_WRITE_LOCKING.runLocked(this.lock, () -> {
            // Clamps at zero: 3 becomes 2, while 0 becomes -1 and is reset to 0.
            --vinylsInCommonBlock;
            if (vinylsInCommonBlock < 0) {
                vinylsInCommonBlock = 0;
            }
        });
        return this;
    }

    public VinylMarketInfo2 incrementVinyls() throws CarIdException {
        // There is no upper bound, so at Integer.MAX_VALUE the increment wraps to
        // Integer.MIN_VALUE.
        LockStrategies.READ_WRITE_LOCKING.runLocked(this.lock, () -> vinylsInCommonBlock++);
        return this;
    }

    // rethrows any throwable from the codec without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is erased and never checked, so a checked Throwable escapes
        // without being declared. The RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
