/*
 * Names the positions on a car where a part can be mounted, more finely than UpgradeType, which
 * names the kinds of part. An UpgradeSlot is built with both a slot type and a part type:
 * compatibility is checked against the part type, and the slot type is passed on to the part's own
 * install check.
 */
package mobi.sr.logic.car.upgrades;

/**
 * Набор констант для типов слотов для деталей тюнинга
 * 
 */
public enum UpgradeSlotType {

    /**
     * The default slot type an UpgradeSlot starts with before its constructor assigns a real one.
     */
    NONE,

    HOOD_SLOT,
    TRUNK_SLOT,
    ROOF_SLOT,
    WHEEL_SLOT,
    /**
     * Front and rear positions get separate constants here, while a single UpgradeType such as
     * DISK, TIRES or BRAKE covers both.
     */
    FRONT_WHEEL_SLOT,
    FRAME_SLOT,

    FRONT_BUMPER_SLOT,
    REAR_BUMPER_SLOT,
    CENTER_BUMPER_SLOT,
    SPOILER_SLOT,
    HEADLIGHT_SLOT,
    NEON_SLOT,
    NEON_DISK_SLOT,

    PNEUMO_SLOT,

    DISK_SLOT,
    TIRES_SLOT,

    FRONT_DISK_SLOT,
    FRONT_TIRES_SLOT,

    FRONT_SUSPENSION_SLOT,
    FRONT_SPRING_SLOT,
    FRONT_BRAKE_SLOT,
    FRONT_BRAKE_PAD_SLOT,

    REAR_SUSPENSION_SLOT,
    REAR_SPRING_SLOT,
    REAR_BRAKE_SLOT,
    REAR_BRAKE_PAD_SLOT,

    TURBO_1_SLOT,
    TURBO_2_SLOT,
    AIR_FILTER_SLOT,
    INTERCOOLER_SLOT,
    PIPE_SLOT,
    INTAKE_MAINFOLD_SLOT,

    TRANSMISSION_SLOT,
    DIFFERENTIAL_SLOT,
    ENGINE_SLOT,

    EXHAUST_MAINFOLD_SLOT,
    EXHAUST_OUTLET_SLOT,
    EXHAUST_MUFFLER_SLOT,

    WESTGATE_SLOT,
    TIMING_GEAR_SLOT,
    CAMSHAFT_SLOT,

    ECU_SLOT,
    OIL_COOLER_SLOT,
    OIL_INJECTORS_SLOT,
    RADIATOR_SLOT,
    PNEUMO_SHIFTER_SLOT,

    VILLY_BAR_SLOT,
    SAFETY_CAGE_SLOT,

    /**
     * Each paired position has its own _1 and _2 constant, while UpgradeType has only one constant
     * per part kind.
     */
    FRONT_HUB_SLOT_1,
    FRONT_HUB_SLOT_2,
    REAR_HUB_SLOT_1,
    REAR_HUB_SLOT_2,
    FRONT_SHAFT_SLOT_1,
    FRONT_SHAFT_SLOT_2,
    REAR_SHAFT_SLOT_1,
    REAR_SHAFT_SLOT_2,
    FRONT_SUSPENSION_SUPPORT_SLOT_1,
    FRONT_SUSPENSION_SUPPORT_SLOT_2,
    REAR_SUSPENSION_SUPPORT_SLOT_1,
    REAR_SUSPENSION_SUPPORT_SLOT_2,
    CHIP_1_SLOT,
    CHIP_2_SLOT,
    CHIP_3_SLOT,
    CHIP_4_SLOT,
    CHIP_5_SLOT,
    CHIP_6_SLOT,
    CARDAN_SHAFT_SLOT,
    DRIVE_TRACTION_SLOT,

    MASS_BALANCE_SLOT,

    /**
     * No explicit values are stored, so only the name and the ordinal identify each slot type.
     */
    GEARS_SLOT,
    ROTOR_SLOT;
}
