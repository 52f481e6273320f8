package mobi.briderix.racing.android;

/**
 * Reads or writes exactly one byte at this.offset within the target object.
 */
public final class ByteFieldAdapter extends BaseEventListener {
    @Override
    public void readValue(ByteArrayReader byteArrayReader, Object obj) {
        FieldAccess.putByte(obj, this.offset, byteArrayReader.readByte());
    }

    @Override
    public void writeValue(BinaryWriter binaryWriter, Object obj) {
        binaryWriter.writeByte(FieldAccess.getByte(obj, this.offset));
    }
}
