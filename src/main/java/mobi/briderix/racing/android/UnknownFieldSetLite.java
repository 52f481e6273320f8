/*
 * Holds a protocol-buffer message's fields as parallel tag and value arrays, of which only the
 * first count entries are live. It can size, write, print, merge, compare and hash those entries.
 * Values are Long for varint and fixed64 entries, Integer for fixed32, ByteArrayByteString for
 * length-delimited data and a nested set for groups. New sets start mutable with room for 8.
 * makeImmutable blocks storeField and any non-empty mergeFrom, and the serialized size is computed
 * once and then cached.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite {
   /**
    * Shared empty set, immutable with zero-length arrays, that mergeFrom treats as nothing to
    * merge.
    */
   public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
   public int count;
   public boolean isMutable;
   public Object[] objects;
   public int[] tags;
   /**
    * -1 means not yet computed; both size methods fill this in once and return the stored value
    * from then on.
    */
   public int memoizedSerializedSize = -1;

   public UnknownFieldSetLite(int count, int[] tags, Object[] objects, boolean isMutable) {
      this.count = count;
      this.tags = tags;
      this.objects = objects;
      this.isMutable = isMutable;
   }

   public UnknownFieldSetLite() {
      this(0, new int[8], new Object[8], true);
   }

   /**
    * The result always starts mutable and puts first's entries before second's; with counts 2 and
    * 3, second's entries land at indexes 2 to 4 of five. Neither input is changed.
    */
   public static UnknownFieldSetLite concat(UnknownFieldSetLite first, UnknownFieldSetLite second) {
      int total = first.count + second.count;
      int[] mergedTags = Arrays.copyOf(first.tags, total);
      System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
      Object[] mergedObjects = Arrays.copyOf(first.objects, total);
      System.arraycopy(second.objects, 0, mergedObjects, first.count, second.count);
      return new UnknownFieldSetLite(total, mergedTags, mergedObjects, true);
   }

   public static UnknownFieldSetLite getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UnknownFieldSetLite newInstance() {
      return new UnknownFieldSetLite(0, new int[8], new Object[8], true);
   }

   // Each tag holds the field number in the upper bits and the wire type in the lowest three bits.
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         size = 0;

         for(int i = 0; i < this.count; ++i) {
            // For tag 26 the field number is 3 and the wire type 2, so the entry costs one tag
            // byte, a varint length and the bytes themselves.
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int fieldSize;
            switch(tag & 7) {
            case 0:
               long value = ((Long)this.objects[i]).longValue();
               int varintTagSize = CodedOutput.computeVarintSize(fieldNumber << 3);
               fieldSize = varintTagSize + CodedOutput.computeVarint64Size(value);
               break;
            // A fixed 64-bit value always takes 8 bytes after the tag; the cast checks that the
            // value is a Long.
            case 1:
               ((Long)this.objects[i]).getClass();
               fieldSize = CodedOutput.computeVarintSize(fieldNumber << 3) + 8;
               break;
            case 2:
               ByteArrayByteString bytes = (ByteArrayByteString)this.objects[i];
               int bytesTagSize = CodedOutput.computeVarintSize(fieldNumber << 3);
               int length = bytes.size();
               fieldSize = bytesTagSize + (CodedOutput.computeVarintSize(length) + length);
               break;
            case 3:
               int groupTagSize = CodedOutput.computeVarintSize(fieldNumber << 3);
               // A group sits between a start tag and an end tag of equal size, so the tag size
               // counts twice around the nested set's size.
               fieldSize = groupTagSize + groupTagSize + ((UnknownFieldSetLite)this.objects[i]).getSerializedSize();
               break;
            case 5:
               ((Integer)this.objects[i]).getClass();
               fieldSize = CodedOutput.computeVarintSize(fieldNumber << 3) + 4;
               break;
            default:
               // Wire type 4 and types 6 and 7 have no case and fail here.
               throw new IllegalStateException(InvalidProtoDataException.invalidWireType());
            }

            size += fieldSize;
         }

         this.memoizedSerializedSize = size;
      }

      return size;
   }

   public final UnknownFieldSetLite mergeFrom(UnknownFieldSetLite other) {
      // equals compares contents, so any empty set is skipped, and merging an empty set into an
      // immutable one does not throw.
      if(!other.equals(DEFAULT_INSTANCE)) {
         this.checkMutable();
         int total = this.count + other.count;
         ensureCapacity(total);
         System.arraycopy(other.tags, 0, this.tags, this.count, other.count);
         System.arraycopy(other.objects, 0, this.objects, this.count, other.count);
         this.count = total;
      }

      return this;
   }

   /**
    * Each entry is printed under its field number alone, so the wire type does not appear in the
    * output.
    */
   public final void appendTo(StringBuilder builder, int indent) {
      for(int i = 0; i < this.count; ++i) {
         TextFormatPrinter.appendField(builder, indent, String.valueOf(this.tags[i] >>> 3), this.objects[i]);
      }

   }

   /**
    * Sizes entries in message-set layout and needs every value to be a ByteArrayByteString: each
    * entry gets item group start and end tags (8, field 1), a type id tag (16) with the field
    * number, and the bytes under tag 24. Field number 5 with 10 bytes costs 1+1+1+1+1+1+10 = 16
    * bytes.
    */
   public final int computeSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         size = 0;

         for(int i = 0; i < this.count; ++i) {
            int fieldNumber = this.tags[i] >>> 3;
            ByteArrayByteString bytes = (ByteArrayByteString)this.objects[i];
            int itemTagSize = CodedOutput.computeVarintSize(8);
            int typeIdTagSize = CodedOutput.computeVarintSize(16);
            int typeIdSize = CodedOutput.computeVarintSize(fieldNumber);
            int messageTagSize = CodedOutput.computeVarintSize(24);
            int length = bytes.size();
            size += itemTagSize + itemTagSize + typeIdTagSize + typeIdSize + messageTagSize + (CodedOutput.computeVarintSize(length) + length);
         }

         this.memoizedSerializedSize = size;
      }

      return size;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other == null) {
         return false;
      } else if(!(other instanceof UnknownFieldSetLite)) {
         return false;
      } else {
         UnknownFieldSetLite that = (UnknownFieldSetLite)other;
         // Only the first count entries are compared, so spare capacity never affects equality.
         int count = this.count;
         if(count != that.count) {
            return false;
         } else {
            int[] tags = this.tags;
            int[] otherTags = that.tags;

            for(int i = 0; i < count; ++i) {
               if(tags[i] != otherTags[i]) {
                  return false;
               }
            }

            Object[] objects = this.objects;
            Object[] otherObjects = that.objects;
            int objectCount = this.count;

            for(int i = 0; i < objectCount; ++i) {
               if(!objects[i].equals(otherObjects[i])) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   /**
    * Appends after the live entries, so entries keep insertion order; it throws
    * UnsupportedOperationException once the set is immutable.
    */
   public final void storeField(int tag, Object value) {
      this.checkMutable();
      this.ensureCapacity(this.count + 1);
      int[] tags = this.tags;
      int index = this.count;
      tags[index] = tag;
      this.objects[index] = value;
      this.count = index + 1;
   }

   @Override
   public final int hashCode() {
      int count = this.count;
      // Like equals, only live entries feed the hash, so equal sets hash equally.
      int result = count + 527;
      int[] tags = this.tags;
      int tagsHash = 17;

      for(int i = 0; i < count; ++i) {
         tagsHash = tagsHash * 31 + tags[i];
      }

      int combined = (result * 31 + tagsHash) * 31;
      Object[] objects = this.objects;
      int objectCount = this.count;
      int objectsHash = 17;

      for(int i = 0; i < objectCount; ++i) {
         objectsHash = objectsHash * 31 + objects[i].hashCode();
      }

      return combined + objectsHash;
   }

   public final void writeAsMessageSetTo(ProtoWriter writer) throws IOException {
      for(int i = 0; i < this.count; ++i) {
         // Passes each field number and its value to writer.writeObject; the wire type bits are
         // dropped.
         writer.writeObject(this.tags[i] >>> 3, this.objects[i]);
      }

   }

   public final void writeTo(ProtoWriter writer) throws IOException {
      if(this.count != 0) {
         for(int i = 0; i < this.count; ++i) {
            int tag = this.tags[i];
            Object value = this.objects[i];
            int wireType = tag & 7;
            int fieldNumber = tag >>> 3;
            // The dispatch matches getSerializedSize: 0 as a varint, 1 as fixed64, 2 as bytes, 3
            // as a group written recursively between start and end markers, and 5 as fixed32; any
            // other type throws.
            if(wireType != 0) {
               if(wireType != 1) {
                  if(wireType != 2) {
                     if(wireType != 3) {
                        if(wireType != 5) {
                           throw new RuntimeException(InvalidProtoDataException.invalidWireType());
                        }

                        writer.writeFixed32(fieldNumber, ((Integer)value).intValue());
                     } else {
                        writer.writeStartGroup(fieldNumber);
                        ((UnknownFieldSetLite)value).writeTo(writer);
                        writer.writeEndGroup(fieldNumber);
                     }
                  } else {
                     writer.writeBytes(fieldNumber, (ByteArrayByteString)value);
                  }
               } else {
                  writer.writeFixed64(fieldNumber, ((Long)value).longValue());
               }
            } else {
               writer.writeInt64(fieldNumber, ((Long)value).longValue());
            }
         }
      }

   }

   public final void makeImmutable() {
      // The change is one way; no method turns mutability back on.
      if(this.isMutable) {
         this.isMutable = false;
      }

   }

   public final void checkMutable() {
      if(!this.isMutable) {
         throw new UnsupportedOperationException();
      }
   }

   public final void ensureCapacity(int minCapacity) {
      int[] tags = this.tags;
      // Growth is the larger of 1.5 times count and the requested size, never below 8; with count
      // 8 in an 8-slot set, asking for 9 grows both arrays to 12.
      if(minCapacity > tags.length) {
         int grown = this.count;
         grown += grown / 2;
         if(grown >= minCapacity) {
            minCapacity = grown;
         }

         int newCapacity = minCapacity;
         if(minCapacity < 8) {
            newCapacity = 8;
         }

         this.tags = Arrays.copyOf(tags, newCapacity);
         this.objects = Arrays.copyOf(this.objects, newCapacity);
      }
   }
}
