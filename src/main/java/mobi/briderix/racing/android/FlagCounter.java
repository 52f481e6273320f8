/*
 * Counts how many of a clan's fifteen flag upgrades are still running.
 */
package mobi.briderix.racing.android;

import java.util.EnumSet;

public class FlagCounter {

    public static final EnumSet<FlagType> ALL_FLAGS =
            EnumSet.of(
                    FlagType.MONEY_FLAG,
                    FlagType.EXP_FLAG,
                    FlagType.BLUEPRINTS_FLAG,
                    FlagType.UPGRADE_FLAG,
                    FlagType.ATTEMPTS_FLAG,
                    FlagType.TORQUE_FLAG_1,
                    FlagType.TORQUE_FLAG_2,
                    FlagType.TORQUE_FLAG_3,
                    FlagType.FRICTION_FLAG_1,
                    FlagType.FRICTION_FLAG_2,
                    FlagType.FRICTION_FLAG_3,
                    FlagType.MASS_FLAG_1,
                    FlagType.MASS_FLAG_2,
                    FlagType.MASS_FLAG_3,
                    FlagType.REPUTATION_FLAG
            );

    /**
     * A flag counts only when the clan has an upgrade for it and that upgrade has time left. For
     * example, MONEY_FLAG with 5000 ms left, EXP_FLAG at 0 and all others null give 1. A null clan
     * throws NullPointerException on the first lookup.
     */
    public static int countOwnedFlags(Clan clan) {
        int result = 0;

        // EnumSet iterates in enum declaration order, but the order does not affect the count.
        for (FlagType flag : ALL_FLAGS) {
            Event2 upgrade = clan.getUpgrade(flag);
            if (upgrade != null && upgrade.getRemainingMillis() > 0) {
                result += 1;

            }
        }

        return result;
    }
}
