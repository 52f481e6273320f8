package mobi.briderix.racing.android;

/**
 * Writes the double directly, with no marker for null.
 */
public class DoubleSerializer extends Codec<Double> {

    public DoubleSerializer() {
        super.setActive(true);
    }

    @Override
    public Double create(BinarySerializer manager, ByteArrayReader in, Class<Double> type) {
        return in.readDouble();
    }

    @Override
    public void update(BinarySerializer manager, BinaryWriter out, Double object) {
        out.writeDouble(object);
    }
}
