/*
 * Lists database types, each with a fixed integer code, and maps codes to constants and back for
 * protobuf lite. Constants are declared in ascending code order, but the codes have gaps: 14, 22,
 * 45, 55 and 70 belong to no constant. getNumber returns the stored code, and fromCode reverses it
 * through an explicit switch that returns null for any code without a constant. Both CONVERTER and
 * the verifier delegate to fromCode, so that switch alone decides which numbers are valid.
 * allValues lists every constant in declaration order.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

/**
 * Типы баз данных
 */
public enum DatabaseType implements Internal.EnumLite {
	/** База данных автомобилей */
	CAR_DATABASE (1),
	/** База данных дисков */
	DISK_DATABASE (2),
	/** База данных покрышек */
	TIRES_DATABASE (3),
	/** База данных пружин */
	SPRING_DATABASE (4),
	/** База данных подвесок */
	SUSPENSION_DATABASE (5),
	/** База данных пневмоподвесок */
	PNEUMO_DATABASE (6),
	/** База данных тормозов */
	BRAKE_DATABASE (7),
	/** База данных колодок и жидкости */
	BRAKE_PAD_DATABASE (8),
	/** База данных запчастей */
	PARTS_DATABASE (9),
	/** База данных тюнинга */
	TUNING_DATABASE (10),
	/** База данных турбин */
	TURBO1_DATABASE (11),
	/** База данных турбин второго типа */
	TURBO2_DATABASE (12),
	/** База данных декалей */
	DECAL_DATABASE (13),
	/** База данных трансмиссий */
	TRANSMISSION_DATABASE (15),
	/** База данных цветов */
	COLOR_DATABASE (16),
	/** База данных турниров */
	TOURNAMENT_DATABASE (17),
	/** База данных лутов */
	LOOT_DATABASE (18),
	/** База данных дифференциалов */
	DIFFERENTIAL_DATABASE (19),
	/** База данных испытаний */
	CHALLENGE_DATABASE (20),
	/** База данных треков испытаний */
	CHALLENGE_TRACK_DATABASE (21),
	/** База данных треков */
	TRACK_DATABASE (23),
	/** Blueprints */
	BLUEPRINT_DATABASE (24),
	/** Tool items */
	TOOLS_DATABASE (25),
	/** Базы двигателей */
	ENGINE_DATABASE (26),
	/** Базы коллекторов */
	INTAKE_DATABASE (27),
	/** Базы выпуска */
	EXHAUST_DATABASE (28),
	/** Базы цепи ГРМ */
	TIMING_GEAR_DATABASE (29),
	/** Базы распредвалов */
	CAMSHAFT_DATABASE (30),
	/** Базы прошивок */
	ECU_DATABASE (31),
	/** Базы радиаторов масла */
	OIL_COOLER_DATABASE (32),
	/** Базы системы впрыска масла */
	OIL_INJECTORS_DATABASE (33),
	/** Базы радиаторов */
	RADIATOR_DATABASE (34),
	/** Базы пневмошифтеров */
	PNEUMO_SHIFTER_DATABASE (35),
	/** Базы вилли-баров */
	VILLY_BAR_DATABASE (36),
	/** Базы гоночных защит */
	SAFETY_CAGE_DATABASE (37),
	/** Базы деталей свапа */
	SWAP_PARTS_DATABASE (38),
	/** Базы дейликов */
	DAILYQ_DATABASE (39),
	/** Базы баланса масс */
	MASS_BALANCE_DATABASE (40),
	/** Общие настройки */
	SETTINGS_DATABASE (41),
	/** Базы данных зон ограничения */
	LIMIT_ZONES_DATABASE (42),
	/** Базы данных светофора */
	TRAFFIC_LIGHT_DATABASE (43),
	/** Clan tournaments */
	CLAN_TOURNAMENT_DATABASE (44),
	/** Сет деталей */
	ITEM_SET_DATABASE (46),
	/** Лутбоксы */
	LOOT_BOX_DATABASE (47),
	/** Таблица лута для одного ящика */
	LOOT_BOX_LOOT_LIST_DATABASE (48),
	/** Купоны */
	COUPON_DATABASE (49),
	/** Челленджи трейлера */
	TRAILER_CHALLENGES_DATABASE (50),
    /** Market */
    MARKET_DATABASE (51),
    /** Market slots */
    MARKET_SLOT_DATABASE (52),
    /** Market filters */
    MARKET_FILTER_DATABASE (53),
    /** Крафтовые схемы */
    CRAFT_SCHEME_DATABASE (54),
    /** Крафтовые группы */
    CRAFT_GROUP_DATABASE (56),
    /** Крафтовые рецепты */
    CRAFT_RECIPE_DATABASE (57),
    /** Общие чертежи */
    BLUEPRINT_GENERIC_DATABASE (58),
    /** Таблица с настройками слотов */
    UPGRADE_SLOT_SETTINGS_DATABASE (59),
    /** Base for trailer challenges zones */
    TRAILER_CHALLENGES_ZONES_DATABASE (60),
    /** Контракты */
    CONTRACT_DATABASE (61),
    /** Задания для контрактов */
    CONTRACT_TASK_DATABASE (62),
    /** Tickets */
    TICKET_DATABASE (63),
    /** Championship */
    CHAMPIONSHIP_DATABASE (64),
    /** Vinyl market blocks */
    VINYL_MARKET_BLOCK_DATABASE (65),
    /** Vinyl category tags */
    VINYL_TAG_DATABASE (66),
    /** Vinyl filter categories */
    VINYL_FILTER_CATEGORIES_DATABASE (67),
    /** Vinyl strikes */
    VINYL_MARKET_STRIKES_DATABASE (68),
    /** Same hulls base */
    SAME_HULLS_DATABASE (69),
    /** Styling slots */
    STYLING_DATABASE (71),
    /** Flashers */
    FLASHERS_DATABASE (72),
    /** Stroboscopes */
    STROBOSCOPE_DATABASE (73),
    /** Projectors */
    PROJECTOR_DATABASE (74),
    /** Take-apart ticket */
    TAKE_APART_TICKET_DATABASE (75),
    /** Race stages */
    STAGE_DATABASE (76),
    /** Engine parts sets */
    ENGINE_PARTS_SETS_DATABASE (77),
    /** Nitros */
    NITRO_DATABASE (78),
    /** Disk images */
    DISK_IMAGES_DATABASE (79),
    /** Team competitions */
    TEAM_COMPETITION_DATABASE (80),
    /** Race strategy settings */
    RACE_STRATEGY_SETTINGS_DATABASE (81),
    /** Premium token */
    PREMIUM_TOKEN (82),
    /** Premiums */
    PREMIUMS (83),
    /** Premiums privileges */
    PREMIUM_PRIVILEGES (84),
    /** Achivs */
    ACHIEVEMENTS (85),
    /** Avatars */
    AVATARS (86),
    /** Holiday gifts */
    HOLIDAY_GIFTS (87),
    /** User style */
    USER_STYLE (88),
    /** News */
    NEWS (89);

    /**
     * Wire number of the type, set once by the constructor. It is public, so callers can read it
     * directly instead of calling getNumber, and both give the same value. Codes must stay unique,
     * because fromCode maps each number to exactly one constant.
     */
    public final int code;

    /**
     * Runs once per constant when the enum class is initialized and stores the number written
     * after that constant, e.g. 15 for TRANSMISSION_DATABASE and 89 for NEWS.
     */
    private DatabaseType(int code) {
        this.code = code;
    }

    /**
     * Implements protobuf's EnumLite contract: the number returned here is what represents the
     * constant when a field of this type is serialized, so changing a constant's code changes the
     * number it is written and read as.
     */
    @Override
    public final int getNumber() {
        return code;
    }

    /**
     * @param value - это число
     * @return тип базы данных
     */
    public static DatabaseType fromCode(int value) {
        // Starts as null and stays null when no case matches, which is how unknown codes are
        // reported to callers instead of throwing an exception.
        DatabaseType result = null;
        // Each case picks the constant whose code equals the case label; the switch never reads
        // the code field. A constant that is added or renumbered therefore also needs its case
        // changed here, and an entry in allValues, or fromCode, CONVERTER and the verifier will
        // not recognise its code.
        switch (value) {
            // Codes 1 to 13 are contiguous, so fromCode(1) gives CAR_DATABASE and fromCode(13)
            // gives DECAL_DATABASE.
            case 1: {
                result = CAR_DATABASE;
                break;
            }
            case 2: {
                result = DISK_DATABASE;
                break;
            }
            case 3: {
                result = TIRES_DATABASE;
                break;
            }
            case 4: {
                result = SPRING_DATABASE;
                break;
            }
            case 5: {
                result = SUSPENSION_DATABASE;
                break;
            }
            case 6: {
                result = PNEUMO_DATABASE;
                break;
            }
            case 7: {
                result = BRAKE_DATABASE;
                break;
            }
            case 8: {
                result = BRAKE_PAD_DATABASE;
                break;
            }
            case 9: {
                result = PARTS_DATABASE;
                break;
            }
            case 10: {
                result = TUNING_DATABASE;
                break;
            }
            case 11: {
                result = TURBO1_DATABASE;
                break;
            }
            case 12: {
                result = TURBO2_DATABASE;
                break;
            }
            case 13: {
                result = DECAL_DATABASE;
                break;
            }
            // There is no case 14, so fromCode(14) passes through the switch without a match and
            // returns null; code 15 resumes the sequence with TRANSMISSION_DATABASE.
            case 15: {
                result = TRANSMISSION_DATABASE;
                break;
            }
            case 16: {
                result = COLOR_DATABASE;
                break;
            }
            case 17: {
                result = TOURNAMENT_DATABASE;
                break;
            }
            case 18: {
                result = LOOT_DATABASE;
                break;
            }
            case 19: {
                result = DIFFERENTIAL_DATABASE;
                break;
            }
            case 20: {
                result = CHALLENGE_DATABASE;
                break;
            }
            case 21: {
                result = CHALLENGE_TRACK_DATABASE;
                break;
            }
            // Code 22 is skipped in the same way: fromCode(21) is CHALLENGE_TRACK_DATABASE,
            // fromCode(22) is null and fromCode(23) is TRACK_DATABASE.
            case 23: {
                result = TRACK_DATABASE;
                break;
            }
            case 24: {
                result = BLUEPRINT_DATABASE;
                break;
            }
            case 25: {
                result = TOOLS_DATABASE;
                break;
            }
            case 26: {
                result = ENGINE_DATABASE;
                break;
            }
            case 27: {
                result = INTAKE_DATABASE;
                break;
            }
            case 28: {
                result = EXHAUST_DATABASE;
                break;
            }
            case 29: {
                result = TIMING_GEAR_DATABASE;
                break;
            }
            case 30: {
                result = CAMSHAFT_DATABASE;
                break;
            }
            case 31: {
                result = ECU_DATABASE;
                break;
            }
            case 32: {
                result = OIL_COOLER_DATABASE;
                break;
            }
            case 33: {
                result = OIL_INJECTORS_DATABASE;
                break;
            }
            case 34: {
                result = RADIATOR_DATABASE;
                break;
            }
            case 35: {
                result = PNEUMO_SHIFTER_DATABASE;
                break;
            }
            case 36: {
                result = VILLY_BAR_DATABASE;
                break;
            }
            case 37: {
                result = SAFETY_CAGE_DATABASE;
                break;
            }
            case 38: {
                result = SWAP_PARTS_DATABASE;
                break;
            }
            case 39: {
                result = DAILYQ_DATABASE;
                break;
            }
            case 40: {
                result = MASS_BALANCE_DATABASE;
                break;
            }
            case 41: {
                result = SETTINGS_DATABASE;
                break;
            }
            case 42: {
                result = LIMIT_ZONES_DATABASE;
                break;
            }
            case 43: {
                result = TRAFFIC_LIGHT_DATABASE;
                break;
            }
            case 44: {
                result = CLAN_TOURNAMENT_DATABASE;
                break;
            }
            // Code 45 has no constant, so the run from 23 to 44 ends at CLAN_TOURNAMENT_DATABASE
            // and the next valid code is 46.
            case 46: {
                result = ITEM_SET_DATABASE;
                break;
            }
            case 47: {
                result = LOOT_BOX_DATABASE;
                break;
            }
            case 48: {
                result = LOOT_BOX_LOOT_LIST_DATABASE;
                break;
            }
            case 49: {
                result = COUPON_DATABASE;
                break;
            }
            case 50: {
                result = TRAILER_CHALLENGES_DATABASE;
                break;
            }
            // Codes 46 to 54 run without a gap, from ITEM_SET_DATABASE through the market entries
            // to CRAFT_SCHEME_DATABASE.
            case 51: {
                result = MARKET_DATABASE;
                break;
            }
            case 52: {
                result = MARKET_SLOT_DATABASE;
                break;
            }
            case 53: {
                result = MARKET_FILTER_DATABASE;
                break;
            }
            case 54: {
                result = CRAFT_SCHEME_DATABASE;
                break;
            }
            // Code 55 is skipped. CRAFT_SCHEME_DATABASE at 54 and CRAFT_GROUP_DATABASE at 56 are
            // neighbours in declaration order but not in code.
            case 56: {
                result = CRAFT_GROUP_DATABASE;
                break;
            }
            case 57: {
                result = CRAFT_RECIPE_DATABASE;
                break;
            }
            case 58: {
                result = BLUEPRINT_GENERIC_DATABASE;
                break;
            }
            case 59: {
                result = UPGRADE_SLOT_SETTINGS_DATABASE;
                break;
            }
            case 60: {
                result = TRAILER_CHALLENGES_ZONES_DATABASE;
                break;
            }
            case 61: {
                result = CONTRACT_DATABASE;
                break;
            }
            case 62: {
                result = CONTRACT_TASK_DATABASE;
                break;
            }
            case 63: {
                result = TICKET_DATABASE;
                break;
            }
            case 64: {
                result = CHAMPIONSHIP_DATABASE;
                break;
            }
            case 65: {
                result = VINYL_MARKET_BLOCK_DATABASE;
                break;
            }
            case 66: {
                result = VINYL_TAG_DATABASE;
                break;
            }
            case 67: {
                result = VINYL_FILTER_CATEGORIES_DATABASE;
                break;
            }
            case 68: {
                result = VINYL_MARKET_STRIKES_DATABASE;
                break;
            }
            case 69: {
                result = SAME_HULLS_DATABASE;
                break;
            }
            // Code 70 has no constant, so 69 maps to SAME_HULLS_DATABASE and the next valid code,
            // 71, maps to STYLING_DATABASE.
            case 71: {
                result = STYLING_DATABASE;
                break;
            }
            case 72: {
                result = FLASHERS_DATABASE;
                break;
            }
            case 73: {
                result = STROBOSCOPE_DATABASE;
                break;
            }
            case 74: {
                result = PROJECTOR_DATABASE;
                break;
            }
            case 75: {
                result = TAKE_APART_TICKET_DATABASE;
                break;
            }
            case 76: {
                result = STAGE_DATABASE;
                break;
            }
            case 77: {
                result = ENGINE_PARTS_SETS_DATABASE;
                break;
            }
            case 78: {
                result = NITRO_DATABASE;
                break;
            }
            case 79: {
                result = DISK_IMAGES_DATABASE;
                break;
            }
            case 80: {
                result = TEAM_COMPETITION_DATABASE;
                break;
            }
            case 81: {
                result = RACE_STRATEGY_SETTINGS_DATABASE;
                break;
            }
            // From 82 onward the constant names drop the _DATABASE suffix, but the mapping works
            // the same way because only the number is compared.
            case 82: {
                result = PREMIUM_TOKEN;
                break;
            }
            case 83: {
                result = PREMIUMS;
                break;
            }
            case 84: {
                result = PREMIUM_PRIVILEGES;
                break;
            }
            case 85: {
                result = ACHIEVEMENTS;
                break;
            }
            case 86: {
                result = AVATARS;
                break;
            }
            case 87: {
                result = HOLIDAY_GIFTS;
                break;
            }
            case 88: {
                result = USER_STYLE;
                break;
            }
            // 89 is the highest code. Any larger value, zero and every negative value match no
            // case and leave result null.
            case 89: {
                result = NEWS;
                break;
            }
        }
        // Returns null for unmapped values, so callers must check the result before using it.
        // CONVERTER and the verifier rely on this null to flag numbers they cannot map.
        return result;
    }

    /**
     * all values of DatabaseType
     * @return all DatabaseType values
     */
    public static DatabaseType[] allValues() {
        // The array initializer runs on every call, so each caller receives a new 84-element array
        // and may reorder or overwrite it without affecting other callers. It holds the same
        // constants in the same order as values().
        DatabaseType[] values = {CAR_DATABASE,
        DISK_DATABASE,
        TIRES_DATABASE,
        SPRING_DATABASE,
        SUSPENSION_DATABASE,
        PNEUMO_DATABASE,
        BRAKE_DATABASE,
        BRAKE_PAD_DATABASE,
        PARTS_DATABASE,
        TUNING_DATABASE,
        TURBO1_DATABASE,
        TURBO2_DATABASE,
        DECAL_DATABASE,
        TRANSMISSION_DATABASE,
        COLOR_DATABASE,
        TOURNAMENT_DATABASE,
        LOOT_DATABASE,
        DIFFERENTIAL_DATABASE,
        CHALLENGE_DATABASE,
        CHALLENGE_TRACK_DATABASE,
        TRACK_DATABASE,
        BLUEPRINT_DATABASE,
        TOOLS_DATABASE,
        ENGINE_DATABASE,
        INTAKE_DATABASE,
        EXHAUST_DATABASE,
        TIMING_GEAR_DATABASE,
        CAMSHAFT_DATABASE,
        ECU_DATABASE,
        OIL_COOLER_DATABASE,
        OIL_INJECTORS_DATABASE,
        RADIATOR_DATABASE,
        PNEUMO_SHIFTER_DATABASE,
        VILLY_BAR_DATABASE,
        SAFETY_CAGE_DATABASE,
        SWAP_PARTS_DATABASE,
        DAILYQ_DATABASE,
        MASS_BALANCE_DATABASE,
        SETTINGS_DATABASE,
        LIMIT_ZONES_DATABASE,
        TRAFFIC_LIGHT_DATABASE,
        CLAN_TOURNAMENT_DATABASE,
        ITEM_SET_DATABASE,
        LOOT_BOX_DATABASE,
        LOOT_BOX_LOOT_LIST_DATABASE,
        COUPON_DATABASE,
        TRAILER_CHALLENGES_DATABASE,
        MARKET_DATABASE,
        MARKET_SLOT_DATABASE,
        MARKET_FILTER_DATABASE,
        CRAFT_SCHEME_DATABASE,
        CRAFT_GROUP_DATABASE,
        CRAFT_RECIPE_DATABASE,
        BLUEPRINT_GENERIC_DATABASE,
        UPGRADE_SLOT_SETTINGS_DATABASE,
        TRAILER_CHALLENGES_ZONES_DATABASE,
        CONTRACT_DATABASE,
        CONTRACT_TASK_DATABASE,
        TICKET_DATABASE,
        CHAMPIONSHIP_DATABASE,
        VINYL_MARKET_BLOCK_DATABASE,
        VINYL_TAG_DATABASE,
        VINYL_FILTER_CATEGORIES_DATABASE,
        VINYL_MARKET_STRIKES_DATABASE,
        SAME_HULLS_DATABASE,
        STYLING_DATABASE,
        FLASHERS_DATABASE,
        STROBOSCOPE_DATABASE,
        PROJECTOR_DATABASE,
        TAKE_APART_TICKET_DATABASE,
        STAGE_DATABASE,
        ENGINE_PARTS_SETS_DATABASE,
        NITRO_DATABASE,
        DISK_IMAGES_DATABASE,
        TEAM_COMPETITION_DATABASE,
        RACE_STRATEGY_SETTINGS_DATABASE,
        PREMIUM_TOKEN,
        PREMIUMS,
        PREMIUM_PRIVILEGES,
        ACHIEVEMENTS,
        AVATARS,
        HOLIDAY_GIFTS,
        USER_STYLE,
        NEWS};
        // The order follows ascending code, yet an index does not equal the code minus one after
        // the first gap: index 13 holds TRANSMISSION_DATABASE, whose code is 15, and the last
        // index, 83, holds NEWS with code 89.
        return values;
    }

    /**
     * Map that protobuf lite uses to turn a number read from serialized data into a constant. It
     * is created once as a static field and returns whatever fromCode returns, including null for
     * gaps such as 14.
     */
    public static final Internal.EnumLiteMap<DatabaseType> CONVERTER =
            new Internal.EnumLiteMap<DatabaseType>() {
                @Override
                public DatabaseType findValueByNumber(int value) {
                    // Delegating here keeps the converter and fromCode from ever disagreeing:
                    // findValueByNumber(70) is null and findValueByNumber(71) is STYLING_DATABASE.
                    return DatabaseType.fromCode(value);
                }
            };

    /**
     * Implements protobuf's EnumVerifier check of whether a number is a known value of this enum;
     * it answers yes or no and does not return the constant.
     */
    public static final class DatabaseTypeVerifier implements Internal.EnumVerifier {
        /**
         * One shared instance; the class keeps no state, so a single verifier can serve every
         * caller.
         */
        public static final Internal.EnumVerifier VERIFIER = new DatabaseTypeVerifier();

        @Override
        public boolean isInRange(int value) {
            // A number is in range exactly when fromCode finds a constant for it, so isInRange(45)
            // is false and isInRange(46) is true. The valid range is the set of listed codes, not
            // the whole interval from 1 to 89.
            return DatabaseType.fromCode(value) != null;
        }
    }

    /**
     * Static accessor for the shared verifier instance, so callers do not need to reach into the
     * nested class.
     */
    public static Internal.EnumVerifier getVerifier() {
        return DatabaseTypeVerifier.VERIFIER;
    }
}
