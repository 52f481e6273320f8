package mobi.briderix.racing.android;

public final class FieldCodec extends AccessorField {

  @Override
  public void writeField(ByteArrayReader reader, Object to) {
    access.setValue(to, accessIndex, reader.readValue());
  }

  @Override
  public void readField(BinaryWriter writer, Object from) {
    writer.writeValue(access.getValue(from, accessIndex));
  }
}
