package mobi.briderix.racing.android;

public class LongArrayAdapter extends Codec<long[]> {
    public LongArrayAdapter() {
        setEnabled(true);
    }

    @Override
    public long[] create(BinarySerializer serializer, ByteArrayReader reader, Class<long[]> type)
    {
        // Length is stored plus one; zero marks a null array
        int i = reader.readCount(true);
        if (i == 0) {
            return null;
        }
        return reader.readLongs(i - 1, false);
    }

    @Override
    public void write(BinarySerializer serializer, BinaryWriter writer, long[] values)
    {
        if (values == null)
        {
            writer.writeCount(0, true);
            return;
        }
        // Three longs write a count of 4; an empty array writes 1 and reads back as an empty
        // array, not null.
        writer.writeCount(1 + values.length, true);
        writer.writeLongs(values, false);
    }
}
