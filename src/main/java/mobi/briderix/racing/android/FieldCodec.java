/*
 * Copies one field through the inherited access object at accessIndex: writeField stores a value
 * read from Kryo input, and readField writes the current value out.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public final class FieldCodec extends AccessorField {

  @Override
  public void writeField(Input reader, Object to) {
    access.setValue(to, accessIndex, reader.readValue());
  }

  @Override
  public void readField(Output writer, Object from) {
    writer.writeValue(access.getValue(from, accessIndex));
  }
}
