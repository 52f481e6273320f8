/*
 * Lists every kind of part, each with a fixed integer code that getValue returns and fromValue
 * maps back to a constant. The codes run from 0 to 58 without gaps, in declaration order.
 */
package mobi.sr.logic.car.upgrades;

/**
 * Набор констант для типов деталей тюнинга
 * 
 */
public enum UpgradeType {

    /**
     * Both the fallback returned by fromValue and the one type the factory rejects, so it stands
     * for an absent part.
     */
    NONE(0),

    HOOD_PART(1),
    TRUNK_PART(2),
    ROOF_PART(3),
    WHEEL_PART(4),
    FRAME_PART(5),

    FRONT_BUMPER(6),
    REAR_BUMPER(7),
    CENTER_BUMPER(8),
    SPOILER(9),
    HEADLIGHT(10),
    NEON(11),
    NEON_DISK(12),

    SPRING(13),
    SUSPENSION(14),
    DISK(15),
    TIRES(16),
    BRAKE(17),
    BRAKE_PAD(18),

    PNEUMATIC_SUSPENSION(19),

    TURBO_1(20),
    TURBO_2(21),

    TRANSMISSION(22),
    DIFFERENTIAL(23),
    ENGINE(24),

    AIR_FILTER(25),
    INTERCOOLER(26),
    PIPES(27),
    INTAKE_MAINFOLD(28),

    EXHAUST_MAINFOLD(29),
    EXHAUST_OUTLET(30),
    EXHAUST_MUFFLER(31),

    WESTGATE(32),
    TIMING_GEAR(33),
    CAMSHAFTS(34),
    ECU(35),

    OIL_COOLER(36),
    OIL_INJECTORS(37),
    RADIATOR(38),
    PNEUMO_SHIFTER(39),

    VILLY_BAR(40),
    SAFETY_CAGE(41),

    FRONT_HUB(42),
    REAR_HUB(43),
    FRONT_SHAFT(44),
    REAR_SHAFT(45),
    FRONT_SUSPENSION_SUPPORT(46),
    REAR_SUSPENSION_SUPPORT(47),
    CHIP_1(48),
    CHIP_2(49),
    CHIP_3(50),
    CHIP_4(51),
    CHIP_5(52),
    CHIP_6(53),
    CARDAN_SHAFT(54),
    DRIVE_TRACTION(55),

    MASS_BALANCE(56),

    GEAR_UNITS(57),
    ROTORS(58);

    /**
     * Конструктор с задаем значением
     * 
     * @param value - значение
     */
    UpgradeType(int value) {
        // Because the codes are consecutive, each one currently equals the constant's ordinal, but
        // lookups compare the stored code, so reordering constants does not change fromValue.
        this.value = value;
    }

    /**
     * @return значение
     */
    public int getValue() {
        return this.value;
    }

    /**
     * Вернет тип продукта по его значению
     * 
     * @param value - значение продукта
     * @return тип продукта
     */
    public static UpgradeType fromValue(int value) {
        // Performs a linear scan over all 59 constants.
        UpgradeType[] values = UpgradeType.values();
        for (int i = 0; i < values.length; i++) {
            if (values[i].getValue() == value) {
                return values[i];
            }
        }
        // Any unknown code returns NONE, so fromValue(99) and fromValue(0) give the same result
        // and callers cannot tell them apart.
        return UpgradeType.NONE;
    }

    /** значение продукта */
    private final int value;

}
