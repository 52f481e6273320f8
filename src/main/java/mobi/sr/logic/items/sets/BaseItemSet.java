/*
 * Builds an item set definition from a Base$BaseItemSetProto. load stores the id, maps each
 * element entry to an ItemSetElement with its UpgradeType, and turns each bonus entry into a
 * BaseItemSetBonus, appending both to lists created in the constructor. findBonus and countBonuses
 * then walk the bonuses in load order and compare each required count with a level the caller
 * supplies.
 */
package mobi.sr.logic.items.sets;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseItemSetProto;
import mobi.sr.common.proto.compiled.Base$ItemSetElementProto;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Item set definition loaded from Base$BaseItemSetProto: the set's elements plus tiered bonuses, each
 * unlocked by a required count.
 */
public class BaseItemSet implements IBaseLoader<Base$BaseItemSetProto> {

	public static class ItemSetElement {
		public ItemSetElement(int itemId, UpgradeType posType) {
		}
	}

	/**
	 * Stays -1 until load or withId sets it.
	 */
	private int itemSetId = -1;

	private List<BaseItemSetBonus> bonuses;

	private List<ItemSetElement> elements;

	public BaseItemSet() {
		super();
		this.bonuses = new ArrayList<>();
		this.elements = new ArrayList<>();
	}

	/**
	 * Appends to the existing lists, so loading the same instance twice leaves every element and
	 * bonus in it twice.
	 */
	public void load(Base$BaseItemSetProto proto) {
		this.itemSetId = proto.getId();

		for(int i = 0; i < proto.getElementsCount(); i++) {
			Base$ItemSetElementProto pr = proto.getElements(i);
			this.elements.add(new ItemSetElement(pr.getItemId(), UpgradeType.fromValue(pr.getPosType())));
		}

		for(int i = 0; i < proto.getBonusesCount(); i++) {
			this.bonuses.add(BaseItemSetBonus.newInstance(proto.getBonuses(i)));
		}
	}

	/**
	 * Returns the last bonus in list order whose required count is at or below level, or null if
	 * none qualifies; with required counts 2, 4 and 6 and level 5 it returns the 4 tier.
	 */
	public BaseItemSetBonus findBonus(int level) {
		BaseItemSetBonus bonus = null;

		for(BaseItemSetBonus tmp : this.bonuses) {
			if(tmp.getRequiredCount() <= level) {
				bonus = tmp;
			}
		}

		return bonus;
	}

	/**
	 * Same test as findBonus, but counted: required counts 2, 4 and 6 give 2 for level 5 and 0 for
	 * level 1.
	 */
	public int countBonuses(int level) {
		int count = 0;

		for(BaseItemSetBonus tmp : this.bonuses) {
			if(tmp.getRequiredCount() <= level) {
				count += 1;
			}
		}

		return count;
	}

	public BaseItemSet withId(int id) {
		this.itemSetId = id;
		return this;
	}

	public int getId() {
		return itemSetId;
	}

	/**
	 * Hands out the internal list itself, so changes made by the caller alter this set.
	 */
	public List<BaseItemSetBonus> getBonuses() {
		return bonuses;
	}

	@Override
	public void fromProto(Base$BaseItemSetProto proto) {
		load(proto);
	}

	@Override
	public Base$BaseItemSetProto parse(byte[] arr) throws InvalidProtocolBufferException {
		return Base$BaseItemSetProto.parseFrom(arr);
	}
}
