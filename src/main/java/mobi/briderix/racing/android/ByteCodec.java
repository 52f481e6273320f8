package mobi.briderix.racing.android;

/**
 * Codec for reading and writing Byte values.
 */
public class ByteCodec extends Codec<Byte> {
    {
        // The codec is marked active as soon as it is constructed.
        setActive(true);
    }

    @Override
    public Byte create(BinarySerializer reg, ByteArrayReader reader, Class<Byte> type) {
        // Consumes exactly one byte from the reader.
        return reader.readByte();
    }

    @Override
    public void update(BinarySerializer reg, BinaryWriter writer, Byte object) {
        writer.writeByte(object);
    }
}
