/*
 * Adapts an ItemHolder into a DelegatingItem over TakeApartTicket and turns raw bytes into an
 * InventoryItems$InventoryItemProto. Both create and wrapChild build a new handler around the
 * given holder and copy its count onto it. The constructor alone passes only the child to the
 * parent, so use create when the count matters.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

/**
 * Класс для конвертации прото с предметом.
 */
public class ItemProtoHandler extends DelegatingItem<TakeApartTicket> {

    public static ItemProtoHandler create(final ItemHolder child) {
        final ItemProtoHandler handler = new ItemProtoHandler(child);
        // The count is set after construction because the constructor does not take it; without
        // this line a wrapped child starts with the default count.
        handler.setCount(child.getCount());
        return handler;
    }

    public ItemProtoHandler(ItemHolder child) {
        super(child);
    }

    @Override
    public InventoryItems$InventoryItemProto parseProto(byte[] value)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // A malformed byte array fails here with InvalidProtocolBufferException, which is passed
        // on to the caller.
        return InventoryItems$InventoryItemProto.parseFrom(value);
    }

    @Override
    public ItemHolder wrapChild(ItemHolder item) {
        return create(item);
    }
}
