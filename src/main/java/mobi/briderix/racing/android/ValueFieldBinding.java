/*
 * Binds one inherited field to a binary stream: read stores reader.readValue() into the field, and
 * write passes the field's value to writeValue.
 */
package mobi.briderix.racing.android;

public final class ValueFieldBinding extends BaseEventListener {

    @Override
    public void read(ByteArrayReader reader, Object instance) {
        Object value;

        value = reader.readValue();

        fieldAccess.setField(instance, field, value);
    }

    @Override
    public void write(BinaryWriter writer, Object instance) {
        Object value = fieldAccess.getField(instance, field);

        writer.writeValue(value);
    }

}
