/*
 * Implements SchemaAccessor for map fields stored as LiteMapField, with entry sizes computed by a
 * LiteMapEntry. Every Object argument is cast without checks, so callers must pass those types or
 * get a ClassCastException.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.Map;

public final class MapOperations implements SchemaAccessor {
    public static <K, V> int computeSize(int fieldNumber, Object map, Object contextReceiver) {
        LiteMapField<K, V> fields = (LiteMapField) map;
        LiteMapEntry entryType = (LiteMapEntry) contextReceiver;
        if (fields.isEmpty()) {
            return 0;
        } else {
            int size = 0;

            int entrySize;
            // Sums computeEntrySize for each entry under the same field number; each size is added
            // in the loop update after that entry is measured.
            for (Iterator<Map.Entry<K, V>> iterator = fields.entrySet().iterator(); iterator.hasNext(); size += entrySize) {
                Map.Entry<K, V> entry = iterator.next();
                entrySize = entryType.computeEntrySize(fieldNumber, entry.getKey(), entry.getValue());
            }

            return size;
        }
    }

    public static <K, V> LiteMapField<K, V> mergeMaps(Object m1, Object m2) {
        LiteMapField<K, V> target = (LiteMapField) m1;
        LiteMapField<K, V> source = (LiteMapField) m2;
        // An empty source returns target as the same object. Otherwise a target that is not frozen
        // is replaced by a copy before source's entries are added.
        if (!source.isEmpty()) {
            if (!target.isFrozen()) {
                target = target.copy();
            }

            target.addAllFrom(source);
        }

        return target;
    }

    @Override
    public Object merge(Object m1, Object m2) {
        return mergeMaps(m1, m2);
    }

    @Override
    public Object copy(Object contextReceiver) {
        LiteMapField<?, ?> fields = (LiteMapField) contextReceiver;
        // Freezes the map in place and returns the same instance.
        fields.freeze();
        return fields;
    }

    @Override
    public LiteMapEntry.EntryInfo<?, ?> getFieldBuilder(Object extendableMessageLite) {
        return ((LiteMapEntry) extendableMessageLite).getEntryInfo();
    }

    @Override
    public Map<?, ?> getMapFields(Object mapField) {
        return (LiteMapField) mapField;
    }

    @Override
    public Object newInstance(Object defaultEntry) {
        // defaultEntry is not read; each call gets its own copy of the empty map.
        return LiteMapField.emptyMap().copy();
    }

    @Override
    public int getSerializedSize(int fieldNumber, Object object, Object contextReceiver) {
        return computeSize(fieldNumber, object, contextReceiver);
    }

    @Override
    public boolean isInitialized(Object mapField) {
        return !((LiteMapField) mapField).isFrozen();
    }

    @Override
    public Map<?, ?> toMapView(Object obj) {
        return (LiteMapField) obj;
    }
}
