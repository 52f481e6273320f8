/*
 * Serializes a long array as a varint length prefix followed by the raw longs, with a null array
 * encoded as a zero prefix.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class LongArrayAdapter extends Codec<long[]> {
    public LongArrayAdapter() {
        setEnabled(true);
    }

    @Override
    public long[] create(Kryo serializer, Input reader, Class<long[]> type)
    {
        // Length is stored plus one; zero marks a null array
        int i = reader.readVarInt(true);
        if (i == 0) {
            return null;
        }
        return reader.readLongs(i - 1, false);
    }

    @Override
    public void update(Kryo serializer, Output writer, long[] values)
    {
        if (values == null)
        {
            writer.writeVarInt(0, true);
            return;
        }
        // Writing length plus one keeps an empty array (prefix 1) apart from null (prefix 0);
        // three longs give prefix 4.
        writer.writeVarInt(1 + values.length, true);
        writer.writeLongs(values, 0, values.length, false);
    }
}
