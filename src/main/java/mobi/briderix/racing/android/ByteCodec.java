/*
 * Moves one Byte through Kryo streams. create returns the next byte read from the Input, and
 * update writes the value's single byte to the Output. update unboxes the Byte, so a null object
 * throws NullPointerException. The instance initializer calls setActive(true) on every new codec.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

/**
 * Codec for reading and writing Byte values.
 */
public class ByteCodec extends Codec<Byte> {
    {
        setActive(true);
    }

    @Override
    public Byte create(Kryo reg, Input reader, Class<Byte> type) {
        return reader.readByte();
    }

    @Override
    public void update(Kryo reg, Output writer, Byte object) {
        writer.writeByte(object);
    }
}
