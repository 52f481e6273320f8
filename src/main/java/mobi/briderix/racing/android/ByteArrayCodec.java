package mobi.briderix.racing.android;

public class ByteArrayCodec extends Codec<byte[]> {

    public ByteArrayCodec() {
        setEnabled(true);
    }

    // The length is written shifted by one so that 0 can encode null
    @Override
    public byte[] create(BinarySerializer serializer, ByteArrayReader input, Class<byte[]> type) {
        int length = input.readVarInt(true);
        if (length == 0) {
            return null;
        }
        return input.readBytes(length - 1);
    }

    @Override
    public void update(BinarySerializer serializer, BinaryWriter output, byte[] data) {
        if (data == null) {
            output.writeVarInt(0, true);
        } else {
            // An empty array writes 1, and three bytes write 4 followed by the bytes.
            output.writeVarInt(data.length + 1, true);
            output.writeBytes(data);
        }
    }
}
