package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Item$ItemProto;

/**
 * Item that exports to and loads from an Item$ItemProto.
 */
public interface ItemHolder extends ProtoParam<Item$ItemProto>, ContainerNode {
    InventoryItemType getSource();

    BaseBlueprint getStats();

    ItemHolder withLevel(int currentLevel);

    Item$ItemProto toProto();

    void applyProto(Item$ItemProto proto);

    Money getSlot(int slotLevel);
}
