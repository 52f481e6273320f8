/*
 * Static lookup from TuningPart to the name of the icon shown for an empty slot of that part. The
 * map is filled once in the static initializer and read through iconFor, which returns null both
 * for a null part and for any part without an entry. Several parts share one name, so a name says
 * nothing certain about which part asked for it.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

public final class PartEmptyIcons {
  /**
   * A public mutable HashMap; anything that writes to it changes what iconFor returns for every
   * caller.
   */
  public static final Map<TuningPart, String> iconsByPart = new HashMap<>();

  static {
    // NONE maps to the empty string, which iconFor returns as is, unlike the null for unmapped
    // parts.
    iconsByPart.put(TuningPart.NONE, "");
    iconsByPart.put(TuningPart.PNEUMATIC_SUSPENSION, "pneumo_empty_icon");
    iconsByPart.put(TuningPart.TURBO_1, "turbo_1_empty_icon");
    iconsByPart.put(TuningPart.TURBO_2, "turbo_2_empty_icon");
    // Keep each name exactly as written; the endings differ between entries, as in this one.
    iconsByPart.put(TuningPart.DIFFERENTIAL, "differential_icon_empty");
    iconsByPart.put(TuningPart.TRANSMISSION, "transmission_icon_empty");
    iconsByPart.put(TuningPart.CENTER_BUMPER, "center_bumper_empty_icon");
    iconsByPart.put(TuningPart.FRAME_PART, "frame_part_empty_icon");
    iconsByPart.put(TuningPart.FRONT_BUMPER, "front_bumper_empty_icon");
    iconsByPart.put(TuningPart.HEADLIGHT, "headlight_empty_icon");
    iconsByPart.put(TuningPart.HOOD_PART, "hood_part_empty_icon");
    iconsByPart.put(TuningPart.NEON_DISK, "neon_disk_empty_icon");
    iconsByPart.put(TuningPart.NEON, "neon_empty_icon");
    iconsByPart.put(TuningPart.REAR_BUMPER, "rear_bumper_empty_icon");
    iconsByPart.put(TuningPart.ROOF_PART, "roof_part_empty_icon");
    iconsByPart.put(TuningPart.SPOILER, "spoiler_empty_icon");
    iconsByPart.put(TuningPart.TRUNK_PART, "trunk_part_empty_icon");
    iconsByPart.put(TuningPart.WHEEL_PART, "wheel_part_empty_icon");
    iconsByPart.put(TuningPart.BRAKE_PAD, "brake_pad_empty_icon");
    // DISK and DISK_IMAGE share one icon.
    iconsByPart.put(TuningPart.DISK, "disk_empty_icon");
    iconsByPart.put(TuningPart.DISK_IMAGE, "disk_empty_icon");
    iconsByPart.put(TuningPart.TIRES, "tires_empty_icon");
    iconsByPart.put(TuningPart.SPRING, "spring_empty_icon");
    iconsByPart.put(TuningPart.SUSPENSION, "suspension_empty_icon");
    iconsByPart.put(TuningPart.BRAKE, "brake_empty_icon");
    iconsByPart.put(TuningPart.EXHAUST_MUFFLER, "muffler_empty_icon");
    iconsByPart.put(TuningPart.EXHAUST_OUTLET, "exhaust_outlet_empty_icon");
    iconsByPart.put(TuningPart.EXHAUST_MAINFOLD, "exhaust_mainfold_empty_icon");
    iconsByPart.put(TuningPart.AIR_FILTER, "air_filter_empty_icon");
    iconsByPart.put(TuningPart.INTERCOOLER, "intercooler_empty_icon");
    iconsByPart.put(TuningPart.PIPES, "pipes_empty_icon");
    // This name also ends with icon_empty, like differential and transmission.
    iconsByPart.put(TuningPart.INTAKE_MAINFOLD, "intake_mainfold_icon_empty");
    iconsByPart.put(TuningPart.WESTGATE, "westgate_empty_icon");
    iconsByPart.put(TuningPart.CAMSHAFTS, "camshafts_empty_icon");
    iconsByPart.put(TuningPart.ECU, "ecu_empty_icon");
    iconsByPart.put(TuningPart.TIMING_GEAR, "timing_gear_empty_icon");
    iconsByPart.put(TuningPart.RADIATOR, "radiator_empty_icon");
    iconsByPart.put(TuningPart.OIL_INJECTORS, "oil_injectors_empty_icon");
    iconsByPart.put(TuningPart.OIL_COOLER, "oil_cooler_empty_icon");
    iconsByPart.put(TuningPart.VILLY_BAR, "villy_bar_empty_icon");
    iconsByPart.put(TuningPart.PNEUMO_SHIFTER, "pneumo_shifter_empty_icon");
    iconsByPart.put(TuningPart.CARDAN_SHAFT, "cardan_shaft_empty_icon");
    // All six chip slots share one icon.
    iconsByPart.put(TuningPart.CHIP_1, "chip_empty_icon");
    iconsByPart.put(TuningPart.CHIP_2, "chip_empty_icon");
    iconsByPart.put(TuningPart.CHIP_3, "chip_empty_icon");
    iconsByPart.put(TuningPart.CHIP_4, "chip_empty_icon");
    iconsByPart.put(TuningPart.CHIP_5, "chip_empty_icon");
    iconsByPart.put(TuningPart.CHIP_6, "chip_empty_icon");
    iconsByPart.put(TuningPart.FRONT_SHAFT, "front_shaft_empty_icon");
    // Both hubs share one icon, and so do both suspension supports.
    iconsByPart.put(TuningPart.REAR_SHAFT, "rear_shaft_empty_icon");
    iconsByPart.put(TuningPart.FRONT_HUB, "hub_empty_icon");
    iconsByPart.put(TuningPart.REAR_HUB, "hub_empty_icon");
    iconsByPart.put(TuningPart.FRONT_SUSPENSION_SUPPORT, "suspension_support_empty_icon");
    iconsByPart.put(TuningPart.REAR_SUSPENSION_SUPPORT, "suspension_support_empty_icon");
    // DRIVE_TRACTION reuses the differential icon.
    iconsByPart.put(TuningPart.DRIVE_TRACTION, "differential_icon_empty");
    iconsByPart.put(TuningPart.SAFETY_CAGE, "safety_cage_empty_icon");
    iconsByPart.put(TuningPart.ENGINE, "engine_empty_icon");
    iconsByPart.put(TuningPart.MASS_BALANCE, "mass_balance_empty_icon");
    iconsByPart.put(TuningPart.GEAR_UNITS, "gear_units_empty_icon");
    // ROTORS uses the compressor icon name, not one built from its own name.
    iconsByPart.put(TuningPart.ROTORS, "compressor_empty_icon");
    iconsByPart.put(TuningPart.FLASHERS, "flashers_empty_icon");
    iconsByPart.put(TuningPart.STROBOSCOPE, "stroboscope_empty_icon");
    iconsByPart.put(TuningPart.PROJECTOR, "projector_empty_icon");
    // Put order does not matter; each part has one entry, and a repeated put would replace the
    // earlier name.
    iconsByPart.put(TuningPart.NITRO, "nitro_empty_icon");
  }

  /**
   * A null part returns null; so does any part with no entry, so callers must handle null as well
   * as the empty string for NONE.
   */
  public static String iconFor(TuningPart tp) {
    return tp != null ? iconsByPart.get(tp) : null;
  }
}
