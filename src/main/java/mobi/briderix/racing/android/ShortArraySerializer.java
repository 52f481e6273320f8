/*
 * Kryo codec for short arrays that encodes null through the length prefix. For example, {5, 7} is
 * written as varint 3 followed by two shorts, while null is written as varint 0 alone.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class ShortArraySerializer extends Codec<short[]> {

    public ShortArraySerializer() {
        setEnabled(true);
    }

    @Override
    public short[] create(Kryo serializer, Input input, Class<short[]> expectedType) {
        // A stored length of 0 marks a null array; otherwise it is the array length plus one.
        int length = input.readVarInt(true);
        if (length == 0) {
            return null;
        }
        // Subtracting one undoes the writer's offset, so a stored 1 gives an empty array rather
        // than null.
        return input.readShorts(length - 1);
    }

    @Override
    public void update(Kryo serializer, Output output, short[] value) {
        if (value == null) {
            output.writeVarInt(0, true);
            return;
        }
        // The length is stored plus one so that 0 stays free to mean null.
        output.writeVarInt(value.length + 1, true);
        output.writeShorts(value, 0, value.length);
    }
}
