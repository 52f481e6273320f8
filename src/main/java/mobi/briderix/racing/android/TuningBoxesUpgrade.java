/*
 * A clan upgrade for FlagType.TUNING_BOXES that has one level: tick sets level 1, and the upgrade
 * counts as active while its clamped level is above 0 and as expired otherwise. Its price is the
 * shared defaultParams.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;

public class TuningBoxesUpgrade extends Event2 {

    /**
     * One static object shared by every instance; getAmount hands out this same reference.
     */
    public static Money defaultParams = Money.builder()
            .money(1000).gold(5000).build();

    public TuningBoxesUpgrade() {
        super(FlagType.TUNING_BOXES);
    }

    @Override
    public Clan$ClanUpgradeProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Clan$ClanUpgradeProto.parseFrom(data);
    }

    @Override
    public void tick() {
        // Sets level 1 whatever the current level is, which also equals getMaxLevel.
        setLevel(1);
    }

    @Override
    public long getEndTime() {
        return 0;
    }

    @Override
    public boolean isExpired() {
        // Expiry depends only on the level, not on getEndTime.
        return !isActive();
    }

    @Override
    public boolean isActive() {
        return getClampedLevel() > 0;
    }

    @Override
    public int getMaxLevel() {
        return 1;
    }

    @Override
    public boolean isUnlimited() {
        return true;
    }

    @Override
    public Money getAmount() {
        return defaultParams;
    }
}
