/*
 * Central game constants: race start and rest delays, fees, rewards and prices as Money values,
 * guarded multipliers, and per-type engine upgrade tables. For each EngineUpgradeType,
 * upgradeLevels maps an upgrade level to a value and upgradePrices maps it to that level's price;
 * the lookup methods clamp the level into the table, and getUpgradeTotalPrice sums prices from
 * level 0 up. The tables are filled in static blocks in textual order and checked for equal
 * lengths at the end of class initialization, so a mismatch fails the class load.
 */
package mobi.sr.logic.config;

import mobi.briderix.racing.android.GuardedFloat;
import mobi.briderix.racing.android.AdminPermission;
import mobi.briderix.racing.android.ScheduleUtils;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.logic.car.ACar;
import mobi.sr.logic.money.Money;

public class Config {

    /**
     * final fixes only the array reference; the elements stay writable by any caller.
     */
    public static final long[] startDelays = new long[]{15, 5, 15, 5};

    public static final long[] restDelays = new long[]{5, 3};

    public static final Money entryFee = new Money(1000, 20);

    static {
        new Money(300, 0);
        new Money(100, 0);
    }

    public static final Money tipPrice = new Money(0, 100);

    public static final Money minPrice = Money.withBlueprintPoints(1);

    public static final Money smallPrice = Money.withMoney(9);

    /**
     * Also published as SHOP_NUMBERS_COST and CAR_NUMBER_PRICE; all three names share this one
     * Money object.
     */
    public static final Money largeFee = new Money(5000, 30);

    public static final GuardedFloat startBoost = new GuardedFloat("START_BOOST_LIMIT", 0.3f);

    public static final Money rewardSmall = new Money(300, 0);

    public static final Money rewardMedium = new Money(400, 0);

    public static final Money rewardLarge = Money.newBuilder().money(3000).build();

    public static final Money rewardHuge = new Money(800, 0);

    public static final Boolean enabled = true;

    public static final Money cancelFee = new Money(0, 100);

    public static final Money freeCost = new Money(0, 0, 1);

    /**
     * Five entries, indexed 0 to 4.
     */
    public static final Money[] levelPrices = new Money[]{
            new Money(0, 20),
            new Money(0, 50),
            new Money(0, 100),
            new Money(0, 100),
            new Money(0, 200)
    };

    public static final AdminPermission[] parts = AdminPermission.getAllPermissions();

    /**
     * Unlike the other settings this field is not final and can be reassigned at runtime.
     */
    public static float boostFactor = 0.3f;

    /**
     * Also published as MONEY_FOR_CREATE_CLAN, so both names refer to one Money instance.
     */
    public static final Money premiumPrice = new Money(50000, 2000);

    /** Цена номера из магазина номеров (the two Money settings nothing else read: INFERENCE) */
    public static final Money SHOP_NUMBERS_COST = largeFee;

    /** Смена номера в полиции: the same number price the client spends once the server accepts */
    public static final Money CAR_NUMBER_PRICE = SHOP_NUMBERS_COST;

    /** Цена создания клана */
    public static final Money MONEY_FOR_CREATE_CLAN = premiumPrice;

    public static final GuardedFloat fullMultiplier = new GuardedFloat(1.0f);

    public static final GuardedFloat lowMultiplier = new GuardedFloat(0.2f);

    /** Starting heat of the tires (0..1), as for a car with no recorded behaviour */
    public static final float DEFAULT_TIRES_HEAT = 0.2f;

    /**
     * Карта уровней апгрейда
     */
    private static Map<ACar.EngineUpgradeType, Integer[]> upgradeLevels = null;

    /**
     * Карта цен за уровни апргейдов
     */
    private static Map<ACar.EngineUpgradeType, Money[]> upgradePrices = null;

    static {
        // Filled here and not at the declaration; this block must stay after the field
        // declarations, because their null initializers run in textual order and would otherwise
        // wipe the filled map.
        upgradeLevels = new HashMap<>();
        upgradeLevels.put(ACar.EngineUpgradeType.NONE, new Integer[]{0});
        // Each array is indexed by upgrade level; GEARS has 11 entries, levels 0 to 10, and NONE
        // only level 0.
        upgradeLevels.put(ACar.EngineUpgradeType.GEARS, new Integer[]{0, 2, 4, 5, 7, 8, 11, 14, 16, 19, 22});
        upgradeLevels.put(ACar.EngineUpgradeType.EXHAUST, new Integer[]{0, 2, 3, 5, 8, 9, 11, 13, 15, 20, 23});
        upgradeLevels.put(ACar.EngineUpgradeType.CANDLE, new Integer[]{0, 2, 4, 6, 8, 10, 12, 14, 16, 19, 21});
        upgradeLevels.put(ACar.EngineUpgradeType.PISTON, new Integer[]{0, 3, 4, 7, 9, 12, 14, 15, 17, 20, 23});
        upgradeLevels.put(ACar.EngineUpgradeType.ROD, new Integer[]{0, 2, 3, 4, 6, 9, 12, 14, 17, 19, 22});
        upgradeLevels.put(ACar.EngineUpgradeType.CYLINDER_HEAD, new Integer[]{0, 1, 2, 4, 7, 8, 10, 14, 16, 18, 21});
        upgradeLevels.put(ACar.EngineUpgradeType.CAMSHAFT, new Integer[]{0, 2, 3, 5, 6, 11, 14, 15, 17, 18, 22});
        upgradeLevels.put(ACar.EngineUpgradeType.FUEL_PUMP, new Integer[]{0, 2, 3, 5, 8, 12, 14, 15, 17, 19, 23});
    }

    static {
        upgradePrices = new HashMap<>();
        // Index 0 of every price table is the shared Money.instance, so level 0 of any type costs
        // that value.
        upgradePrices.put(ACar.EngineUpgradeType.NONE, new Money[]{
                Money.instance
        });
        // Each price array must have the same length as its level array; validateUpgradeTables
        // enforces this.
        upgradePrices.put(ACar.EngineUpgradeType.GEARS, new Money[]{
                Money.instance,
                new Money(300, 0),
                new Money(850, 0),
                new Money(3200, 0),
                new Money(0, 40),
                new Money(0, 60),
                new Money(11900, 0),
                new Money(11900, 0),
                new Money(0, 90),
                new Money(0, 110),
                new Money(25200, 0)
        });
        upgradePrices.put(ACar.EngineUpgradeType.EXHAUST, new Money[]{
                Money.instance,
                new Money(850, 0),
                new Money(900, 0),
                new Money(3550, 0),
                new Money(0, 20),
                new Money(0, 50),
                new Money(15000, 0),
                new Money(15233, 0),
                new Money(0, 100),
                new Money(0, 110),
                new Money(21300, 0),
        });
        upgradePrices.put(ACar.EngineUpgradeType.CANDLE, new Money[]{
                Money.instance,
                new Money(450, 0),
                new Money(1790, 0),
                new Money(4100, 0),
                new Money(0, 30),
                new Money(0, 60),
                new Money(12000, 0),
                new Money(12600, 0),
                new Money(0, 110),
                new Money(0, 140),
                new Money(25750, 0)
        });
        upgradePrices.put(ACar.EngineUpgradeType.PISTON, new Money[]{
                Money.instance,
                new Money(900, 0),
                new Money(550, 0),
                new Money(1910, 0),
                new Money(0, 40),
                new Money(0, 70),
                new Money(15800, 0),
                new Money(15700, 0),
                new Money(0, 80),
                new Money(0, 130),
                new Money(29600, 0)
        });
        upgradePrices.put(ACar.EngineUpgradeType.ROD, new Money[]{
                Money.instance,
                new Money(350, 0),
                new Money(1090, 0),
                new Money(3150, 0),
                new Money(0, 50),
                new Money(0, 80),
                new Money(11000, 0),
                new Money(11620, 0),
                new Money(0, 130),
                new Money(0, 160),
                new Money(27650, 0)
        });
        upgradePrices.put(ACar.EngineUpgradeType.CYLINDER_HEAD, new Money[]{
                Money.instance,
                new Money(250, 0),
                new Money(800, 0),
                new Money(2990, 0),
                new Money(0, 30),
                new Money(0, 40),
                new Money(15100, 0),
                new Money(15400, 0),
                new Money(0, 120),
                new Money(0, 180),
                new Money(22300, 0)
        });
        upgradePrices.put(ACar.EngineUpgradeType.CAMSHAFT, new Money[]{
                Money.instance,
                new Money(300, 0),
                new Money(2100, 0),
                new Money(3860, 0),
                new Money(0, 40),
                new Money(0, 80),
                new Money(15200, 0),
                new Money(15700, 0),
                new Money(0, 140),
                new Money(0, 170),
                new Money(22600, 0)
        });
        upgradePrices.put(ACar.EngineUpgradeType.FUEL_PUMP, new Money[]{
                Money.instance,
                new Money(450, 0),
                new Money(1800, 0),
                new Money(4250, 0),
                new Money(0, 20),
                new Money(0, 60),
                new Money(11000, 0),
                new Money(11650, 0),
                new Money(0, 100),
                new Money(0, 180),
                new Money(27800, 0)
        });
    }

    /**
     * Получение стоимости апгрейда
     *
     * @param type  тип апгрейда
     * @param level уровень
     * @return стоимость
     */
    public static Money getUpgradePrice(ACar.EngineUpgradeType type, int level) {
        // Negative levels return Money.instance and levels past the end return the last price.
        // Example: GEARS level 3 gives new Money(3200, 0), and level 15 clamps to level 10, new
        // Money(25200, 0).
        if (level < 0) {
            return Money.instance;
        }

        if (level >= getUpgradePriceMap().get(type).length) {
            return getUpgradePriceMap().get(type)[getUpgradePriceMap().get(type).length - 1];
        }

        return getUpgradePriceMap().get(type)[level];
    }

    /**
     * Получение значения из карты уровней для данного уровня апгрейда
     *
     * @param type  тип апгрейда
     * @param level текущий уровень апргейда
     * @return значение из карты уровней
     */
    public static int getUpgradeLevel(ACar.EngineUpgradeType type, int level) {
        // Same clamping as getUpgradePrice, but a negative level yields 0. Example: CANDLE level 4
        // gives 8, and level 30 gives the last value, 21.
        if (level < 0) {
            return 0;
        }

        if (level >= getUpgradeLevelMap().get(type).length) {
            return getUpgradeLevelMap().get(type)[getUpgradeLevelMap().get(type).length - 1];
        }

        return getUpgradeLevelMap().get(type)[level];
    }

    /**
     * Получение общей стоимости всех уровней для данного апгрейда
     *
     * @param type  тип апгрейда
     * @param level уровень до которого надо посчитать стоимость
     * @return общая стоимость
     */
    public static Money getUpgradeTotalPrice(ACar.EngineUpgradeType type, int level) {
        // Level 0 or below returns Money.instance without summing. Higher levels are clamped to
        // the last index, then every price from index 0 through level inclusive is added. Example:
        // EXHAUST level 2 adds Money.instance, new Money(850, 0) and new Money(900, 0); level 99
        // clamps to 10 and adds all 11 entries.
        if (level <= 0) {
            return Money.instance;
        }

        if (level >= getUpgradePriceMap().get(type).length) {
            level = getUpgradePriceMap().get(type).length - 1;
        }

        // A fresh Money is the running total, so no table entry serves as the accumulator.
        Money result = Money.newBuilder().build();
        for (int i = 0; i <= level; i++) {
            result.add(getUpgradePriceMap().get(type)[i]);
        }

        return result;
    }

    /**
     * @return карта цен за уровни апгрейда
     */
    private static Map<ACar.EngineUpgradeType, Money[]> getUpgradePriceMap() {
        return upgradePrices;
    }

    /**
     * Получение максимального уровня апргейда данного типа
     *
     * @param type тип апгрейда
     * @return максимальный уровень
     */
    public static int getMaxUpgradeLevel(ACar.EngineUpgradeType type) {
        // Last valid index of the price table: 10 for every listed type except NONE, which gives
        // 0.
        return getUpgradePriceMap().get(type).length - 1;
    }

    /**
     * Получение количества уровней апгрейда
     *
     * @param type тип апргейда
     * @return количество возможных уровней
     */
    public static int getUpgradeLevelCount(ACar.EngineUpgradeType type) {
        // Number of entries, one more than getMaxUpgradeLevel once the tables pass validation.
        return getUpgradeLevelMap().get(type).length;
    }

    /**
     * @return карта уровней апгрейда
     */
    private static Map<ACar.EngineUpgradeType, Integer[]> getUpgradeLevelMap() {
        return upgradeLevels;
    }

    static {
        // This block comes after both table blocks, so validation sees the maps already filled.
        new ScheduleUtils.CalendarDefinition(-1, -1, -1, 0, 0);
        validateUpgradeTables();
    }

    /**
     * Проверка таблиц цен и уровней на корректность
     */
    private static void validateUpgradeTables() {
        // Every EngineUpgradeType constant needs an entry in both maps; a missing one makes get
        // return null and .length throw NullPointerException, and a length mismatch throws
        // IllegalStateException, either way during class initialization.
        for (ACar.EngineUpgradeType type : ACar.EngineUpgradeType.values()) {
            if (getUpgradeLevelMap().get(type).length != getUpgradePriceMap().get(type).length) {
                throw new IllegalStateException(type + " уровней больше чем цен или наоборот!");
            }
        }
    }
}
