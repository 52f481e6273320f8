/*
 * Describes one possible drop: an id, an item id, a float weight and three type tags for lootbox
 * item, upgrade and item type. An instance is either built by the full constructor, as
 * BaseLootboxLootList.addLoot does, or filled from Base$BaseLootboxLootProto through applyProto.
 * applyProto resets the fields and then overwrites every one of them from the proto.
 */
package mobi.sr.logic.lootbox.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseLootboxLootProto;

import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.lootbox.LootboxItemType;

public class BaseLootboxLoot implements IBaseLoader {
    private long id;
    private long itemId;
    private float weight;

    /**
     * The three type tags start at NONE; BaseLootboxLootList rejects a loot whose three tags are
     * all NONE.
     */
    private LootboxItemType lootboxItemType = LootboxItemType.NONE;
    private UpgradeType upgradeType = UpgradeType.NONE;
    private ItemType itemType = ItemType.NONE;

    /**
     * Leaves id and itemId at 0 and weight at 0, unlike reset's -1, -1 and 1; applyProto then
     * replaces them.
     */
    public BaseLootboxLoot(){

    }

    /**
     * Restores only id, lootboxItemType, itemId and weight; upgradeType and itemType keep their
     * values until applyProto sets them.
     */
    public void reset(){
        this.id = -1;
        this.lootboxItemType = LootboxItemType.NONE;
        this.itemId = -1;
        this.weight = 1;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public void applyProto(Base$BaseLootboxLootProto proto) {
        reset();
        this.id = proto.getId();
        this.itemId = proto.getItemId();
        this.weight = proto.getWeight();
        this.lootboxItemType = LootboxItemType.valueOf(proto.getLootBoxItemType());
        this.upgradeType = UpgradeType.valueOf(proto.getUpgradeType());
        this.itemType = ItemType.valueOf(proto.getItemType());
    }

    @Override
    public void fromProto(Object proto) {
        applyProto((Base$BaseLootboxLootProto)proto);
    }

    public long getId() {
        return id;
    }

    public long getItemId() {
        return itemId;
    }

    public LootboxItemType getLootboxItemType() {
        return lootboxItemType;
    }

    public UpgradeType getUpgradeType() {
        return upgradeType;
    }

    public float getWeight() {
        return weight;
    }

    @Override
    public String toString() {
        return  "[id = " + id + "]" +
                " [itemId = " + itemId + "]" +
                " [weight = " + weight + "]" +
                " [lootBoxItemType = " + lootboxItemType + "]" +
                " [upgradeType = " + upgradeType + "]" +
                " [itemType = " + itemType + "]";
    }

    @Override
    public Base$BaseLootboxLootProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseLootboxLootProto.parseFrom(data);
    }


    /**
     * Takes the values as given with no checks; the all-NONE type rule is enforced in
     * BaseLootboxLootList.addLoot.
     */
    public BaseLootboxLoot(long id, long itemId,
                              float weight, UpgradeType upgradeType,
                              ItemType itemType, LootboxItemType lootboxItemType) {
        this.id = id;
        this.itemId = itemId;
        this.weight = weight;
        this.lootboxItemType = lootboxItemType;
        this.upgradeType = upgradeType;
        this.itemType = itemType;
    }
}
