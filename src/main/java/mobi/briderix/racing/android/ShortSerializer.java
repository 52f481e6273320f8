/*
 * Kryo codec that writes a Short as its two-byte value. No null marker is written, so the value
 * must be non-null.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class ShortSerializer extends Codec<Short> {

    public ShortSerializer() {
        setActive(true);
    }

    @Override
    public Short create(Kryo serializer, Input input, Class<Short> expectedType) {
        // Reads back exactly the two bytes that update writes.
        return input.readShort();
    }

    @Override
    public void update(Kryo serializer, Output output, Short value) {
        output.writeShort(value.shortValue());
    }
}
