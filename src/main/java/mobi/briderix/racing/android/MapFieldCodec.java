/*
 * Declares the operations a map-field codec must supply: setting and checking a field, writing and
 * sizing an entry, and producing wrapped or mutable ExtensionFieldSet values.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.util.Map;

public abstract class MapFieldCodec {
  public abstract void setField(Object  target);
  public abstract boolean isFieldSet(Message2 target);
  public abstract void writeEntry(ProtoWriter output, Map.Entry entry) throws IOException;
  public abstract int computeEntrySize(Map.Entry entry);
  public abstract ExtensionFieldSet wrapValue(Object  target);
  public abstract ExtensionFieldSet newMutableValue(Object  target);
}
