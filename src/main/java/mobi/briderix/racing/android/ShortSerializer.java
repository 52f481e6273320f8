package mobi.briderix.racing.android;

public class ShortSerializer extends Codec<Short> {

    public ShortSerializer() {
        setActive(true);
    }

    @Override
    public Short create(BinarySerializer serializer, ByteArrayReader input, Class<Short> expectedType) {
        return input.readShort();
    }

    @Override
    public void update(BinarySerializer serializer, BinaryWriter output, Short value) {
        // A null value throws NullPointerException on unboxing.
        output.writeShort(value.shortValue());
    }
}
