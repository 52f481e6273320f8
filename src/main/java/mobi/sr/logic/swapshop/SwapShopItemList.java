/*
 * Holds the item list of the swap shop, built from a SwapShopItemListProto. fromBytes parses raw
 * bytes into a new list. loadFrom turns each item message into a SwapShopItem through
 * SwapShopItem.loadFrom.
 */
package mobi.sr.logic.swapshop;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.SwapShop$SwapShopItemListProto;
import mobi.sr.common.proto.compiled.SwapShop$SwapShopItemProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Список предметов магазина обмена
 */
public class SwapShopItemList implements IBaseLoader {

    /**
     * Returns null when the bytes do not parse, after printing the stack trace, so callers must
     * check the result.
     */
    public static SwapShopItemList fromBytes(byte[] bytes) {
        SwapShopItemList list = new SwapShopItemList();
        try {
            list.loadFrom(SwapShop$SwapShopItemListProto.parseFrom(bytes));
            return list;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * getItems returns this list itself, so changes made by callers show up here.
     */
    private List<SwapShopItem> items = new ArrayList<SwapShopItem>();

    public List<SwapShopItem> getItems() {
        return items;
    }

    public void loadFrom(SwapShop$SwapShopItemListProto proto) {
        // Clearing first makes loadFrom replace the contents, so loading twice does not repeat the
        // items.
        items.clear();
        for (SwapShop$SwapShopItemProto itemProto : proto.getItemsList()) {
            SwapShopItem item = new SwapShopItem();
            item.loadFrom(itemProto);
            items.add(item);
        }
    }

    @Override
    public void fromProto(Object message) {
        // Throws ClassCastException for any message that is not a SwapShopItemListProto.
        loadFrom((SwapShop$SwapShopItemListProto) message);
    }

    @Override
    public SwapShop$SwapShopItemListProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return SwapShop$SwapShopItemListProto.parseFrom(bytes);
    }
}
