package mobi.briderix.racing.android;

public final class IntFieldSerializer extends BaseEventListener {
    @Override
    public void readField(ByteArrayReader input, Object object) {
        // Writing and reading must use the same packed setting, or this field's bytes are misread
        // and every later field shifts.
        if (packed) {
            accessor.putInt(object, offset, input.readVarInt(false));
        } else {
            accessor.putInt(object, offset, input.readInt());
        }
    }

    @Override
    public void writeField(BinaryWriter output, Object object) {
        if (packed) {
            output.writeVarInt(accessor.getInt(object, offset), false);
        } else {
            output.writeInt(accessor.getInt(object, offset));
        }
    }
}
