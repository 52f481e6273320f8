/*
 * Weekly bonus event with a fixed amount of 25000 money. tick extends its expiry by one week, and
 * whether it is active is judged from the remaining time.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeUtils;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;
import mobi.briderix.utils.TimeConst;

/**
 * Недельный бонус
 */
public class WeeklyBonus extends Event2 {
    public static Money DEFAULT_AMOUNT = Money.builder().money(25000).build();
    /**
     * 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms.
     */
    public static long PERIOD_MILLIS = 7 * TimeConst.DAY_MS;

    public WeeklyBonus() {
        super(FlagType.TORQUE_FLAG_1);
    }
    @Override
    public void tick() {
        if (isActive()) {
            // While active, the week is added to the current expiry, so unused time carries over:
            // two days left become nine after tick. Otherwise a new week starts from now.
            setExpiryTime(getExpiryTime() + PERIOD_MILLIS);
        } else {
            setExpiryTime(DateTimeUtils.currentTimeMillis() + PERIOD_MILLIS);
        }
    }

    @Override
    public Money getAmount() {
        return DEFAULT_AMOUNT;
    }

    @Override
    public long getEndTime() {
        // Returns the period length, not an absolute end time.
        return PERIOD_MILLIS;
    }

    @Override
    public int getMaxLevel() {
        return 1;
    }

    @Override
    public boolean isActive() {
        // isExpired is the plain negation, so zero remaining time counts as expired.
        return getRemainingMillis() > 0;
    }

    @Override
    public boolean isExpired() {
        return !isActive();
    }

    @Override
    public boolean isUnlimited() {
        return false;
    }

    @Override
    public Clan$ClanUpgradeProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Clan$ClanUpgradeProto.parseFrom(data);
    }
}
