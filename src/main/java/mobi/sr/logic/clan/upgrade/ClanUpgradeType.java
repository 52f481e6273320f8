/*
 * Lists the clan upgrade kinds, each with a fixed integer code that ClanUpgrade writes in
 * toProto() and reads back through fromValue(). fromValue() scans every constant and returns NONE
 * for an unknown code.
 */
package mobi.sr.logic.clan.upgrade;

public enum ClanUpgradeType {
    NONE(0),
    MONEY_FLAG(1),
    EXP_FLAG(2),
    BLUEPRINTS_FLAG(3),

    @Deprecated
    UPGRADE_FLAG(4),
    ATTEMPTS_FLAG(8),
    TORQUE_FLAG_1(9),
    TORQUE_FLAG_2(10),
    TORQUE_FLAG_3(11),
    FRICTION_FLAG_1(12),
    FRICTION_FLAG_2(13),
    FRICTION_FLAG_3(14),
    MASS_FLAG_1(15),
    MASS_FLAG_2(16),
    MASS_FLAG_3(17),
    REPUTATION_FLAG(18),
    /**
     * Codes 5 to 7 are declared after 18, so ordinal() and value differ for most constants.
     */
    TUNING_BOXES(5),
    PAINT_BOXES(6),
    MAX_MEMBERS(7);

    public final int value;

    private ClanUpgradeType(int value) {
        this.value = value;
    }

    public static ClanUpgradeType fromValue(int value) {
        for (ClanUpgradeType val : values()) {
            if (val.value == value) {
                return val;
            }
        }
        return NONE;
    }
}
