package mobi.briderix.racing.android;

public class CharArraySerializer extends Codec<char[]> {
    public CharArraySerializer() {
        setEnabled(true);
    }

    @Override
    public char[] create(BinarySerializer serializer, ByteArrayReader stream, Class<char[]> type) {
        // Lengths are stored plus one so that 0 means null. An empty array is written as 1 and
        // reads back as an empty array, not null.
        int lengthPlusOne = stream.readLength(true);

        if (lengthPlusOne == 0)
        {
            return null;
        }

        return stream.readChars(lengthPlusOne - 1);
    }

    @Override
    public void update(BinarySerializer serializer, BinaryWriter locator, char[] object) {
        if (object == null)
        {
            locator.writeLength(0, true);
        }
        else
        {
            locator.writeLength(object.length + 1, true);
            locator.writeChars(object);
        }
    }
}
