/*
 * Contract for a container of upgrades: find a mutable slot by id, list and add upgrades, set
 * capacity and count them.
 */
package mobi.briderix.racing.android;

public interface UpgradeContainer extends ResultFactory2 {
    Achievement.MutableAchievement findSlotFor(AchievementId id);

    Iterable<? extends Achievement> getUpgrades();

    void setCapacity(int capacity);

    void addUpgrade(Achievement.MutableAchievement upgrade);

    int getCount();
}
