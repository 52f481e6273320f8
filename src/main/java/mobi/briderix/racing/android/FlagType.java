/*
 * Enumerates flag kinds by numeric id, each optionally carrying an icon name and a float value,
 * and fromId maps a stored id back to a constant. Ids are not in declaration order, since 5 to 7
 * are declared last.
 */
package mobi.briderix.racing.android;

public enum FlagType {

    NONE(0),
    MONEY_FLAG(1, "icon_money_flag", 1.2f),
    EXP_FLAG(2, "icon_exp_flag", 1),
    BLUEPRINTS_FLAG(3, "icon_blueprints_flag", 0.1f),
    @Deprecated
    UPGRADE_FLAG(4, "icon_upgrade_flag", 0.1f),
    ATTEMPTS_FLAG(8, "icon_attempts_flag", 5),

    TORQUE_FLAG_1(9, "icon_torque_flag", 1),
    TORQUE_FLAG_2(10, "icon_torque_flag", 3),
    TORQUE_FLAG_3(11, "icon_torque_flag", 9),

    FRICTION_FLAG_1(12, "icon_friction_flag", 5),
    FRICTION_FLAG_2(13, "icon_friction_flag", 10),
    FRICTION_FLAG_3(14, "icon_friction_flag", 35),

    MASS_FLAG_1(15, "icon_mass_flag", 15),
    MASS_FLAG_2(16, "icon_mass_flag", 20),
    MASS_FLAG_3(17, "icon_mass_flag", 50),

    REPUTATION_FLAG(18, "icon_reputation_flag", 1.3f),
    TUNING_BOXES(5),
    PAINT_BOXES(6),
    MAX_MEMBERS(7)

    ;
    public final int id;
    public final String iconName;
    /**
     * Not final, so a change made at runtime is seen by every user of the constant.
     */
    public float value;

    /**
     * Used by the id-only constants: the icon name is null and the value stays at 0.
     */
    FlagType(int id) {
        this.id = id;
        this.iconName = null;
    }

    FlagType(int id, String iconName, float value) {
        this.id = id;
        this.iconName = iconName;
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public String getIconName() {
        return iconName;
    }

    public int getId() {
        return id;
    }

    /**
     * Rounds half up: 1.2f gives 1, 1.3f gives 1 and 0.1f gives 0.
     */
    public int getRoundedValue() {
        return Math.round(value);
    }

    /**
     * Linear search over all constants. An id with no match, such as 19, yields NONE rather than
     * null.
     */
    public static FlagType fromId(int id) {
        for (FlagType fl : values()) {
            if (fl.id == id)
                return fl;
        }
        return NONE;
    }
}
