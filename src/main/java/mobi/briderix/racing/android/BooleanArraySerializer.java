package mobi.briderix.racing.android;

public class BooleanArraySerializer extends Codec<boolean[]> {

    public BooleanArraySerializer() {
        super.setEnabled(true);
    }

    @Override
    public boolean[] create(BinarySerializer manager, ByteArrayReader in, Class<boolean[]> type) {
        int length = in.readLength(true);
        if (length == 0) {
            return null;

        } else {
            // Stored length is offset by one so that 0 can mark null.
            length -= 1;
            boolean[] array = new boolean[length];
            for (int index = 0; index < length; index++) {
                array[index] = in.readBoolean();
            }

            return array;
        }
    }

    @Override
    public void update(BinarySerializer manager, BinaryWriter out, boolean[] object) {
        // A null array writes 0 and nothing else. An empty array writes 1, so the two stay
        // distinct on read.
        int length = (object != null) ? object.length + 1 : 0;
        out.writeLength(length, true);
        if (length == 0) {
            return;
        }

        // Elements follow the length in index order.
        for (int index = 0; index < object.length; index++) {
            out.writeBoolean(object[index]);
        }
    }
}
