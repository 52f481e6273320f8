/*
 * Groups part types into named sets so a caller can ask whether a type belongs to a category. Each
 * constant holds a list of types, and contains checks membership. FILTER_ALL is built by merging
 * the lists of the five other filters.
 */
package mobi.sr.logic.car.upgrades;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Фильтр определенных типов деталей автомобиля
 * 
 */
public enum UpgradeTypeFilter {
    /**
     * The suspension group also covers wheels and brakes: disks, tires, springs, supports and
     * brake pads.
     */
    FILTER_SUSPENSION(UpgradeType.DISK, UpgradeType.TIRES, UpgradeType.SPRING,
                    UpgradeType.SUSPENSION, UpgradeType.PNEUMATIC_SUSPENSION,
                    UpgradeType.FRONT_SUSPENSION_SUPPORT,
                    UpgradeType.REAR_SUSPENSION_SUPPORT, UpgradeType.BRAKE,
                    UpgradeType.BRAKE_PAD),

    /**
     * WHEEL_PART, HEADLIGHT, NEON and NEON_DISK are absent, so no filter, including FILTER_ALL,
     * contains them.
     */
    FILTER_HOOD(UpgradeType.FRAME_PART, UpgradeType.HOOD_PART,
                    UpgradeType.TRUNK_PART, UpgradeType.ROOF_PART,
                    UpgradeType.FRONT_BUMPER, UpgradeType.CENTER_BUMPER,
                    UpgradeType.REAR_BUMPER, UpgradeType.SPOILER),

    FILTER_EXHAUST(UpgradeType.EXHAUST_MAINFOLD,
                    UpgradeType.EXHAUST_OUTLET,
                    UpgradeType.EXHAUST_MUFFLER),

    FILTER_TURBO(UpgradeType.AIR_FILTER, UpgradeType.WESTGATE,
                    UpgradeType.GEAR_UNITS, UpgradeType.ROTORS,
                    UpgradeType.TURBO_1, UpgradeType.TURBO_2,
                    UpgradeType.PIPES, UpgradeType.INTERCOOLER,
                    UpgradeType.INTAKE_MAINFOLD),

    /**
     * ENGINE and TIMING_GEAR are not in this group or any other, so FILTER_ALL.contains(ENGINE) is
     * false.
     */
    FILTER_ENGINE(UpgradeType.TRANSMISSION, UpgradeType.DIFFERENTIAL,
                    UpgradeType.ECU, UpgradeType.RADIATOR,
                    UpgradeType.OIL_INJECTORS, UpgradeType.OIL_COOLER,
                    UpgradeType.CAMSHAFTS),

    /**
     * It can refer to the five filters above only because they are declared and initialised
     * earlier, so it must stay after them.
     */
    FILTER_ALL(FILTER_SUSPENSION, FILTER_HOOD, FILTER_EXHAUST, FILTER_TURBO,
                    FILTER_ENGINE);

    /**
     * Конструктор фильтра
     * 
     * @param types - список типов, которые надо показывать
     */
    UpgradeTypeFilter(UpgradeType... types) {
        // Arrays.asList gives a fixed-size list backed by the varargs array, so this filter's list
        // cannot grow.
        this.types = Arrays.asList(types);
    }

    /**
     * @param type - тип детали
     * @return содержит ли фильтр указанный тип
     */
    public boolean contains(UpgradeType type) {
        return types.contains(type);
    }

    /**
     * Concatenates the member filters' lists in order without removing duplicates; the five groups
     * share no types now, so the merged list holds 36 entries.
     */
    UpgradeTypeFilter(UpgradeTypeFilter... filters) {
        types = new ArrayList<UpgradeType>();
        for (UpgradeTypeFilter element : filters) {
            types.addAll(element.types);
        }
    }

    /**
     * Not final and assigned once by whichever constructor runs; it is never modified after
     * construction.
     */
    private List<UpgradeType> types;
}
