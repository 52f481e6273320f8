/*
 * Serializes a KeyedEntryCache with Kryo as an int count followed by each CacheEntry. Reading
 * takes the same count and adds each entry back into a new cache in stream order.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class ListSerializer extends Codec<KeyedEntryCache> {
    @Override
    public KeyedEntryCache create(Kryo serializer, Input stream, Class<KeyedEntryCache> aClass) {
        final KeyedEntryCache list = new KeyedEntryCache();
        final int count = stream.readInt();
        for (int i = 0; i < count; i++) {
            list.add(serializer.readObject(stream, CacheEntry.class));
        }
        return list;
    }

    @Override
    public void update(Kryo serializer, Output stream, KeyedEntryCache value) {
        // The count comes from size() and the entries from values(), so the two must agree or the
        // reader will misalign.
        stream.writeInt(value.size());
        for (CacheEntry cacheEntry : value.values()) {
            serializer.writeObject(stream, cacheEntry);
        }
    }
}
