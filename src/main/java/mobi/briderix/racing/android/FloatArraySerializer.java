/*
 * Kryo codec for float arrays that also encodes null. It writes a positive-optimised varint
 * holding the length plus one, then the floats.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class FloatArraySerializer extends Codec<float[]> {

    public FloatArraySerializer() {
        setEnabled(true);
    }

    @Override
    public float[] create(Kryo kryo, Input input, Class<float[]> type) {

        // length is stored shifted by one so that 0 marks a null array
        int length = input.readVarInt(true);
        if (length == 0) {
            return null;
        }

        return input.readFloats(length - 1);
    }

    @Override
    public void update(Kryo kryo, Output output, float[] object) {
        if (object == null) {
            output.writeVarInt(0, true);
            return;
        }

        // For {1.5f, 2f} this writes 3 and then two floats. An empty array writes 1, so it reads
        // back as an empty array, not as null.
        output.writeVarInt(object.length + 1, true);
        output.writeFloats(object, 0, object.length);
    }
}
