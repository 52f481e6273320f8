/*
 * Holds one possible lootbox drop: two ids, a weight and three enum types, mapped to and from
 * Base$BaseLootboxLootProto. fromProto calls reset, then overwrites every field, turning stored
 * enum names back into constants with valueOf. toProto writes each enum out by name(). applyProto
 * and parseBytes hand off to ProtoCodec2, while parseProto decodes raw bytes into the proto type.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$BaseLootboxLootProto;

public class LootboxLootEntry implements ProtoParam {

    public long id;
    public long itemId;
    public float weight;
    /**
     * The enum fields start at NONE, so a no-arg instance can go through toProto without a null
     * name() call.
     */
    public RewardType2 lootBoxItemType = RewardType2.NONE;
    public TuningPart upgradeType = TuningPart.NONE;
    public InventoryItemType itemType = InventoryItemType.NONE;

    public LootboxLootEntry() {
    }

    public LootboxLootEntry(long id, long itemId, float weight, TuningPart upgradeType,
            InventoryItemType itemType, RewardType2 lootBoxItemType) {
        this.id = id;
        this.itemId = itemId;
        this.weight = weight;
        this.lootBoxItemType = lootBoxItemType;
        this.upgradeType = upgradeType;
        this.itemType = itemType;
    }

    public InventoryItemType getItemType() {
        return itemType;
    }

    @Override
    public Object applyProto(Object obj) {
        return ProtoCodec2.applyProto(this, obj);
    }

    @Override
    public void loadProto(Object proto) {
        // Any argument that is not a Base$BaseLootboxLootProto throws ClassCastException.
        fromProto((Base$BaseLootboxLootProto) proto);
    }

    public void fromProto(Base$BaseLootboxLootProto proto) {
        reset();
        id = proto.getId();
        itemId = proto.getItemId();
        weight = proto.getWeight();
        // valueOf throws IllegalArgumentException when the proto holds a name that matches no
        // constant.
        lootBoxItemType = RewardType2.valueOf(proto.getLootBoxItemType());
        upgradeType = TuningPart.valueOf(proto.getUpgradeType());
        itemType = InventoryItemType.valueOf(proto.getItemType());
    }

    @Override
    public Base$BaseLootboxLootProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return Base$BaseLootboxLootProto.parseFrom(bytes);
    }

    public long getId() {
        return id;
    }

    public long getItemIdValue() {
        return itemId;
    }

    public RewardType2 getLootBoxItemType() {
        return lootBoxItemType;
    }

    public TuningPart getUpgradeType() {
        return upgradeType;
    }

    public float getWeight() {
        return weight;
    }

    @Override
    public Base$BaseLootboxLootProto toProto() {
        return Base$BaseLootboxLootProto.newBuilder()
                .setId(id)
                .setItemId(itemId)
                .setWeight(weight)
                .setLootBoxItemType(lootBoxItemType.name())
                .setUpgradeType(upgradeType.name())
                .setItemType(itemType.name())
                .build();
    }

    @Override
    public void reset() {
        // Sets both ids to -1, weight to 1.0 and lootBoxItemType to NONE; upgradeType and itemType
        // keep their current values.
        id = -1L;
        lootBoxItemType = RewardType2.NONE;
        itemId = -1L;
        weight = 1.0f;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Any throwable from the codec, checked ones included, leaves through rethrow
            // unchanged and unwrapped.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public String toString() {
        return "[id = " + this.id + "] [itemId = " + this.itemId + "] [weight = " + this.weight
                + "] [lootBoxItemType = " + this.lootBoxItemType + "] [upgradeType = " + this.upgradeType
                + "] [itemType = " + this.itemType + "]";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so javac accepts throwing a checked exception
        // without a throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }

}
