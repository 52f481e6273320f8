package mobi.briderix.racing.android;

public class BooleanSerializer extends Codec<Boolean> {

    public BooleanSerializer() {
        setActive(true);
    }

    @Override
    public Boolean create(BinarySerializer serializer, ByteArrayReader in, Class<Boolean> declared) {
        return in.readBoolean();
    }

    @Override
    public void write(BinarySerializer serializer, BinaryWriter out, Boolean data) {
        out.writeBoolean(data);
    }

}
