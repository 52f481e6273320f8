/*
 * Common base for static item definitions, holding the id, item type, price and database name.
 * loadProto fills these together from the shared protobuf message, and subclasses call it from
 * their own fromProto before reading their type-specific fields. The id doubles as the level used
 * by ItemFactory lookups and the inventory key.
 */
package mobi.sr.logic.items.base;

import mobi.sr.common.proto.compiled.Base$BaseItemProto;

import mobi.sr.logic.inventory.BaseThing;
import mobi.sr.logic.inventory.InventoryHelper;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.money.Money;

public abstract class BaseItem extends BaseThing {

    private int itemId = 0;
    private ItemType itemType = ItemType.NONE;
    private Money price = null;
    /**
     * Null until loadProto runs; getName and getIcon both return it.
     */
    private String itemName = null;

    public BaseItem(int itemId, ItemType itemType) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.price = Money.create();
    }

    public ItemType getItemType() {
        return itemType;
    }

    public String getName() {
        return this.itemName;
    }

    /**
     * Icon region name in the upgrade-icons atlas: the item's database name.
     */
    public String getIcon() {
        return this.itemName;
    }

    public Money getItemPrice() {
        return price;
    }

    public void resetPrice() {
        this.price = Money.create();
    }

    public void loadProto(final Base$BaseItemProto proto) {
        // A fresh Money is made first so applyProto starts from empty values rather than the
        // previous price.
        this.resetPrice();
        this.itemId = proto.getId();
        this.itemType = ItemType.valueOf(proto.getType().toString());
        this.price.applyProto(proto.getPrice());
        this.itemName = proto.getName();
        this.amount = proto.getAmount();
    }

    @Override
    public mobi.briderix.racing.android.ItemType getType() {
        return InventoryHelper.fromItemType(this.getItemType());
    }

    @Override
    public int getLevel() {
        return this.itemId;
    }

    @Override
    public boolean isReady() {
        return true;
    }

}
