/*
 * Holds a weighted loot table: an id, a list of entries and the running sum of their weights,
 * which addItem keeps in step. The table converts to and from a protobuf message. loadProto resets
 * first and then rebuilds every entry through addItem, so totalWeight is recomputed rather than
 * read from the message. reset brings the list back to id -1 with no entries.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BaseLootboxLootListProto;
import mobi.sr.common.proto.compiled.Base$BaseLootboxLootProto;

public class LootboxLootList implements ProtoParam<Base$BaseLootboxLootListProto> {

    public long id;
    /**
     * This is the sum of every weight passed to addItem since the last reset; for example, weights
     * 2.5 and 7.5 give 10.
     */
    public float totalWeight;
    public List<LootboxLootEntry> items;

    public LootboxLootList(long id) {
        totalWeight = 0;
        this.id = id;
        items = new ArrayList<LootboxLootEntry>();
    }

    public LootboxLootList(Base$BaseLootboxLootListProto proto) {
        // Here -1 marks an unset id until loadProto reads the real one.
        this(-1);
        loadProto(proto);
    }

    public LootboxLootList addItem(long id, long itemId, float weight, TuningPart modificationId,
                                   InventoryItemType itemType, RewardType2 itemTypeLootBox) {
        // An entry must name at least one kind: a tuning part, an inventory item type or a lootbox
        // reward type. It is rejected only when all three are NONE.
        if (modificationId == TuningPart.NONE && (itemType == InventoryItemType.NONE &&
                itemTypeLootBox == RewardType2.NONE)) {
            throw new IllegalArgumentException("Wrong item type! LootId" +
                    " = " + id + " itemId = " + itemId);
        }
        LootboxLootEntry lootboxLootEntry = new LootboxLootEntry(id, itemId, weight, modificationId,
                itemType, itemTypeLootBox);
        items.add(lootboxLootEntry);

        totalWeight += weight;
        return this;
    }
    public void loadProto(Base$BaseLootboxLootListProto proto) {
        reset();
        id = proto.getId();
        for (Base$BaseLootboxLootProto lootProto : proto.getLootList()) {
            LootboxLootEntry entry = new LootboxLootEntry();
            entry.loadProto(lootProto);
            // Going through addItem applies the type check and adds to totalWeight. A proto entry
            // with all three types NONE throws, and the entries added before it stay in the list.
            addItem(entry.getId(), entry.getItemIdValue(), entry.getWeight(),
                    entry.getUpgradeType(), entry.getItemType(), entry.getLootBoxItemType());
        }
    }

    @Override
    public Base$BaseLootboxLootListProto parseProto(byte[] value) throws InvalidProtocolBufferException {
        return Base$BaseLootboxLootListProto.parseFrom(value);
    }

    @Override
    public Base$BaseLootboxLootListProto toProto() {
        Base$BaseLootboxLootListProto.Builder builder = Base$BaseLootboxLootListProto.newBuilder();
        for (LootboxLootEntry item : items) {
            builder.addLoot(item.toProto());
        }
        // Entries are written in list order, and totalWeight is not stored because loading
        // rebuilds it.
        return builder.setId(id).build();
    }

    public long getId() {
        return id;
    }

    public List<LootboxLootEntry> getItems() {
        return items;
    }

    public float getTotalWeight() {
        return totalWeight;
    }

    @Override
    public void reset() {
        id = -1L;
        totalWeight = 0;
        items.clear();
    }
}
