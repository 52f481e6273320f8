/*
 * Writes typed values to an EncodedDataWriter, giving each a numeric tag that is chosen by the
 * method called. String, type, field, method, proto and method-handle keys are first turned into
 * numeric indices by the resolvers held in the fields. Arrays and annotations write a count and
 * then call the abstract writeValue for each element. A subclass implements writeValue to send
 * each value to the matching typed method, so nested values pass back through this class. The
 * section reader pulls the name and the value out of each annotation element.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

public abstract class EncodedValueEncoder<StringKey, TypeKey, FieldRefKey extends NamedTypedValue2, MethodRefKey extends MethodDescriptor2, AnnotationElement extends EntryItem, ProtoRefKey, MethodHandleKey extends Ranked, EncodedValue> {

   public final EncodedDataWriter out;
   public final StringResolver<StringKey, ?> stringIndex;
   public final KeyedTypeResolver<?, TypeKey, ?> typeIndex;
   public final FieldRefMapper<?, ?, FieldRefKey, ?> fieldIndex;
   public final MethodDescriptorResolver<?, ?, ?, MethodRefKey, ?> methodIndex;
   public final ProtoRefResolver<?, ?, ProtoRefKey, ?> protoIndex;
   public final MemberRefResolver<MethodHandleKey, ?, ?> methodHandleIndex;
   public final AnnotationReader<StringKey, TypeKey, ?, AnnotationElement, EncodedValue> section;

   public EncodedValueEncoder(EncodedDataWriter out0, StringResolver<StringKey, ?> stringIndex0, KeyedTypeResolver<?, TypeKey, ?> typeIndex0, FieldRefMapper<?, ?, FieldRefKey, ?> fieldIndex0, MethodDescriptorResolver<?, ?, ?, MethodRefKey, ?> methodIndex0, ProtoRefResolver<?, ?, ProtoRefKey, ?> protoIndex0, MemberRefResolver<MethodHandleKey, ?, ?> methodHandleIndex0, AnnotationReader<StringKey, TypeKey, ?, AnnotationElement, EncodedValue> section0) {
      out = out0;
      stringIndex = stringIndex0;
      typeIndex = typeIndex0;
      fieldIndex = fieldIndex0;
      methodIndex = methodIndex0;
      protoIndex = protoIndex0;
      methodHandleIndex = methodHandleIndex0;
      section = section0;
   }

   public void writeAnnotation(TypeKey type, Collection<? extends AnnotationElement> elements) throws IOException {
      // The header's second argument is 0 here. The type index and the element count come straight
      // after it.
      out.writeValueHeader(29, 0);
      out.writeUleb128(typeIndex.getTypeIndex(type));
      // The count is taken from the caller's collection before sorting, so the sorted sequence
      // must hold the same number of elements.
      out.writeUleb128(elements.size());
      // Elements are written in NamedValueBase.NAME_ORDER rather than in the caller's iteration
      // order.
      Iterator iterator = CollectionUtils.sortedCopy(elements, NamedValueBase.NAME_ORDER).iterator();

      while (iterator.hasNext()) {
         AnnotationElement element = (AnnotationElement)iterator.next();
         // Each element is written as its name's string index followed by its value. writeValue
         // can recurse into nested arrays or annotations.
         out.writeUleb128(stringIndex.getStringIndex((StringKey)((AnnotationReader)section).getName(element)));
         this.writeValue((EncodedValue)((AnnotationReader)section).getValue(element));
      }

   }

   public void writeArray(Collection<? extends EncodedValue> values) throws IOException {
      out.writeValueHeader(28, 0);
      // The size is written first, so the iteration below must yield exactly that many values.
      out.writeUleb128(values.size());
      Iterator iterator = values.iterator();

      while (iterator.hasNext()) {
         EncodedValue value = (EncodedValue)iterator.next();
         this.writeValue(value);
      }

   }

   public void writeBoolean(boolean value) throws IOException {
      // The boolean travels in the header's second argument as 1 or 0, with no separate value
      // write.
      out.writeValueHeader(31, value?1:0);
   }

   public void writeByte(byte value) throws IOException {
      out.writeSignedValue(0, value);
   }

   public void writeChar(char value) throws IOException {
      // Uses the unsigned writer because a char is never negative.
      out.writeUnsignedValue(3, value);
   }

   public void writeDouble(double value) throws IOException {
      out.writeDoubleValue(17, value);
   }

   public void writeEnum(FieldRefKey ref) throws IOException {
      // Resolves through the same field index as writeField and differs only in the tag.
      out.writeUnsignedValue(27, fieldIndex.getFieldIndex(ref));
   }

   public void writeField(FieldRefKey ref) throws IOException {
      out.writeUnsignedValue(25, fieldIndex.getFieldIndex(ref));
   }

   public void writeFloat(float value) throws IOException {
      out.writeFloatValue(16, value);
   }

   public void writeInt(int value) throws IOException {
      out.writeSignedValue(4, value);
   }

   public void writeLong(long value) throws IOException {
      out.writeLongValue(6, value);
   }

   public void writeMethod(MethodRefKey ref) throws IOException {
      out.writeUnsignedValue(26, methodIndex.getMethodIndex(ref));
   }

   public void writeMethodHandle(MethodHandleKey value) throws IOException {
      out.writeUnsignedValue(22, methodHandleIndex.getMethodHandleIndex(value));
   }

   public void writeMethodType(ProtoRefKey value) throws IOException {
      out.writeUnsignedValue(21, protoIndex.getProtoIndex(value));
   }

   public void writeNull() throws IOException {
      // Writes the value 30 directly, not through writeValueHeader, and adds no payload.
      out.write(30);
   }

   public void writeShort(int value) throws IOException {
      // Takes an int and does no range check before the signed write.
      out.writeSignedValue(2, value);
   }

   public void writeString(StringKey value) throws IOException {
      out.writeUnsignedValue(23, stringIndex.getStringIndex(value));
   }

   public void writeType(TypeKey value) throws IOException {
      out.writeUnsignedValue(24, typeIndex.getTypeIndex(value));
   }

   /**
    * Subclasses choose the typed write method for each value. writeAnnotation and writeArray
    * depend on this for every nested value.
    */
   public abstract void writeValue(EncodedValue value) throws IOException;
}
