/*
 * Record of a sold car with its sell time and sale price, kept for a ransom period. It converts to
 * and from UserCar$SoldCarProto and hands its save and sync state to the car. The expiry getters
 * compare sellTime plus the ransom time with the current time from DateTimeUtils.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$SoldCarProto;
import org.joda.time.DateTimeUtils;

public class SoldCarRecord implements ProtoParam, ClanSettingsView {
    public long sellTime = 0;
    public final UserCar car;
    /**
     * Final and never reassigned; the constructor and loadProto write into this one instance
     * through copyFrom and setFromProto.
     */
    public final Money money = Money.builder().build();

    public SoldCarRecord() {
        // Placeholder car built with -1 for both arguments until loadProto fills it.
        car = new UserCar(-1, -1);
    }

    public SoldCarRecord(final long sellTime, final UserCar car, final Money money) {
        this.sellTime = sellTime;
        this.car = car;
        this.money.copyFrom(money);
    }

    @Override
    public boolean needsSave() {
        return car.needsSave();
    }

    @Override
    public void markSynced() {
        car.markSynced();
    }

    @Override
    public void reset() {
        car.reset();
        sellTime = 0;
        money.reset();
    }

    @Override
    public UserCar$SoldCarProto parseProto(final byte[] data) throws InvalidProtocolBufferException {
        return UserCar$SoldCarProto.parseFrom(data);
    }

    @Override
    public void loadProto(final Object proto) {
        loadProto((UserCar$SoldCarProto) proto);
    }

    @Override
    public Object applyProto(final Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public Object parseBytes(final byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void loadProto(final UserCar$SoldCarProto proto) {
        // Resets first so no earlier value survives. markSynced comes last, after every field is
        // set, so the loaded state is marked as synced.
        reset();
        car.loadFromProto(proto.getCar());
        sellTime = proto.getSellTime();
        money.setFromProto(proto.getSellPrice());
        markSynced();
    }

    @Override
    public UserCar$SoldCarProto toProto() {
        return UserCar$SoldCarProto.newBuilder()
                .setSellTime(sellTime)
                .setCar(car.toProto())
                .setSellPrice(money.toProto())
                .build();
    }

    public long getCarId() {
        return car.getId();
    }

    public UserCar getCar() {
        return car;
    }

    public Money getSellPrice() {
        // The stored money passes through RansomConfig.applyRansomPrice with the car before it is
        // returned.
        return RansomConfig.applyRansomPrice(car, money);
    }

    public long getExpireTime() {
        return sellTime + RansomConfig.getRansomTimeMillis();
    }

    public long getRemainingTime() {
        // Example: sellTime 1,000,000 and a ransom time of 3,600,000 give an expiry of 4,600,000.
        // At 5,000,000 the remaining time clamps to 0.
        return Math.max(0, getExpireTime() - DateTimeUtils.currentTimeMillis());
    }

    public boolean isExpired() {
        // The comparison is strict, so at exactly the expiry moment the record is not yet expired,
        // though getRemainingTime already returns 0.
        return getExpireTime() < DateTimeUtils.currentTimeMillis();
    }

    @Override
    public void markChanged() {
        car.markChanged();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
