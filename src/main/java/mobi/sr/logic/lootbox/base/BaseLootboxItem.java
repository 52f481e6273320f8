/*
 * Holds one lootbox entry as four plain ints, filled by applyProto (or fromProto, which casts and
 * delegates) and written back by toProto, so a parse, apply and toProto round trip keeps every
 * field.
 */
package mobi.sr.logic.lootbox.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseLootboxItemProto;

/**
 * One lootbox entry. Its item id, quantity and weight map one-to-one onto Base$BaseLootboxItemProto.
 */
public class BaseLootboxItem implements IBaseLoader{

    private int itemId;
    private int quantity;
    private int weight;
    /**
     * Carried through the proto the same way as the other fields; nothing in this class interprets
     * it.
     */
    private int lootListId;

    /**
     * Overwrites all four fields with the proto values; fields unset in the proto arrive as
     * protobuf's default 0.
     */
    public void applyProto(Base$BaseLootboxItemProto proto) {
        this.itemId = proto.getItemId();
        this.quantity = proto.getQuantity();
        this.weight = proto.getWeight();
        this.lootListId = proto.getLootListId();
    }

    @Override
    public void fromProto(Object proto) {
        applyProto((Base$BaseLootboxItemProto)proto);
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

    public int getLootListId() {
        return lootListId;
    }

    @Override
    public Base$BaseLootboxItemProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseLootboxItemProto.parseFrom(data);
    }

    public Base$BaseLootboxItemProto toProto(){
        Base$BaseLootboxItemProto.Builder builder = Base$BaseLootboxItemProto.newBuilder();
        builder.setItemId(itemId);
        builder.setQuantity(quantity);
        builder.setWeight(weight);
        builder.setLootListId(lootListId);
        return builder.build();
    }
}
