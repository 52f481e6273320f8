/*
 * Collects the bonuses granted by active upgrade flags. applyUpgrades first resets every field to
 * its base value, money and reputation 1 and the rest 0. It then looks up each flag and applies
 * that flag's own value when the entry is present and active. The disabled switch zeroes attempts,
 * friction, mass and torque through their getters, while the stored fields and maxMembers stay as
 * they are.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.ConcurrentHashMap;

public class UpgradeStats {
    /**
     * Read only by the getters; applyUpgrades ignores it.
     */
    public boolean disabled = false;

    public float money = 1;
    public float blueprints = 0;
    @Deprecated
    public float legacy = 0;
    public int exp = 0;
    public int maxMembers = 0;
    public int attempts = 0;
    public float torque = 0;
    public float friction = 0;
    public float mass = 0;
    public float reputation = 1;

    public int getAttempts() {
        return disabled ? 0 : attempts;
    }

    public float getFriction() {
        return disabled ? 0 : friction;
    }

    public float getMass() {
        return disabled ? 0 : mass;
    }

    public int getMaxMembers() {
        return maxMembers;
    }

    public float getTorque() {
        return disabled ? 0 : torque;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void applyUpgrades(ConcurrentHashMap<FlagType, Event2> upgrades, boolean onlyMembers) {
        // The reset runs before the null check, so a null map still leaves base values behind
        // before the exception.
        this.money = 1;
        this.blueprints = 0;
        this.legacy = 0;
        this.exp = 0;
        this.maxMembers = 0;
        this.attempts = 0;
        this.torque = 0;
        this.friction = 0;
        this.mass = 0;
        this.reputation = 1;
        if (upgrades == null) {
            throw new IllegalArgumentException("upgrades is null");
        }
        Event2 up = upgrades.get(FlagType.MAX_MEMBERS);
        if (up != null && up.isActive()) {
            // Only maxMembers takes the entry's clamped level; every other bonus takes a value
            // from the FlagType constant, not from the entry.
            this.maxMembers = up.getClampedLevel();
        }
        // With onlyMembers set, every field except maxMembers stays at its base value.
        if (onlyMembers) {
            return;
        }
        FlagType flag = FlagType.MONEY_FLAG;
        up = upgrades.get(flag);
        if (up != null && up.isActive()) {
            // Money, blueprints and reputation are replaced, not summed.
            this.money = flag.getValue();
        }
        flag = FlagType.BLUEPRINTS_FLAG;
        up = upgrades.get(flag);
        if (up != null && up.isActive()) {
            this.blueprints = flag.getValue();
        }
        flag = FlagType.EXP_FLAG;
        up = upgrades.get(flag);
        if (up != null && up.isActive()) {
            // EXP and attempts are ints, so they take the flag's rounded value.
            this.exp = flag.getRoundedValue();
        }
        flag = FlagType.ATTEMPTS_FLAG;
        up = upgrades.get(flag);
        if (up != null && up.isActive()) {
            this.attempts = flag.getRoundedValue();
        }
        flag = FlagType.TORQUE_FLAG_1;
        up = upgrades.get(flag);
        if (up != null && up.isActive()) {
            // Torque, friction and mass each sum three tiers: if torque tiers 1 and 2 were active
            // with values 0.05 and 0.1, torque would become 0.15.
            this.torque += flag.getValue();
        }
        flag = FlagType.TORQUE_FLAG_2;
        up = upgrades.get(flag);
        if (up != null && up.isActive()) {
            this.torque += flag.getValue();
        }
        flag = FlagType.TORQUE_FLAG_3;
        up = upgrades.get(flag);
        if (up != null && up.isActive()) {
            this.torque += flag.getValue();
        }
        flag = FlagType.FRICTION_FLAG_1;
        up = upgrades.get(flag);
        if (up != null && up.isActive()) {
            this.friction += flag.getValue();
        }
        flag = FlagType.FRICTION_FLAG_2;
        up = upgrades.get(flag);
        if (up != null && up.isActive()) {
            this.friction += flag.getValue();
        }
        flag = FlagType.FRICTION_FLAG_3;
        up = upgrades.get(flag);
        if (up != null && up.isActive()) {
            this.friction += flag.getValue();
        }
        flag = FlagType.MASS_FLAG_1;
        up = upgrades.get(flag);
        if (up != null && up.isActive()) {
            this.mass += flag.getValue();
        }
        flag = FlagType.MASS_FLAG_2;
        up = upgrades.get(flag);
        if (up != null && up.isActive()) {
            this.mass += flag.getValue();
        }
        flag = FlagType.MASS_FLAG_3;
        up = upgrades.get(flag);
        if (up != null && up.isActive()) {
            this.mass += flag.getValue();
        }
        flag = FlagType.REPUTATION_FLAG;
        up = upgrades.get(flag);
        if (up != null && up.isActive()) {
            this.reputation = flag.getValue();
        }
    }
}
