/*
 * Handles TUNING_BOXES, a one-time, level-based clan upgrade priced at 1000 exp points and 5000
 * blueprint points. Level 1 marks it as bought, after which canUpgrade() reports false. There is
 * no timed window: getDuration() returns 0, and because isLevelBased() is true, the inherited
 * getEndTime() returns -1.
 */
package mobi.sr.logic.clan.upgrade;

import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;
import com.google.protobuf.InvalidProtocolBufferException;


import mobi.sr.logic.money.Money;

public class CUTuningBoxes extends ClanUpgrade {

    // ====================================================================== //
    // Constants
    // ====================================================================== //

    /**
     * Цена.
     */
    private static Money price = Money.newBuilder().expPoints(1000)
            .blueprintPoints(5000).build();

    // ====================================================================== //
    // Constructor
    // ====================================================================== //

    /**
     * Конструктор по умолчанию.
     */
    public CUTuningBoxes() {
        super(ClanUpgradeType.TUNING_BOXES);
    }

    // ====================================================================== //
    // Implementation
    // ====================================================================== //

    @Override
    public boolean isActive() {
        // Any level of 1 or more counts as active. A higher stored level is clamped to 1 by
        // getLevel().
        return getLevel() > 0;
    }

    @Override
    public boolean canUpgrade() {
        return !isActive();
    }

    @Override
    public void activate() {
        // A fixed assignment, not an increment, so calling it again changes nothing. It does not
        // consult canUpgrade().
        setLevel(1);
    }

    @Override
    public Money getPrice() {
        return price;
    }

    @Override
    public long getDuration() {
        return 0;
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
        return true;
    }

}
