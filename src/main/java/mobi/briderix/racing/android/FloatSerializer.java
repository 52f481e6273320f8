package mobi.briderix.racing.android;

public class FloatSerializer extends Codec<Float> {

    public FloatSerializer() {
        setActive(true);
    }

    @Override
    public Float create(BinarySerializer pool, ByteArrayReader buffer, Class<Float> cls) {
        return buffer.readFloat();
    }

    @Override
    public void update(BinarySerializer pool, BinaryWriter buffer, Float f) {
        // f must not be null. Unboxing null throws NullPointerException, and this format has no
        // null marker.
        buffer.writeFloat(f.floatValue());
    }

}
