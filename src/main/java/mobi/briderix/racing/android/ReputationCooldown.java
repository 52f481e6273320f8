/*
 * Clan upgrade of the reputation flag kind, bought for a fixed price, that stays active for a
 * fixed period. It has a single level and is active while getRemainingMillis is above zero,
 * expired otherwise. tick either pushes an active period further out or starts a fresh one from
 * the current time.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeUtils;
import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;

public class ReputationCooldown extends Event2 {
    public static Money upgradeCost = Money.builder().money(90000).gold(2000).build();
    /**
     * 604800000 ms is 7 days; getEndTime returns this length, not an absolute time.
     */
    public static long durationMillis = 604800000L;

    @Override // mobi.briderix.racing.android.ClanUpgrade
    public Clan$ClanUpgradeProto parseProto(byte[] bArr) throws InvalidProtocolBufferException {
        return Clan$ClanUpgradeProto.parseFrom(bArr);
    }

    public ReputationCooldown() {
        super(FlagType.REPUTATION_FLAG);
    }

    @Override // mobi.briderix.racing.android.ClanUpgrade
    public int getMaxLevel() {
        return 1;
    }

    @Override // mobi.briderix.racing.android.ClanUpgrade
    public boolean isUnlimited() {
        return false;
    }

    @Override // mobi.briderix.racing.android.ClanUpgrade
    public boolean isExpired() {
        return !isActive();
    }

    @Override // mobi.briderix.racing.android.ClanUpgrade
    public boolean isActive() {
        return getRemainingMillis() > 0L;
    }

    @Override // mobi.briderix.racing.android.ClanUpgrade
    public long getEndTime() {
        return durationMillis;
    }

    // Extends an active flag, otherwise starts a new period from now
    @Override // mobi.briderix.racing.android.ClanUpgrade
    public void tick() {
        if (isActive()) {
            // Ticks made while the flag is active add up: an expiry 3 days away becomes 10 days
            // away.
            setExpiryTime(getExpiryTime() + durationMillis);
        } else {
            setExpiryTime(DateTimeUtils.currentTimeMillis() + durationMillis);
        }
    }

    @Override // mobi.briderix.racing.android.ClanUpgrade
    public Money getAmount() {
        return upgradeCost;
    }
}
