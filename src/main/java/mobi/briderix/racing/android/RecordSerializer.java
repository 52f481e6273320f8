/*
 * Kryo codec for CacheEntry. It writes key, value and timestamp in that order, and create reads
 * them back in the same order. Both methods must change together, or stored entries decode into
 * the wrong fields.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

/**
 * Сериализатор записей
 */
public class RecordSerializer extends Codec<CacheEntry> {
    @Override
    public CacheEntry create(Kryo pr, Input unsf, Class<CacheEntry> cls) {
        CacheEntry entry = new CacheEntry();
        entry.key = unsf.readString();
        entry.value = unsf.readString();
        entry.timestamp = unsf.readLong();
        return entry;
    }

    @Override
    public void update(Kryo pr, Output unsf, CacheEntry t) {
        unsf.writeString(t.key);
        unsf.writeString(t.value);
        unsf.writeLong(t.timestamp);
    }
}
