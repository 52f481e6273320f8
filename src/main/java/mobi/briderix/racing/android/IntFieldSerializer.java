/*
 * Reads and writes one int field of an object through an accessor at a stored offset, using Kryo.
 * With packed set, the value uses a variable-length encoding; otherwise it is a fixed four-byte
 * int. Reader and writer must agree on packed.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public final class IntFieldSerializer extends BaseEventListener {
    @Override
    public void readField(Input input, Object object) {
        if (packed) {
            // With optimizePositive false, Kryo zigzag-encodes the value, so small negative values
            // also stay short.
            accessor.putInt(object, offset, input.readVarInt(false));
        } else {
            accessor.putInt(object, offset, input.readInt());
        }
    }

    @Override
    public void writeField(Output output, Object object) {
        if (packed) {
            output.writeVarInt(accessor.getInt(object, offset), false);
        } else {
            output.writeInt(accessor.getInt(object, offset));
        }
    }
}
