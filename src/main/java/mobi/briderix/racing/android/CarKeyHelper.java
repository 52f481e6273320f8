package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

/**
 * A car key item: wraps a plain inventory item whose stats are a CarKeyFilter.
 */
public class CarKeyHelper extends DelegatingItem<CarKeyFilter> {

    /**
     * Copies the item's count onto the wrapper; wrapChild goes through here, so split stacks stay
     * car keys.
     */
    public static CarKeyHelper wrap(final ItemHolder item) {
        final CarKeyHelper key = new CarKeyHelper(item);
        key.setCount(item.getCount());
        return key;
    }

    public CarKeyHelper(ItemHolder item) {
        super(item);
    }

    /**
     * The key's id is the id of the car type it unlocks.
     */
    public int getCarTypeId() {
        return getStats().getId();
    }

    @Override
    public InventoryItems$InventoryItemProto parseProto(byte[] value)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return InventoryItems$InventoryItemProto.parseFrom(value);
    }

    @Override
    public ItemHolder wrapChild(ItemHolder item) {
        return wrap(item);
    }
}
