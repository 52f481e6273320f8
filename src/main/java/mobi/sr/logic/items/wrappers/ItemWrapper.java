/*
 * Typed view over an IItem. Each interface call is forwarded to the wrapped item, which owns the
 * count, id, price and proto state, while getBaseItem narrows the base to C. take forwards the
 * split to the wrapped item and passes the part it returns to the subclass's wrap, so that part
 * keeps the wrapper type. Sell price is the one value not forwarded: ThingPricing receives the
 * wrapper itself.
 */
package mobi.sr.logic.items.wrappers;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

import mobi.sr.logic.inventory.IBaseThing;
import mobi.sr.logic.inventory.ThingKey;
import mobi.sr.logic.inventory.ThingPricing;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.base.BaseItem;
import mobi.sr.logic.money.Money;

public abstract class ItemWrapper<C extends BaseItem> implements IItem {

	protected final IItem item;

	public ItemWrapper(IItem item) {
		this.item = item;
	}

	@Override
	public IBaseThing getBase() {
		return getBaseItem();
	}

	@Override
	public ItemType getItemType() {
		return this.item.getItemType();
	}

	@Override
	public C getBaseItem() {
		// Unchecked cast: nothing here checks that the base really is a C, so a mismatch surfaces
		// as a ClassCastException where the caller uses the result as C.
		return (C) this.item.getBaseItem();
	}

	@Override
	public void decrease(int count) {
		this.item.decrease(count);
	}

	@Override
	public void increase(int count) {
		this.item.increase(count);
	}

	@Override
	public int getCount() {
		return this.item.getCount();
	}

	@Override
	public long getId() {
		return this.item.getId();
	}

	@Override
	public ThingKey getKey() {
		return this.item.getKey();
	}

	@Override
	public mobi.briderix.racing.android.ItemType getType() {
		return this.item.getType();
	}

	@Override
	public Money getPrice() {
		return this.item.getPrice();
	}

	@Override
	public int getLevel() {
		return this.item.getLevel();
	}

	@Override
	public boolean isReady() {
		return this.item.isReady();
	}

	@Override
	public void fromProto(InventoryItems$InventoryItemProto proto) {
		this.item.fromProto(proto);
	}

	@Override
	public void reset() {
		this.item.reset();
	}

	@Override
	public Money calcPrice(int count) {
		return this.item.calcPrice(count);
	}

	@Override
	public InventoryItems$InventoryItemProto toProto() {
		return this.item.toProto();
	}

	@Override
	public IItem take(int count) {
		return wrap(this.item.take(count));
	}

	/**
	 * Each subclass implements this by calling its own create on the item.
	 */
	protected abstract IItem wrap(IItem item);

	@Override
	public Money getSellPrice() {
		return ThingPricing.calcSellPrice(this);
	}

	/**
	 * Sell price of count units: the unit sell price times count.
	 */
	public Money getSellPrice(int count) {
		return getSellPrice().copy().multiplyBy(count);
	}

}
