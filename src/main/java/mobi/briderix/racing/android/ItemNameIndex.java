/*
 * Indexes NamedTypedValue2 items in the inherited count map and returns their describe, type and
 * name strings for the field-mapping interface.
 */
package mobi.briderix.racing.android;

public class ItemNameIndex extends IndexedMap<NamedTypedValue2> implements
        FieldRefMapper<CharSequence, CharSequence, NamedTypedValue2, FieldDefinition> {

    public ItemNameIndex(ValueDispatcher listener) {
        super(listener);
    }

    @Override
    public CharSequence getTypeKey(NamedTypedValue2 item) {
        return item.describe();
    }

    @Override
    public int getFieldIndex(FieldDefinition c) {
        // Returns the stored count for the definition, so one that was never registered throws
        // from getCountOf.
        return this.getCountOf(c);
    }

    @Override
    public CharSequence getTypeOf(NamedTypedValue2 item) {
        return item.getType();
    }

    @Override
    public CharSequence getStringKey(NamedTypedValue2 item) {
        return item.getName();
    }

    // registers the item's strings only the first time it is added
    public void registerItem(NamedTypedValue2 item) {
        // put returns null only for a new key, so calling again resets the count to 0 but does not
        // add the three strings a second time.
        if (this.entries.put(item, 0) == null) {
            this.listener.types.addType(item.describe());
            this.listener.strings.addString(item.getName());
            this.listener.types.addType(item.getType());
        }
    }
}
