/*
 * Groups the upgrades that belong to one base item set. The level and the bonus are looked up from
 * that set by how many upgrades were added, so setItemSet must be called before getLevel or
 * getBonus.
 */
package mobi.sr.logic.car.upgrades;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.items.sets.BaseItemSet;
import mobi.sr.logic.items.sets.BaseItemSetBonus;

public class ItemSet {

	private BaseItemSet itemSet;
	private List<CarUpgrade> upgrades = new ArrayList<CarUpgrade>();

	public ItemSet setItemSet(BaseItemSet itemSet) {
		this.itemSet = itemSet;
		return this;
	}

	public int getLevel() {
		return itemSet.countBonuses(upgrades.size());
	}

	public BaseItemSet getItemSet() {
		return itemSet;
	}

	public List<CarUpgrade> getUpgrades() {
		return upgrades;
	}

	public ItemSet addUpgrade(CarUpgrade upgrade) {
		this.upgrades.add(upgrade);
		return this;
	}

	public BaseItemSetBonus getBonus() {
		return itemSet.findBonus(upgrades.size());
	}
}
