package mobi.briderix.racing.android;

public class IntegerSerializer extends Codec<Integer> {
    public IntegerSerializer() {
        setActive(true);
    }

    @Override
    public Integer create(BinarySerializer kryo, ByteArrayReader input, Class<Integer> type) {
        // Reads and writes must use the same flag (false), or stored values will not read back.
        return input.readInt(false);
    }

    @Override
    public void update(BinarySerializer kryo, BinaryWriter output, Integer object) {
        // The Integer is unboxed here, so a null value throws NullPointerException.
        output.writeInt(object, false);
    }
}
