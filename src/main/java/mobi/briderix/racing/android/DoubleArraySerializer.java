/*
 * Kryo codec for double arrays. It writes the length plus one as a positive varint, keeping 0 for
 * null, then each element.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class DoubleArraySerializer extends Codec<double[]> {

    public DoubleArraySerializer() {
        setEnabled(true);
    }

    @Override
    public double[] create(Kryo pool, Input buffer, Class<double[]> cls) {
        int length = buffer.readVarInt(true);

        // Prefix 0 means null; otherwise prefix 4 reads three doubles and prefix 1 gives an empty
        // array.
        if (length == 0) {
            return null;
        }

        return buffer.readDoubles(length - 1);
    }

    @Override
    public void update(Kryo pool, Output buffer, double[] array) {
        if (array == null) {
            buffer.writeVarInt(0, true);
            return;
        }
        buffer.writeVarInt(array.length + 1, true);
        buffer.writeDoubles(array, 0, array.length);
    }

}
