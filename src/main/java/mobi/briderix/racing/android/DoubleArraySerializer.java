package mobi.briderix.racing.android;

public class DoubleArraySerializer extends Codec<double[]> {

    public DoubleArraySerializer() {
        setEnabled(true);
    }

    @Override
    public double[] create(BinarySerializer pool, ByteArrayReader buffer, Class<double[]> cls) {
        // The length is stored plus one so that 0 can mean null. A 3-element array is written as 4
        // and an empty array as 1.
        int length = buffer.readVarInt(true);

        if (length == 0) {
            return null;
        }

        return buffer.readDoubles(length - 1);
    }

    @Override
    public void update(BinarySerializer pool, BinaryWriter buffer, double[] array) {
        if (array == null) {
            buffer.writeVarInt(0, true);
            return;
        }
        buffer.writeVarInt(array.length + 1, true);
        buffer.writeDoubles(array);
    }

}
