package mobi.briderix.racing.android;

/**
 * Reads and writes short arrays with a length prefix that also marks null.
 */
public class ShortArraySerializer extends Codec<short[]> {

    public ShortArraySerializer() {
        setEnabled(true);
    }

    @Override
    public short[] create(BinarySerializer serializer, ByteArrayReader input, Class<short[]> expectedType) {
        // A stored length of 0 marks a null array; otherwise it is the array length plus one.
        int length = input.readLength(true);
        if (length == 0) {
            return null;
        }
        return input.readShortArray(length - 1);
    }

    @Override
    public void update(BinarySerializer serializer, BinaryWriter output, short[] value) {
        if (value == null) {
            output.writeLength(0, true);
            return;
        }
        // Example: three shorts are written as length 4. An empty array is written as 1, which
        // keeps it apart from null.
        output.writeLength(value.length + 1, true);
        output.writeShorts(value);
    }
}
