/*
 * Maps field references to type and string keys, and field keys to indices, over counted items.
 */
package mobi.briderix.racing.android;

public interface FieldRefMapper<StringKey, TypeKey, FieldRefKey extends NamedTypedValue2, FieldKey> extends CountedItems<FieldRefKey> {
    TypeKey getTypeOf(FieldRefKey key);
    int getFieldIndex(FieldKey task);
    TypeKey getTypeKey(FieldRefKey type);
    StringKey getStringKey(FieldRefKey type);
}
