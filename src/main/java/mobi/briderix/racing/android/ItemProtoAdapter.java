package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Item$ItemProto;

/**
 * Wraps an ItemHolder and copies its count. Children are wrapped the same way, and raw bytes parse
 * as Item$ItemProto.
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
   public Item$ItemProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
      // Malformed bytes throw InvalidProtocolBufferException.
      return Item$ItemProto.parseFrom(bytes);
   }
}
