/*
 * Lists car parameters. Each one holds a localisation key for its label, a key for its unit and an
 * atlas icon name, and several have an empty icon name. Some constants share strings: the three
 * radius entries all use L_PROPERTY_RADIUS and differ only in unit key, and CAMSHAFT_DELTA_LIST
 * repeats TORQUE_DELTA_LIST. So the constant, not its label, tells which parameter is meant. The
 * constructor gives every constant the same colour, and allProperties returns a new array of all
 * the constants.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

/**
 * Параметры машины
 *
 */
public enum CarProperty {
    /**
     * The first five entries (type, the two ids, packed and icon) use the none unit key and an
     * empty icon name.
     */
    TYPE("L_PROPERTY_TYPE", "L_PROPERTY_UNIT_NONE", ""),
    ID("L_PROPERTY_ID", "L_PROPERTY_UNIT_NONE", ""),
    PACKED("L_PROPERTY_PACKED", "L_PROPERTY_UNIT_NONE", ""),
    BASE_ID("L_PROPERTY_BASE_ID", "L_PROPERTY_UNIT_NONE", ""),
    ICON("L_PROPERTY_ICON", "L_PROPERTY_UNIT_NONE", ""),
    PRICE("L_PROPERTY_PRICE", "L_PROPERTY_UNIT_PRICE", "property_icon_price"),
    DUMPING("L_PROPERTY_DUMPING", "L_PROPERTY_UNIT_DUMPING", "property_icon_dumping"),
    /**
     * These three share a label key and icon and differ only in unit key: inch for disk and tyre
     * radius, millimetre for brake radius.
     */
    DISK_RADIUS_INCH("L_PROPERTY_RADIUS", "L_PROPERTY_UNIT_RADIUS_INCH", "property_icon_radius"),
    TIRES_RADIUS_INCH("L_PROPERTY_RADIUS", "L_PROPERTY_UNIT_RADIUS_INCH", "property_icon_radius"),
    BRAKE_RADIUS_MM("L_PROPERTY_RADIUS", "L_PROPERTY_UNIT_RADIUS_MM", "property_icon_radius"),
    RIGIDNESS("L_PROPERTY_RIGIDNESS", "L_PROPERTY_UNIT_RIGIDNESS", "property_icon_rigidness"),
    ROAD_GRIP("L_PROPERTY_ROAD_GRIP", "L_PROPERTY_UNIT_ROAD_GRIP", "property_icon_adhesion"),
    SIZE("L_PROPERTY_SIZE", "L_PROPERTY_UNIT_SIZE", "property_icon_size"),
    WEIGHT("L_PROPERTY_WEIGHT", "L_PROPERTY_UNIT_WEIGHT", "property_icon_weight"),
    /**
     * Both percentage weight entries use the weight icon with the none unit key. Only the delta
     * variant has its own label key.
     */
    WEIGHT_PERCENT("L_PROPERTY_WEIGHT", "L_PROPERTY_UNIT_NONE", "property_icon_weight"),
    WEIGHT_PERCENT_DELTA("L_PROPERTY_WEIGHT_DELTA", "L_PROPERTY_UNIT_NONE", "property_icon_weight"),

    /**
     * CONTROL uses the adhesion icon, as ROAD_GRIP and BRAKE_PAD_COEFFICIENT also do.
     */
    CONTROL("L_PROPERTY_CONTROL", "L_PROPERTY_UNIT_NONE", "property_icon_adhesion"),
    /**
     * Every entry from HP through TURBO_START_RPM shows the hp icon.
     */
    HP("L_PROPERTY_HP", "L_PROPERTY_UNIT_HP", "property_icon_hp"),
    PSI("L_PROPERTY_PSI", "L_PROPERTY_UNIT_PSI", "property_icon_hp"),
    HP_ADD("L_PROPERTY_HP_ADD", "L_PROPERTY_UNIT_HP_ADD", "property_icon_hp"),
    TORQUE_ADD("L_PROPERTY_TORQUE_ADD", "L_PROPERTY_UNIT_TORQUE_ADD", "property_icon_hp"),
    TORQUE_DELTA_LIST("L_PROPERTY_TORQUE_DELTA_LIST", "L_PROPERTY_UNIT_TORQUE_DELTA_LIST", "property_icon_hp"),
    PSI_ADD("L_PROPERTY_PSI_ADD", "L_PROPERTY_UNIT_PSI_ADD", "property_icon_hp"),
    PSI_BY_LITER("L_PROPERTY_PSI_BY_LITER", "L_PROPERTY_UNIT_PSI_BY_LITER", "property_icon_hp"),
    PSI_MULTIPLER("L_PROPERTY_PSI_MULTIPLER", "L_PROPERTY_UNIT_PSI_MULTIPLER", "property_icon_hp"),
    TURBO_START_RPM("L_TURBO_START_RPM", "L_PROPERTY_TURBO_START_RPM_UNIT", "property_icon_hp"),
    SETTING("L_PROPERTY_SETTING", "L_PROPERTY_UNIT_SETTING", "property_icon_settings"),
    CLEARANCE("L_PROPERTY_CLEARANCE", "L_PROPERTY_UNIT_CLEARANCE", "property_icon_clearance"),
    BRAKE_PAD_COEFFICIENT("L_PROPERTY_BRAKE_PAD_COEFFICIENT", "L_PROPERTY_UNIT_BRAKE_PAD_COEFFICIENT", "property_icon_adhesion"),
    GEARS("L_PROPERTY_GEARS", "L_PROPERTY_UNIT_GEARS", "property_icon_gears"),
    ANTI_LAG("L_PROPERTY_ANTI_LAG", "L_PROPERTY_UNIT_ANTI_LAG", ""),
    COOLING_RATIO("L_PROPERTY_COOLING_RATIO", "L_PROPERTY_UNIT_COOLING_RATIO", "property_icon_cooling"),
    FUEL_CONFIG("L_PROPERTY_FUEL_CONFIG", "L_PROPERTY_UNIT_FUEL_CONFIG", ""),
    /**
     * Its label, unit and icon strings are all the same as TORQUE_DELTA_LIST's, so the two are
     * shown the same way.
     */
    CAMSHAFT_DELTA_LIST("L_PROPERTY_TORQUE_DELTA_LIST", "L_PROPERTY_UNIT_TORQUE_DELTA_LIST", "property_icon_hp"),
    MAX_RPM("L_PROPERTY_MAX_RPM", "L_PROPERTY_UNIT_MAX_RPM", "property_icon_max_rpm"),
    MAIN_GEAR("L_PROPERTY_MAIN_GEAR", "L_PROPERTY_UNIT_NONE", "property_icon_mainpair"),
    GEARS_LIST("L_PROPERTY_GEARS_LIST", "L_PROPERTY_UNIT_NONE", ""),
    /**
     * SHIFT_SPEED, ENGINE_TORQUE and NITRO_VOLUME use icon names starting with property_icons_
     * rather than property_icon_.
     */
    SHIFT_SPEED("L_PROPERTY_SHIFT_SPEED", "L_PROPERTY_UNIT_SEC", "property_icons_shift_speed"),
    CAR_CLASSES("L_PROPERTY_CAR_CLASSES", "L_PROPERTY_UNIT_CAR_CLASSES", "property_icon_carclass"),
    DIFFERENTIAL_REAR("L_PROPERTY_DIFFERENTIAL_REAR", "L_PROPERTY_UNIT_DIFFERENTIAL_REAR", ""),
    DIFFERENTIAL_FRONT("L_PROPERTY_DIFFERENTIAL_FRONT", "L_PROPERTY_UNIT_DIFFERENTIAL_FRONT", ""),
    CUT_OFF_RPM("L_PROPERTY_CUT_OFF_RPM", "L_PROPERTY_UNIT_CUT_OFF_RPM", "property_icon_add_rpm"),
    ENGINE_VOLUME("L_PROPERTY_ENGINE_VOLUME", "L_PROPERTY_UNIT_ENGINE_VOLUME", "property_icon_vengine"),
    ENGINE_HP("L_PROPERTY_ENGINE_HP", "L_PROPERTY_UNIT_ENGINE_HP", "property_icon_power"),
    ENGINE_TORQUE("L_PROPERTY_ENGINE_TORQUE", "L_PROPERTY_UNIT_ENGINE_TORQUE", "property_icons_torque"),
    BASE_MASS("L_PROPERTY_BASE_MASS", "L_PROPERTY_UNIT_BASE_MASS", "property_icon_weight"),
    CAR_CLASS("L_PROPERTY_CAR_CLASS", "L_PROPERTY_UNIT_CAR_CLASS", "property_icon_carclass"),
    CX("L_PROPERTY_CX", "L_PROPERTY_UNIT_CX", "property_icon_air"),
    CAR("L_PROPERTY_CAR", "L_PROPERTY_UNIT_NONE", "property_icon_car"),
    MASS_BALANCE("L_PROPERTY_MASS_BALANCE", "L_PROPERTY_UNIT_MASS_BALANCE", "property_icon_weight"),
    START_RPM("L_PROPERTY_START_RPM", "L_PROPERTY_UNIT_NONE", "property_icon_max_rpm"),
    END_RPM("L_PROPERTY_END_RPM", "L_PROPERTY_UNIT_NONE", "property_icon_max_rpm"),

    /**
     * The _ADD variants copy the label, unit and icon strings of START_RPM and END_RPM exactly.
     */
    START_RPM_ADD("L_PROPERTY_START_RPM", "L_PROPERTY_UNIT_NONE", "property_icon_max_rpm"),
    END_RPM_ADD("L_PROPERTY_END_RPM", "L_PROPERTY_UNIT_NONE", "property_icon_max_rpm"),

    NITRO_VOLUME("L_PROPERTY_NITRO_VOLUME", "L_PROPERTY_UNIT_ENGINE_VOLUME", "property_icons_n2o_volume"),
    ;

    public final String propertyName;
    public final String unitName;
    public final String iconName;
    /**
     * Always refers to the shared Color.WHITE instance, so changing its components would change
     * that library constant for every user.
     */
    public final Color color;

    private CarProperty(String propertyName, String unitName, String icon) {
        this.propertyName = propertyName;
        this.unitName = unitName;
        this.iconName = icon;
        this.color = Color.WHITE;
    }

    /**
     * @return массив всех параметров
     */
    public static CarProperty[] allProperties() {
        // Builds a new array on each call, so callers may change it freely. It lists all 55
        // constants in the same order as their declaration.
        CarProperty[] props = new CarProperty[]{TYPE, ID, PACKED, BASE_ID, ICON, PRICE, DUMPING, DISK_RADIUS_INCH,
                TIRES_RADIUS_INCH, BRAKE_RADIUS_MM, RIGIDNESS, ROAD_GRIP, SIZE, WEIGHT, WEIGHT_PERCENT,
                WEIGHT_PERCENT_DELTA, CONTROL, HP, PSI, HP_ADD, TORQUE_ADD, TORQUE_DELTA_LIST, PSI_ADD,
                PSI_BY_LITER, PSI_MULTIPLER, TURBO_START_RPM, SETTING, CLEARANCE, BRAKE_PAD_COEFFICIENT, GEARS,
                ANTI_LAG, COOLING_RATIO, FUEL_CONFIG, CAMSHAFT_DELTA_LIST, MAX_RPM, MAIN_GEAR, GEARS_LIST,
                SHIFT_SPEED, CAR_CLASSES, DIFFERENTIAL_REAR, DIFFERENTIAL_FRONT, CUT_OFF_RPM, ENGINE_VOLUME,
                ENGINE_HP, ENGINE_TORQUE, BASE_MASS, CAR_CLASS, CX, CAR, MASS_BALANCE,
                START_RPM, END_RPM, START_RPM_ADD, END_RPM_ADD, NITRO_VOLUME};
        return props;
    }
}
