package mobi.sr.logic.lootbox.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import shared.game.logic.net.proto.LootboxProto.LootboxItemData;

/**
 * One lootbox entry. Its item id, quantity and weight map one-to-one onto LootboxItemData.
 */
public class BaseLootboxItem implements IBaseLoader{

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
    public LootboxItemData parse(byte[] data) throws InvalidProtocolBufferException {
        return LootboxItemData.parseFrom(data);
    }

    public LootboxItemData toProto(){
        LootboxItemData.Builder builder = LootboxItemData.newBuilder();
        builder.setItemId(itemId);
        builder.setQuantity(quantity);
        builder.setWeight(weight);
        return builder.build();
    }
}
