/*
 * Handles the MAX_MEMBERS clan upgrade, which climbs from level 0 to 19, one step per activate()
 * call, with no time limit. getPrice() returns the cost of the next step from the current level,
 * so after activate() it reports the following step's cost. All level reads go through
 * ClanUpgrade.getLevel(), which clamps a stored level above 19 down to 19.
 */
package mobi.sr.logic.clan.upgrade;

import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;
import com.google.protobuf.InvalidProtocolBufferException;


import mobi.sr.logic.money.Money;

public class CUMaxMembers extends ClanUpgrade {

    // ====================================================================== //
    // Constructor
    // ====================================================================== //

    /**
     * Конструктор по умолчанию.
     */
    public CUMaxMembers() {
        super(ClanUpgradeType.MAX_MEMBERS);
    }

    // ====================================================================== //
    // Implementation
    // ====================================================================== //

    @Override
    public boolean isActive() {
        // Any level from 1 up counts as active, so the upgrade never expires.
        return getLevel() > 0;
    }

    @Override
    public boolean canUpgrade() {
        return getLevel() < getMaxLevel();
    }

    @Override
    public void activate() {
        // At level 19, canUpgrade() is false and the call returns without changing anything, so
        // this method never raises the level past 19.
        if (!canUpgrade()) {
            return;
        }
        setLevel(getLevel() + 1);
    }

    @Override
    public Money getPrice() {
        // Each price comes from the two-argument Money constructor. For example, level 2 gives
        // Money(4000, 100), and after activate() level 3 gives Money(8000, 450). Levels 18 and 19
        // fall through to default, which repeats the level 17 price.
        switch (getLevel()) {
        case 0:
            return new Money(1000, 0);
        case 1:
            return new Money(2000, 0);
        case 2:
            return new Money(4000, 100);
        case 3:
            return new Money(8000, 450);
        case 4:
            return new Money(16000, 800);
        case 5:
            return new Money(30000, 1150);
        case 6:
            return new Money(65000, 1500);
        case 7:
            return new Money(130000, 1850);
        case 8:
            return new Money(250000, 2200);
        case 9:
            return new Money(510000, 2550);
        case 10:
            return new Money(1000000, 2900);
        case 11:
            return new Money(1500000, 3250);
        case 12:
            return new Money(2000000, 3600);
        case 13:
            return new Money(2500000, 3950);
        case 14:
            return new Money(3000000, 4300);
        case 15:
            return new Money(3500000, 4650);
        case 16:
            return new Money(4000000, 5000);
        case 17:
            return new Money(5000000, 5350);
        default:
            return new Money(5000000, 5350);
        }
    }

    @Override
    public long getDuration() {
        // There is no timed window. Because isLevelBased() is true, getEndTime() returns -1 for
        // this type.
        return 0;
    }

    @Override
    public Clan$ClanUpgradeProto parse(byte[] data)
            throws InvalidProtocolBufferException {
        return Clan$ClanUpgradeProto.parseFrom(data);
    }

    @Override
    public int getMaxLevel() {
        return 19;
    }

    @Override
    public boolean isLevelBased() {
        return true;
    }

}
