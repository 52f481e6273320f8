/*
 * Maps each upgrade type to the string name of its empty-slot icon. The map is filled once in the
 * static block and read only through getName. Several types share one name: the six chip types,
 * the front and rear hubs, the front and rear suspension supports, and drive traction, which
 * reuses the differential name.
 */
package mobi.sr.game.ui;

import java.util.HashMap;

import mobi.sr.logic.car.upgrades.UpgradeType;

public final class EmptyIcons {
    
    /**
     * Filled only by the static block and never written afterwards. A type that has no put below
     * has no entry.
     */
    private final static HashMap<UpgradeType, String> EMPTY_ICONS = new HashMap<>();
    
    static {
        // The suffixes are not uniform: differential, transmission and intake mainfold end in
        // "_icon_empty", while the rest end in "_empty_icon". Each name therefore has to be copied
        // exactly, not built from the type.
        EMPTY_ICONS.put(UpgradeType.PNEUMATIC_SUSPENSION,       "pneumo_empty_icon");
        EMPTY_ICONS.put(UpgradeType.TURBO_1,                    "turbo_1_empty_icon");
        EMPTY_ICONS.put(UpgradeType.TURBO_2,                    "turbo_2_empty_icon");
        // DRIVE_TRACTION maps to this same name further down, so the two slots show the same empty
        // icon.
        EMPTY_ICONS.put(UpgradeType.DIFFERENTIAL,               "differential_icon_empty");
        EMPTY_ICONS.put(UpgradeType.TRANSMISSION,               "transmission_icon_empty");
        EMPTY_ICONS.put(UpgradeType.CENTER_BUMPER,              "center_bumper_empty_icon");
        EMPTY_ICONS.put(UpgradeType.FRAME_PART,                 "frame_part_empty_icon");
        EMPTY_ICONS.put(UpgradeType.FRONT_BUMPER,               "front_bumper_empty_icon");
        EMPTY_ICONS.put(UpgradeType.HEADLIGHT,                  "headlight_empty_icon");
        EMPTY_ICONS.put(UpgradeType.HOOD_PART,                  "hood_part_empty_icon");
        EMPTY_ICONS.put(UpgradeType.NEON_DISK,                  "neon_disk_empty_icon");
        EMPTY_ICONS.put(UpgradeType.NEON,                       "neon_empty_icon");
        EMPTY_ICONS.put(UpgradeType.REAR_BUMPER,                "rear_bumper_empty_icon");
        EMPTY_ICONS.put(UpgradeType.ROOF_PART,                  "roof_part_empty_icon");
        EMPTY_ICONS.put(UpgradeType.SPOILER,                    "spoiler_empty_icon");
        EMPTY_ICONS.put(UpgradeType.TRUNK_PART,                 "trunk_part_empty_icon");
        EMPTY_ICONS.put(UpgradeType.WHEEL_PART,                 "wheel_part_empty_icon");
        EMPTY_ICONS.put(UpgradeType.BRAKE_PAD,                  "brake_pad_empty_icon");
        EMPTY_ICONS.put(UpgradeType.DISK,                       "disk_empty_icon");
        EMPTY_ICONS.put(UpgradeType.TIRES,                      "tires_empty_icon");
        EMPTY_ICONS.put(UpgradeType.SPRING,                     "spring_empty_icon");
        EMPTY_ICONS.put(UpgradeType.SUSPENSION,                 "suspension_empty_icon");
        EMPTY_ICONS.put(UpgradeType.BRAKE,                      "brake_empty_icon");
        EMPTY_ICONS.put(UpgradeType.EXHAUST_MUFFLER,            "muffler_empty_icon");
        EMPTY_ICONS.put(UpgradeType.EXHAUST_OUTLET,             "exhaust_outlet_empty_icon");
        EMPTY_ICONS.put(UpgradeType.EXHAUST_MAINFOLD,           "exhaust_mainfold_empty_icon");
        EMPTY_ICONS.put(UpgradeType.AIR_FILTER,                 "air_filter_empty_icon");
        EMPTY_ICONS.put(UpgradeType.INTERCOOLER,                "intercooler_empty_icon");
        EMPTY_ICONS.put(UpgradeType.PIPES,                      "pipes_empty_icon");
        EMPTY_ICONS.put(UpgradeType.INTAKE_MAINFOLD,            "intake_mainfold_icon_empty");
        EMPTY_ICONS.put(UpgradeType.WESTGATE,                   "westgate_empty_icon");
        EMPTY_ICONS.put(UpgradeType.CAMSHAFTS,                  "camshafts_empty_icon");
        EMPTY_ICONS.put(UpgradeType.ECU,                        "ecu_empty_icon");
        EMPTY_ICONS.put(UpgradeType.TIMING_GEAR,                "timing_gear_empty_icon");
        EMPTY_ICONS.put(UpgradeType.RADIATOR,                   "radiator_empty_icon");
        EMPTY_ICONS.put(UpgradeType.OIL_INJECTORS,              "oil_injectors_empty_icon");
        EMPTY_ICONS.put(UpgradeType.OIL_COOLER,                 "oil_cooler_empty_icon");
        EMPTY_ICONS.put(UpgradeType.VILLY_BAR,                  "villy_bar_empty_icon");
        EMPTY_ICONS.put(UpgradeType.PNEUMO_SHIFTER,             "pneumo_shifter_empty_icon");
        EMPTY_ICONS.put(UpgradeType.CARDAN_SHAFT,               "cardan_shaft_empty_icon");
        // CHIP_1 through CHIP_6 all map to one name, so an empty chip slot looks the same whatever
        // its number.
        EMPTY_ICONS.put(UpgradeType.CHIP_1,                     "chip_empty_icon");
        EMPTY_ICONS.put(UpgradeType.CHIP_2,                     "chip_empty_icon");
        EMPTY_ICONS.put(UpgradeType.CHIP_3,                     "chip_empty_icon");
        EMPTY_ICONS.put(UpgradeType.CHIP_4,                     "chip_empty_icon");
        EMPTY_ICONS.put(UpgradeType.CHIP_5,                     "chip_empty_icon");
        EMPTY_ICONS.put(UpgradeType.CHIP_6,                     "chip_empty_icon");
        EMPTY_ICONS.put(UpgradeType.FRONT_SHAFT,                "front_shaft_empty_icon");
        EMPTY_ICONS.put(UpgradeType.REAR_SHAFT,                 "rear_shaft_empty_icon");
        // The front and rear hubs share one name, as do the front and rear suspension supports
        // below.
        EMPTY_ICONS.put(UpgradeType.FRONT_HUB,                  "hub_empty_icon");
        EMPTY_ICONS.put(UpgradeType.REAR_HUB,                   "hub_empty_icon");
        EMPTY_ICONS.put(UpgradeType.FRONT_SUSPENSION_SUPPORT,   "suspension_support_empty_icon");
        EMPTY_ICONS.put(UpgradeType.REAR_SUSPENSION_SUPPORT,    "suspension_support_empty_icon");
        EMPTY_ICONS.put(UpgradeType.DRIVE_TRACTION,             "differential_icon_empty");
        EMPTY_ICONS.put(UpgradeType.SAFETY_CAGE,                "safety_cage_empty_icon");
        EMPTY_ICONS.put(UpgradeType.ENGINE,                     "engine_empty_icon");
        EMPTY_ICONS.put(UpgradeType.MASS_BALANCE,               "mass_balance_empty_icon");
        EMPTY_ICONS.put(UpgradeType.GEAR_UNITS,                 "gear_units_empty_icon");
        // The name here has no link to the type's own name, so a search for "rotors" will not find
        // this icon.
        EMPTY_ICONS.put(UpgradeType.ROTORS,                     "compressor_empty_icon");
    }
    
    /**
     * The private constructor leaves the static lookup as the only way to use the class.
     */
    private EmptyIcons() {
        super();
    }
    
    /**
     * Returns null for a null type and also for any type with no entry, so callers must handle
     * null in both cases.
     */
    public static String getName(final UpgradeType type) {
        if(type != null) {
            return EMPTY_ICONS.get(type);
        }

        return null;
    }
}
