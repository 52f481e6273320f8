/*
 * Defines a one-level clan upgrade that costs 500 money and lasts seven days per purchase. tick
 * either extends an active expiry by a week or restarts the week from the current time. Whether it
 * is active is judged by the remaining milliseconds.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeUtils;
import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;

public class MoneyFlag extends Event2 {
    public static Money defaultCost = Money.builder().money(500).build();
    // 7 дней в миллисекундах
    public static long durationMs = 604800000L;

    public MoneyFlag() {
        super(FlagType.MONEY_FLAG);
    }

    @Override
    public Clan$ClanUpgradeProto parseProto(byte[] bytes)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return Clan$ClanUpgradeProto.parseFrom(bytes);
    }

    @Override
    public Money getAmount() {
        return defaultCost;
    }

    @Override
    public long getEndTime() {
        // Returns the seven-day length, not an absolute moment.
        return durationMs;
    }

    @Override
    public boolean isActive() {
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
    public int getMaxLevel() {
        return 1;
    }

    @Override
    public void tick() {
        if (isActive()) {
            // Time stacks: two days left becomes nine.
            setExpiryTime(getExpiryTime() + durationMs);
        } else {
            // Expired time is not carried over; the new week starts now.
            setExpiryTime(DateTimeUtils.currentTimeMillis() + durationMs);
        }
    }
}
