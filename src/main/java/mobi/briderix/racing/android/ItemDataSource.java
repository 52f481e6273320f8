/*
 * Wraps an ItemHolder as a DelegatingItem over ItemModel. Children are wrapped the same way
 * through create, and raw bytes parse as InventoryItemProto.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

public class ItemDataSource extends DelegatingItem<ItemModel> {

    public ItemDataSource(ItemHolder item) {
        super(item);
    }

    /**
     * Unlike the bare constructor, this also copies the holder's count onto the wrapper.
     */
    public static ItemDataSource create(ItemHolder item) {
        ItemDataSource dataSource = new ItemDataSource(item);
        dataSource.setCount(item.getCount());
        return dataSource;
    }

    @Override
    public ItemHolder wrapChild(ItemHolder childData) {
        return create(childData);
    }

    @Override
    public InventoryItems$InventoryItemProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return InventoryItems$InventoryItemProto.parseFrom(bytes);
    }

}
