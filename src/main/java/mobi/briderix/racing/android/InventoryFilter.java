/*
 * Sorts a car's fitted upgrades into two groups for an item list. fillGroups must run first to
 * create groups 1 and 2; populate then fills them from the car's slots, keeping only upgrades
 * whose car type is in the filter, and sorts both groups by level. The same SlotUpgradeRules check
 * decides the group and the result of isOwned. Upgrades are deleted through the game session.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public class InventoryFilter extends ItemIndex {
	
	public InventoryFilter(ResultCallback5<UserCar> listener) {
		super(listener);
	}
	
	@Override public void fillGroups(IntMap<Array<CarUpgrade2>> map) {
		// populate looks these keys up directly, so both must exist before it runs.
		map.put(1, new Array<>());
		map.put(2, new Array<>());
	}
	
	@Override public void populate(UserCar car, PartFilter filter, IntMap<Array<CarUpgrade2>> groups) {
		for (CarUpgradeSlot<?> slot : car.getSlotArray()) {
			if (slot.isEmpty()) continue;
			CarUpgrade2 upgrade = slot.getUpgrade();
			if (!filter.contains(upgrade.getCarType())) continue;
			// An upgrade is left out when its grade is the configured setting for the slot's
			// category and that grade has rank 1.
			boolean maxed = (upgrade.getEffectiveGrade() == UpgradeSlotSettingsDatabase.getUpgradeSlotSetting(slot.getCategory())) && (upgrade.getEffectiveGrade().getRank() == 1);
			if (maxed) continue;
			// group 1 holds slots accepted by the upgrade rules, group 2 the rest
			if (isRelevant(slot)) groups.get(1).add(slot.getUpgrade());
			else groups.get(2).add(slot.getUpgrade());
		}
		
		sortAll(BY_LEVEL);
	}
	
	public boolean isOwned(CarUpgrade2 upgrade) {
		// Finds the slot in the currently selected car by the upgrade's id and applies the same
		// rule used for grouping.
		UserCar selected = carSource.getState();
		CarUpgradeSlot<?> slot = selected.findSlotById(upgrade.getId());
		return isRelevant(slot);
	}
	
	public boolean isRelevant(CarUpgradeSlot<?> slot) {
		return SlotUpgradeRules.canUpgrade(slot);
	}
	
	public void deleteItem(CarUpgrade2 upgrade, Callbacks.ValueCallback<CarIdException> callback) {
		try {
			long carId = carSource.getState().getId();
			long upgId = upgrade.getId();
			GameApp.getInstance().getGameSession().deleteUpgrade(carId, upgId);
			// On success the callback gets null; a CarIdException is passed to the callback
			// instead of thrown, so the caller checks one value.
			callback.invoke(null);
		} catch (CarIdException e) {
			callback.invoke(e);
		}		
	}
	
}
