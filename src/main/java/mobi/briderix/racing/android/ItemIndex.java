/*
 * Keeps upgrade items grouped by int key for a car supplied through a callback. Subclasses create
 * the groups once in fillGroups during construction and fill them in populate. reloadFor empties
 * every group, records the filter and repopulates only when carSource.getError() yields a car.
 * Lookups for unknown keys fall back to one shared empty array, and groups can be sorted, for
 * example with BY_LEVEL.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import java.util.Comparator;
import java.util.Iterator;

public abstract class ItemIndex {
    /**
     * Shared fallback for every lookup miss; adding to it would show up under every unknown key.
     */
    public final static Array<CarUpgrade2> EMPTY_ITEMS = new Array<>(0);

    public final ResultCallback5<UserCar> carSource;
    public final IntMap<Array<CarUpgrade2>> itemsByKey = new IntMap<>();
    public PartFilter currentFilter;

    /**
     * Sorts ascending by grade rank: ranks 3 and 1 give 2, so the rank-1 item comes first.
     */
    public final static Comparator<CarUpgrade2> BY_LEVEL = (left, right) -> {
        ItemGrade leftLevel = left.getEffectiveGrade();
        ItemGrade rightLevel = right.getEffectiveGrade();
        return leftLevel.getRank() - rightLevel.getRank();
    };

    public ItemIndex(ResultCallback5<UserCar> carSource) {
        this.carSource = carSource;
        // fillGroups runs inside this constructor, before any subclass field initialisers, so
        // implementations should rely only on the map they are given.
        fillGroups(this.itemsByKey);
    }

    public abstract void fillGroups(IntMap<Array<CarUpgrade2>> itemsByType2);

    public void clearAll() {
        Iterator<IntMap.Entry<Array<CarUpgrade2>>> iterator = this.itemsByKey.iterator();
        while (iterator.hasNext())
            iterator.next().value.clear();
    }

    public abstract void populate(UserCar car2, PartFilter slot2, IntMap<Array<CarUpgrade2>> materialIds);

    public Iterable<CarUpgrade2> getItems(int materialId) {
        return itemsByKey.get(materialId, EMPTY_ITEMS);
    }

    public boolean isEmptyFor(int materialId) {
        return this.itemsByKey.get(materialId, EMPTY_ITEMS).isEmpty();
    }

    public boolean isCompatible(CarUpgrade2 item) {
        // Finds the car's slot for this item's id and compares the item's grade by reference with
        // the setting for that slot's category.
        CarUpgradeSlot<?> findSlotById = this.carSource.getState().findSlotById(item.getId());
        return item.getEffectiveGrade() == UpgradeSlotSettingsDatabase.getUpgradeSlotSetting(findSlotById.getCategory());
    }

    public boolean hasItems(int materialId) {
        return !this.isEmptyFor(materialId);
    }

    public void sortAll(Comparator<CarUpgrade2> comparator) {
        for (IntMap.Entry<Array<CarUpgrade2>> group : this.itemsByKey) {
            group.value.sort(comparator);
        }
    }

    public void reloadFor(PartFilter slot) {
        clearAll();

        this.currentFilter = slot;
        // With no car the groups stay empty after clearAll, but currentFilter has already been
        // updated.
        UserCar application = carSource.getError();
        if (application == null) return;

        populate(application, currentFilter, itemsByKey);
    }
}
