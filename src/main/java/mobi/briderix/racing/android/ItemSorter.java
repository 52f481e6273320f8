/*
 * Sorts the upgrades installed on the player car into three IntMap groups keyed 1, 2 and 3, and
 * records which of them can be crafted. fillGroups creates the empty groups. populate walks the
 * car slots and skips three kinds: empty slots, rank-1 items whose effective grade is the slot
 * category's setting, and items whose car type the filter rejects. It files each remaining item by
 * its blueprint state and then sorts by level. clearAll empties flaggedItems, and isFlagged reads
 * it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectSet;

/**
 * Класс для группировки улучшений машины, наследующий {@link ItemIndex}
 */
public class ItemSorter extends ItemIndex {

    /** набор улучшений, которые можно скрафтить */
    public final ObjectSet<CarUpgrade2> flaggedItems;

    /**
     * Конструктор
     * @param playerCar источник машины игрока
     */
    public ItemSorter(final ResultCallback5<UserCar> playerCar) {
        super(playerCar);
        flaggedItems = new ObjectSet<>();
    }

    @Override
    public void clearAll() {
        super.clearAll();
        // The crafting flags are cleared together with the base state, so flags from an earlier
        // populate do not carry over.
        flaggedItems.clear();
    }

    @Override
    public void fillGroups(IntMap<Array<CarUpgrade2>> groups) {
        Array<CarUpgrade2> groupA = new Array<>();
        Array<CarUpgrade2> groupB = new Array<>();
        Array<CarUpgrade2> groupC = new Array<>();

        // populate calls get(1), get(2) and get(3) and adds to the results without null checks, so
        // these three keys must exist before it runs.
        groups.put(1, groupA);
        groups.put(2, groupB);
        groups.put(3, groupC);
    }

    @Override
    public void populate(final UserCar car, final PartFilter filter, IntMap<Array<CarUpgrade2>> groups) {
        Array<CarUpgradeSlot<?>> carSlots = car.getSlotArray();

        for (CarUpgradeSlot slot : carSlots) {
            if (slot.isEmpty()) continue;

            CarUpgrade2 item = slot.getUpgrade();
            // The comparison uses ==, so an item is skipped only when its grade is the very same
            // object as the slot category's setting and its rank is 1.
            if (item.getEffectiveGrade() == UpgradeSlotSettingsDatabase.getUpgradeSlotSetting(slot.getCategory()) && item.getEffectiveGrade().getRank() == 1) continue;

            if (!filter.contains(item.getCarType())) continue;

            //check current upgrade
            boolean eq = item.getEffectiveGrade() == UpgradeSlotSettingsDatabase.getUpgradeSlotSetting(slot.getCategory());
            // eq marks an item at the slot category's setting grade. showDiod and crafted are
            // filled in from the blueprint below.
            boolean showDiod = false;
            boolean crafted = false;

            try {
                BlueprintHelper bp = GameApp.getInstance().getGameSession().findBlueprint(item);
                if (bp != null) {
                    // For example, a blueprint requiring 10 with 4 owned on a non-eq item sets
                    // showDiod.
                    if ((!eq && bp.getRequiredCount() > bp.getCount())) {
                        showDiod = true;
                    }
                    crafted = GameApp.getInstance().getGameSession().canCraft(bp);
                    ItemGrade.fromValue(bp.getStats().getGrade().getCode());
                } else {
                    // An item without a blueprint is always marked with showDiod.
                    showDiod = true;
                }

                if (crafted) flaggedItems.add(slot.getUpgrade());

                // eq always goes to group 3. Otherwise showDiod without craftability goes to group
                // 2, and everything else goes to group 1. For example, 4 of 10 with canCraft false
                // goes to group 2, while a craftable item goes to group 1 and is flagged.
                if (eq) {
                    groups.get(3).add(slot.getUpgrade());
                } else if (showDiod && !crafted) {
                    groups.get(2).add(slot.getUpgrade());
                } else {
                    groups.get(1).add(slot.getUpgrade());
                }
            } catch (Exception ex) {
                // A failure in one slot is reported, and the loop moves on to the next slot.
                AnalyticsReporter.reportException(ex);
            }
        }

        // The sort runs once, after every slot has been filed.
        sortAll(ItemIndex.BY_LEVEL);
    }

    /**
     * Можно ли скрафтить указанный предмет
     * @param upgrade предмет
     * @return флаг
     */
    public boolean isFlagged(final CarUpgrade2 upgrade) {
        // True only for upgrades that a populate has flagged since the last clearAll.
        return flaggedItems.contains(upgrade);
    }
}
