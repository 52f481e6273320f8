/*
 * Clan flag upgrade of type BLUEPRINTS_FLAG, sold for a flat gold price. Each tick prolongs a
 * running flag by one week or starts a fresh week from now. Activity comes from the remaining
 * time, so isActive and isExpired always give opposite answers.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeUtils;
import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;

/**
 * Weekly blueprints flag of the clan
 */
public class BlueprintsFlagUpgrade extends Event2 {
    /**
     * Flat price whatever the level, with max level 1.
     */
    public static Money defaultPrice = Money.builder()
            .gold(800)
            .build();
    // one week in milliseconds
    public static long weekDurationMs = 604800000L;

    public BlueprintsFlagUpgrade() {
        super(FlagType.BLUEPRINTS_FLAG);
    }

    @Override
    public void tick() {
        // A running flag stacks: with 3 days left, the expiry moves to 10 days ahead. A lapsed
        // flag restarts from the current time, so its lapsed days are not added.
        if (isActive()) {
            setExpiryTime(getExpiryTime() + weekDurationMs);
        } else {
            setExpiryTime(DateTimeUtils.currentTimeMillis() + weekDurationMs);
        }
    }

    @Override
    public Clan$ClanUpgradeProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Clan$ClanUpgradeProto.parseFrom(bytes);
    }

    @Override
    public Money getAmount() {
        return defaultPrice;
    }

    @Override
    public long getEndTime() {
        return weekDurationMs;
    }

    @Override
    public int getMaxLevel() {
        return 1;
    }

    @Override
    public boolean isActive() {
        // Zero remaining time counts as inactive, so the flag is already expired at its exact
        // expiry moment.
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
}
