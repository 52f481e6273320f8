/*
 * Reads one method entry of a class definition lazily. The constructor decodes only the index
 * delta plus base, the access flags and the attributeCount value from the section reader. The
 * method item offset, proto offset and parameter-list pointer are looked up on first use and
 * cached in nameCache, returnTypeCache and parameterCount. Name, return type and parameters are
 * then read from the DexFile views at fixed offsets from those cached values. Parameters combine
 * the type list, the annotation list found through parameterIndex, and the names from the
 * DexCodeItem.
 */
package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class MethodInfo extends MethodSignature implements MethodDescriptor {
   public int nameCache;
   public int returnTypeCache;
   public int parameterCount = -1;
   public final DexFile constantPool;
   public final ClassDefItem typeReader;
   public final int flagsValue;
   public final int nameOffset;
   public final int accessFlags;
   public final int attributeCount;
   public final int modifiers;
   public final int annotationIndex;
   public final int parameterIndex;

   public MethodInfo(DexFile constantPool, DexSection<? extends BufferReader> reader, ClassDefItem owner, int base, int modifiers) {
      this.constantPool = constantPool;
      this.typeReader = owner;
      // Recorded before any value is read, so it marks where this entry starts in the section.
      this.flagsValue = reader.getOffset();
      // The encoded value is relative; adding base gives the absolute index used with getMethods.
      // Example: base 10 and a read value of 3 give 13.
      this.nameOffset = reader.readLargeValue() + base;
      this.accessFlags = reader.readSmallValue();
      this.attributeCount = reader.readSmallValue();
      this.modifiers = modifiers;
      // Without resolvers both annotation indexes are 0.
      this.annotationIndex = 0;
      this.parameterIndex = 0;
   }

   public MethodInfo(DexFile constantPool, DexSection<? extends BufferReader> reader, ClassDefItem owner, int base, TableAccessor.KeyLookup ownerIndexResolver, TableAccessor.KeyLookup flagsIndexResolver, int modifiers) {
      this.constantPool = constantPool;
      this.typeReader = owner;
      this.flagsValue = reader.getOffset();
      this.nameOffset = reader.readLargeValue() + base;
      this.accessFlags = reader.readSmallValue();
      this.attributeCount = reader.readSmallValue();
      this.modifiers = modifiers;
      // Both lookups are keyed by the absolute index, not by the raw encoded value.
      this.annotationIndex = ownerIndexResolver.lookup(this.nameOffset);
      this.parameterIndex = flagsIndexResolver.lookup(this.nameOffset);
   }

   // each skipped entry consists of three encoded values
   public static void skipBytes(DexSection<? extends BufferReader> reader, int count) {
      for(int i = 0; i < count; ++i) {
         reader.skipValue();
         reader.skipValue();
         reader.skipValue();
      }

   }

   @Override
   public int getModifiers() {
      return this.accessFlags;
   }

   @Override
   public Set<MethodFlag> getExceptionTypes() {
      // A modifiers value of 7 returns an empty set without calling fromBits.
      if(this.modifiers == 7) {
         return Collections.emptySet();
      }
      return EnumSet.copyOf(MethodFlag.fromBits(this.modifiers));
   }

   @Override
   public List<String> getParameterNames() {
      // The value returned is a pointer to the parameter list, and 0 means there is none. The list
      // holds an int count followed by 2-byte type indexes. Example: parameter 2 is read from the
      // ushort at start + 4.
      int firstParameterPointer = this.readParameterCount();
      if(firstParameterPointer > 0) {
         final int count = this.constantPool.getDataView().getNonNegativeInt(firstParameterPointer);
         firstParameterPointer += 4;
         final int start = firstParameterPointer;
         return new LazyList<String>() {
            @Override
            public String getItem(int index) {
               return (String)constantPool.getTypes().get(constantPool.getDataView().getUShort(start + index * 2));
            }

            @Override
            public int size() {
               return count;
            }
         };
      } else {
         return Collections.emptyList();
      }
   }

   @Override
   public Set<? extends TypedEntry> getAnnotations() {
      return TableAccessor.readSet(this.constantPool, this.annotationIndex);
   }

   @Override
   public String getName() {
      // The int 4 bytes into the method item is the string index of the name.
      return (String)this.constantPool.getStrings().get(this.constantPool.getView().getNonNegativeInt(this.readNameIndex() + 4));
   }

   @Override
   public List<? extends AnnotatedNamed> getParameters() {
      // Answers an empty list when there is no parameter pointer, before any list is read.
      if(this.readParameterCount() > 0) {
         final List names = this.getParameterNames();
         return new IteratorBackedList<AnnotatedNamed>() {
            @Override
            public Iterator<AnnotatedNamed> iterator() {
               // Each iteration makes a fresh iterator from newly read annotations and code-item
               // names.
               return new TypeInfoIterator(names, readAnnotations(), readAttributes());
            }

            @Override
            public int size() {
               return names.size();
            }
         };
      } else {
         return Collections.emptyList();
      }
   }

   @Override
   public String getReturnType() {
      // The int 4 bytes into the proto item indexes the types table for the return type.
      return (String)this.constantPool.getTypes().get(this.constantPool.getView().getNonNegativeInt(this.readReturnTypeIndex() + 4));
   }

   @Override
   public DexCodeItem getDefaultValue() {
      // A zero attributeCount means no DexCodeItem, and readAttributes then yields no names.
      return this.attributeCount > 0?this.constantPool.createItem(this.constantPool, this, this.attributeCount):null;
   }

   public final int readNameIndex() {
      // Zero means not yet read. This works because a resolved item offset is taken to be
      // non-zero.
      if(this.nameCache == 0) {
         this.nameCache = this.constantPool.getMethods().getItemOffset(this.nameOffset);
      }

      return this.nameCache;
   }

   @Override
   public String getDeclaringName() {
      return this.typeReader.getType();
   }

   public List<? extends Set<? extends TypeEntry>> readAnnotations() {
      return TableAccessor.readList(this.constantPool, this.parameterIndex);
   }

   public Iterator<String> readAttributes() {
      DexCodeItem codeItem = this.getDefaultValue();
      return (Iterator<String>)(codeItem != null?codeItem.getParameterNames(null):Collections.emptyIterator());
   }

   public final int readParameterCount() {
      if(this.parameterCount == -1) {
         // The int 8 bytes into the proto item is the parameter-list pointer. It is cached with -1
         // as the marker, because 0 is a valid value meaning no parameters.
         this.parameterCount = this.constantPool.getView().getNonNegativeInt(this.readReturnTypeIndex() + 8);
      }

      return this.parameterCount;
   }

   public final int readReturnTypeIndex() {
      if(this.returnTypeCache == 0) {
         // The ushort 2 bytes into the method item is the proto index.
         int protoIndex = this.constantPool.getView().getUShort(this.readNameIndex() + 2);
         this.returnTypeCache = this.constantPool.getProtos().getItemOffset(protoIndex);
      }

      return this.returnTypeCache;
   }
}
