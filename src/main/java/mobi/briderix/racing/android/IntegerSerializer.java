/*
 * Kryo codec that writes and reads an Integer with the same false flag on both sides, so the two
 * calls agree on the encoding.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class IntegerSerializer extends Codec<Integer> {
    public IntegerSerializer() {
        setActive(true);
    }

    @Override
    public Integer create(Kryo kryo, Input input, Class<Integer> type) {
        return input.readInt(false);
    }

    @Override
    public void update(Kryo kryo, Output output, Integer object) {
        // Unboxing means a null Integer cannot be written.
        output.writeInt(object, false);
    }
}
