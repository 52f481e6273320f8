package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

/**
 * Wraps an ItemHolder and copies its count. Children are wrapped the same way, and raw bytes parse
 * as InventoryItems$InventoryItemProto.
 */
public class ItemProtoAdapter extends DelegatingItem<Flag> {
   public ItemProtoAdapter(ItemHolder holder) {
      super(holder);
   }

   public static ItemProtoAdapter create(ItemHolder holder) {
      ItemProtoAdapter adapter = new ItemProtoAdapter(holder);
      adapter.setCount(holder.getCount());
      return adapter;
   }

   @Override
   public ItemHolder wrapChild(ItemHolder holder) {
      return create(holder);
   }

   @Override
   public InventoryItems$InventoryItemProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
      // Malformed bytes throw InvalidProtocolBufferException.
      return InventoryItems$InventoryItemProto.parseFrom(bytes);
   }
}
