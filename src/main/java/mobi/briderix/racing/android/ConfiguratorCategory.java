/*
 * Groups configurator slots into categories, each with a label key and either a list of CarSlot
 * values or a list of FlagType values. The varargs type selects the constructor, and each
 * constructor fills exactly one of slots and flags. The other list stays null, so
 * CATEGORY_CLAN_BONUSES has null slots and every other constant has null flags. Both lists keep
 * the declaration order.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.List;

/**
 * Car configurator category
 *
 */
public enum ConfiguratorCategory {

    CATEGORY_ENGINE("L_CONFIGURATOR_CATEGORY_ENGINE",
            CarSlot.TRANSMISSION_SLOT,
            CarSlot.PNEUMO_SHIFTER_SLOT,
            CarSlot.DIFFERENTIAL_SLOT),

    CATEGORY_TURBO("L_CONFIGURATOR_CATEGORY_TURBO",
            CarSlot.AIR_FILTER_SLOT,
            CarSlot.WESTGATE_SLOT,
            CarSlot.INTAKE_MAINFOLD_SLOT,
            CarSlot.PIPE_SLOT,
            CarSlot.INTERCOOLER_SLOT,
            CarSlot.GEARS_SLOT,
            CarSlot.ROTOR_SLOT,
            CarSlot.TURBO_1_SLOT,
            CarSlot.TURBO_2_SLOT),

    CATEGORY_EXHAUST("L_CONFIGURATOR_CATEGORY_EXHAUST",
            CarSlot.EXHAUST_MAINFOLD_SLOT,
            CarSlot.EXHAUST_OUTLET_SLOT,
            CarSlot.EXHAUST_MUFFLER_SLOT),

    CATEGORY_SUSPENSION("L_CONFIGURATOR_CATEGORY_SUSPENSION",
            CarSlot.DISK_SLOT,
            CarSlot.FRONT_DISK_SLOT,
            CarSlot.TIRES_SLOT,
            CarSlot.FRONT_TIRES_SLOT,
            CarSlot.REAR_SPRING_SLOT,
            CarSlot.FRONT_SPRING_SLOT,
            CarSlot.REAR_SUSPENSION_SLOT,
            CarSlot.FRONT_SUSPENSION_SLOT,
            CarSlot.REAR_BRAKE_SLOT,
            CarSlot.FRONT_BRAKE_SLOT,
            CarSlot.REAR_BRAKE_PAD_SLOT,
            CarSlot.FRONT_BRAKE_PAD_SLOT,
            CarSlot.PNEUMO_SLOT),

    CATEGORY_HOOD("L_CONFIGURATOR_CATEGORY_HOOD",
            CarSlot.FRAME_SLOT,
            CarSlot.HOOD_SLOT,
            CarSlot.TRUNK_SLOT,
            CarSlot.ROOF_SLOT,
            CarSlot.FRONT_BUMPER_SLOT,
            CarSlot.CENTER_BUMPER_SLOT,
            CarSlot.REAR_BUMPER_SLOT,
            CarSlot.SPOILER_SLOT,
            CarSlot.VILLY_BAR_SLOT),

    CATEGORY_SWAP("L_CONFIGURATOR_CATEGORY_SWAP",
            CarSlot.SAFETY_CAGE_SLOT,
            CarSlot.ENGINE_SLOT,
            CarSlot.MASS_BALANCE_SLOT,
            CarSlot.DRIVE_TRACTION_SLOT),

	/**
	 * Reuses CATEGORY_SWAP's label key, so getName gives both constants the same name even though
	 * they hold different slots.
	 */
	ASSEMBLE_SWAP("L_CONFIGURATOR_CATEGORY_SWAP",
            CarSlot.FRONT_HUB_SLOT_1,
            CarSlot.FRONT_HUB_SLOT_2,
            CarSlot.REAR_HUB_SLOT_1,
            CarSlot.REAR_HUB_SLOT_2,
            CarSlot.FRONT_SHAFT_SLOT_1,
            CarSlot.FRONT_SHAFT_SLOT_2,
            CarSlot.REAR_SHAFT_SLOT_1,
            CarSlot.REAR_SHAFT_SLOT_2,
            CarSlot.FRONT_SUSPENSION_SUPPORT_SLOT_1,
            CarSlot.FRONT_SUSPENSION_SUPPORT_SLOT_2,
            CarSlot.REAR_SUSPENSION_SUPPORT_SLOT_1,
            CarSlot.REAR_SUSPENSION_SUPPORT_SLOT_2,
            CarSlot.CARDAN_SHAFT_SLOT,
            CarSlot.CHIP_1_SLOT,
            CarSlot.CHIP_2_SLOT,
            CarSlot.CHIP_3_SLOT,
            CarSlot.CHIP_4_SLOT,
            CarSlot.CHIP_5_SLOT,
            CarSlot.CHIP_6_SLOT),

    CATEGORY_CLAN_BONUSES("L_CONFIGURATOR_CATEGORY_CLAN_BONUSES",
            FlagType.TORQUE_FLAG_1,
            FlagType.TORQUE_FLAG_2,
            FlagType.TORQUE_FLAG_3,
            FlagType.FRICTION_FLAG_1,
            FlagType.FRICTION_FLAG_2,
            FlagType.FRICTION_FLAG_3,
            FlagType.MASS_FLAG_1,
            FlagType.MASS_FLAG_2,
            FlagType.MASS_FLAG_3);

    /**
     * Arrays.asList gives a fixed-size list backed by the varargs array: set works, but add and
     * remove throw UnsupportedOperationException. Both fields are public and non-final, so callers
     * can replace them.
     */
    public List<CarSlot> slots;
    public List<FlagType> flags;

    public final String labelKey;

    ConfiguratorCategory(String name, CarSlot... slots) {
        this.labelKey = name;
        this.slots = Arrays.asList(slots);
    }

    ConfiguratorCategory(String name, FlagType... flags) {
        this.labelKey = name;
        this.flags = Arrays.asList(flags);
    }

    /**
     * Returns null for every constant except CATEGORY_CLAN_BONUSES.
     */
    public List<FlagType> getFlags() {
        return flags;
    }

    /**
     * Returns null for CATEGORY_CLAN_BONUSES, so callers must check before iterating.
     */
    public List<CarSlot> getSlots() {
        return slots;
    }

    /**
     * Returns the label key passed to the constructor, not the constant's name().
     */
    public String getName() {
    	return labelKey;
    }
}
