/*
 * Holds the static rules and rewards of one tournament. These cover entry level and fee, allowed
 * car models, sub-class and car classes, a fuel condition, the attempt limit, money rewards for
 * the run and for the top three places, and loot list ids resolved through LootDatabase on each
 * getter call. load fills everything from the base tournament message after reset. The check
 * methods isCarModelAllowed, isRaceCountValid, isSubClassAllowed, isConditionMet and checkClasses
 * each answer one eligibility question for a caller to combine.
 */
package mobi.sr.logic.tournament.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseTournamentProto;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.database.LootDatabase;
import mobi.sr.logic.loot.LootList;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.race.RaceType;

public class BaseTournament implements IBaseLoader {

    private int                id             = -1;
    private int                minLevel       = -1;
    private Money              entryFee       = Money.create();
    private int                raceCount      = 0;
    private List<String>       allowedCarModels = null;
    private SubClass           subClass    = SubClass.STOCK;
    private Money              reward         = Money.create();
    private Money              bonus          = Money.create();
    private Money              extraReward    = Money.create();
    private Money              extraBonus     = Money.create();
    /**
     * Loot ids start at -1 until load sets them; the getters pass them to LootDatabase.get
     * unchanged.
     */
    private int                lootId         = -1;
    private int                mainLootId     = -1;
    private int                extraLootId    = -1;
    /**
     * Attempt allowance before load; load replaces it with the message value, even 0.
     */
    private int                maxAttempts    = 3;
    private int                conditionType  = 0;
    private int                hpt            = 0;
    private int                traction       = 0;
    private int                fuelToRace     = 0;
    private List<String>       carClass       = new LinkedList<String>();
    private Money              firstPlaceAward  = Money.create();
    private Money              secondPlaceAward = Money.create();
    private Money              thirdPlaceAward  = Money.create();
    private int                firstPlaceItems  = -1;
    private int                secondPlaceItems = -1;
    private int                thirdPlaceItems  = -1;

    public BaseTournament(int id) {
        RaceType type = RaceType.TOURNAMENT;
        this.id = id;
        this.allowedCarModels = new LinkedList<String>();
    }

    public int getRaceCount() {
        return raceCount;
    }

    public Money getBonus() {
        return this.bonus;
    }

    public LootList getMainLoot() {
        return LootDatabase.get(this.mainLootId);
    }

    public SubClass getSubClass() {
        return subClass;
    }

    public Money getExtraReward() {
        return extraReward;
    }

    public LootList getExtraLoot() {
        return LootDatabase.get(this.extraLootId);
    }

    public int getConditionType() {
        return this.conditionType;
    }

    public Money getEntryFee() {
        return this.entryFee;
    }

    public int getMinLevel() {
        return this.minLevel;
    }

    /**
     * The allowed model list must be emptied here because load appends to it; a race count and
     * condition type of 0 mean no restriction in the checks below.
     */
    public void reset() {
        raceCount = 0;
        conditionType = 0;
        allowedCarModels.clear();
    }

    /**
     * An empty list allows every model. Otherwise the name must equal one entry exactly, case
     * included, so "Abc" does not match "abc".
     */
    public boolean isCarModelAllowed(String carModel) {
        if (this.allowedCarModels.isEmpty())
            return true;

        for (String s : allowedCarModels) {
            if (s.equals(carModel))
                return true;
        }

        return false;
    }

    @Override
    public void fromProto(Object protoObject) {
        load((Base$BaseTournamentProto) protoObject);
    }

    /**
     * A stored race count of 0 or less disables the limit; otherwise the argument may not exceed
     * it. With 10 stored, 10 passes and 11 fails.
     */
    public boolean isRaceCountValid(int raceCount) {
        if (this.raceCount <= 0)
            return true;

        return this.raceCount >= raceCount;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Condition types on the checked value: 0 accepts anything, 1 only exactly 100, 2 only exactly
     * 0, and 3 only values strictly between 0 and 100; any other type rejects everything. Exact
     * float equality means 99.99 fails type 1.
     */
    public boolean isConditionMet(float value) {

        switch (this.conditionType) {
        case 0:
            return true;
        case 1:
            return value == 100.0f ? true : false;
        case 2:
            return value == 0 ? true : false;
        case 3:
            return (value > 0.0f) && (value < 100.0f);
        default:
            return false;
        }
    }

    /**
     * Returns the stored list itself, which load and reset modify in place.
     */
    public List<String> getAllowedCarModels() {
        return this.allowedCarModels;
    }

    public Money getReward() {
        return reward;
    }

    public LootList getLoot() {
        return LootDatabase.get(this.lootId);
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    @Override
    public Base$BaseTournamentProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseTournamentProto.parseFrom(data);
    }

    /**
     * A CUSTOM sub-class on the tournament accepts any car sub-class, null included; any other
     * tournament sub-class needs an identical one.
     */
    public boolean isSubClassAllowed(SubClass sb) {
        if (subClass == SubClass.CUSTOM)
            return true;
        return sb == subClass;
    }

    /**
     * reset runs first so the allowed model list starts empty before the message's models are
     * appended; carClass is cleared further down for the same reason, since reset leaves it.
     */
    public void load(Base$BaseTournamentProto proto) {
        reset();

        this.id = proto.getId();
        RaceType.valueOf(proto.getRaceType().toString());
        proto.getTitle();
        proto.getDescription();
        proto.getIcon();
        proto.getBackground();
        proto.getSponsor();
        proto.getPriority();
        proto.getDifficulty();
        this.minLevel = proto.getMinLevel();
        // The entry fee is rebuilt from the gold amount alone, replacing the previous Money
        // object.
        this.entryFee = Money.newBuilder()
                .gold(proto.getEntryFeeGold())
                .build();
        this.raceCount = proto.getRaceCount();

        for (String s : proto.getAllowedCarModelsList()) {
            this.allowedCarModels.add(s);
        }

        this.subClass = SubClass.fromValue(proto.getSubClass());

        // Reward amounts are applied from their messages onto the Money objects held in these
        // fields.
        this.reward.applyProto(proto.getReward());
        this.bonus.applyProto(proto.getBonus());
        this.extraReward.applyProto(proto.getExtraReward());
        this.extraBonus.applyProto(proto.getExtraBonus());

        this.lootId = proto.getLootId();
        this.mainLootId = proto.getMainLootId();
        this.extraLootId = proto.getExtraLootId();

        this.maxAttempts = proto.getMaxAttempts();
        this.conditionType = proto.getConditionType();

        this.hpt = proto.getHpt();
        this.traction = proto.getTraction();
        this.fuelToRace = proto.getFuelToRace();
        this.carClass.clear();
        this.carClass.addAll(proto.getCarClassList());
        this.firstPlaceAward.applyProto(proto.getFirstPlaceAward());
        this.secondPlaceAward.applyProto(proto.getSecondPlaceAward());
        this.thirdPlaceAward.applyProto(proto.getThirdPlaceAward());
        this.firstPlaceItems = proto.getFirstPlaceItems();
        this.secondPlaceItems = proto.getSecondPlaceItems();
        this.thirdPlaceItems = proto.getThirdPlaceItems();
    }

    /** Минимальное отношение л.с. к массе для участия */
    public int getHpt() {
        return hpt;
    }

    public int getTraction() {
        return traction;
    }

    /** Топливо за заезд */
    public int getFuelToRace() {
        return fuelToRace;
    }

    /** Допустимые классы машин; пустой список - любые */
    public List<String> getCarClass() {
        return carClass;
    }

    /**
     * An empty class list accepts every car class; otherwise the class must be listed.
     */
    public boolean checkClasses(String carClassName) {
        return carClass.isEmpty() || carClass.contains(carClassName);
    }

    public Money getFirstPlaceAward() {
        return firstPlaceAward;
    }

    public Money getSecondPlaceAward() {
        return secondPlaceAward;
    }

    public Money getThirdPlaceAward() {
        return thirdPlaceAward;
    }

    /** Лут за первое место (пустой, если списка нет) */
    public LootList getFirstPlaceItems() {
        return LootDatabase.get(firstPlaceItems);
    }

    public LootList getSecondPlaceItems() {
        return LootDatabase.get(secondPlaceItems);
    }

    public LootList getThirdPlaceItems() {
        return LootDatabase.get(thirdPlaceItems);
    }

}
