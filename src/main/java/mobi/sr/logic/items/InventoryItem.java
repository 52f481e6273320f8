/*
 * Holds a stack of one inventory item: an id, a count, an item type and a base id that together
 * select the static definition through ItemFactory. Instances are built directly or from protobuf
 * via newInstance or valueOf, and fromProto and toProto map the same four fields. The base
 * definition and the ThingKey are looked up lazily and cached, and reset clears both so the next
 * access looks them up again.
 */
package mobi.sr.logic.items;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

import mobi.sr.logic.inventory.IBaseThing;
import mobi.sr.logic.inventory.InventoryHelper;
import mobi.sr.logic.inventory.ThingKey;
import mobi.sr.logic.inventory.ThingPricing;
import mobi.sr.logic.items.base.BaseItem;
import mobi.sr.logic.money.Money;

public class InventoryItem implements IItem {

    private long itemId = 0;
    private int count = 0;

    private ItemType itemType = ItemType.NONE;
    private int baseId = 0;
    private BaseItem baseItem = null;
    private ThingKey cachedKey;

    private InventoryItem() {

    }

    public InventoryItem(long itemId, int baseId, ItemType itemType) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.baseId = baseId;
    }

    /**
     * Returns null for null input and also when parsing fails, after printing the stack trace.
     */
    public static IItem valueOf(final byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return InventoryItem.newInstance(InventoryItems$InventoryItemProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the private no-argument constructor, so every field comes from the proto.
     */
    public static IItem newInstance(final InventoryItems$InventoryItemProto proto) {
        IItem item = new InventoryItem();
        item.fromProto(proto);
        return item;
    }

    @Override
    public IBaseThing getBase() {
        return this.getBaseItem();
    }

    @Override
    public ItemType getItemType() {
        return this.itemType;
    }

    /**
     * Looks up the definition by base id and type and caches it. A definition of another type only
     * triggers a warning on standard error and is still returned. A null result is returned and
     * looked up again on the next call. A NONE type makes ItemFactory throw
     * IllegalArgumentException.
     */
    @Override
    public BaseItem getBaseItem() {
        if (this.baseItem == null) {
            this.baseItem = ItemFactory.createBaseItem(this.getLevel(), this.getItemType());
            if (this.baseItem == null || this.baseItem.getItemType() != this.getItemType()) {
                System.err.println("WARNING: missing item id: " + this.getLevel() + " type: " + this.getType());
            }
        }
        return this.baseItem;
    }

    @Override
    public void decrease(final int count) {
        this.count = count;
    }

    @Override
    public void increase(int count) {
        this.count += count;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public long getId() {
        return this.itemId;
    }

    @Override
    public ThingKey getKey() {
        if (this.cachedKey == null) {
            this.cachedKey = new ThingKey(this.getBase().getType(), this.getLevel(), -1L);
        }
        return this.cachedKey;
    }

    @Override
    public mobi.briderix.racing.android.ItemType getType() {
        return InventoryHelper.fromItemType(itemType);
    }

    @Override
    public Money getSellPrice() {
        return ThingPricing.calcSellPrice(this);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public Money getPrice() {
        return this.calcPrice(1);
    }

    @Override
    public int getLevel() {
        return this.baseId;
    }

    /**
     * Splits count units off into a new item with id -1 and the same base id and type, whose count
     * is set through decrease. At least one unit must stay here: with count 5, take(2) returns an
     * item of 2 and leaves 3, while take(5) throws.
     */
    @Override
    public IItem take(final int count) {
        if (count >= this.count) {
            throw new IllegalArgumentException("Splitted count more then available count");
        }

        IItem other = new InventoryItem(-1L, this.baseId, this.itemType);
        other.decrease(count);

        this.count -= count;
        return other;
    }

    /**
     * reset runs first so the cached definition and key are dropped before the new base id and
     * type are read. The proto type maps to ItemType by constant name, so an unmatched name makes
     * valueOf throw IllegalArgumentException.
     */
    @Override
    public void fromProto(final InventoryItems$InventoryItemProto proto) {
        this.reset();
        this.itemId = proto.getId();
        this.count = proto.getCount();
        this.itemType = ItemType.valueOf(proto.getType().toString());
        this.baseId = proto.getBaseId();
    }

    public void reset() {
        this.count = 0;
        this.baseItem = null;
        this.cachedKey = null;
    }

    @Override
    public InventoryItems$InventoryItemProto toProto() {
        InventoryItems$InventoryItemProto.Builder builder = InventoryItems$InventoryItemProto.newBuilder();
        builder.setId(this.itemId);
        builder.setCount(this.count);
        builder.setType(InventoryItems$InventoryItemProto.Type.valueOf(this.itemType.toString()));
        builder.setBaseId(this.baseId);
        return builder.build();
    }

    @Override
    public InventoryItems$InventoryItemProto parse(final byte[] data) throws InvalidProtocolBufferException {
        return InventoryItems$InventoryItemProto.parseFrom(data);
    }

    /**
     * Money and gold are halved before being multiplied by count, and blueprint points are scaled
     * by 0.8 per unit and then truncated by the int cast. With money 100, gold 4 and count 3 the
     * result is money 150 and gold 6. With 5 blueprint points and count 1 it is 4. A negative
     * count gives an empty Money.
     */
    @Override
    public Money calcPrice(int count) {
        if (count < 0) {
            return Money.create();
        }
        Money.MoneyBuilder builder = Money.newBuilder();
        builder.money(this.getBaseItem().getItemPrice().getMoney() / 2 * count);
        builder.gold(this.getBaseItem().getItemPrice().getGold() / 2 * count);
        builder.blueprintPoints((int) (this.getBaseItem().getItemPrice().getBlueprintPoints() * 0.8F * count));
        return builder.build();
    }
}
