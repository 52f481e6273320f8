package mobi.sr.logic.swapshop;

import com.google.protobuf.InvalidProtocolBufferException;

import shared.common.base.proto.ProtoLoadable;
import shared.logic.base.protocol.messages.SwapShopProto.SwapShopItemListProto;
import shared.logic.base.protocol.messages.SwapShopProto.SwapShopItemProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Список предметов магазина обмена
 */
public class SwapShopItemList implements ProtoLoadable {

    /**
     * Returns null when the bytes are not a valid SwapShopItemListProto. The error is only
     * printed, so callers must check for null.
     */
    public static SwapShopItemList parse(byte[] bytes) {
        SwapShopItemList list = new SwapShopItemList();
        try {
            list.loadFrom(SwapShopItemListProto.parseFrom(bytes));
            return list;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return null;
    }

    private List<SwapShopItem> items = new ArrayList<SwapShopItem>();

    /**
     * Returns the live list, not a copy.
     */
    public List<SwapShopItem> getItems() {
        return items;
    }

    public void loadFrom(SwapShopItemListProto proto) {
        // Clear first so a reload replaces the items instead of appending to them. Items keep the
        // order they have in the proto.
        items.clear();
        for (SwapShopItemProto itemProto : proto.getItemsList()) {
            SwapShopItem item = new SwapShopItem();
            item.loadFrom(itemProto);
            items.add(item);
        }
    }

    @Override
    public void fromProto(Object message) {
        loadFrom((SwapShopItemListProto) message);
    }

    @Override
    public SwapShopItemListProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return SwapShopItemListProto.parseFrom(bytes);
    }
}
