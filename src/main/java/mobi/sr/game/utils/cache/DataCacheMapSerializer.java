/*
 * Writes the entry count followed by each entry through Kryo, in HashMap order, and reads by
 * rebuilding a map with put.
 */
package mobi.sr.game.utils.cache;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import java.util.Collection;

public class DataCacheMapSerializer extends Serializer<DataCacheMap> {

    public void write (Kryo kryo, Output output, DataCacheMap object) {
        output.writeInt(object.size());
        Collection<DataCacheEntry> values = object.values();
        for (DataCacheEntry entry : values) {
            kryo.writeObject(output, entry);
        }
    }

    public DataCacheMap read (Kryo kryo, Input input, Class<? extends DataCacheMap> type) {
        DataCacheMap instance = new DataCacheMap();
        // Entries go back through put, so an invalid entry throws and a repeated key keeps the
        // last one read.
        int size = input.readInt();
        for (int i = 0; i < size; i++) {
            DataCacheEntry entry = kryo.readObject(input, DataCacheEntry.class);
            instance.put(entry);
        }
        return instance;
    }
}
