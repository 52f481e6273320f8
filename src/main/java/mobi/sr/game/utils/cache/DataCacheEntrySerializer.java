/*
 * Kryo serializer for cache entries that writes key, name and timestamp in that order; read must
 * consume them in the same order, so changing one method means changing the other and breaks data
 * already written.
 */
package mobi.sr.game.utils.cache;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class DataCacheEntrySerializer extends Serializer<DataCacheEntry> {

    public void write (Kryo kryo, Output output, DataCacheEntry object) {
        output.writeString(object.key);
        output.writeString(object.name);
        output.writeLong(object.timestamp);
    }

    public DataCacheEntry read (Kryo kryo, Input input, Class<? extends DataCacheEntry> type) {
        DataCacheEntry instance = new DataCacheEntry();
        instance.key = input.readString();
        instance.name = input.readString();
        instance.timestamp = input.readLong();
        return instance;
    }
}
