/*
 * Reads and writes one short-typed field of an object, named by the inherited f, through
 * FieldAccess. Both directions use that same field, so values round-trip.
 */
package mobi.briderix.racing.android;

public final class ShortFieldSerializer extends BaseEventListener {
    @Override
    public void read(ByteArrayReader byteArrayReader, Object obj) {
        FieldAccess.putShort(obj, this.f, byteArrayReader.readShort());
    }

    @Override
    public void write(BinaryWriter binaryWriter, Object obj) {
        binaryWriter.writeShort(FieldAccess.getShort(obj, this.f));
    }
}
