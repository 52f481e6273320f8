/*
 * Copies one field of an object to and from a Kryo stream through the inherited access and
 * accessIndex: writeField reads a value from the Input into the field, and readField writes the
 * field to the Output.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public final class FieldAdapter extends BaseEventListener {
    @Override public void writeField(Input reader, Object instance) {
        if (varEncoding) {
            access.set(instance, accessIndex, reader.readVarValue(false));
        } else {
            access.set(instance, accessIndex, reader.readValue());
        }
    }
    @Override public void readField(Output writer, Object instance) {
        if (varEncoding) {
            writer.writeVarValue(access.get(instance, accessIndex), false);
        } else {
            writer.writeValue(access.get(instance, accessIndex));
        }
    }
}
