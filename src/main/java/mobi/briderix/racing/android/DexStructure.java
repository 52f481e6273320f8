/*
 * Generic view over a compiled class layout. Strings, types, type lists, classes, fields, methods,
 * annotation sets and encoded arrays are each addressed by their own key type. Lookups start from
 * a class key and lead to its fields, methods, super type, interfaces and annotations. From a
 * method key they lead on to its prototype, code offset and size, parameters and debug data. A few
 * setters change class and method flags and a method's register count, and writeClassData writes
 * class data to an indexed output.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * StringKey and TypeKey must be character sequences; every other key type is opaque to this
 * interface.
 */
public interface DexStructure <StringKey extends CharSequence, TypeKey extends CharSequence,
        TypeListKey, ClassKey, FieldKey, MethodKey, AnnotationSetKey, EncodedArrayKey>
        extends CountedItems<ClassKey> {
    Collection<? extends ClassKey> getClasses();

    Collection<? extends FieldKey> getInstanceFields(ClassKey clazz);

    TypeKey getSuperType(ClassKey clazz);

    List<? extends ItemList2<? extends RankedItem>> getMethodHandles(MethodKey method);

    EncodedArrayKey getEncodedStaticValues(ClassKey clazz);

    Collection<? extends MethodKey> getDirectMethods(ClassKey clazz);

    MethodPrototype getPrototype(MethodKey method);

    Collection<? extends FieldKey> getStaticFields(ClassKey clazz);

    void writeClassData(DebugInfoEncoder<StringKey, TypeKey> clazz, IndexedItems objectInput) throws IOException;

    Iterable<? extends IndexedItems> getDebugItems(MethodKey method);

    TypeKey getTypeFromValue(RankedItem value);

    void setRegisterCount(MethodKey method, int nodeId);

    TypeKey getClassType(ClassKey clazz);

    Set<MemberFlag> getFieldAnnotations(FieldKey clazz);

    int getClassIndex(ClassKey type);

    AnnotationSetKey getMethodAnnotations(MethodKey input);

    StringKey getSourceFileName(ClassKey clazz);

    int getMethodAccessFlags(MethodKey method);

    void setMethodFlags(MethodKey method, int mask);

    Collection<? extends MethodKey> getMethods(ClassKey clazz);

    void setClassFlags(ClassKey clazz, int accessFlags);

    Collection<? extends MethodKey> getVirtualMethods(ClassKey clazz);

    int getParameterCount(MethodKey method);

    int getCodeOffset(MethodKey method);

    int getMethodCodeSize(MethodKey method);

    int getFieldAccessFlags(FieldKey field);

    AnnotationSetKey getFieldAnnotationSet(FieldKey field);

    Map.Entry<? extends ClassKey, Integer> findTypeEntry(TypeKey id);

    int getClassSize(ClassKey clazz);

    AnnotationSetKey getClassAnnotations(ClassKey clazz);

    Collection<? extends FieldKey> getFieldsOfClass(ClassKey clazz);

    Iterable<? extends Countable> getDebugInfo(MethodKey method);

    List<? extends AnnotationSetKey> getParameterAnnotations(MethodKey method);

    Set<MemberFlag> getMethodFlagSet(MethodKey method);

    TypeListKey getInterfaces(ClassKey type);

    Iterable<? extends StringKey> getMethodStrings(MethodKey method);

}
