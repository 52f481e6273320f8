/*
 * Kryo codec that writes a byte array as a varint length followed by the raw bytes and reads it
 * back the same way, keeping null distinct from an empty array.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class ByteArrayCodec extends Codec<byte[]> {

    public ByteArrayCodec() {
        setEnabled(true);
    }

    // The length is written shifted by one so that 0 can encode null
    @Override
    public byte[] create(Kryo serializer, Input input, Class<byte[]> type) {
        int length = input.readVarInt(true);
        if (length == 0) {
            return null;
        }
        // For example, an empty array is stored as length 1 and comes back from readBytes(0) as a
        // non-null empty array.
        return input.readBytes(length - 1);
    }

    @Override
    public void update(Kryo serializer, Output output, byte[] data) {
        if (data == null) {
            output.writeVarInt(0, true);
        } else {
            output.writeVarInt(data.length + 1, true);
            output.writeBytes(data);
        }
    }
}
