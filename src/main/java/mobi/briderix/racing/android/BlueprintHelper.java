package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

/**
 * A generic blueprint stack: wraps a plain inventory item whose stats are a BlueprintType (one
 * blueprint per grade). Upgrading a part of that grade takes getRequiredCount() of them.
 */
public class BlueprintHelper extends DelegatingItem<BlueprintType> {

    /**
     * Copies the item's count onto the wrapper; wrapChild goes through here, so split stacks stay
     * blueprints.
     */
    public static BlueprintHelper wrap(final ItemHolder item) {
        final BlueprintHelper blueprint = new BlueprintHelper(item);
        blueprint.setCount(item.getCount());
        return blueprint;
    }

    public BlueprintHelper(ItemHolder item) {
        super(item);
    }

    /**
     * Blueprints one upgrade of this grade takes: the amount its blueprint type carries.
     */
    public int getRequiredCount() {
        return getStats().getAmount();
    }

    /**
     * True when the stack already holds what one upgrade takes.
     */
    public boolean canCraft() {
        return getCount() >= getRequiredCount();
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
