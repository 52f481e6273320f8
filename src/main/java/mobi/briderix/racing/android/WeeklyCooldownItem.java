/*
 * Attempts-flag event with a seven-day period and a fixed amount of 50000 money. It is active
 * while getRemainingMillis is positive and expired otherwise, and tick adds one period to the
 * expiry, counting from the current expiry when active or from now when not.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeUtils;
import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;
import mobi.briderix.utils.TimeConst;

public class WeeklyCooldownItem extends Event2 {

    public WeeklyCooldownItem(){
        super(FlagType.ATTEMPTS_FLAG);
    }

    public static Money defaultSettings = Money.builder()
            .money(50000)
            .build();

    /**
     * 7 days is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
     */
    public static long PERIOD_MS = 7 * TimeConst.DAY_MS;

    @Override
    public long getEndTime() {
        // Returns the period length, not a timestamp.
        return PERIOD_MS;
    }

    @Override
    public boolean isUnlimited() {
        return false;
    }

    @Override
    public void tick() {
        if (isActive()) {
            // Active periods stack: with 2 days left, a tick leaves 9.
            setExpiryTime(getExpiryTime() + PERIOD_MS);
        } else {
            // An inactive item restarts a full period from the current time rather than from its
            // old expiry.
            setExpiryTime(DateTimeUtils.currentTimeMillis() + PERIOD_MS);
        }
    }

    @Override
    public boolean isExpired() {
        return !isActive();
    }

    @Override
    public boolean isActive() {
        return getRemainingMillis() > 0L;
    }

    @Override
    public Money getAmount() {
        return defaultSettings;
    }

    @Override
    public int getMaxLevel() {
        return 1;
    }

    @Override
    public Clan$ClanUpgradeProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return Clan$ClanUpgradeProto.parseFrom(data);
    }

}
