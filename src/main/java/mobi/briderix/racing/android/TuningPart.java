/*
 * Lists kinds of tuning part, each with an int code equal to its declaration position, from 0 to
 * 63. fromValue maps a code back to its constant by a linear search and falls back to NONE.
 * allValues returns a new array of every constant in declaration order.
 */
package mobi.briderix.racing.android;

public enum TuningPart {
    /**
     * Code 0 is also the fallback in fromValue, so an unknown code and a real 0 both give NONE.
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
    ROTORS(58),
    FLASHERS(59),
    STROBOSCOPE(60),
    PROJECTOR(61),
    NITRO(62),
    DISK_IMAGE(63);
    
    private TuningPart(int value) {
        this.value = value;
    }
    
    /**
     * The stored code is separate from ordinal(), so reordering the constants must keep these
     * numbers.
     */
    public final int value;
    
    public int getValue() {
        return value;
    }

    /**
     * Scans values() in order and returns the first match: 24 gives ENGINE, while -1 or 64 gives
     * NONE. values() returns a new copy on each call.
     */
    public static TuningPart fromValue(int inValue) {
        TuningPart[] allValues = values();
        for (int i = 0, n = allValues.length; i < n; ++i)
            if (allValues[i].getValue() == inValue)
                return allValues[i];
        return NONE;
    }
    
    /**
     * This list is written out by hand rather than taken from values(), so every new constant must
     * also be added here; each call builds a new array.
     */
    public static TuningPart[] allValues() {
        return new TuningPart[] {
            NONE,
            HOOD_PART,
            TRUNK_PART,
            ROOF_PART,
            WHEEL_PART,
            FRAME_PART,
            FRONT_BUMPER,
            REAR_BUMPER,
            CENTER_BUMPER,
            SPOILER,
            HEADLIGHT,
            NEON,
            NEON_DISK,
            SPRING,
            SUSPENSION,
            DISK,
            TIRES,
            BRAKE,
            BRAKE_PAD,
            PNEUMATIC_SUSPENSION,
            TURBO_1,
            TURBO_2,
            TRANSMISSION,
            DIFFERENTIAL,
            ENGINE,
            AIR_FILTER,
            INTERCOOLER,
            PIPES,
            INTAKE_MAINFOLD,
            EXHAUST_MAINFOLD,
            EXHAUST_OUTLET,
            EXHAUST_MUFFLER,
            WESTGATE,
            TIMING_GEAR,
            CAMSHAFTS,
            ECU,
            OIL_COOLER,
            OIL_INJECTORS,
            RADIATOR,
            PNEUMO_SHIFTER,
            VILLY_BAR,
            SAFETY_CAGE,
            FRONT_HUB,
            REAR_HUB,
            FRONT_SHAFT,
            REAR_SHAFT,
            FRONT_SUSPENSION_SUPPORT,
            REAR_SUSPENSION_SUPPORT,
            CHIP_1,
            CHIP_2,
            CHIP_3,
            CHIP_4,
            CHIP_5,
            CHIP_6,
            CARDAN_SHAFT,
            DRIVE_TRACTION,
            MASS_BALANCE,
            GEAR_UNITS,
            ROTORS,
            FLASHERS,
            STROBOSCOPE,
            PROJECTOR,
            NITRO,
            DISK_IMAGE,
        };
    }
}
