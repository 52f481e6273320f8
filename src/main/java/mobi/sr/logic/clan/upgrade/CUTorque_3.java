/*
 * Runs a timed clan upgrade of type TORQUE_FLAG_3 that costs 100000 exp points and 2500 blueprint
 * points together, with no levels. Activity comes only from the inherited end time compared with
 * the current clock, and canUpgrade() is the inverse of that activity. activate() sets the end one
 * week ahead of now, or one week past an end that has not yet arrived.
 */
package mobi.sr.logic.clan.upgrade;

import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;
import com.google.protobuf.InvalidProtocolBufferException;


import org.joda.time.DateTimeUtils;

import mobi.sr.logic.money.Money;

public class CUTorque_3 extends ClanUpgrade {

    // ====================================================================== //
    // Constants
    // ====================================================================== //

    /**
     * Цена.
     */
    private static Money price = Money.newBuilder().expPoints(100000)
            .blueprintPoints(2500).build();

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
    public CUTorque_3() {
        super(ClanUpgradeType.TORQUE_FLAG_3);
    }

    // ====================================================================== //
    // Implementation
    // ====================================================================== //

    @Override
    public boolean isActive() {
        // An end at or before now, including the default 0, yields zero remaining time and an
        // inactive flag.
        return getRemainingTime() > 0;
    }

    @Override
    public boolean canUpgrade() {
        return !isActive();
    }

    @Override
    public void activate() {
        if (isActive()) {
            // For example, with 2 days remaining the end moves to 9 days from now, because the
            // week is added to the old end.
            setEndTime(getEndTime() + duration);
        } else {
            setEndTime(DateTimeUtils.currentTimeMillis() + duration);
        }
    }

    @Override
    public Money getPrice() {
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
        return false;
    }

}
