/*
 * Defines every car part type together with its protobuf wire number. The numbers run from 1 to
 * 63, with each one used exactly once. getNumber and forNumber convert between a constant and its
 * number. internalValueMap and the verifier let the protobuf runtime decode and validate incoming
 * numbers with the same mapping. Declaration order is grouped by part kind rather than by number,
 * so ordinal() does not match the wire number.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

/**
 * Типы частей авто
 */
public enum CarPartType implements Internal.EnumLite {
    // Кузов и добавки
    /** Капот */
    HOOD_PART(0x1),
    /** Багажник */
    TRUNK_PART(0x2),
    /** Крыша */
    ROOF_PART(0x3),
    /** Колеса */
    WHEEL_PART(0x4),
    /** Рама */
    FRAME_PART(0x5),
    /** Передний бампер */
    FRONT_BUMPER(0xf),
    /** Задний бампер */
    REAR_BUMPER(0x10),
    /** Центральный бампер */
    CENTER_BUMPER(0x11),
    /** Спойлер */
    SPOILER(0x12),
    /** Фары */
    HEADLIGHT(0x13),
    /** Неон */
    NEON(0x14),
    /** Неон (диски) */
    NEON_DISK(0x15),

    /** Пружины */
    SPRING(0x6),
    /** Амортизаторы */
    SUSPENSION(0x7),
    /** Диски */
    DISK(0x8),
    /** Покрышки */
    TIRES(0x9),
    /** Тормоза */
    BRAKE(0xa),
    /** Тормозные колодки */
    BRAKE_PAD(0xb),
    /** Пневмоподвеска */
    PNEUMATIC_SUSPENSION(0xc),
    /** Турбо 1 */
    TURBO_1(0xd),
    /** Турбо 2 */
    TURBO_2(0xe),

    /** Трансмиссия */
    TRANSMISSION(0x16),
    /** Дифференциал */
    DIFFERENTIAL(0x17),
    /** Двигатель */
    ENGINE(0x18),
    /** Воздушный фильтр */
    AIR_FILTER(0x19),
    /** Интеркуллер */
    INTERCOOLER(0x1a),
    /** Патрубки */
    PIPES(0x1b),
    /** Впускной коллектор */
    INTAKE_MAINFOLD(0x1c),
    /** Выпускной коллектор */
    EXHAUST_MAINFOLD(0x1d),
    /** Выпускная труба */
    EXHAUST_OUTLET(0x1e),
    /** Глушитель */
    EXHAUST_MUFFLER(0x1f),
    /** Вестгейт */
    WESTGATE(0x20),
    /** Шестерни ГРМ */
    TIMING_GEAR(0x21),
    /** Распредвал */
    CAMSHAFTS(0x22),
    /** ЭБУ */
    ECU(0x23),
    /** Масляный радиатор */
    OIL_COOLER(0x24),
    /** Форсунки */
    OIL_INJECTORS(0x25),
    /** Радиатор */
    RADIATOR(0x26),

    /** Пневмошифтер */
    PNEUMO_SHIFTER(0x27),
    /** Вилли-бар */
    VILLY_BAR(0x28),
    /** Каркас безопасности */
    SAFETY_CAGE(0x29),
    /** Передняя купица */
    FRONT_HUB(0x2a),
    /** Задняя купица */
    REAR_HUB(0x2b),
    /** Передний вал */
    FRONT_SHAFT(0x2c),
    /** Задний вал */
    REAR_SHAFT(0x2d),
    /** Передняя поддержка подвески */
    FRONT_SUSPENSION_SUPPORT(0x2e),
    /** Задняя поддержка подвески */
    REAR_SUSPENSION_SUPPORT(0x2f),
    /** Чип 1 */
    CHIP_1(0x30),
    /** Чип 2 */
    CHIP_2(0x31),
    /** Чип 3 */
    CHIP_3(0x32),
    /** Чип 4 */
    CHIP_4(0x33),
    /** Чип 5 */
    CHIP_5(0x34),
    /** Чип 6 */
    CHIP_6(0x35),

    /** Карданный вал */
    CARDAN_SHAFT(0x36),
    /** Привод */
    DRIVE_TRACTION(0x37),
    /** Масса */
    MASS_BALANCE(0x38),
    /** Коробки передач */
    GEAR_UNITS(0x39),
    /** Роторы */
    ROTORS(0x3a),

    // Световая электрика
    /** Проблесковые маячки */
    FLASHERS(0x3b),
    /** Стробоскоп */
    STROBOSCOPE(0x3c),
    /** Проектор */
    PROJECTOR(0x3d),

    /** Закись */
    NITRO(0x3e),

    /** Образ диска */
    DISK_IMAGE(0x3f)

    ;

    /**
     * Returns the number given to the constructor, not ordinal(). FRONT_BUMPER has ordinal 5 but
     * number 15, because it is declared right after FRAME_PART (5) while SPRING (6) comes later.
     */
    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Maps a wire number back to its constant through an explicit switch ordered by number, so the
     * result does not depend on declaration order. Each value from 1 to 63 has exactly one case.
     */
    public static CarPartType forNumber(int value) {
        // For example, 13 returns TURBO_1 and 15 returns FRONT_BUMPER, even though FRONT_BUMPER is
        // declared before TURBO_1.
        switch (value) {
            case 1:
                return HOOD_PART;
            case 2:
                return TRUNK_PART;
            case 3:
                return ROOF_PART;
            case 4:
                return WHEEL_PART;
            case 5:
                return FRAME_PART;
            case 6:
                return SPRING;
            case 7:
                return SUSPENSION;
            case 8:
                return DISK;
            case 9:
                return TIRES;
            case 10:
                return BRAKE;
            case 11:
                return BRAKE_PAD;
            case 12:
                return PNEUMATIC_SUSPENSION;
            case 13:
                return TURBO_1;
            case 14:
                return TURBO_2;
            case 15:
                return FRONT_BUMPER;
            case 16:
                return REAR_BUMPER;
            case 17:
                return CENTER_BUMPER;
            case 18:
                return SPOILER;
            case 19:
                return HEADLIGHT;
            case 20:
                return NEON;
            case 21:
                return NEON_DISK;
            case 22:
                return TRANSMISSION;
            case 23:
                return DIFFERENTIAL;
            case 24:
                return ENGINE;
            case 25:
                return AIR_FILTER;
            case 26:
                return INTERCOOLER;
            case 27:
                return PIPES;
            case 28:
                return INTAKE_MAINFOLD;
            case 29:
                return EXHAUST_MAINFOLD;
            case 30:
                return EXHAUST_OUTLET;
            case 31:
                return EXHAUST_MUFFLER;
            case 32:
                return WESTGATE;
            case 33:
                return TIMING_GEAR;
            case 34:
                return CAMSHAFTS;
            case 35:
                return ECU;
            case 36:
                return OIL_COOLER;
            case 37:
                return OIL_INJECTORS;
            case 38:
                return RADIATOR;
            case 39:
                return PNEUMO_SHIFTER;
            case 40:
                return VILLY_BAR;
            case 41:
                return SAFETY_CAGE;
            case 42:
                return FRONT_HUB;
            case 43:
                return REAR_HUB;
            case 44:
                return FRONT_SHAFT;
            case 45:
                return REAR_SHAFT;
            case 46:
                return FRONT_SUSPENSION_SUPPORT;
            case 47:
                return REAR_SUSPENSION_SUPPORT;
            case 48:
                return CHIP_1;
            case 49:
                return CHIP_2;
            case 50:
                return CHIP_3;
            case 51:
                return CHIP_4;
            case 52:
                return CHIP_5;
            case 53:
                return CHIP_6;
            case 54:
                return CARDAN_SHAFT;
            case 55:
                return DRIVE_TRACTION;
            case 56:
                return MASS_BALANCE;
            case 57:
                return GEAR_UNITS;
            case 58:
                return ROTORS;
            case 59:
                return FLASHERS;
            case 60:
                return STROBOSCOPE;
            case 61:
                return PROJECTOR;
            case 62:
                return NITRO;
            case 63:
                return DISK_IMAGE;
            default:
                // Zero, negative numbers and anything above 63 return null, which the verifier
                // below reports as out of range.
                return null;
        }
    }

    /**
     * The lookup table handed to the protobuf runtime. It delegates to forNumber, so unknown
     * numbers also resolve to null here.
     */
    public static final Internal.EnumLiteMap<CarPartType> internalValueMap =
            new Internal.EnumLiteMap<CarPartType>() {
                @Override
                public CarPartType findValueByNumber(int number) {
                    return CarPartType.forNumber(number);
                }
            };

    /**
     * Returns the shared singleton rather than creating a verifier on each call.
     */
    public static Internal.EnumVerifier getVerifier() {
        return CarPartTypeVerifier.INSTANCE;
    }

    /**
     * Accepts a number exactly when forNumber finds a constant, which means 1 through 63. A new
     * part needs both a constant and a matching case in forNumber, or its number is rejected here
     * and returns null from the map.
     */
    public static final class CarPartTypeVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new CarPartTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            return CarPartType.forNumber(number) != null;
        }
    };

    /**
     * Set once from the hex literal in each constant declaration.
     */
    public final int number;

    private CarPartType(int value) {
        this.number = value;
    }
}
