/*
 * Holds one swap-shop entry as an item id and a count, read from a SwapShopItemProto through
 * loadFrom or the IBaseLoader methods fromProto and parse.
 */
package mobi.sr.logic.swapshop;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.SwapShop$SwapShopItemProto;

public class SwapShopItem implements IBaseLoader {

    private int itemId;
    private int count;

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void fromProto(Object message) {
        // Throws ClassCastException if the message is not a SwapShopItemProto.
        loadFrom((SwapShop$SwapShopItemProto) message);
    }

    @Override
    public SwapShop$SwapShopItemProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return SwapShop$SwapShopItemProto.parseFrom(bytes);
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
     * Overwrites both fields, replacing any values set earlier through the setters.
     */
    public void loadFrom(SwapShop$SwapShopItemProto proto) {
        this.itemId = proto.getItemId();
        this.count = proto.getCount();
    }
}
