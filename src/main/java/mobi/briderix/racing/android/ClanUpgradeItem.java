/*
 * Defines a one-level clan upgrade that costs 25,000 money and runs for seven days. Each tick
 * extends an active upgrade by seven days past its current expiry, or starts a fresh seven-day
 * period from now if it has lapsed. Active means remaining time is positive, and expired is simply
 * not active.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.TimeUnit;

import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;
import org.joda.time.DateTimeUtils;

public class ClanUpgradeItem extends Event2 {
    public static Money defaultSettings = Money.builder().money(25_000).build();

    /**
     * Seven days in milliseconds: 604,800,000.
     */
    public static long duration = TimeUnit.DAYS.toMillis(7);

    public ClanUpgradeItem() {
        super(FlagType.MASS_FLAG_1);
    }

    @Override
    public long getEndTime() {
        return duration;
    }

    @Override
    public void tick() {
        if (isActive()) {
            setExpiryTime(getExpiryTime() + duration);
        } else {
            setExpiryTime(DateTimeUtils.currentTimeMillis() + duration);
        }
    }

    @Override
    public int getMaxLevel() {
        return 1;
    }

    @Override
    public Money getAmount() {
        return defaultSettings;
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
    public Clan$ClanUpgradeProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return Clan$ClanUpgradeProto.parseFrom(data);
    }
}
