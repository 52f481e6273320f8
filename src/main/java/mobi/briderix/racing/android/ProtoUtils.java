/*
 * Static helpers that read and write values on a Packet, such as counted lists, protobuf messages
 * stored as byte blocks, and nullable strings and booleans with a leading presence byte. Each list
 * or message reader first checks the packet's state with hasError or isOk, plus isCompressed. If
 * the check fails, the reader consumes nothing and returns the caller's result, an empty array or
 * null. Writers emit an int count and then each element, so every reader must mirror the matching
 * writer's layout.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.Null;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collection;

public final class ProtoUtils {

   /**
    * A single shared codec used by the string-collection reader and writer. It holds no state.
    */
   public static final ProtoUtils.StringCodec CODEC = new ProtoUtils.StringCodec();

   /**
    * Consumes one byte, and only a byte of exactly 1 counts as present.
    */
   public static boolean isPresent(Packet buffer) {
      int flag = buffer.readByte();
      return flag == 1;
   }

   public static <Item> Array<Item> readArray(Packet buffer, Array<Item> result, FunctionHolder.UnaryInvoker<Packet, Item> reader) {


      Array<Item> result3;
      // When the check passes, items are read and appended after any existing elements. For
      // example, a count of 3 adds three items in stream order. Otherwise nothing is read, and a
      // null result becomes a new empty array.
      if(!buffer.hasError() && buffer.isCompressed()) {
         int count = buffer.readInt();
         result3 = result==null?new Array<>():result;

         for(int index = 0; index < count; ++index) {
            Item value = reader.invoke(buffer);
            result3.add(value);
         }

      } else {
         if(result == null) {
            result3 = new Array<>(2);
         } else {
            result3 = result;
         }
      }

      return result3;
   }

   public static <Item extends ProtoParam> Array<Item> readMessageArray(Packet buffer, Array<Item> result, FunctionHolder<Item> factory) {


      Array<Item> result3;
      if(!buffer.hasError() && buffer.isCompressed()) {
         int count = buffer.readInt();
         result3 = result==null?new Array<>():result;
         for(int index = 0; index < count; ++index) {
            Item value = factory.invoke();

            try {
               // Each message sits in its own length-delimited byte block, so parsing one message
               // cannot overrun into the next.
               value.parseBytes(buffer.readBytes());
            } catch (InvalidProtocolBufferException error) {
               // A parse failure aborts the whole array by throwing an unchecked exception,
               // whereas the byte-array readers report the failure and skip that item.
               throw new RuntimeException(error);
            }

            result3.add(value);
         }

      } else {
         if(result == null) {
            result3 = new Array<>(0);
         } else {
            result3 = result;
         }
      }

      return result3;
   }

   public static <Item, T extends Collection<Item>> T readCollection(Packet buffer, T result, FunctionHolder.UnaryInvoker<Packet, Item> reader) {


      // result must be non-null because items are added to it directly. If the check fails, it is
      // returned unchanged.
      if(!buffer.hasError() && buffer.isCompressed()) {
         int count = buffer.readInt();

         for(int index = 0; index < count; ++index) {
            Item value = reader.invoke(buffer);
            result.add(value);
         }

      }

      return result;
   }

   public static <Item> Array<Item> readByteArrayArray(Packet buffer, Array<Item> result, ProtoUtils.Deserializer<Item> decoder) {


      Array<Item> result3;
      // When the check fails, result is returned exactly as passed, which may be null.
      if(buffer.isOk() && buffer.isCompressed()) {
         int count = buffer.readInt();
         result3 = result==null?new Array<>():result;

         for(int index = 0; index < count; ++index) {
            byte[] bytes = buffer.readBytes();

            Item value = null;
            try {
               value = decoder.deserialize(bytes);
               result3.add(value);
            } catch (InvalidProtocolBufferException error) {
               // The failing item's bytes have already been consumed, so later items stay aligned.
               // For example, a count of 3 with the second item failing yields two items.
               ErrorReporter.report(error);
            }

         }

      } else {
         result3 = result;
      }

      return result3;
   }

   public static <Item> Array<Item> readByteArray(Packet buffer, ProtoUtils.Deserializer<Item> decoder) {
      // Passing null means the caller gets either a new array or null when the check fails.
      return readByteArrayArray(buffer, null, decoder);
   }

   public static <Item, T extends Collection<Item>> T readByteCollection(Packet buffer, T result, ProtoUtils.Deserializer<Item> decoder) {
      if(buffer.isOk() && buffer.isCompressed()) {
         int count = buffer.readInt();

         for(int index = 0; index < count; ++index) {
            byte[] bytes = buffer.readBytes();

            Item value = null;
            try {
               value = decoder.deserialize(bytes);
               result.add(value);
            } catch (InvalidProtocolBufferException error) {
               ErrorReporter.report(error);
            }

         }
      }

      return result;
   }

   @Null
   public static <T extends ProtoParam<?>> T readMessage(FunctionHolder<T> factory, Packet buffer, byte[] key) {
      // The bytes go through CodecHolder.process with the key before parsing. The result is null
      // either when the check fails or when parsing fails, and in the parse-failure case the byte
      // block has already been consumed.
      if(buffer.isOk() && buffer.isCompressed()) {
         T content = factory.invoke();

         try {
            byte[] bytes = CodecHolder.process(buffer.readBytes(), key);
            content.parseBytes(bytes);
            return content;
         } catch (InvalidProtocolBufferException error) {
            error.getMessage();
            return null;
         }
      } else {
         return null;
      }
   }

   @Null
   public static <T> T readParsed(Packet buffer, ProtoUtils.Deserializer<T> decoder) {
      if(buffer.isOk() && buffer.isCompressed()) {
         try {
            byte[] bytes = buffer.readBytes();
            return decoder.deserialize(bytes);
         } catch (InvalidProtocolBufferException error) {
            error.getMessage();
            return null;
         }
      } else {
         return null;
      }
   }

   @Null
   public static <T extends ProtoParam<?>> T readMessageRaw(FunctionHolder<T> factory, Packet buffer) {
      if(buffer.isOk() && buffer.isCompressed()) {
         T content = factory.invoke();

         try {
            byte[] bytes = buffer.readBytes();
            content.parseBytes(bytes);
            return content;
         } catch (InvalidProtocolBufferException error) {
            error.getMessage();
            return null;
         }
      } else {
         return null;
      }
   }

   @Null
   public static String readString(Packet buffer) {
      // The string itself is read only when the presence byte is 1. Otherwise just that one byte
      // is consumed.
      return !isPresent(buffer)?null:buffer.readString();
   }

   public static <T extends Collection<String>> T readStringCollection(Packet buffer, T result) {
      if(!buffer.hasError() && buffer.isCompressed()) {
         int count = buffer.readInt();

         for(int index = 0; index < count; ++index) {
            // Each element carries its own presence byte, so null elements survive a round trip
            // with writeStringCollection.
            String value = CODEC.readString(buffer);
            result.add(value);
         }
      }

      return result;
   }

   public static void writeBoolean(Packet buffer, boolean value) {
      // Writes a single byte of 1 or 0, which matches what isPresent expects.
      buffer.writeByte(value?1:0);
   }

   public static <T extends ProtoParam<? extends com.google.protobuf.MessageLite>> void writeMessageArray(Packet buffer, Array<T> list) {
      // The layout is the count followed by one byte block per message, which mirrors
      // readMessageArray.
      buffer.writeInt(list.size);

      for(int index = 0; index < list.size; ++index) {
         buffer.writeBytes(((com.google.protobuf.MessageLite) list.get(index).toProto()).toByteArray());
      }

   }

   public static <T extends ProtoParam<? extends com.google.protobuf.MessageLite>> void writeMessageCollection(Packet buffer, Collection<T> collection) {
      buffer.writeInt(collection.size());

      for (T message : collection) {
         writeMessage(buffer, message);
      }
   }

   public static <T extends ProtoParam<? extends com.google.protobuf.MessageLite>> void writeIntArray(Packet buffer, IntArray list) {
      buffer.writeInt(list.size);

      for(int index = 0; index < list.size; ++index) {
         buffer.writeInt(list.get(index));
      }
   }

   public static void writeIntCollection(Packet buffer, Collection<Integer> collection) {
      buffer.writeInt(collection.size());

      int value;
      for (Integer o : collection) {
         // Unboxing a null element throws NullPointerException after the count has already been
         // written.
         value = o;
         buffer.writeInt(value);
      }
   }

   public static void writeLongCollection(Packet buffer, Collection<Long> collection) {
      buffer.writeInt(collection.size());

      long value;
      for (Long o : collection) {
         value = o;
         buffer.writeLong(value);
      }

   }

   public static <T> void writeWithCodec(Packet buffer, T value, ProtoUtils.Serializer<T> encoder) {
      // The serializer's output is written as a single byte block, which readParsed reads back
      // through a matching Deserializer.
      byte[] bytes = encoder.serialize(value);
      buffer.writeBytes(bytes);
   }

   public static <T extends ProtoParam<? extends com.google.protobuf.MessageLite>> void writeMessage(Packet buffer, T message) {
      // Written without CodecHolder processing, the same as readMessageRaw, which also skips that
      // step when reading.
      byte[] bytes = ((com.google.protobuf.MessageLite) message.toProto()).toByteArray();
      buffer.writeBytes(bytes);
   }

   public static void writeNullableBoolean(Packet buffer, Boolean value) {
      // The layout is 1,1 for true, 1,0 for false and a single 0 for null.
      if(value != null) {
         writeBoolean(buffer, true);
         writeBoolean(buffer, value.booleanValue());
      } else {
         writeBoolean(buffer, false);
      }
   }

   public static void writeNullableString(Packet buffer, String value) {
      // A null value writes only the 0 byte, and any string, including an empty one, writes 1
      // followed by the string.
      if(value != null) {
         writeBoolean(buffer, true);
         buffer.writeString(value);
      } else {
         writeBoolean(buffer, false);
      }
   }

   public static void writeStringCollection(Packet buffer, Collection<String> collection) {
      buffer.writeInt(collection.size());

      for (String value : collection) {
         CODEC.writeString(buffer, value);
      }

   }

   // Strings are written with a leading presence byte: 0 for null, 1 otherwise.
   public static class StringCodec {
      /**
       * Returns 0 only for null and 1 for any other value, and readString treats this same byte as
       * the presence marker.
       */
      public static byte presenceByte(Object value) {
         return value == null ? (byte) 0 : (byte) 1;
      }

      /**
       * Any nonzero byte counts as present. For the 0 and 1 bytes written here, this agrees with
       * isPresent.
       */
      public static boolean isAbsent(byte presenceByte) {
         return presenceByte == (byte) 0;
      }

      public String readString(Packet buffer) {
         byte presenceByte = buffer.readByte();
         return isAbsent(presenceByte) ? null : buffer.readString();
      }

      public void writeString(Packet buffer, String value) {
         buffer.writeByte(presenceByte(value));
         if(value == null) {
            return;
         }

         buffer.writeString(value);
      }
   }

   @FunctionalInterface
   public interface Serializer<T> {
      byte[] serialize(T value);
   }

   @FunctionalInterface
   public interface Deserializer<T> {
      /**
       * Callers handle the checked exception in different ways: they report and skip, wrap it as
       * unchecked, or return null.
       */
      T deserialize(byte[] bytes) throws InvalidProtocolBufferException;
   }
}
