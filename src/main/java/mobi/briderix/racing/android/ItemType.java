/*
 * Enumerates item categories, each tied to a fixed protobuf wire number from 1 to 72. It
 * implements the protobuf enum contract so the protobuf runtime can convert between numbers and
 * constants. getNumber gives the number of a constant, and forNumber maps a number back through a
 * hand-written switch, returning null when no constant matches. internalValueMap and the nested
 * verifier both delegate to forNumber, so all three agree on which numbers are valid. all()
 * returns the constants as a new array in declaration order.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

/**
 * Implementing Internal.EnumLite is what lets protobuf runtime code call getNumber on these
 * constants.
 */
public enum ItemType implements Internal.EnumLite {

    /**
     * <pre>
     *Лутбоксы
     * </pre>
     *
     * <code>IT_LOOTBOX = 1;</code>
     */
    IT_LOOTBOX(1),

    /** <code>IT_COUPON = 2;</code> */
    IT_COUPON(2),

    /**
     * <pre>
     *Чертежи
     * </pre>
     *
     * <code>IT_BLUEPRINT = 3;</code>
     */
    IT_BLUEPRINT(3),

    /**
     * <pre>
     *Инструменты
     * </pre>
     *
     * <code>IT_TOOLS = 4;</code>
     */
    IT_TOOLS(4),

    /** <code>IT_HOOD_PART = 5;</code> */
    IT_HOOD_PART(5),

    /** <code>IT_TRUNK_PART = 6;</code> */
    IT_TRUNK_PART(6),

    /** <code>IT_ROOF_PART = 7;</code> */
    IT_ROOF_PART(7),

    /** <code>IT_WHEEL_PART = 8;</code> */
    IT_WHEEL_PART(8),

    /** <code>IT_FRAME_PART = 9;</code> */
    IT_FRAME_PART(9),

    /** <code>IT_FRONT_BUMPER = 10;</code> */
    IT_FRONT_BUMPER(10),

    /** <code>IT_REAR_BUMPER = 11;</code> */
    IT_REAR_BUMPER(11),

    /** <code>IT_CENTER_BUMPER = 12;</code> */
    IT_CENTER_BUMPER(12),

    /** <code>IT_SPOILER = 13;</code> */
    IT_SPOILER(13),

    /** <code>IT_HEADLIGHT = 14;</code> */
    IT_HEADLIGHT(14),

    /** <code>IT_NEON = 15;</code> */
    IT_NEON(15),

    /** <code>IT_NEON_DISK = 16;</code> */
    IT_NEON_DISK(16),

    /** <code>IT_SPRING = 17;</code> */
    IT_SPRING(17),

    /** <code>IT_SUSPENSION = 18;</code> */
    IT_SUSPENSION(18),

    /** <code>IT_DISK = 19;</code> */
    IT_DISK(19),

    /** <code>IT_TIRES = 20;</code> */
    IT_TIRES(20),

    /** <code>IT_BRAKE = 21;</code> */
    IT_BRAKE(21),

    /** <code>IT_BRAKE_PAD = 22;</code> */
    IT_BRAKE_PAD(22),

    /** <code>IT_PNEUMATIC_SUSPENSION = 23;</code> */
    IT_PNEUMATIC_SUSPENSION(23),

    /** <code>IT_TURBO_1 = 24;</code> */
    IT_TURBO_1(24),

    /** <code>IT_TURBO_2 = 25;</code> */
    IT_TURBO_2(25),

    /** <code>IT_TRANSMISSION = 26;</code> */
    IT_TRANSMISSION(26),

    /** <code>IT_DIFFERENTIAL = 27;</code> */
    IT_DIFFERENTIAL(27),

    /** <code>IT_ENGINE = 28;</code> */
    IT_ENGINE(28),

    /** <code>IT_AIR_FILTER = 29;</code> */
    IT_AIR_FILTER(29),

    /** <code>IT_INTERCOOLER = 30;</code> */
    IT_INTERCOOLER(30),

    /** <code>IT_PIPES = 31;</code> */
    IT_PIPES(31),

    /** <code>IT_INTAKE_MAINFOLD = 32;</code> */
    IT_INTAKE_MAINFOLD(32),

    /** <code>IT_EXHAUST_MAINFOLD = 33;</code> */
    IT_EXHAUST_MAINFOLD(33),

    /** <code>IT_EXHAUST_OUTLET = 34;</code> */
    IT_EXHAUST_OUTLET(34),

    /** <code>IT_EXHAUST_MUFFLER = 35;</code> */
    IT_EXHAUST_MUFFLER(35),

    /** <code>IT_WESTGATE = 36;</code> */
    IT_WESTGATE(36),

    /** <code>IT_TIMING_GEAR = 37;</code> */
    IT_TIMING_GEAR(37),

    /** <code>IT_CAMSHAFTS = 38;</code> */
    IT_CAMSHAFTS(38),

    /** <code>IT_ECU = 39;</code> */
    IT_ECU(39),

    /** <code>IT_OIL_COOLER = 40;</code> */
    IT_OIL_COOLER(40),

    /** <code>IT_OIL_INJECTORS = 41;</code> */
    IT_OIL_INJECTORS(41),

    /** <code>IT_RADIATOR = 42;</code> */
    IT_RADIATOR(42),

    /** <code>IT_PNEUMO_SHIFTER = 43;</code> */
    IT_PNEUMO_SHIFTER(43),

    /** <code>IT_VILLY_BAR = 44;</code> */
    IT_VILLY_BAR(44),

    /** <code>IT_SAFETY_CAGE = 45;</code> */
    IT_SAFETY_CAGE(45),

    /** <code>IT_FRONT_HUB = 46;</code> */
    IT_FRONT_HUB(46),

    /** <code>IT_REAR_HUB = 47;</code> */
    IT_REAR_HUB(47),

    /** <code>IT_FRONT_SHAFT = 48;</code> */
    IT_FRONT_SHAFT(48),

    /** <code>IT_REAR_SHAFT = 49;</code> */
    IT_REAR_SHAFT(49),

    /** <code>IT_FRONT_SUSPENSION_SUPPORT = 50;</code> */
    IT_FRONT_SUSPENSION_SUPPORT(50),

    /** <code>IT_REAR_SUSPENSION_SUPPORT = 51;</code> */
    IT_REAR_SUSPENSION_SUPPORT(51),

    /** <code>IT_CHIP_1 = 52;</code> */
    IT_CHIP_1(52),

    /** <code>IT_CHIP_2 = 53;</code> */
    IT_CHIP_2(53),

    /** <code>IT_CHIP_3 = 54;</code> */
    IT_CHIP_3(54),

    /** <code>IT_CHIP_4 = 55;</code> */
    IT_CHIP_4(55),

    /** <code>IT_CHIP_5 = 56;</code> */
    IT_CHIP_5(56),

    /** <code>IT_CHIP_6 = 57;</code> */
    IT_CHIP_6(57),

    /**
     * <pre>
     *Кардан
     * </pre>
     *
     * <code>IT_CARDAN_SHAFT = 58;</code>
     */
    IT_CARDAN_SHAFT(58),

    /**
     * <pre>
     *Раздаточная коробка
     * </pre>
     *
     * <code>IT_DRIVE_TRACTION = 59;</code>
     */
    IT_DRIVE_TRACTION(59),

    /**
     * <pre>
     *Прокачка на грузо-дисбаланс
     * </pre>
     *
     * <code>IT_MASS_BALANCE = 60;</code>
     */
    IT_MASS_BALANCE(60),

    /** <code>IT_GEAR_UNITS = 61;</code> */
    IT_GEAR_UNITS(61),

    /**
     * <pre>
     *Ротор
     * </pre>
     *
     * <code>IT_ROTORS = 62;</code>
     */
    IT_ROTORS(62),

    /**
     * <pre>
     *Ключ от машины
     * </pre>
     *
     * <code>IT_CAR_KEY = 63;</code>
     */
    IT_CAR_KEY(63),

    /** <code>IT_SET_STICKER = 64;</code> */
    IT_SET_STICKER(64),

    /**
     * <pre>
     *Чертеж запчасти
     * </pre>
     *
     * <code>IT_BLUEPRINT_GENERIC = 65;</code>
     */
    IT_BLUEPRINT_GENERIC(65),

    /**
     * <pre>
     *Билет на гонку
     * </pre>
     *
     * <code>IT_TICKET = 66;</code>
     */
    IT_TICKET(66),

    /**
     * <pre>
     * Флэшеры
     * </pre>
     *
     * <code>IT_FLASHERS = 67;</code>
     */
    IT_FLASHERS(67),

    /**
     * <pre>
     * Стробоскоп
     * </pre>
     *
     * <code>IT_STROBOSCOPE = 68;</code>
     */
    IT_STROBOSCOPE(68),

    /**
     * <pre>
     * Проекторы
     * </pre>
     *
     * <code>IT_PROJECTOR = 69;</code>
     */
    IT_PROJECTOR(69),

    /**
     * <pre>
     * Ticket for Take apart competition
     * </pre>
     *
     * <code>IT_TAKE_APART_TICKET = 70;</code>
     */
    IT_TAKE_APART_TICKET(70),

    /**
     * <pre>
     * Nitro
     * </pre>
     *
     * <code>IT_NITRO = 71;</code>
     */
    IT_NITRO(71),

    /**
     * <pre>
     * Disk image
     * </pre>
     *
     * <code>IT_DISK_IMAGE = 72;</code>
     */
    IT_DISK_IMAGE(72);


    /**
     * Shared lookup object handed to protobuf code that needs an EnumLiteMap. It keeps no table of
     * its own and just calls forNumber, so an unknown number yields null here too.
     */
    public static final Internal.EnumLiteMap<ItemType>
            internalValueMap =
            new Internal.EnumLiteMap<ItemType>() {
                @Override
                public ItemType findValueByNumber(int number) {
                    // Delegating instead of copying the switch keeps this map in step with
                    // forNumber when constants change.
                    return ItemType.forNumber(number);
                }
            };
    /**
     * The wire number passed to the constructor; it is public and final, so getNumber and direct
     * field reads give the same value.
     */
    public final int value;

    /**
     * Each constant passes its wire number here once, when the enum class initializes. Enum
     * constructors cannot be called from outside, so the set of numbers is fixed by the
     * declarations above.
     */
    private ItemType(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number back to its constant. The cases must be kept in step with the numbers
     * given to the constructors because nothing derives one from the other. A constant added
     * without a case here would serialize through getNumber but never parse back, and the verifier
     * would reject its number.
     */
    public static ItemType forNumber(int value) {
        switch (value) {
            // There is no case 0: numbering starts at 1, so forNumber(0) falls through to default
            // and returns null.
            case 1:
                return IT_LOOTBOX;
            case 2:
                return IT_COUPON;
            case 3:
                return IT_BLUEPRINT;
            case 4:
                return IT_TOOLS;
            case 5:
                return IT_HOOD_PART;
            case 6:
                return IT_TRUNK_PART;
            case 7:
                return IT_ROOF_PART;
            case 8:
                return IT_WHEEL_PART;
            case 9:
                return IT_FRAME_PART;
            case 10:
                return IT_FRONT_BUMPER;
            case 11:
                return IT_REAR_BUMPER;
            case 12:
                return IT_CENTER_BUMPER;
            case 13:
                return IT_SPOILER;
            case 14:
                return IT_HEADLIGHT;
            case 15:
                return IT_NEON;
            case 16:
                return IT_NEON_DISK;
            case 17:
                return IT_SPRING;
            case 18:
                return IT_SUSPENSION;
            case 19:
                return IT_DISK;
            case 20:
                return IT_TIRES;
            case 21:
                return IT_BRAKE;
            case 22:
                return IT_BRAKE_PAD;
            case 23:
                return IT_PNEUMATIC_SUSPENSION;
            case 24:
                return IT_TURBO_1;
            case 25:
                return IT_TURBO_2;
            case 26:
                return IT_TRANSMISSION;
            case 27:
                return IT_DIFFERENTIAL;
            // For example, forNumber(28) lands here and returns IT_ENGINE, the constant declared
            // with 28.
            case 28:
                return IT_ENGINE;
            case 29:
                return IT_AIR_FILTER;
            case 30:
                return IT_INTERCOOLER;
            case 31:
                return IT_PIPES;
            case 32:
                return IT_INTAKE_MAINFOLD;
            case 33:
                return IT_EXHAUST_MAINFOLD;
            case 34:
                return IT_EXHAUST_OUTLET;
            case 35:
                return IT_EXHAUST_MUFFLER;
            case 36:
                return IT_WESTGATE;
            case 37:
                return IT_TIMING_GEAR;
            case 38:
                return IT_CAMSHAFTS;
            case 39:
                return IT_ECU;
            case 40:
                return IT_OIL_COOLER;
            case 41:
                return IT_OIL_INJECTORS;
            case 42:
                return IT_RADIATOR;
            case 43:
                return IT_PNEUMO_SHIFTER;
            case 44:
                return IT_VILLY_BAR;
            case 45:
                return IT_SAFETY_CAGE;
            case 46:
                return IT_FRONT_HUB;
            case 47:
                return IT_REAR_HUB;
            case 48:
                return IT_FRONT_SHAFT;
            case 49:
                return IT_REAR_SHAFT;
            case 50:
                return IT_FRONT_SUSPENSION_SUPPORT;
            case 51:
                return IT_REAR_SUSPENSION_SUPPORT;
            // Numbers 52 to 57 map to IT_CHIP_1 through IT_CHIP_6 in order, so forNumber(52 + k)
            // gives chip k + 1 for k from 0 to 5.
            case 52:
                return IT_CHIP_1;
            case 53:
                return IT_CHIP_2;
            case 54:
                return IT_CHIP_3;
            case 55:
                return IT_CHIP_4;
            case 56:
                return IT_CHIP_5;
            case 57:
                return IT_CHIP_6;
            case 58:
                return IT_CARDAN_SHAFT;
            case 59:
                return IT_DRIVE_TRACTION;
            case 60:
                return IT_MASS_BALANCE;
            case 61:
                return IT_GEAR_UNITS;
            case 62:
                return IT_ROTORS;
            case 63:
                return IT_CAR_KEY;
            case 64:
                return IT_SET_STICKER;
            case 65:
                return IT_BLUEPRINT_GENERIC;
            case 66:
                return IT_TICKET;
            case 67:
                return IT_FLASHERS;
            case 68:
                return IT_STROBOSCOPE;
            case 69:
                return IT_PROJECTOR;
            case 70:
                return IT_TAKE_APART_TICKET;
            case 71:
                return IT_NITRO;
            // 72 is the highest number handled; 73 or anything above it goes to default.
            case 72:
                return IT_DISK_IMAGE;
            // Zero, negative and out-of-range numbers all return null rather than throwing, so
            // callers must check the result before using it.
            default:
                return null;
        }
    }

    /**
     * Returns the single shared verifier, whose answer comes from the same forNumber switch.
     */
    public static Internal.EnumVerifier getVerifier() {
        return ItemTypeVerifier.INSTANCE;
    }

    /**
     * Builds a new array on every call, so callers may change the returned array without affecting
     * each other. The list is written out by hand, so a new constant must be added here as well or
     * it will be absent from the result.
     */
    public static ItemType[] all() {
        // Declaration order is also ascending number order, so all()[n - 1] is the constant whose
        // number is n; e.g. all()[27] is IT_ENGINE.
        return new ItemType[] {
            IT_LOOTBOX,
            IT_COUPON,
            IT_BLUEPRINT,
            IT_TOOLS,
            IT_HOOD_PART,
            IT_TRUNK_PART,
            IT_ROOF_PART,
            IT_WHEEL_PART,
            IT_FRAME_PART,
            IT_FRONT_BUMPER,
            IT_REAR_BUMPER,
            IT_CENTER_BUMPER,
            IT_SPOILER,
            IT_HEADLIGHT,
            IT_NEON,
            IT_NEON_DISK,
            IT_SPRING,
            IT_SUSPENSION,
            IT_DISK,
            IT_TIRES,
            IT_BRAKE,
            IT_BRAKE_PAD,
            IT_PNEUMATIC_SUSPENSION,
            IT_TURBO_1,
            IT_TURBO_2,
            IT_TRANSMISSION,
            IT_DIFFERENTIAL,
            IT_ENGINE,
            IT_AIR_FILTER,
            IT_INTERCOOLER,
            IT_PIPES,
            IT_INTAKE_MAINFOLD,
            IT_EXHAUST_MAINFOLD,
            IT_EXHAUST_OUTLET,
            IT_EXHAUST_MUFFLER,
            IT_WESTGATE,
            IT_TIMING_GEAR,
            IT_CAMSHAFTS,
            IT_ECU,
            IT_OIL_COOLER,
            IT_OIL_INJECTORS,
            IT_RADIATOR,
            IT_PNEUMO_SHIFTER,
            IT_VILLY_BAR,
            IT_SAFETY_CAGE,
            IT_FRONT_HUB,
            IT_REAR_HUB,
            IT_FRONT_SHAFT,
            IT_REAR_SHAFT,
            IT_FRONT_SUSPENSION_SUPPORT,
            IT_REAR_SUSPENSION_SUPPORT,
            IT_CHIP_1,
            IT_CHIP_2,
            IT_CHIP_3,
            IT_CHIP_4,
            IT_CHIP_5,
            IT_CHIP_6,
            IT_CARDAN_SHAFT,
            IT_DRIVE_TRACTION,
            IT_MASS_BALANCE,
            IT_GEAR_UNITS,
            IT_ROTORS,
            IT_CAR_KEY,
            IT_SET_STICKER,
            IT_BLUEPRINT_GENERIC,
            IT_TICKET,
            IT_FLASHERS,
            IT_STROBOSCOPE,
            IT_PROJECTOR,
            IT_TAKE_APART_TICKET,
            IT_NITRO,
            IT_DISK_IMAGE
        };
    }

    /**
     * Returns the stored wire number; this is the EnumLite method protobuf uses when writing the
     * value.
     */
    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Answers protobuf's range check for incoming numbers: a number is in range exactly when
     * forNumber finds a constant, so 1 to 72 pass while 0 and 73 fail.
     */
    public static final class ItemTypeVerifier implements Internal.EnumVerifier {

        /**
         * One stateless instance is enough, and getVerifier always returns this same object.
         */
        public static final Internal.EnumVerifier INSTANCE = new ItemTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // A null from forNumber is the only failure signal, so any number without a case is
            // treated as out of range.
            return ItemType.forNumber(number) != null;
        }
    }
}
