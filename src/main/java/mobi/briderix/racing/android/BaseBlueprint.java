package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$BaseItemProto;

/**
 * Base of the inventory items (blueprints, tools, car keys, stickers, tickets): an id, the item
 * type given by the subclass, a price, a name and an amount, read from Base$BaseItemProto. The id
 * is kept as the sort order, so getLevel returns it.
 */
public abstract class BaseBlueprint extends AbstractLocalizedName {
    public final InventoryItemType itemType;
    public Money price;
    public String name;
    public int amount;

    public BaseBlueprint(int id, InventoryItemType itemType) {
        this.sortOrder = id;
        this.itemType = itemType;
        this.price = Money.withMoneyAndGold(0, 0);
    }

    public int getId() {
        return this.sortOrder;
    }

    public InventoryItemType getItemType() {
        return this.itemType;
    }

    @Override
    public ItemType getType() {
        return ItemTypeRegistry.getTypeForTag(this.itemType);
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    public Money getBasePrice() {
        return this.price;
    }

    public Money getPrice() {
        return getBasePrice();
    }

    public String getName() {
        return this.name;
    }

    public int getAmount() {
        return this.amount;
    }

    /**
     * The price is replaced, not merged. The item type stays the one the subclass gave.
     */
    public void loadFromProto(Base$BaseItemProto proto) {
        this.sortOrder = proto.getId();
        this.price = Money.fromProto(proto.getPrice());
        this.name = proto.getName();
        this.amount = proto.getAmount();
    }

    public Base$BaseItemProto toBaseProto() {
        Base$BaseItemProto.Builder builder = Base$BaseItemProto.newBuilder();
        builder.setId(getId());
        builder.setPrice(this.price.toProto());
        if (this.name != null) {
            builder.setName(this.name);
        }
        builder.setAmount(this.amount);
        return builder.build();
    }
}
