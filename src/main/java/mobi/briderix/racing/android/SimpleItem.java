package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

/**
 * A counted inventory item (tools, car keys, sticker sets, blueprints, tickets): its id, base id,
 * tag and count. The definition is looked up by type and base id on first use and cached.
 */
public class SimpleItem implements ItemHolder {

    public long id = 0L;
    public int baseId = 0;
    public InventoryItemType tag = InventoryItemType.NONE;
    public int count = 0;
    public boolean released;
    public BaseBlueprint definition;
    public ThingKey cachedKey;

    public SimpleItem() {
    }

    public SimpleItem(long id, int baseId, InventoryItemType tag) {
        this.id = id;
        this.baseId = baseId;
        this.tag = tag;
    }

    public static SimpleItem fromProto(InventoryItems$InventoryItemProto proto) {
        SimpleItem item = new SimpleItem();
        item.loadProto(proto);
        return item;
    }

    @Override
    public InventoryItemType getSource() {
        return tag;
    }

    @Override
    public BaseBlueprint getStats() {
        if (definition == null) {
            definition = (BaseBlueprint) ItemTypeRegistry.getInfo(getType(), baseId);
        }
        return definition;
    }

    /**
     * Splits count units off into a new item with no id. A split that would empty this stack is
     * refused.
     */
    @Override
    public ItemHolder withLevel(int count) {
        if (count >= this.count) {
            throw new IllegalArgumentException("Splitted count more then available count");
        }
        SimpleItem other = new SimpleItem(-1L, baseId, tag);
        other.setCount(count);
        this.count -= count;
        return other;
    }

    @Override
    public ContainerNode getChild(int count) {
        return withLevel(count);
    }

    /**
     * Price of count units: half the definition's money and gold per unit. A negative count gives
     * zero money.
     */
    @Override
    public Money getSlot(int count) {
        if (count < 0) {
            return Money.withMoneyAndGold(0, 0);
        }
        Money unit = getStats().getIcon();
        return Money.builder()
                .money(unit.getMoney() / 2 * count)
                .gold(unit.getGold() / 2 * count)
                .build();
    }

    @Override
    public Money getCost() {
        return getSlot(1);
    }

    @Override
    public Money getValue() {
        return EntryUtils.rewardOf(this);
    }

    @Override
    public InventoryItems$InventoryItemProto toProto() {
        return InventoryItems$InventoryItemProto.newBuilder()
                .setId(id)
                .setCount(count)
                .setBaseId(baseId)
                .setType(InventoryItems$InventoryItemProto.Type.valueOf(tag.toString()))
                .build();
    }

    /**
     * The count and the cached definition are cleared before the new values are read.
     */
    @Override
    public void loadProto(InventoryItems$InventoryItemProto proto) {
        reset();
        this.id = proto.getId();
        this.count = proto.getCount();
        this.tag = InventoryItemType.valueOf(proto.getType().toString());
        this.baseId = proto.getBaseId();
    }

    @Override
    public InventoryItems$InventoryItemProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return InventoryItems$InventoryItemProto.parseFrom(bytes);
    }

    @Override
    public int getIndex() {
        return baseId;
    }

    /**
     * The base id doubles as the level; the cached definition and key are dropped.
     */
    @Override
    public void setLevel(int level) {
        this.baseId = level;
        this.definition = null;
        this.cachedKey = null;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void addCount(int count) {
        this.count += count;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public ThingKey getKey() {
        if (cachedKey == null) {
            cachedKey = new ThingKey(getType(), baseId, -1L);
        }
        return cachedKey;
    }

    @Override
    public ItemType getType() {
        return ItemTypeRegistry.getTypeForTag(tag);
    }

    @Override
    public boolean isEnabledFlag() {
        return released;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void release() {
        released = true;
    }

    @Override
    public Item2 getItem() {
        return getStats();
    }

    @Override
    public void reset() {
        this.count = 0;
        this.definition = null;
        this.cachedKey = null;
    }
}
