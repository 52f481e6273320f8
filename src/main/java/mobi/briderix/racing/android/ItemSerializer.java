/*
 * Wraps an ItemHolder as a DelegatingItem and copies its count. Each child is wrapped through of,
 * so nested children get the same count copy. Bytes are parsed as InventoryItemProto.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

@Deprecated
public class ItemSerializer extends DelegatingItem<BlueprintFilter> {
  public static ItemSerializer of(ItemHolder item) {
    ItemSerializer serializer = new ItemSerializer(item);
    serializer.setCount(item.getCount());
    return serializer;
  }

  public ItemSerializer(ItemHolder item) {
    super(item);
  }

  @Override
  public ItemHolder wrapChild(ItemHolder child) {
    return of(child);
  }

  @Override
  public InventoryItems$InventoryItemProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return InventoryItems$InventoryItemProto.parseFrom(data);
  }
}
