package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

/**
 * Item that exports to and loads from an InventoryItems$InventoryItemProto.
 */
public interface ItemHolder extends ProtoParam<InventoryItems$InventoryItemProto>, ContainerNode {
    InventoryItemType getSource();

    BaseBlueprint getStats();

    ItemHolder withLevel(int currentLevel);

    InventoryItems$InventoryItemProto toProto();

    void loadProto(InventoryItems$InventoryItemProto proto);

    Money getSlot(int slotLevel);

    /**
     * ProtoParam's default and ContainerNode's abstract reset meet here; as in ProtoParam, nothing to
     * clear unless an implementer overrides it.
     */
    @Override
    default void reset() {
    }
}
