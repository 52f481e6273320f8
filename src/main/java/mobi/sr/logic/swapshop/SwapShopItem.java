package mobi.sr.logic.swapshop;

import com.google.protobuf.InvalidProtocolBufferException;

import shared.common.base.proto.ProtoLoadable;
import shared.logic.base.protocol.messages.SwapShopProto.SwapShopItemProto;

/**
 * One swap-shop entry: an item id and its count.
 */
public class SwapShopItem implements ProtoLoadable {

    private int itemId;
    private int count;

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void fromProto(Object message) {
        loadFrom((SwapShopItemProto) message);
    }

    @Override
    public SwapShopItemProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return SwapShopItemProto.parseFrom(bytes);
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getCount() {
        return count;
    }

    public int getItemId() {
        return itemId;
    }

    /**
     * Overwrites both fields. A field missing from the proto reads as the protobuf default of
     * zero.
     */
    public void loadFrom(SwapShopItemProto proto) {
        this.itemId = proto.getItemId();
        this.count = proto.getCount();
    }
}
