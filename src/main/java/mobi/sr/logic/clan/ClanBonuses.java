/*
 * Turns a clan's map of upgrades into numeric bonuses held in fields. applyUpgrades recomputes
 * every stored bonus from scratch on each call, and the getters read those results back. The
 * disabled flag is checked only at read time, so toggling it needs no recompute and leaves the
 * stored values intact. The member limit is computed first. It is the only value that ignores
 * disabled and the only one filled when onlyMemberLimit is set.
 */
package mobi.sr.logic.clan;

import java.util.concurrent.ConcurrentHashMap;

import mobi.sr.logic.clan.upgrade.ClanUpgrade;
import mobi.sr.logic.clan.upgrade.ClanUpgradeType;

/**
 * Класс для расчета бонусов от улучшений
 * */
public class ClanBonuses {
    /**
     * Level of the active MAX_MEMBERS upgrade, or 0 when that upgrade is missing or inactive.
     */
    private int maxMembers = 0;
    private int attemptsBonus = 0;
    private float torqueBonus = 0.0f;
    private float frictionBonus = 0.0f;
    private float massBonus = 0.0f;
    private float upgradeAdditionChance = 0.0f;

    /**
     * When true, every getter except getMaxMembers returns zero; the bonuses computed by
     * applyUpgrades stay stored.
     */
    private boolean disabled = false;

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public float getFrictionBonus() {
        return disabled ? 0.0f : frictionBonus;
    }

    public float getMassBonus() {
        return disabled ? 0.0f : massBonus;
    }

    /**
     * Fraction added to a blueprint's success chance (0.05 is 5 percent points).
     */
    public float getUpgradeAdditionChance() {
        return disabled ? 0.0f : upgradeAdditionChance;
    }

    /**
     * Not gated by disabled, so a disabled clan still reports its member limit.
     */
    public int getMaxMembers() {
        return maxMembers;
    }

    public float getTorqueBonus() {
        return disabled ? 0.0f : torqueBonus;
    }

    /**
     * Применяет бонусы от активного улучшения
     *
     * @throws IllegalArgumentException
     * */
    public void applyUpgrades(ConcurrentHashMap<ClanUpgradeType, ClanUpgrade> upgrades, boolean onlyMemberLimit) {
        // All six bonuses are zeroed before the null check, so a null map still clears earlier
        // results before the throw, and repeated calls never accumulate.
        maxMembers = 0;
        attemptsBonus = 0;
        torqueBonus = 0.0f;
        frictionBonus = 0.0f;
        massBonus = 0.0f;
        upgradeAdditionChance = 0.0f;

        if (upgrades == null) {
            throw new IllegalArgumentException("upgrades is null");
        }

        // Количество участников
        ClanUpgrade memberUpgrade = upgrades.get(ClanUpgradeType.MAX_MEMBERS);
        // The nested checks skip absent and inactive upgrades alike, and in both cases maxMembers
        // stays 0.
        if (memberUpgrade != null) {
            if (memberUpgrade.isActive()) {
                maxMembers = memberUpgrade.getLevel();
            }
        }

        // With onlyMemberLimit the method stops here, leaving every other bonus at the zero set
        // above.
        if (onlyMemberLimit) {
            return;
        }

        // Флаг на деньги
        ClanUpgrade flag = upgrades.get(ClanUpgradeType.MONEY_FLAG);
        if (flag != null) {
            flag.isActive();
        }

        // Флаг на чертежи
        flag = upgrades.get(ClanUpgradeType.BLUEPRINTS_FLAG);
        if (flag != null) {
            flag.isActive();
        }

        // Флаг на улучшение
        flag = upgrades.get(ClanUpgradeType.UPGRADE_FLAG);
        // Nothing else adds to upgradeAdditionChance, so its only possible values are 0 and 0.05.
        if (flag != null) {
            if (flag.isActive()) {
                upgradeAdditionChance += 0.05f;
            }
        }

        // Флаг на опыт
        flag = upgrades.get(ClanUpgradeType.EXP_FLAG);
        if (flag != null) {
            flag.isActive();
        }

        // Флаг на кол-во попыток
        flag = upgrades.get(ClanUpgradeType.ATTEMPTS_FLAG);
        // Nothing else adds to attemptsBonus, so it is either 0 or 5.
        if (flag != null) {
            if (flag.isActive()) {
                attemptsBonus += 5;
            }
        }

        // Флаг на крутящий момент 1
        flag = upgrades.get(ClanUpgradeType.TORQUE_FLAG_1);
        // Torque tiers add 1, 3 and 9 and stack: with flags 1 and 3 active, torqueBonus is 1 + 9 =
        // 10, and with all three it is 13.
        if (flag != null) {
            if (flag.isActive()) {
                torqueBonus += 1.0f;
            }
        }

        // Флаг на крутящий момент 2
        flag = upgrades.get(ClanUpgradeType.TORQUE_FLAG_2);
        if (flag != null) {
            if (flag.isActive()) {
                torqueBonus += 3.0f;
            }
        }

        // Флаг на крутящий момент 3
        flag = upgrades.get(ClanUpgradeType.TORQUE_FLAG_3);
        if (flag != null) {
            if (flag.isActive()) {
                torqueBonus += 9.0f;
            }
        }

        // Флаг на сцепление 1
        flag = upgrades.get(ClanUpgradeType.FRICTION_FLAG_1);
        // Friction tiers add 5, 10 and 35 and stack, reaching 50 with all three active.
        if (flag != null) {
            if (flag.isActive()) {
                frictionBonus += 5.0f;
            }
        }

        // Флаг на сцепление 2
        flag = upgrades.get(ClanUpgradeType.FRICTION_FLAG_2);
        if (flag != null) {
            if (flag.isActive()) {
                frictionBonus += 10.0f;
            }
        }

        // Флаг на сцепление 3
        flag = upgrades.get(ClanUpgradeType.FRICTION_FLAG_3);
        if (flag != null) {
            if (flag.isActive()) {
                frictionBonus += 35.0f;
            }
        }

        // Флаг на массу 1
        flag = upgrades.get(ClanUpgradeType.MASS_FLAG_1);
        // Mass tiers add 15, 20 and 50 and stack, reaching 85 with all three active.
        if (flag != null) {
            if (flag.isActive()) {
                massBonus += 15.0f;
            }
        }

        // Флаг на массу 2
        flag = upgrades.get(ClanUpgradeType.MASS_FLAG_2);
        if (flag != null) {
            if (flag.isActive()) {
                massBonus += 20.0f;
            }
        }

        // Флаг на массу 3
        flag = upgrades.get(ClanUpgradeType.MASS_FLAG_3);
        if (flag != null) {
            if (flag.isActive()) {
                massBonus += 50.0f;
            }
        }

        // Флаг на репутацию
        flag = upgrades.get(ClanUpgradeType.REPUTATION_FLAG);
        if (flag != null) {
            flag.isActive();
        }
    }

    public int getAttemptsBonus() {
        return disabled ? 0 : attemptsBonus;
    }
}
