package mobi.sr.logic.lootbox.base;

import c.e.d.u;

import shared.base.logic.proto.ProtoConvertor;
import shared.base.logic.proto.ProtoConvertorDefaults;
import shared.game.logic.net.proto.LootboxProto.LootboxItemData;

/**
 * One lootbox entry. Its item id, quantity and weight map one-to-one onto LootboxItemData.
 */
public class BaseLootboxItem implements ProtoConvertor{

    private int itemId;
    private int quantity;
    private int weight;

    /**
     * Overwrites all three fields, so reuse needs no reset.
     */
    public void applyProto(LootboxItemData proto) {
        this.itemId = proto.getItemId();
        this.quantity = proto.getQuantity();
        this.weight = proto.getWeight();
    }

    @Override
    public void fromProto(Object proto) {
        applyProto((LootboxItemData)proto);
    }

    public int getItemId() {
        return itemId;
    }

    public int getWeight() {
        return weight;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public LootboxItemData parseProto(byte[] data) throws u {
        return LootboxItemData.parseFrom(data);
    }

    public LootboxItemData toProto(){
        LootboxItemData.Builder builder = LootboxItemData.newBuilder();
        builder.setItemId(itemId);
        builder.setQuantity(quantity);
        builder.setWeight(weight);
        return builder.build();
    }

    @Override
    public Object fromObject(Object obj) {
        return ProtoConvertorDefaults.fromObject(this, obj);
    }

    @Override
    public Object fromBytes(byte[] data) {
        return ProtoConvertorDefaults.fromBytes(this, data);
    }
}
