/*
 * Holds the game's fixed constants and the engine-part upgrade tables. Most values are public
 * static finals that callers read directly. The engine data lives in two maps keyed by EngineSlot:
 * one holds integer level limits and the other holds Money prices, both indexed by part level,
 * with index 0 holding 0 and Money.empty() for every slot. One static block fills both maps and a
 * later one checks that their array lengths match. The lookup methods clamp negative or too-high
 * levels, so they never index past either end of an array.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.Map;

import mobi.briderix.racing.android.EngineBase.EngineSlot;
import mobi.briderix.racing.android.ScheduleUtils.CalendarDefinition;
import mobi.briderix.utils.TimeConst;

public class GameConfig {

    public static final Counter3 baseRating = new Counter3 (172);
    /**
     * The timing arrays are plain arrays, so final fixes only the reference and any code can still
     * overwrite their elements.
     */
    public static final long[] gearTimings = {15,5,15,5};
    public static final long[] exhaustTimings = {5,10,5,10};
    public static final long[] pistonTimings = {5,300,5,150,5,100};
    public static final long[] shortTimings = {5,3};
    public static final Money defaultReward = Money.withMoneyAndGold(1000,20);
    public static final Money lowTierCost = Money.withMoneyAndGold(300,0);
    public static final Money midTierCost = Money.withMoneyAndGold(100,0);
    public static final Money highTierCost = Money.withMoneyAndGold(0,100);
    public static final CalendarDefinition defaultProfile = new CalendarDefinition().setWeekday(7).setHour(1);
    public static final Money premiumCost = Money.withMoneyAndGold(5000,30);
    public static final Money mediumCost = Money.withMoneyAndGold(1000,0);
    public static final GuardedFloat startBoostLimit = new GuardedFloat("START_BOOST_LIMIT",0.3f);
    public static final Array<RaceType2> testTracks = Array.with(RaceType2.TEST402,RaceType2.TEST804,RaceType2.SHADOW,RaceType2.TESTOFFROAD);
    public static final Money bronzeCost = Money.withMoneyAndGold(300,0);
    public static final Money silverCost = Money.withMoneyAndGold(400,0);
    public static final Money maxTierCost = Money.builder().money(3000).build();
    /**
     * standardFee and freeFee are the two possible results of getCarWashCost.
     */
    public static final Money standardFee = Money.withMoneyAndGold(800,0);
    public static final Money freeFee = Money.withMoneyAndGold(0,0);
    /** Возвращает уровень по умолчанию. Public API. */
    public static int getDefaultLevel() { return 1; }

    public static final Boolean enabledFlag = true;
    public static final Money rewardBoost = Money.withMoneyAndGold(0,100);
    public static final Money baseUpgrade = Money.withMoneyGoldTournament(0,0,1);
    /**
     * Ten gold-only costs at indices 0 to 9; no method in this class reads them.
     */
    public static final Money[] engineLevelCosts = {
            Money.withMoneyAndGold(0,20),
            Money.withMoneyAndGold(0,50),
            Money.withMoneyAndGold(0,100),
            Money.withMoneyAndGold(0,100),
            Money.withMoneyAndGold(0,200),
            Money.withMoneyAndGold(0,300),
            Money.withMoneyAndGold(0,400),
            Money.withMoneyAndGold(0,500),
            Money.withMoneyAndGold(0,600),
            Money.withMoneyAndGold(0,700)
    };
    public static final AdminPermission [] defaultCategories = AdminPermission.getAllPermissions();
    /** Возвращает класс по умолчанию. Public API. */
    public static int getDefaultTier() { return 1; }

    /**
     * Unlike the GuardedFloat constants around it, this is a plain non-final float, so any code
     * can reassign it and every reader sees the new value.
     */
    public static float startBoostFactor = 0.3f;
    public static final Money jackpotReward = Money.withMoneyAndGold(50000,2000);
    public static final GuardedFloat fullBoostMultiplier = new GuardedFloat(1.0f);
    public static final GuardedFloat weakBoostMultiplier = new GuardedFloat(0.2f);
// Engine Table: limits and prices separated
public static Map<EngineSlot, Integer[]> levelCostsByPart = null;
/**
 * Both maps are null after the field initializers and are filled by the static block below. Static
 * initializers run in textual order, so the validation block further down sees the filled maps.
 */
public static Map<EngineSlot, Money[]> levelPricesByPart = null;

    /** Возвращает фильтр приватности по умолчанию. Public API. */
    public static PrivacyLevel getDefaultFilter() { return PrivacyLevel.FRIEND_AND_CLAN; }

static {
    // The array index is the part level and the value is the limit returned by getLevelLimit. Each
    // real slot here has 11 entries (levels 0 to 10), while NONE has only level 0.
    levelCostsByPart = new HashMap<>();
    levelCostsByPart.put(EngineSlot.NONE,new Integer[]{0});
    levelCostsByPart.put(EngineSlot.GEARS,new Integer[]{0,2,4,5,7,8,11,14,16,19,22});
    levelCostsByPart.put(EngineSlot.EXHAUST,new Integer[]{0,2,3,5,8,9,11,13,15,20,23});
    levelCostsByPart.put(EngineSlot.CANDLE,new Integer[]{0,2,4,6,8,10,12,14,16,19,21});
    levelCostsByPart.put(EngineSlot.PISTON,new Integer[]{0,3,4,7,9,12,14,15,17,20,23});
    levelCostsByPart.put(EngineSlot.ROD,new Integer[]{0,2,3,4,6,9,12,14,17,19,22});
    levelCostsByPart.put(EngineSlot.CYLINDER_HEAD,new Integer[]{0,1,2,4,7,8,10,14,16,18,21});
    levelCostsByPart.put(EngineSlot.CAMSHAFT,new Integer[]{0,2,3,5,6,11,14,15,17,18,22});
    levelCostsByPart.put(EngineSlot.FUEL_PUMP,new Integer[]{0,2,3,5,8,12,14,15,17,19,23});
    // Part prices per level
    levelPricesByPart = new HashMap<>();
    // The prices per level mix money-only and gold-only entries. Each array must be as long as the
    // matching limit array above, or validateTables throws while the class loads.
    levelPricesByPart.put(EngineSlot.NONE,new Money[]{Money.empty()});
    levelPricesByPart.put(EngineSlot.GEARS,      new Money[]{Money.empty(),Money.withMoneyAndGold(300,0),Money.withMoneyAndGold(850,0),Money.withMoneyAndGold(3200,0),Money.withMoneyAndGold(0,40),Money.withMoneyAndGold(0,60),Money.withMoneyAndGold(11900,0),Money.withMoneyAndGold(11900,0),Money.withMoneyAndGold(0,90),Money.withMoneyAndGold(0,110),Money.withMoneyAndGold(25200,0)});
    levelPricesByPart.put(EngineSlot.EXHAUST,    new Money[]{Money.empty(),Money.withMoneyAndGold(850,0),Money.withMoneyAndGold(900,0),Money.withMoneyAndGold(3550,0),Money.withMoneyAndGold(0,20),Money.withMoneyAndGold(0,50),Money.withMoneyAndGold(15000,0),Money.withMoneyAndGold(15233,0),Money.withMoneyAndGold(0,100),Money.withMoneyAndGold(0,110),Money.withMoneyAndGold(21300,0)});
    levelPricesByPart.put(EngineSlot.CANDLE,     new Money[]{Money.empty(),Money.withMoneyAndGold(450,0),Money.withMoneyAndGold(1790,0),Money.withMoneyAndGold(4100,0),Money.withMoneyAndGold(0,30),Money.withMoneyAndGold(0,60),Money.withMoneyAndGold(12000,0),Money.withMoneyAndGold(12600,0),Money.withMoneyAndGold(0,110),Money.withMoneyAndGold(0,140),Money.withMoneyAndGold(25750,0)});
    levelPricesByPart.put(EngineSlot.PISTON,     new Money[]{Money.empty(),Money.withMoneyAndGold(900,0),Money.withMoneyAndGold(550,0),Money.withMoneyAndGold(1910,0),Money.withMoneyAndGold(0,40),Money.withMoneyAndGold(0,70),Money.withMoneyAndGold(15800,0),Money.withMoneyAndGold(15700,0),Money.withMoneyAndGold(0,80),Money.withMoneyAndGold(0,130),Money.withMoneyAndGold(29600,0)});
    levelPricesByPart.put(EngineSlot.ROD,        new Money[]{Money.empty(),Money.withMoneyAndGold(350,0),Money.withMoneyAndGold(1090,0),Money.withMoneyAndGold(3150,0),Money.withMoneyAndGold(0,50),Money.withMoneyAndGold(0,80),Money.withMoneyAndGold(11000,0),Money.withMoneyAndGold(11620,0),Money.withMoneyAndGold(0,130),Money.withMoneyAndGold(0,160),Money.withMoneyAndGold(27650,0)});
    levelPricesByPart.put(EngineSlot.CYLINDER_HEAD, new Money[]{Money.empty(),Money.withMoneyAndGold(250,0),Money.withMoneyAndGold(800,0),Money.withMoneyAndGold(2990,0),Money.withMoneyAndGold(0,30),Money.withMoneyAndGold(0,40),Money.withMoneyAndGold(15100,0),Money.withMoneyAndGold(15400,0),Money.withMoneyAndGold(0,120),Money.withMoneyAndGold(0,180),Money.withMoneyAndGold(22300,0)});
    levelPricesByPart.put(EngineSlot.CAMSHAFT,    new Money[]{Money.empty(),Money.withMoneyAndGold(300,0),Money.withMoneyAndGold(2100,0),Money.withMoneyAndGold(3860,0),Money.withMoneyAndGold(0,40),Money.withMoneyAndGold(0,80),Money.withMoneyAndGold(15200,0),Money.withMoneyAndGold(15700,0),Money.withMoneyAndGold(0,140),Money.withMoneyAndGold(0,170),Money.withMoneyAndGold(22600,0)});
    levelPricesByPart.put(EngineSlot.FUEL_PUMP,   new Money[]{Money.empty(),Money.withMoneyAndGold(450,0),Money.withMoneyAndGold(1800,0),Money.withMoneyAndGold(4250,0),Money.withMoneyAndGold(0,20),Money.withMoneyAndGold(0,60),Money.withMoneyAndGold(11000,0),Money.withMoneyAndGold(11650,0),Money.withMoneyAndGold(0,100),Money.withMoneyAndGold(0,180),Money.withMoneyAndGold(27800,0)});

}

    public static final CalendarDefinition emptyCalendar = new CalendarDefinition(-1,-1,-1,0,0);

        static {
            // This block must come after the table-building block. An exception thrown here aborts
            // class initialization with ExceptionInInitializerError, and the class then can't be
            // used.
            validateTables();
        }


    /** Возвращает цену уровня детали. Public API. */
    public static Money getCost(EngineSlot slot, int level) {
        // A negative level costs nothing.
        if (level<0) {
            return Money.empty();
        }
        // A level past the end clamps to the last entry. For example, GEARS has 11 entries, so
        // level 15 returns index 10, which is 25200 money.
        int lastLevel = getPriceTable().get(slot).length;
        if (level>=lastLevel) {
            return getPriceTable().get(slot)[lastLevel-1];
        }
        return getPriceTable().get(slot)[level];
    }

    /**
     * (Re)validate internal tables.
     * Ensures parts have the same number of levels in limits and prices.
     * Throws if mismatch is detected.
     */
    public static void validateTables() {
        // Every EngineSlot constant must have an entry in both maps; otherwise get returns null
        // and reading .length throws NullPointerException.
        EngineSlot [] values = EngineSlot.values();
        getLimitTable();
        getPriceTable();
        for (EngineSlot part:values) {
            int levels = levelCostsByPart.get(part).length;
            int prices = levelPricesByPart.get(part).length;

            // Only the array lengths are compared, never the values inside them.
            if (levels!= prices) {
                throw new IllegalStateException(part+" уровней больше чем цен или наоборот!");
            }
        }
    }

    public static boolean isTrialBlocked() { return false; }

    public static boolean isTrialAllowed() { return true; }

    /**
     * Get level limit for engine part
     * @param slot - EngineSlot enum
     * @param level - Current level
     * @return level limit or 0 if level<0
     */
    public static int getLevelLimit(EngineSlot slot, int level) {
        // A negative level gives a limit of 0, and a level past the end clamps. For GEARS, level 3
        // gives 5 and level 20 gives the last value, 22.
        if (level<0) {
            return 0;
        }
        int lastLevel = getLimitTable().get(slot).length;
        if (level>=lastLevel) {
            return getLimitTable().get(slot)[lastLevel-1];
        }
        return getLimitTable().get(slot)[level];
    }

    /** Возвращает максимальный уровень для детали. Public API. */
    public static int getMaxLevel(EngineSlot slot) {
        // Derived from the price array, so it is 10 for each slot with 11 entries and 0 for NONE.
        int lastLevel = getPriceTable().get(slot).length;
        return lastLevel-1;
    }



    /**
     * Get cumulative cost of part (total cost for every level from 0 to specified level)
     * @param slot - EngineSlot enum
     * @param level - Current level of engine part
     * @return Money object with total parts cost
     */
    public static Money getCumulativeCost(EngineSlot slot, int level) {
        // Levels at or below zero return an empty Money without summing anything.
        if (level<=0) {
            return Money.empty();
        }
        int lastLevel = getPriceTable().get(slot).length;
        // Clamps to the top level, so a too-high level sums the whole array.
        if (level>=lastLevel) {
            level = lastLevel-1;
        }
        // Adds each entry from index 0 through level into money, which is then returned. For
        // example, GEARS level 2 adds Money.empty(), 300 money and 850 money.
        Money money = Money.builder().build();
        for (int i=0;i<=level;i++) {
            money.add(getPriceTable().get(slot)[i]);
        }
        return money;
    }

    /** Возвращает количество уровней для детали. Public API. */
    public static int getLevelCount(EngineSlot slot) {
        // Counts from the limit table while getMaxLevel uses the price table. Once validation has
        // passed, this equals getMaxLevel(slot)+1 unless someone later changes the public maps.
        return levelCostsByPart.get(slot).length;
    }

    /** Возвращает бонус обмена (по умолчанию 3). Public API. */
    public static int getExchangeBonus(BonusProvider profile) {
        return profile.getBonus(BonusType.EXCHANGE_BONUS,3);
    }

    /** Возвращает бонус гонки на время (по умолчанию 5). Public API. */
    public static int getTimeRaceBonus(BonusProvider profile) {
        return profile.getBonus(BonusType.TIME_RACE_BONUS,5);
    }

    /** Возвращает максимальный запас топлива с учётом бонуса. Public API. */
    public static int getMaxFuel(int carIdx) {
        // With no MAX_FUEL_BONUS the base of 75 is returned; otherwise the bonus turns 75 into the
        // result through applyToInt.
        BonusParam bonus = PremiumsDatabase.getStatus(carIdx).getParam(BonusType.MAX_FUEL_BONUS);
        if (bonus==null) {
            return 75;
        }
        return bonus.applyToInt(75);
    }

    /** Возвращает время восстановления топлива с учётом бонуса. Public API. */
    public static long getFuelRecoveryMs(int carIdx) {
        BonusParam bonus = PremiumsDatabase.getStatus(carIdx).getParam(BonusType.FUEL_RECOVERY_SPEED_BONUS);
        // The base interval is three minutes in milliseconds, and it is passed through
        // FUEL_RECOVERY_SPEED_BONUS when the car has that bonus.
        long base = 3 * TimeConst.MINUTE_MS;
        if (bonus==null) {
            return base;
        }
        return bonus.applyToLong(base);
    }

    /** Возвращает стоимость мойки: бесплатно при бонусе FREE_CAR_WASH. Public API. */
    public static Money getCarWashCost(BonusProvider profile) {
        // The flag defaults to false, so a profile without the bonus pays standardFee, which is
        // 800 money.
        boolean enabled = profile.getBonus(BonusType.FREE_CAR_WASH,false);
        if (enabled) {
            return freeFee;
        } else {
            return standardFee;
        }
    }

    /** Возвращает таблицу стоимости частей. Public API. */
    public static Map<EngineSlot, Money[]> getPriceTable() {
        // Returns the shared map itself, so any change a caller makes affects every later lookup
        // and validation.
        return levelPricesByPart;
    }

    /** Возвращает таблицу лимитов уровней. Public API. */
    public static Map<EngineSlot, Integer[]> getLimitTable() {
        // Returns the shared limit map itself, the same way getPriceTable does.
        return levelCostsByPart;
    }



}
