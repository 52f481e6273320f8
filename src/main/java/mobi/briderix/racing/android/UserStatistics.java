/*
 * Keeps a player's counters in two parallel sets of 11 int fields: lifetime totals and a
 * qualification set that can be cleared separately. Each add method calls acquire and then raises
 * a total and its qualification twin by the same amount. toProto copies all 22 counters into a
 * User$UserStatisticProto. parseProto and loadFromProto go the other way, and loadFromProto
 * overwrites every field and then calls markSynced. loadProto, parseBytes and applyProto are the
 * generic ProtoParam entry points; the last two route through ProtoCodec2 with this instance.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.User$UserStatisticProto;

public class UserStatistics extends ActivatableBase implements ProtoParam
{
    // Общая статистика
    public int totalRaces = 0;
    public int totalWins = 0;
    public int totalLosses = 0;
    public int totalQuestsComplete = 0;
    public int totalPurchases = 0;
    public int totalTournamentTop = 0;
    public int totalTournamentFirstPlace = 0;
    public int totalTournamentWin = 0;
    public int totalTournamentRace = 0;
    public int totalUpgradeImproved = 0;
    public int totalUpgradeImprovedToRed = 0;

    // Статистика для квалификации в розыгрышах
    public int qualificationRaces = 0;
    /**
     * Each qualification counter pairs with the total of the same suffix; resetQualification
     * clears only this set, so a total is always at least its twin when both only grow through the
     * add methods.
     */
    public int qualificationWins = 0;
    public int qualificationLosses = 0;
    public int qualificationQuestsComplete = 0;
    public int qualificationPurchases = 0;
    public int qualificationTournamentTop = 0;
    public int qualificationTournamentFirstPlace = 0;
    public int qualificationTournamentWin = 0;
    public int qualificationTournamentRace = 0;
    public int qualificationUpgradeImproved = 0;
    public int qualificationUpgradeImprovedToRed = 0;

    public UserStatistics() {}

    @Override
    public void reset() {}

    @Override
    public User$UserStatisticProto toProto()
    {
        // Builds a new proto on each call. The proto setters use singular names such as TotalRace
        // and TotalLost for the plural Java fields, so a new counter needs matching lines here and
        // in loadFromProto.
        User$UserStatisticProto.Builder builder = User$UserStatisticProto.newBuilder();
        builder.setTotalRace(totalRaces);
        builder.setTotalWin(totalWins);
        builder.setTotalLost(totalLosses);
        builder.setTotalQuestsComplete(totalQuestsComplete);
        builder.setTotalPurchases(totalPurchases);
        builder.setTotalTournamentTop(totalTournamentTop);
        builder.setTotalTournamentFirstPlace(totalTournamentFirstPlace);
        builder.setTotalTournamentWin(totalTournamentWin);
        builder.setTotalTournamentRace(totalTournamentRace);
        builder.setTotalUpgradeImproved(totalUpgradeImproved);
        builder.setTotalUpgradeImprovedToRed(totalUpgradeImprovedToRed);
        builder.setQualificationRace(qualificationRaces);
        builder.setQualificationWin(qualificationWins);
        builder.setQualificationLost(qualificationLosses);
        builder.setQualificationQuestsComplete(qualificationQuestsComplete);
        builder.setQualificationPurchases(qualificationPurchases);
        builder.setQualificationTournamentTop(qualificationTournamentTop);
        builder.setQualificationTournamentFirstPlace(qualificationTournamentFirstPlace);
        builder.setQualificationTournamentWin(qualificationTournamentWin);
        builder.setQualificationTournamentRace(qualificationTournamentRace);
        builder.setQualificationUpgradeImproved(qualificationUpgradeImproved);
        builder.setQualificationUpgradeImprovedToRed(qualificationUpgradeImprovedToRed);
        return builder.build();
    }

    @Override
    public User$UserStatisticProto parseProto(final byte[] bytes) throws InvalidProtocolBufferException
    {
        // Only parses; no field of this object changes until the result is passed to loadFromProto
        // or loadProto.
        return User$UserStatisticProto.parseFrom(bytes);
    }

    public void loadFromProto(User$UserStatisticProto proto)
    {
        // Every one of the 22 counters is assigned from the proto before markSynced, so a missing
        // assignment here would leave a stale value marked as synced.
        reset();

        totalRaces = proto.getTotalRace();
        totalWins = proto.getTotalWin();
        totalLosses = proto.getTotalLost();
        totalQuestsComplete = proto.getTotalQuestsComplete();
        totalPurchases = proto.getTotalPurchases();
        totalTournamentTop = proto.getTotalTournamentTop();
        totalTournamentFirstPlace = proto.getTotalTournamentFirstPlace();
        totalTournamentWin = proto.getTotalTournamentWin();
        totalTournamentRace = proto.getTotalTournamentRace();
        totalUpgradeImproved = proto.getTotalUpgradeImproved();
        totalUpgradeImprovedToRed = proto.getTotalUpgradeImprovedToRed();

        qualificationRaces = proto.getQualificationRace();
        qualificationWins = proto.getQualificationWin();
        qualificationLosses = proto.getQualificationLost();
        qualificationQuestsComplete = proto.getQualificationQuestsComplete();
        qualificationPurchases = proto.getQualificationPurchases();
        qualificationTournamentTop = proto.getQualificationTournamentTop();
        qualificationTournamentFirstPlace = proto.getQualificationTournamentFirstPlace();
        qualificationTournamentWin = proto.getQualificationTournamentWin();
        qualificationTournamentRace = proto.getQualificationTournamentRace();
        qualificationUpgradeImproved = proto.getQualificationUpgradeImproved();
        qualificationUpgradeImprovedToRed = proto.getQualificationUpgradeImprovedToRed();

        markSynced();
    }

    @Override
    public void loadProto(Object o)
    {
        // Anything other than a User$UserStatisticProto makes this cast throw ClassCastException.
        loadFromProto((User$UserStatisticProto) o);
    }

    @Override
    public Object parseBytes(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException
    {
        // Delegates to ProtoCodec2 with this instance; the parsing itself happens there.
        return ProtoCodec2.parseBytes(this, bytes);
    }

    @Override
    public Object applyProto(Object o)
    {
        // Delegates to ProtoCodec2 with this instance, which decides how the object is applied.
        return ProtoCodec2.applyProto(this, o);
    }

    public void addRaces(int value)
    {
        // acquire runs before any change. Both counters rise by the same value, so with totalRaces
        // 10 and qualificationRaces 2, addRaces(3) leaves 13 and 5. A negative value lowers both,
        // and int overflow wraps.
        acquire();

        totalRaces += value;
        qualificationRaces += value;
    }

    public void addWins(int value)
    {
        acquire();

        // Same paired update as addRaces: addWins(1) on totals 7 and qualification 0 gives 8 and
        // 1.
        totalWins += value;
        qualificationWins += value;
    }

    public void addLosses(int value)
    {
        acquire();

        // Losses follow the same rule; the proto stores them as TotalLost and QualificationLost.
        totalLosses += value;
        qualificationLosses += value;
    }

    public void addPurchases(int value)
    {
        acquire();

        // Purchases follow the same rule, raising both counters by value after acquire.
        totalPurchases += value;
        qualificationPurchases += value;
    }

    public void addTournamentTop(int value)
    {
        acquire();

        // Tournament-top placements follow the same rule; getQualificationTournamentTop reads the
        // qualification half.
        totalTournamentTop += value;
        qualificationTournamentTop += value;
    }

    public void addTournamentFirstPlace(int value)
    {
        acquire();

        totalTournamentFirstPlace += value;
        qualificationTournamentFirstPlace += value;
    }

    public void addTournamentWin(int value)
    {
        acquire();

        totalTournamentWin += value;
        qualificationTournamentWin += value;
    }

    public void addTournamentRaces(int value)
    {
        acquire();

        // Tournament races follow the same rule; the proto names them TotalTournamentRace and
        // QualificationTournamentRace.
        totalTournamentRace += value;
        qualificationTournamentRace += value;
    }

    public void addUpgradeImproved(int value)
    {
        acquire();

        totalUpgradeImproved += value;
        qualificationUpgradeImproved += value;
    }

    public void addUpgradeImprovedToRed(int value)
    {
        acquire();

        // Improvements to red follow the same rule and are counted separately from
        // totalUpgradeImproved; neither add method touches the other.
        totalUpgradeImprovedToRed += value;
        qualificationUpgradeImprovedToRed += value;
    }

    public void resetQualification()
    {
        // Zeroes only the 11 qualification counters and calls neither acquire nor markSynced.
        // Totals keep their values, so afterwards qualificationRaces is 0 while totalRaces is
        // unchanged.
        qualificationRaces = 0;
        qualificationWins = 0;
        qualificationLosses = 0;
        qualificationQuestsComplete = 0;
        qualificationPurchases = 0;
        qualificationTournamentTop = 0;
        qualificationTournamentFirstPlace = 0;
        qualificationTournamentWin = 0;
        qualificationTournamentRace = 0;
        qualificationUpgradeImproved = 0;
        qualificationUpgradeImprovedToRed = 0;
    }

    /**
     * Only three qualification counters have getters; the others are read through the public
     * fields.
     */
    public int getQualificationRaces()
    {
        return qualificationRaces;
    }

    public int getQualificationTournamentWin()
    {
        return qualificationTournamentWin;
    }

    public int getQualificationTournamentTop()
    {
        return qualificationTournamentTop;
    }
}
