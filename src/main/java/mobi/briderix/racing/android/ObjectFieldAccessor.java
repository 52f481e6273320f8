/*
 * Moves one object field, the inherited field, through a binary stream: writeField sets it from
 * reader.readValue, readField writes its current value out.
 */
package mobi.briderix.racing.android;

public final class ObjectFieldAccessor extends BaseEventListener {

    @Override
    public void writeField(ByteArrayReader reader, Object target) {
        FieldAccess.set(target, this.field, reader.readValue());
    }

    @Override
    public void readField(BinaryWriter dataOutput, Object target) {
        dataOutput.write(FieldAccess.get(target, this.field));
    }
}
