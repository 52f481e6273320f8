/*
 * Wraps Lootbox instances that share one BaseLootbox template as a single inventory thing of type
 * IT_LOOTBOX. addLootbox stores each box under its own id, and the level is read from the
 * template. The id is always -1, the key is null, take returns null and increase does nothing.
 * Price and sell price come from ThingPricing, which is given the container itself.
 */
package mobi.sr.logic.coupon;

import mobi.briderix.racing.android.ItemType;

import mobi.sr.logic.inventory.IBaseThing;
import mobi.sr.logic.inventory.IThing;
import mobi.sr.logic.inventory.ThingKey;
import mobi.sr.logic.inventory.ThingPricing;
import mobi.sr.logic.items.BaseObjectContainer;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.lootbox.base.BaseLootbox;
import mobi.sr.logic.money.Money;

public class LootboxContainer extends BaseObjectContainer<BaseLootbox, Lootbox> implements IThing {

    public LootboxContainer(BaseLootbox lootbox) {
        super(lootbox);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public IBaseThing getBase() {
        return this.getOwner();
    }

    public void addLootbox(Lootbox lootbox) {
        super.addItem(lootbox.getId(), lootbox);
    }

    @Override
    public IThing take(int count) {
        return null;
    }

    @Override
    public void increase(int count) {

    }

    @Override
    public int getLevel() {
        return this.getOwner().getLevel();
    }

    @Override
    public ItemType getType() {
        return ItemType.IT_LOOTBOX;
    }

    @Override
    public long getId() {
        return -1;
    }

    @Override
    public ThingKey getKey() {
        return null;
    }

    @Override
    public Money getPrice() {
        return ThingPricing.getPrice(this);
    }

    @Override
    public Money getSellPrice() {
        return ThingPricing.getSellPrice(this);
    }

}
