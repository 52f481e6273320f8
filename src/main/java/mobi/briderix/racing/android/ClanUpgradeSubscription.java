/*
 * Clan upgrade that stays active for a fixed period. tick starts or extends the expiry by that
 * period, and the upgrade counts as active while its remaining time is above zero. It has a single
 * level and a fixed price in money and gold.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;
import org.joda.time.DateTimeUtils;

public class ClanUpgradeSubscription extends Event2 {
    public static Money price = Money.builder().money(100000).gold(2500).build();
    /**
     * 604800000 milliseconds is seven days.
     */
    public static long durationMillis = 604800000L;

    @Override
    public boolean isExpired() {
        return !isActive();
    }

    @Override
    public void tick() {
        // An active upgrade is extended from its current expiry, so no time is lost; an expired
        // one restarts from now. Example: with two days left, one tick leaves nine.
        if (isActive()) {
            setExpiryTime(getExpiryTime() + durationMillis);
        } else {
            setExpiryTime(DateTimeUtils.currentTimeMillis() + durationMillis);
        }
    }

    @Override
    public boolean isActive() {
        return getRemainingMillis() > 0;
    }

    @Override
    public boolean isUnlimited() {
        return false;
    }

    @Override
    public int getMaxLevel() {
        return 1;
    }

    @Override
    public Money getAmount() {
        return ClanUpgradeSubscription.price;
    }

    @Override
    public long getEndTime() {
        // Returns the seven-day period length, not an absolute timestamp.
        return durationMillis;
    }

    public ClanUpgradeSubscription() {
        super(FlagType.MASS_FLAG_3);
    }

    @Override
    public Clan$ClanUpgradeProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        Clan$ClanUpgradeProto proto = Clan$ClanUpgradeProto.parseFrom(bytes);
        return proto;
    }
}
