/*
 * Runs a timed clan upgrade of type MASS_FLAG_2 with a fixed price of 900 blueprint points and no
 * levels. The inherited end time decides everything: the flag is active while the end is in the
 * future, and canUpgrade() is true only once it has passed. activate() writes either now plus one
 * week or the old end plus one week.
 */
package mobi.sr.logic.clan.upgrade;

import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;
import com.google.protobuf.InvalidProtocolBufferException;


import org.joda.time.DateTimeUtils;

import mobi.sr.logic.money.Money;

public class CUMass_2 extends ClanUpgrade {

    // ====================================================================== //
    // Constants
    // ====================================================================== //

    /**
     * Цена.
     */
    private static Money price = Money.newBuilder().blueprintPoints(900).build();

    /**
     * Время действия (в милисекундах).
     */
    private static long duration = 7 * 24 * 3600 * 1000;

    // ====================================================================== //
    // Constructor
    // ====================================================================== //

    /**
     * Конструктор по умолчанию.
     */
    public CUMass_2() {
        super(ClanUpgradeType.MASS_FLAG_2);
    }

    // ====================================================================== //
    // Implementation
    // ====================================================================== //

    @Override
    public boolean isActive() {
        return getRemainingTime() > 0;
    }

    @Override
    public boolean canUpgrade() {
        return !isActive();
    }

    @Override
    public void activate() {
        if (isActive()) {
            // When the flag is still active, the end grows by 604800000 ms from its current value
            // instead of being reset from now.
            setEndTime(getEndTime() + duration);
        } else {
            setEndTime(DateTimeUtils.currentTimeMillis() + duration);
        }
    }

    @Override
    public Money getPrice() {
        // The returned Money is one static object shared by all instances.
        return price;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public Clan$ClanUpgradeProto parse(byte[] data)
            throws InvalidProtocolBufferException {
        return Clan$ClanUpgradeProto.parseFrom(data);
    }

    @Override
    public int getMaxLevel() {
        return 1;
    }

    @Override
    public boolean isLevelBased() {
        // When this is false, getEndTime() yields the stored end, not -1, so the extension in
        // activate() reads the real end.
        return false;
    }

}
